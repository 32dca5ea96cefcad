/*
 * Wires the three views of a PilotAdapter row holder to their layout ids when the holder is built
 * and clears them on unbind; target keeps the holder between those two calls.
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

public class PilotAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PilotAdapter.ViewHolder target;

    @UiThread
    public PilotAdapter$ViewHolder_ViewBinding(PilotAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the row lacks the id or the view has another type, and the
        // quoted field name goes into that error.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.quickImage, "field 'mImage'", ImageView.class);
        target.mTxTitle = Utils.findRequiredViewAsType(source, R.id.quickTitle, "field 'mTxTitle'", TextView.class);
        target.mTxTime = Utils.findRequiredViewAsType(source, R.id.quickTime, "field 'mTxTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PilotAdapter.ViewHolder target = this.target;
        // Target is nulled before the fields, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mTxTitle = null;
        target.mTxTime = null;
    }
}
