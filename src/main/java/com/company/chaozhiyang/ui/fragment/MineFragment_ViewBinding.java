/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view in
 * source and stores five of them in the fragment's fields. It also attaches a click listener to
 * six views, and each listener forwards the click to target.onClick with the clicked view. The
 * views that carry listeners are also kept here so unbind can detach them. unbind may run only
 * once, and afterwards the fragment's bound fields are null.
 */
package com.company.chaozhiyang.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared, which makes a second
   * unbind throw.
   */
  private MineFragment target;

  /**
   * Each of these six fields holds a view whose click listener was set in the constructor, so
   * unbind can remove it; this first one is the same object stored in target.li_mine_name.
   */
  private View liMineNameView;

  private View llMineMsgView;

  private View llMineHistoryView;

  private View llMineSubView;

  private View llMineCollectionView;

  private View llMineSettingView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description string, if the id is absent from source;
    // this view is both a field and a click source, so it is looked up once and then cast to
    // LinearLayout, which also throws if the view has another class.
    view = Utils.findRequiredView(source, R.id.li_mine_name, "field 'li_mine_name' and method 'onClick'");
    target.li_mine_name = Utils.castView(view, R.id.li_mine_name, "field 'li_mine_name'", LinearLayout.class);
    liMineNameView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a quick double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mineHeadView = Utils.findRequiredViewAsType(source, R.id.mine_head_img_relative_layout, "field 'mineHeadView'", RelativeLayout.class);
    target.tv_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tv_mine_name'", TextView.class);
    target.verText = Utils.findRequiredViewAsType(source, R.id.ll_mine_ver, "field 'verText'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.mine_head_img, "field 'headImg'", ImageView.class);
    // From here on the views are only click sources: no fragment field receives them, only the
    // local fields that unbind uses.
    view = Utils.findRequiredView(source, R.id.ll_mine_msg, "method 'onClick'");
    llMineMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_history, "method 'onClick'");
    llMineHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_sub, "method 'onClick'");
    llMineSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_collection, "method 'onClick'");
    llMineCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_setting, "method 'onClick'");
    llMineSettingView = view;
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
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.li_mine_name = null;
    target.mineHeadView = null;
    target.tv_mine_name = null;
    target.verText = null;
    target.headImg = null;

    // Listeners are removed before the references are dropped, so views that outlive this binding
    // no longer hold the anonymous listeners and, through them, the fragment.
    liMineNameView.setOnClickListener(null);
    liMineNameView = null;
    llMineMsgView.setOnClickListener(null);
    llMineMsgView = null;
    llMineHistoryView.setOnClickListener(null);
    llMineHistoryView = null;
    llMineSubView.setOnClickListener(null);
    llMineSubView = null;
    llMineCollectionView.setOnClickListener(null);
    llMineCollectionView = null;
    llMineSettingView.setOnClickListener(null);
    llMineSettingView = null;
  }
}
