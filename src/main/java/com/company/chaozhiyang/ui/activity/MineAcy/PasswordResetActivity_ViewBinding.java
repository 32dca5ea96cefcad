/*
 * Binds PasswordResetActivity's three password fields and its commit button from the given root
 * view and forwards debounced commit clicks to onClick. unbind clears those fields and the
 * listener, and it refuses to run twice.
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

public class PasswordResetActivity_ViewBinding implements Unbinder {
  private PasswordResetActivity target;

  /**
   * Commit button, held so unbind can detach its listener.
   */
  private View view2131230860;

  @UiThread
  public PasswordResetActivity_ViewBinding(PasswordResetActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordResetActivity_ViewBinding(final PasswordResetActivity target, View source) {
    this.target = target;

    View view;
    target.mOldpassword = Utils.findRequiredViewAsType(source, R.id.et_password_reset_oldpassword, "field 'mOldpassword'", EditText.class);
    target.mNewpassword = Utils.findRequiredViewAsType(source, R.id.et_password_reset_newpassword, "field 'mNewpassword'", EditText.class);
    target.mNewpassword2 = Utils.findRequiredViewAsType(source, R.id.et_password_reset_newpassword2, "field 'mNewpassword2'", EditText.class);
    // Fetched as a View first so one reference serves both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.btn_password_reset_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_password_reset_commit, "field 'mCommitView'", Button.class);
    view2131230860 = view;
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
    PasswordResetActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldpassword = null;
    target.mNewpassword = null;
    target.mNewpassword2 = null;
    target.mCommitView = null;

    view2131230860.setOnClickListener(null);
    view2131230860 = null;
  }
}
