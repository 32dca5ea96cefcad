/*
 * Connects a HistoryAdapter.ViewHolder to its title text, checkbox and image. The constructor
 * finds each view by id in the row and casts it to the field's type. unbind sets the three fields
 * and target to null. A binding can be unbound once; the next call throws IllegalStateException.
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

public class HistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.ViewHolder target;

  @UiThread
  public HistoryAdapter$ViewHolder_ViewBinding(HistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type raises an error that quotes the field name.
    target.collect_textview = Utils.findRequiredViewAsType(source, R.id.collect_textview, "field 'collect_textview'", TextView.class);
    target.collect_cb = Utils.findRequiredViewAsType(source, R.id.collect_cb, "field 'collect_cb'", CheckBox.class);
    target.collect_image = Utils.findRequiredViewAsType(source, R.id.collect_image, "field 'collect_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collect_textview = null;
    target.collect_cb = null;
    target.collect_image = null;
  }
}
