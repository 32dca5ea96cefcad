/*
 * Wires the three views of a search result row into a SearchCzyAdapter.ViewHolder and clears them
 * again through the Butter Knife Unbinder contract. The constructor looks up each view by id
 * inside the given source view and fails at once if one is missing or of the wrong type. unbind
 * drops its own holder reference before nulling the fields, so a second call throws instead of
 * silently doing nothing.
 */
package com.company.chaozhiyang.ui.adapter.czy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;

public class SearchCzyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchCzyAdapter.ViewHolder target;

    @UiThread
    public SearchCzyAdapter$ViewHolder_ViewBinding(SearchCzyAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name only appears in the error raised when the lookup fails.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.quickImage, "field 'mImage'", ImageView.class);
        target.mTxTitle = Utils.findRequiredViewAsType(source, R.id.quickTitle, "field 'mTxTitle'", TextView.class);
        target.mTxTime = Utils.findRequiredViewAsType(source, R.id.quickTime, "field 'mTxTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCzyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mTxTitle = null;
        target.mTxTime = null;
    }
}
