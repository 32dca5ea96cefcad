/*
 * Binds the content, publisher-name and delete text views of a MsgAdapter holder by id, and clears
 * them when unbind is called.
 */
package com.company.chaozhiyang.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;

public class MsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgAdapter.ViewHolder target;

  @UiThread
  public MsgAdapter$ViewHolder_ViewBinding(MsgAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if any of these ids is missing or is not a TextView; the quoted field name goes into
    // the error.
    target.msg_content_textview = Utils.findRequiredViewAsType(source, R.id.msg_content_textview, "field 'msg_content_textview'", TextView.class);
    target.msg_pubname_textview = Utils.findRequiredViewAsType(source, R.id.msg_pubname_textview, "field 'msg_pubname_textview'", TextView.class);
    target.msg_delete = Utils.findRequiredViewAsType(source, R.id.msg_delete, "field 'msg_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgAdapter.ViewHolder target = this.target;
    // unbind works once; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg_content_textview = null;
    target.msg_pubname_textview = null;
    target.msg_delete = null;
  }
}
