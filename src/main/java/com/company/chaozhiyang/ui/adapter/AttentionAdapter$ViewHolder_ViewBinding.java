/*
 * Assigns the image, title and time views of an AttentionAdapter row holder by id from the row's
 * view, and clears them again in unbind.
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

public class AttentionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttentionAdapter.ViewHolder target;

  @UiThread
  public AttentionAdapter$ViewHolder_ViewBinding(AttentionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.attentionImage, "field 'mImage'", ImageView.class);
    target.mTxTitle = Utils.findRequiredViewAsType(source, R.id.attentionTitle, "field 'mTxTitle'", TextView.class);
    target.mTxTime = Utils.findRequiredViewAsType(source, R.id.attentionTime, "field 'mTxTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTxTitle = null;
    target.mTxTime = null;
  }
}
