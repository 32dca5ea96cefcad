/*
 * Fills MsgActivity's message list, refresh layout and empty-state layout by id. Unbind sets all
 * three fields to null.
 */
package com.company.chaozhiyang.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.widget.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target, View source) {
    this.target = target;

    // Throws when the view is missing or is not a SlideRecyclerView, so a layout mismatch fails at
    // bind time.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", SlideRecyclerView.class);
    target.message_refresh = Utils.findRequiredViewAsType(source, R.id.message_refresh, "field 'message_refresh'", SmartRefreshLayout.class);
    target.li_no_msg = Utils.findRequiredViewAsType(source, R.id.li_no_msg, "field 'li_no_msg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivity target = this.target;
    // Throws on a second unbind, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.message_refresh = null;
    target.li_no_msg = null;
  }
}
