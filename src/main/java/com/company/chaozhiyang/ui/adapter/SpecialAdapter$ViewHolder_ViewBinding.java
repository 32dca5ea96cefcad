/*
 * Connects a SpecialAdapter.ViewHolder to its views in the ButterKnife style: the constructor
 * finds the image, title and time views by id in the row view and stores them in the holder's
 * fields, and unbind sets those fields back to null. A second call to unbind throws
 * IllegalStateException.
 */
package com.company.chaozhiyang.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;

public class SpecialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialAdapter.ViewHolder target;

  @UiThread
  public SpecialAdapter$ViewHolder_ViewBinding(SpecialAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails, naming the quoted field, if the id is missing or the view has another type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.attentionImage, "field 'mImage'", ImageView.class);
    target.mTxTitle = Utils.findRequiredViewAsType(source, R.id.attentionTitle, "field 'mTxTitle'", TextView.class);
    target.mTxTime = Utils.findRequiredViewAsType(source, R.id.attentionTime, "field 'mTxTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTxTitle = null;
    target.mTxTime = null;
  }
}
