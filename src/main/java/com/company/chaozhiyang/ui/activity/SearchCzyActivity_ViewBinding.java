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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding: sets the keyword box and the result list, and sends the go button's clicks
 * to onClick.
 */
public class SearchCzyActivity_ViewBinding implements Unbinder {
  private SearchCzyActivity target;

  /**
   * The go button, kept so unbind() can take its listener off.
   */
  private View view7f0801da;

  @UiThread
  public SearchCzyActivity_ViewBinding(SearchCzyActivity target) {
    // Views are found under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCzyActivity_ViewBinding(final SearchCzyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or holds another view type there.
    target.mKeywordView = Utils.findRequiredViewAsType(source, R.id.et_search_czy_keyword, "field 'mKeywordView'", EditText.class);
    target.mResultView = Utils.findRequiredViewAsType(source, R.id.rv_search_czy, "field 'mResultView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_czy_go, "method 'onClick'");
    view7f0801da = view;
    // Debounced, so rapid repeat taps do not send the same search twice.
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
    SearchCzyActivity target = this.target;
    // Unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKeywordView = null;
    target.mResultView = null;

    // Detaching the listener drops the button's reference to the activity.
    view7f0801da.setOnClickListener(null);
    view7f0801da = null;
  }
}
