/*
 * Connects the views of SetBreakingActivity to its fields and routes taps on the submit button and
 * the four picture slots to its onClick. The constructor looks up each view by id inside a source
 * view and stores it in the activity's fields. unbind later clears those fields and detaches the
 * click listeners, and may run only once for each binding.
 */
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;

public class SetBreakingActivity_ViewBinding implements Unbinder {
  private SetBreakingActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * own fields are cleared.
   */
  private View btnUploadView;
  private View imageUploadView;
  private View imageUpload2View;
  private View imageUpload3View;
  private View imageUpload4View;

  @UiThread
  public SetBreakingActivity_ViewBinding(SetBreakingActivity target) {
    // Binds against the activity's decor view, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetBreakingActivity_ViewBinding(final SetBreakingActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error that names the field if the layout lacks the id or the
    // view has the wrong type.
    target.et_email_setbreaking = Utils.findRequiredViewAsType(source, R.id.et_email_setbreaking, "field 'et_email_setbreaking'", EditText.class);
    target.et_phone_setbreaking = Utils.findRequiredViewAsType(source, R.id.et_phone_setbreaking, "field 'et_phone_setbreaking'", EditText.class);
    target.edit_content_setbreaking = Utils.findRequiredViewAsType(source, R.id.edit_content_setbreaking, "field 'edit_content_setbreaking'", EditText.class);
    // Views that also get a click handler are fetched first as a plain View and then cast, so the
    // same object is kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_upload_setbreaking, "field 'btn_upload_setbreaking' and method 'onClick'");
    target.btn_upload_setbreaking = Utils.castView(view, R.id.btn_upload_setbreaking, "field 'btn_upload_setbreaking'", Button.class);
    btnUploadView = view;
    // Every handler forwards the tapped view to the single onClick, which tells the five views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_upload_setbreaking, "field 'image_upload_setbreaking' and method 'onClick'");
    target.image_upload_setbreaking = Utils.castView(view, R.id.image_upload_setbreaking, "field 'image_upload_setbreaking'", ImageView.class);
    imageUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_upload_setbreaking2, "field 'image_upload_setbreaking2' and method 'onClick'");
    target.image_upload_setbreaking2 = Utils.castView(view, R.id.image_upload_setbreaking2, "field 'image_upload_setbreaking2'", ImageView.class);
    imageUpload2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_upload_setbreaking3, "field 'image_upload_setbreaking3' and method 'onClick'");
    target.image_upload_setbreaking3 = Utils.castView(view, R.id.image_upload_setbreaking3, "field 'image_upload_setbreaking3'", ImageView.class);
    imageUpload3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_upload_setbreaking4, "field 'image_upload_setbreaking4' and method 'onClick'");
    target.image_upload_setbreaking4 = Utils.castView(view, R.id.image_upload_setbreaking4, "field 'image_upload_setbreaking4'", ImageView.class);
    imageUpload4View = view;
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
    SetBreakingActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    target.et_email_setbreaking = null;
    target.et_phone_setbreaking = null;
    target.edit_content_setbreaking = null;
    target.btn_upload_setbreaking = null;
    target.image_upload_setbreaking = null;
    target.image_upload_setbreaking2 = null;
    target.image_upload_setbreaking3 = null;
    target.image_upload_setbreaking4 = null;

    // Listeners are removed so the views stop calling into the activity after unbinding.
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
    imageUploadView.setOnClickListener(null);
    imageUploadView = null;
    imageUpload2View.setOnClickListener(null);
    imageUpload2View = null;
    imageUpload3View.setOnClickListener(null);
    imageUpload3View = null;
    imageUpload4View.setOnClickListener(null);
    imageUpload4View = null;
  }
}
