/*
 * Wires the image, title and time views of a QuickAdapter row holder to their layout ids when the
 * holder is built and clears them on unbind, holding the holder in target in between.
 */
package com.company.chaozhiyang.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;

public class QuickAdapter$ViewHolder_ViewBinding implements Unbinder {
    private QuickAdapter.ViewHolder target;

    @UiThread
    public QuickAdapter$ViewHolder_ViewBinding(QuickAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup fail right away, naming the
        // field in the error.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.quickImage, "field 'mImage'", ImageView.class);
        target.mTxTitle = Utils.findRequiredViewAsType(source, R.id.quickTitle, "field 'mTxTitle'", TextView.class);
        target.mTxTime = Utils.findRequiredViewAsType(source, R.id.quickTime, "field 'mTxTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QuickAdapter.ViewHolder target = this.target;
        // Because target is cleared first, calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mTxTitle = null;
        target.mTxTime = null;
    }
}
