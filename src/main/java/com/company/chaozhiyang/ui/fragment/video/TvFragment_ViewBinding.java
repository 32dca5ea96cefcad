/*
 * Fills the fragment's two view fields by looking up their ids in the given root view, and empties
 * them again on unbind.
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

public class TvFragment_ViewBinding implements Unbinder {
  private TvFragment target;

  @UiThread
  public TvFragment_ViewBinding(TvFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the requested class,
    // so a layout mismatch shows up at bind time.
    target.tv_rcy = Utils.findRequiredViewAsType(source, R.id.channel_rcy, "field 'tv_rcy'", RecyclerView.class);
    target.short_channel_refreshLayout = Utils.findRequiredViewAsType(source, R.id.short_channel_refreshLayout, "field 'short_channel_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind throws the exception above.
    this.target = null;

    target.tv_rcy = null;
    target.short_channel_refreshLayout = null;
  }
}
