/*
 * Assigns the title text, selection checkbox and picture of a CollectAdapter row holder by id, and
 * clears them again in unbind.
 */
package com.company.chaozhiyang.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;

public class CollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectAdapter.ViewHolder target;

  @UiThread
  public CollectAdapter$ViewHolder_ViewBinding(CollectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.collect_textview = Utils.findRequiredViewAsType(source, R.id.collect_textview, "field 'collect_textview'", TextView.class);
    target.collect_cb = Utils.findRequiredViewAsType(source, R.id.collect_cb, "field 'collect_cb'", CheckBox.class);
    target.collect_image = Utils.findRequiredViewAsType(source, R.id.collect_image, "field 'collect_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collect_textview = null;
    target.collect_cb = null;
    target.collect_image = null;
  }
}
