/*
 * Connects HomeFragment's view fields to the views in its inflated layout and releases them again.
 * The constructor finds each view by id and casts it to the field's type, and unbind sets every
 * one of those fields to null so the fragment no longer holds the views.
 */
package com.company.chaozhiyang.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;
import com.google.android.material.tabs.TabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source lacks the id or the view has another type, naming
    // the field in the message.
    target.tool_bar_relative = Utils.findRequiredViewAsType(source, R.id.tool_bar_relative, "field 'tool_bar_relative'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.home_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tabLayoutTop = Utils.findRequiredViewAsType(source, R.id.home_top_one, "field 'tabLayoutTop'", TabLayout.class);
    target.tabButton = Utils.findRequiredViewAsType(source, R.id.home_tab_layout_cage, "field 'tabButton'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'viewPager'", ViewPager.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.tool_bar_fl, "field 'searchButton'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool_bar_relative = null;
    target.tabLayout = null;
    target.tabLayoutTop = null;
    target.tabButton = null;
    target.viewPager = null;
    target.searchButton = null;
  }
}
