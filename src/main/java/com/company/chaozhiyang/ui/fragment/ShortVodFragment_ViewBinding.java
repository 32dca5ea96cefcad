/*
 * Binds the short-video list and its refresh layout from the inflated view into ShortVodFragment's
 * fields, and clears them again in unbind.
 */
package com.company.chaozhiyang.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShortVodFragment_ViewBinding implements Unbinder {
  private ShortVodFragment target;

  @UiThread
  public ShortVodFragment_ViewBinding(ShortVodFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes these lookups throw, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.short_vod_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vod_refreshLayout = Utils.findRequiredViewAsType(source, R.id.short_vod_refreshLayout, "field 'vod_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVodFragment target = this.target;
    // Throws on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.vod_refreshLayout = null;
  }
}
