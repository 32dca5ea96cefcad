/*
 * Binds the one image view of a ListVideoAdapter holder by id, and clears that field when unbind
 * is called.
 */
package com.company.chaozhiyang.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;

public class ListVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListVideoAdapter.ViewHolder target;

  @UiThread
  public ListVideoAdapter$ViewHolder_ViewBinding(ListVideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not an ImageView; the
    // quoted text names the field in the error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.videomorelist_image, "field 'mImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListVideoAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
  }
}
