/*
 * Binds the fragment's annotated fields to views in the inflated layout and forwards clicks on the
 * subscription text view to the fragment's onClick. The constructor looks up each view, requiring
 * it to exist and have the expected type, and assigns it to the matching field. The same view gets
 * a debouncing listener. unbind clears every assigned field and detaches that listener, and
 * calling it a second time throws.
 */
package com.company.chaozhiyang.ui.fragment.czy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.helper.MaxRecyclerView;

public class CzyFragment_ViewBinding implements Unbinder {
  private CzyFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View czySubTextView;

  @UiThread
  public CzyFragment_ViewBinding(final CzyFragment target, View source) {
    this.target = target;

    View view;
    target.czy_guess_rcy = Utils.findRequiredViewAsType(source, R.id.czy_guess_rcy, "field 'czy_guess_rcy'", MaxRecyclerView.class);
    target.czy_sub_rcy = Utils.findRequiredViewAsType(source, R.id.czy_sub_rcy, "field 'czy_sub_rcy'", MaxRecyclerView.class);
    target.czy_mynewslist_rcy = Utils.findRequiredViewAsType(source, R.id.czy_mynewslist_rcy, "field 'czy_mynewslist_rcy'", MaxRecyclerView.class);
    target.czy_sub_layout_linear = Utils.findRequiredViewAsType(source, R.id.czy_sub_rcy_linear_layout, "field 'czy_sub_layout_linear'", LinearLayout.class);
    target.czy_guess_layout_linear = Utils.findRequiredViewAsType(source, R.id.czy_guess_rcy_linear_layout, "field 'czy_guess_layout_linear'", LinearLayout.class);
    target.tv_czy_search = Utils.findRequiredViewAsType(source, R.id.tv_czy_search, "field 'tv_czy_search'", TextView.class);
    view = Utils.findRequiredView(source, R.id.czy_sub_textview, "method 'onClick'");
    czySubTextView = view;
    // DebouncingOnClickListener passes the click to doClick only when it is not a rapid repeat.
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
    CzyFragment target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.czy_guess_rcy = null;
    target.czy_sub_rcy = null;
    target.czy_mynewslist_rcy = null;
    target.czy_sub_layout_linear = null;
    target.czy_guess_layout_linear = null;
    target.tv_czy_search = null;

    czySubTextView.setOnClickListener(null);
    czySubTextView = null;
  }
}
