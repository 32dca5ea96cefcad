/*
 * Binds the single text view of a SearchHistoryAdapter row to its layout id when the holder is
 * built and clears it on unbind.
 */
package com.company.chaozhiyang.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;

public class SearchHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchHistoryAdapter.ViewHolder target;

    @UiThread
    public SearchHistoryAdapter$ViewHolder_ViewBinding(SearchHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // The lookup fails right away if the layout has no history_search view or it is not a
        // TextView.
        target.textView = Utils.findRequiredViewAsType(source, R.id.history_search, "field 'textView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchHistoryAdapter.ViewHolder target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
    }
}
