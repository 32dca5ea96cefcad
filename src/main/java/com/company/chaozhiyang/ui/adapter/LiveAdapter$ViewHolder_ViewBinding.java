/*
 * Binds the two text views and the rounded image view of a LiveAdapter holder by id, and clears
 * all three fields when unbind is called.
 */
package com.company.chaozhiyang.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.XCRoundRectImageView;

public class LiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveAdapter.ViewHolder target;

  @UiThread
  public LiveAdapter$ViewHolder_ViewBinding(LiveAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or if the view has a different type;
    // the quoted name appears in that error.
    target.textView = Utils.findRequiredViewAsType(source, R.id.short_vod_text_view, "field 'textView'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.short_vod_text_view_2, "field 'textView2'", TextView.class);
    // The image is looked up as XCRoundRectImageView, so the layout must use that class for this
    // id.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.short_vod_image, "field 'imageView'", XCRoundRectImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAdapter.ViewHolder target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.textView2 = null;
    target.imageView = null;
  }
}
