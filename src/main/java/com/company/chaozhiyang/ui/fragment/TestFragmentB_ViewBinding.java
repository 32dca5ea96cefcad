/*
 * Binds the switch and countdown views into TestFragmentB and routes countdown clicks to the
 * fragment's onClick with the clicked view. unbind clears both fields and removes that listener,
 * and may run only once.
 */
package com.company.chaozhiyang.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.widget.CountdownView;
import com.company.chaozhiyang.widget.SwitchButton;

public class TestFragmentB_ViewBinding implements Unbinder {
  private TestFragmentB target;

  /**
   * Kept only so unbind can remove the click listener set on the countdown view.
   */
  private View cvTestCountdownView;

  @UiThread
  public TestFragmentB_ViewBinding(final TestFragmentB target, View source) {
    this.target = target;

    View view;
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.sb_test_switch, "field 'mSwitchButton'", SwitchButton.class);
    // The countdown view is both a field and a click source, so it is found once and cast
    // afterwards; a missing id, or a view that is not a CountdownView, throws.
    view = Utils.findRequiredView(source, R.id.cv_test_countdown, "field 'mCountdownView' and method 'onClick'");
    target.mCountdownView = Utils.castView(view, R.id.cv_test_countdown, "field 'mCountdownView'", CountdownView.class);
    cvTestCountdownView = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click was
    // handled.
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
    TestFragmentB target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchButton = null;
    target.mCountdownView = null;

    cvTestCountdownView.setOnClickListener(null);
    cvTestCountdownView = null;
  }
}
