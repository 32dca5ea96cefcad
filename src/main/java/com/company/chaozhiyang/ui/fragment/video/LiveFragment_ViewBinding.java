// Generated code from Butter Knife. Do not modify!
package com.company.chaozhiyang.ui.fragment.video;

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

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  @UiThread
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    target.live_rcy = Utils.findRequiredViewAsType(source, R.id.live_rcy, "field 'live_rcy'", RecyclerView.class);
    target.short_live_refreshLayout = Utils.findRequiredViewAsType(source, R.id.short_live_refreshLayout, "field 'short_live_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.live_rcy = null;
    target.short_live_refreshLayout = null;
  }
}
