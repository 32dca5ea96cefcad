/*
 * Looks up the history screen's views by id, assigns them to the activity's fields and routes
 * clicks on the two delete buttons and the delete bar to HistoryActivity.onClick. The clicked
 * views are also kept here so unbind can detach their listeners as well as clear the activity's
 * fields. The one-argument constructor searches the window's decor view.
 */
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  /**
   * This and the next two fields are kept only so unbind can remove the click listener set on each
   * view.
   */
  private View btnDelView;

  private View btnDelallView;

  private View liDelView;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    // findRequiredView throws when the id is missing, and castView then checks that the view is a
    // Button; the message names both the field and the handler it serves.
    view = Utils.findRequiredView(source, R.id.btn_history_del, "field 'btn_history_del' and method 'onClick'");
    target.btn_history_del = Utils.castView(view, R.id.btn_history_del, "field 'btn_history_del'", Button.class);
    btnDelView = view;
    // DebouncingOnClickListener disables itself on a click until a task posted to the main thread
    // turns it back on, so taps arriving before that are ignored; doClick passes the real view so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history_delall, "field 'btn_history_delall' and method 'onClick'");
    target.btn_history_delall = Utils.castView(view, R.id.btn_history_delall, "field 'btn_history_delall'", Button.class);
    btnDelallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_history_del, "field 'li_history_del' and method 'onClick'");
    target.li_history_del = Utils.castView(view, R.id.li_history_del, "field 'li_history_del'", LinearLayout.class);
    liDelView = view;
    // The bar gets the same handler, where its id matches no case.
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
    HistoryActivity target = this.target;
    // As in the other binding, a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_history = null;
    target.btn_history_del = null;
    target.btn_history_delall = null;
    target.li_history_del = null;

    // Each anonymous listener holds the activity through the captured target, so removing the
    // listeners also drops those references.
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    btnDelallView.setOnClickListener(null);
    btnDelallView = null;
    liDelView.setOnClickListener(null);
    liDelView = null;
  }
}
