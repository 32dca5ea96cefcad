/*
 * Connects a FastNewsAdapter.ViewHolder to its three views. The constructor finds each view by id
 * in the inflated row and casts it. unbind sets the fields back to null so the holder no longer
 * holds the views. A binding can be cleared only once, because a second unbind finds target
 * already null and throws.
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

public class FastNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FastNewsAdapter.ViewHolder target;

  @UiThread
  public FastNewsAdapter$ViewHolder_ViewBinding(FastNewsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup raises an error that quotes the field name if source lacks the id or holds a
    // view of another type, so the layout behind source must contain all three ids.
    target.mTechView = Utils.findRequiredViewAsType(source, R.id.fastNewTextView, "field 'mTechView'", TextView.class);
    target.mTechViewTime = Utils.findRequiredViewAsType(source, R.id.fastNewTextQuickTime, "field 'mTechViewTime'", TextView.class);
    target.mTechViewImg = Utils.findRequiredViewAsType(source, R.id.fastNewQuickImage, "field 'mTechViewImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastNewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail the null check above.
    this.target = null;

    target.mTechView = null;
    target.mTechViewTime = null;
    target.mTechViewImg = null;
  }
}
