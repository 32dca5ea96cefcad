/*
 * Finds RadioFragment's refresh layout and radio list in the inflated view and assigns them to its
 * fields, and unbind nulls both fields again. findRequiredViewAsType throws when an id is missing
 * or the view has another type.
 */
package com.company.chaozhiyang.ui.fragment.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RadioFragment_ViewBinding implements Unbinder {
  private RadioFragment target;

  @UiThread
  public RadioFragment_ViewBinding(RadioFragment target, View source) {
    this.target = target;

    target.radio_list_refreshLayout = Utils.findRequiredViewAsType(source, R.id.radio_list_refreshLayout, "field 'radio_list_refreshLayout'", SmartRefreshLayout.class);
    target.radio_list_rcy = Utils.findRequiredViewAsType(source, R.id.radio_list_rcy, "field 'radio_list_rcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio_list_refreshLayout = null;
    target.radio_list_rcy = null;
  }
}
