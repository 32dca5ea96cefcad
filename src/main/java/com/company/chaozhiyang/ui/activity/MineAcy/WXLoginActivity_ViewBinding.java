/*
 * Connects WXLoginActivity's layout views to its fields and sends clicks on both login buttons
 * into its single onClick, which switches on the view id. The constructor performs the binding and
 * unbind reverses it, so this binder is tied to one activity instance.
 */
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;

public class WXLoginActivity_ViewBinding implements Unbinder {
  private WXLoginActivity target;

  /**
   * Held so that unbind can detach the click listeners it attached.
   */
  private View view7f080180;

  private View view7f08017e;

  @UiThread
  public WXLoginActivity_ViewBinding(WXLoginActivity target) {
    // Uses the window's decor view as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXLoginActivity_ViewBinding(final WXLoginActivity target, View source) {
    this.target = target;

    View view;
    // A view id missing from the layout throws here, and the message names the field involved.
    target.mLogoView = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'mLogoView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_wx, "field 'iv_login_wx' and method 'onClick'");
    target.iv_login_wx = Utils.castView(view, R.id.iv_login_wx, "field 'iv_login_wx'", TextView.class);
    view7f080180 = view;
    // The debouncing listener drops clicks that arrive too close together before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "field 'iv_login_qq' and method 'onClick'");
    target.iv_login_qq = Utils.castView(view, R.id.iv_login_qq, "field 'iv_login_qq'", TextView.class);
    view7f08017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WXLoginActivity target = this.target;
    // A second unbind call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogoView = null;
    target.iv_login_wx = null;
    target.iv_login_qq = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view7f080180.setOnClickListener(null);
    view7f080180 = null;
    view7f08017e.setOnClickListener(null);
    view7f08017e = null;
  }
}
