/*
 * Binds a CzynewsListAdapter row: it finds newslist_image in the row view and stores it in the
 * holder's field, and unbind clears that field.
 */
package com.company.chaozhiyang.ui.adapter.czy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.XCRoundRectImageView;

public class CzynewsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CzynewsListAdapter.ViewHolder target;

  @UiThread
  public CzynewsListAdapter$ViewHolder_ViewBinding(CzynewsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view is not an XCRoundRectImageView.
    target.newslist_image = Utils.findRequiredViewAsType(source, R.id.newslist_image, "field 'newslist_image'", XCRoundRectImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CzynewsListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newslist_image = null;
  }
}
