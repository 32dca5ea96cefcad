/*
 * Wires PasswordForgetActivity to its layout for ButterKnife: the constructor looks up each
 * annotated view in the source view, stores it in the activity's field, and attaches debounced
 * click listeners that forward to onClick. unbind reverses this by clearing the fields and the
 * listeners, and it can run only once.
 */
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.widget.CountdownView;

public class PasswordForgetActivity_ViewBinding implements Unbinder {
  private PasswordForgetActivity target;

  /**
   * Commit button, kept so unbind can remove its click listener.
   */
  private View view2131230859;

  /**
   * Countdown view, kept so unbind can remove its click listener.
   */
  private View view2131230935;

  @UiThread
  public PasswordForgetActivity_ViewBinding(PasswordForgetActivity target) {
    // Views are looked up from the window's decor view, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordForgetActivity_ViewBinding(final PasswordForgetActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_password_forget_phone, "field 'mPhoneView'", EditText.class);
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.et_password_forget_code, "field 'mCodeView'", EditText.class);
    target.et_password_reset_password1 = Utils.findRequiredViewAsType(source, R.id.et_password_reset_password1, "field 'et_password_reset_password1'", EditText.class);
    // Fetched as a plain View first so one reference serves both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.cv_password_forget_countdown, "field 'mCountdownView' and method 'onClick'");
    target.mCountdownView = Utils.castView(view, R.id.cv_password_forget_countdown, "field 'mCountdownView'", CountdownView.class);
    view2131230935 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_password_forget_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_password_forget_commit, "field 'mCommitView'", Button.class);
    view2131230859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordForgetActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneView = null;
    target.mCodeView = null;
    target.et_password_reset_password1 = null;
    target.mCountdownView = null;
    target.mCommitView = null;

    view2131230935.setOnClickListener(null);
    view2131230935 = null;
    view2131230859.setOnClickListener(null);
    view2131230859 = null;
  }
}
