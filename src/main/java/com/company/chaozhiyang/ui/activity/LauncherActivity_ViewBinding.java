/*
 * Fills LauncherActivity's three view fields by id and clears them again on unbind. Each field
 * must be present in the layout with the declared type.
 */
package com.company.chaozhiyang.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.widget.CountdownButton;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target) {
    // With no root view given, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a CountdownButton,
    // so a layout mismatch fails here instead of later.
    target.cv_launcher_countdown = Utils.findRequiredViewAsType(source, R.id.cv_launcher_countdown, "field 'cv_launcher_countdown'", CountdownButton.class);
    target.privacy_layout = Utils.findRequiredViewAsType(source, R.id.launcher_activity_container_privacy, "field 'privacy_layout'", FrameLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_launcher_bg, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherActivity target = this.target;
    // A second unbind call throws, because target is cleared to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_launcher_countdown = null;
    target.privacy_layout = null;
    target.mImageView = null;
  }
}
