/*
 * Binds SerrvFragment's three entry text views and its root layout from the inflated view. Each
 * entry's clicks are sent to the fragment's onClick through a debouncing listener. The constructor
 * must run on the inflated view before the fragment uses these fields. unbind clears the fields
 * and the listeners, and a second unbind throws.
 */
package com.company.chaozhiyang.ui.fragment.serrv;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;

public class SerrvFragment_ViewBinding implements Unbinder {
  private SerrvFragment target;

  private View view7f0801f0;

  private View view7f080074;

  private View view7f0801e3;

  @UiThread
  public SerrvFragment_ViewBinding(final SerrvFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, so a layout without one of
    // these views fails while binding rather than later.
    View view;
    view = Utils.findRequiredView(source, R.id.payment_serrv, "field 'payment_serrv' and method 'onClick'");
    target.payment_serrv = Utils.castView(view, R.id.payment_serrv, "field 'payment_serrv'", TextView.class);
    // The view is kept so that unbind can remove its listener.
    view7f0801f0 = view;
    // DebouncingOnClickListener ignores further taps until the first has been handled, so a quick
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.breaking_serrv, "field 'breaking_serrv' and method 'onClick'");
    target.breaking_serrv = Utils.castView(view, R.id.breaking_serrv, "field 'breaking_serrv'", TextView.class);
    view7f080074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.office_hall_serrv, "field 'office_hall_serrv' and method 'onClick'");
    target.office_hall_serrv = Utils.castView(view, R.id.office_hall_serrv, "field 'office_hall_serrv'", TextView.class);
    view7f0801e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.serView = Utils.findRequiredViewAsType(source, R.id.serrv_layout, "field 'serView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerrvFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payment_serrv = null;
    target.breaking_serrv = null;
    target.office_hall_serrv = null;
    target.serView = null;

    // Removing the listeners drops the reference to the fragment that each listener holds through
    // the captured target.
    view7f0801f0.setOnClickListener(null);
    view7f0801f0 = null;
    view7f080074.setOnClickListener(null);
    view7f080074 = null;
    view7f0801e3.setOnClickListener(null);
    view7f0801e3 = null;
  }
}
