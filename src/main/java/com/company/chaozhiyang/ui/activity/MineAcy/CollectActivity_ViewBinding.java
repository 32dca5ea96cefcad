/*
 * Looks up each view the activity marks with BindView and assigns it to the matching field, then
 * clears those fields again on unbind. The one-argument constructor searches the activity window's
 * decor view, and the two-argument one searches any given root.
 */
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under the source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.rv_collect = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'rv_collect'", RecyclerView.class);
    target.btn_collect_del = Utils.findRequiredViewAsType(source, R.id.btn_collect_del, "field 'btn_collect_del'", Button.class);
    target.btn_collect_delall = Utils.findRequiredViewAsType(source, R.id.btn_collect_delall, "field 'btn_collect_delall'", Button.class);
    target.li_collect_del = Utils.findRequiredViewAsType(source, R.id.li_collect_del, "field 'li_collect_del'", LinearLayout.class);
    target.tv_collect_refreshLayout = Utils.findRequiredViewAsType(source, R.id.tv_collect_refreshLayout, "field 'tv_collect_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // unbind works only once: the target is cleared first, so a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rv_collect = null;
    target.btn_collect_del = null;
    target.btn_collect_delall = null;
    target.li_collect_del = null;
    target.tv_collect_refreshLayout = null;
  }
}
