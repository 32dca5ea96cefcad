/*
 * Binds and clears the head view of a LinearLayoutAdapter.ViewHolder. The constructor looks up
 * R.id.item_head_view in the row as a LinearLayout, and unbind() sets that field back to null.
 */
package com.company.chaozhiyang.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;

public class LinearLayoutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LinearLayoutAdapter.ViewHolder target;

  @UiThread
  public LinearLayoutAdapter$ViewHolder_ViewBinding(LinearLayoutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.item_head_view, "field 'headView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinearLayoutAdapter.ViewHolder target = this.target;
    // A second unbind() fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
  }
}
