// Generated code from Butter Knife. Do not modify!
package com.company.chaozhiyang.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.company.chaozhiyang.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for the two channel grids; no clicks are bound here.
 */
public class SortActivity_ViewBinding implements Unbinder {
  private SortActivity target;

  @UiThread
  public SortActivity_ViewBinding(SortActivity target) {
    // Views are found under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortActivity_ViewBinding(SortActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds another view type.
    target.mMineView = Utils.findRequiredViewAsType(source, R.id.rv_sort_mine, "field 'mMineView'", RecyclerView.class);
    target.mAddView = Utils.findRequiredViewAsType(source, R.id.rv_sort_add, "field 'mAddView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortActivity target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMineView = null;
    target.mAddView = null;
  }
}
