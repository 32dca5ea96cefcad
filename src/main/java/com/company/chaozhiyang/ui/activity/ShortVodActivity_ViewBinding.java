// Generated code from Butter Knife. Do not modify!
package com.company.chaozhiyang.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.company.chaozhiyang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding that fills the refresh layout and grid fields; this screen has no bound
 * clicks, so unbind() only clears fields.
 */
public class ShortVodActivity_ViewBinding implements Unbinder {
  private ShortVodActivity target;

  @UiThread
  public ShortVodActivity_ViewBinding(ShortVodActivity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVodActivity_ViewBinding(ShortVodActivity target, View source) {
    this.target = target;

    // Throws if an id is missing from the layout or the view is of another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.short_vod_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.short_vod_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVodActivity target = this.target;
    // A second unbind() throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
