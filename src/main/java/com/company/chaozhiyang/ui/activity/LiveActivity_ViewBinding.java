/*
 * Fills LiveActivity's refresh layout and recycler view fields by id and sets them to null on
 * unbind.
 */
package com.company.chaozhiyang.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    // The decor view is used as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a SmartRefreshLayout.
    target.short_live_refreshLayout = Utils.findRequiredViewAsType(source, R.id.short_live_refreshLayout, "field 'short_live_refreshLayout'", SmartRefreshLayout.class);
    target.live_rcy = Utils.findRequiredViewAsType(source, R.id.live_rcy, "field 'live_rcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.short_live_refreshLayout = null;
    target.live_rcy = null;
  }
}
