// Generated code from Butter Knife. Do not modify!
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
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
 * Binds five views of the publisher page onto SubListActivity; only the subscribe button gets a
 * click listener, which calls target.onClick.
 */
public class SubListActivity_ViewBinding implements Unbinder {
  private SubListActivity target;

  private View view7f0801fc;

  @UiThread
  public SubListActivity_ViewBinding(SubListActivity target) {
    // The root is the window's decor view, so the content view must be set first; each lookup
    // throws if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubListActivity_ViewBinding(final SubListActivity target, View source) {
    this.target = target;

    View view;
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.iv_sublist_head, "field 'mHeadView'", ImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_sublist_name, "field 'mNameView'", TextView.class);
    // The subscribe button is found once, cast for the field and kept so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_sublist_subscribe, "field 'mSubscribeView' and method 'onClick'");
    target.mSubscribeView = Utils.castView(view, R.id.btn_sublist_subscribe, "field 'mSubscribeView'", Button.class);
    view7f0801fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout and the list are bound as fields only; the activity sets its own
    // listeners on them.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sublist_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mNewsView = Utils.findRequiredViewAsType(source, R.id.rv_sublist_news, "field 'mNewsView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubListActivity target = this.target;
    // A second unbind throws, because target is cleared here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadView = null;
    target.mNameView = null;
    target.mSubscribeView = null;
    target.mRefreshLayout = null;
    target.mNewsView = null;

    // Removing the listener drops the reference to the activity that it captured.
    view7f0801fc.setOnClickListener(null);
    view7f0801fc = null;
  }
}
