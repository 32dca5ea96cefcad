/*
 * Connects the title, time and image views of a ShortVodListAdapter row holder to their layout ids
 * and releases them on unbind, keeping the holder in target between the two calls.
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

public class ShortVodListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ShortVodListAdapter.ViewHolder target;

    @UiThread
    public ShortVodListAdapter$ViewHolder_ViewBinding(ShortVodListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Any of the three lookups fails at construction if its id is missing from the row or
        // holds the wrong view type, naming the field.
        target.textView = Utils.findRequiredViewAsType(source, R.id.short_vod_text_view, "field 'textView'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.short_vod_text_view_2, "field 'textView2'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.short_vod_image, "field 'imageView'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShortVodListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is nulled before the fields are, so unbind may run only once.
        this.target = null;

        target.textView = null;
        target.textView2 = null;
        target.imageView = null;
    }
}
