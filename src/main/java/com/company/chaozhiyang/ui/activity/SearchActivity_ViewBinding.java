// Generated code from Butter Knife. Do not modify!
package com.company.chaozhiyang.ui.activity;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.company.chaozhiyang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding: fills the activity's four view fields and routes the go button's clicks to
 * onClick until unbind() is called.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so unbind() can detach the listener from the go button.
   */
  private View view7f0801d4;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all of them.
    target.mKeywordView = Utils.findRequiredViewAsType(source, R.id.et_search_keyword, "field 'mKeywordView'", EditText.class);
    target.mHistoryView = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'mHistoryView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mResultView = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mResultView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_go, "method 'onClick'");
    view7f0801d4 = view;
    // The debouncing listener drops repeat clicks that come in right after one another, so a
    // double tap does not search twice.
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
    SearchActivity target = this.target;
    // A second unbind() fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKeywordView = null;
    target.mHistoryView = null;
    target.mRefreshLayout = null;
    target.mResultView = null;

    // Removing the listener stops the button from holding a reference to the activity.
    view7f0801d4.setOnClickListener(null);
    view7f0801d4 = null;
  }
}
