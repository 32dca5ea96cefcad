/*
 * Binds ChanneFragment's channel list and refresh layout from the inflated view and nulls them
 * again on unbind. A missing id or a view of the wrong type throws while binding, and a second
 * unbind throws IllegalStateException.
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

public class ChanneFragment_ViewBinding implements Unbinder {
  private ChanneFragment target;

  @UiThread
  public ChanneFragment_ViewBinding(ChanneFragment target, View source) {
    this.target = target;

    target.channe_rcy = Utils.findRequiredViewAsType(source, R.id.channel_rcy, "field 'channe_rcy'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.short_channel_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanneFragment target = this.target;
    // target is cleared before the fields, so this check catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channe_rcy = null;
    target.smartRefreshLayout = null;
  }
}
