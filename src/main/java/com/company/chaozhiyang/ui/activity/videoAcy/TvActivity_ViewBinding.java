/*
 * Wires the three @BindView fields of TvActivity to their views and clears them again in unbind.
 */
package com.company.chaozhiyang.ui.activity.videoAcy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TvActivity_ViewBinding implements Unbinder {
  private TvActivity target;

  @UiThread
  public TvActivity_ViewBinding(TvActivity target) {
    // With no root given, views are looked up from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TvActivity_ViewBinding(TvActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name goes into that error message.
    target.rv_tvlist = Utils.findRequiredViewAsType(source, R.id.rv_tvlist, "field 'rv_tvlist'", RecyclerView.class);
    target.tv_tvlist_refreshLayout = Utils.findRequiredViewAsType(source, R.id.tv_tvlist_refreshLayout, "field 'tv_tvlist_refreshLayout'", SmartRefreshLayout.class);
    target.tb_tv_title = Utils.findRequiredViewAsType(source, R.id.tb_tv_title, "field 'tb_tv_title'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TvActivity target = this.target;
    // unbind may run only once; a second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds its views after unbind.
    target.rv_tvlist = null;
    target.tv_tvlist_refreshLayout = null;
    target.tb_tv_title = null;
  }
}
