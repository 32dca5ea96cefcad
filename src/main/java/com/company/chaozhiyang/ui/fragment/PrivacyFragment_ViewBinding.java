/*
 * Looks up the five consent-screen views in the inflated layout and stores them in
 * PrivacyFragment's fields, and unbind clears them again. No listeners are attached here; the
 * fragment sets them in initView.
 */
package com.company.chaozhiyang.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;

public class PrivacyFragment_ViewBinding implements Unbinder {
  private PrivacyFragment target;

  @UiThread
  public PrivacyFragment_ViewBinding(PrivacyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, naming the field in the message.
    target.privacy_confirm_bt = Utils.findRequiredViewAsType(source, R.id.privacy_confirm_bt, "field 'privacy_confirm_bt'", Button.class);
    target.tv_mine_agreement = Utils.findRequiredViewAsType(source, R.id.tv_mine_agreement, "field 'tv_mine_agreement'", TextView.class);
    target.tv_mine_privacy = Utils.findRequiredViewAsType(source, R.id.tv_mine_privacy, "field 'tv_mine_privacy'", TextView.class);
    target.rule_text = Utils.findRequiredViewAsType(source, R.id.rule_text, "field 'rule_text'", TextView.class);
    target.privacy_exit_bt = Utils.findRequiredViewAsType(source, R.id.privacy_exit_bt, "field 'privacy_exit_bt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyFragment target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacy_confirm_bt = null;
    target.tv_mine_agreement = null;
    target.tv_mine_privacy = null;
    target.rule_text = null;
    target.privacy_exit_bt = null;
  }
}
