/*
 * Connects BreakingActivity's view fields to its layout and sends clicks on the submit button and
 * the seven image and video slots to the activity's onClick. The constructor looks up each view by
 * id, casts it to the field's type and keeps its own reference to each clickable view. unbind
 * later clears the activity fields, detaches those listeners, and works only once.
 */
package com.company.chaozhiyang.ui.activity.SerrvAcy;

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

public class BreakingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private BreakingActivity target;

  /**
   * These eight fields keep the clickable views so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View btnUploadBreakingView;

  private View imageUploadBreakingView;

  private View imageUploadBreaking2View;

  private View imageUploadBreaking3View;

  private View imageUploadBreaking4View;

  private View imageUploadBreaking5View;

  private View imageUploadBreaking6View;

  private View videoUploadBreakingView;

  @UiThread
  public BreakingActivity_ViewBinding(BreakingActivity target) {
    // Uses the window's decor view as the root, so ids are looked up in the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BreakingActivity_ViewBinding(final BreakingActivity target, View source) {
    this.target = target;

    // view is reused for each clickable view: it is found, cast into the activity field, kept in a
    // local field, then given a listener.
    View view;
    // findRequiredViewAsType throws with the quoted description when the id is missing or the view
    // has another type, so a layout mismatch shows up at binding time.
    target.edit_name_breaking = Utils.findRequiredViewAsType(source, R.id.edit_name_breaking, "field 'edit_name_breaking'", EditText.class);
    target.edit_phone_breaking = Utils.findRequiredViewAsType(source, R.id.edit_phone_breaking, "field 'edit_phone_breaking'", EditText.class);
    target.edit_content_breaking = Utils.findRequiredViewAsType(source, R.id.edit_content_breaking, "field 'edit_content_breaking'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_upload_breaking, "field 'btn_upload_breaking' and method 'onClick'");
    target.btn_upload_breaking = Utils.castView(view, R.id.btn_upload_breaking, "field 'btn_upload_breaking'", Button.class);
    btnUploadBreakingView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same onClick, which tells the views apart by id.
        target.onClick(clicked);
      }
    });
    // Image slots 1 to 6 and the video slot are bound the same way as the button above.
    view = Utils.findRequiredView(source, R.id.image_upload_breaking, "field 'image_upload_breaking' and method 'onClick'");
    target.image_upload_breaking = Utils.castView(view, R.id.image_upload_breaking, "field 'image_upload_breaking'", ImageView.class);
    imageUploadBreakingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_upload_breaking2, "field 'image_upload_breaking2' and method 'onClick'");
    target.image_upload_breaking2 = Utils.castView(view, R.id.image_upload_breaking2, "field 'image_upload_breaking2'", ImageView.class);
    imageUploadBreaking2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_upload_breaking3, "field 'image_upload_breaking3' and method 'onClick'");
    target.image_upload_breaking3 = Utils.castView(view, R.id.image_upload_breaking3, "field 'image_upload_breaking3'", ImageView.class);
    imageUploadBreaking3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_upload_breaking4, "field 'image_upload_breaking4' and method 'onClick'");
    target.image_upload_breaking4 = Utils.castView(view, R.id.image_upload_breaking4, "field 'image_upload_breaking4'", ImageView.class);
    imageUploadBreaking4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_upload_breaking5, "field 'image_upload_breaking5' and method 'onClick'");
    target.image_upload_breaking5 = Utils.castView(view, R.id.image_upload_breaking5, "field 'image_upload_breaking5'", ImageView.class);
    imageUploadBreaking5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_upload_breaking6, "field 'image_upload_breaking6' and method 'onClick'");
    target.image_upload_breaking6 = Utils.castView(view, R.id.image_upload_breaking6, "field 'image_upload_breaking6'", ImageView.class);
    imageUploadBreaking6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_upload_breaking, "field 'video_upload_breaking' and method 'onClick'");
    target.video_upload_breaking = Utils.castView(view, R.id.video_upload_breaking, "field 'video_upload_breaking'", ImageView.class);
    videoUploadBreakingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches and drops each stored clickable view.
   */
  @Override
  @CallSuper
  public void unbind() {
    BreakingActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_name_breaking = null;
    target.edit_phone_breaking = null;
    target.edit_content_breaking = null;
    target.btn_upload_breaking = null;
    target.image_upload_breaking = null;
    target.image_upload_breaking2 = null;
    target.image_upload_breaking3 = null;
    target.image_upload_breaking4 = null;
    target.image_upload_breaking5 = null;
    target.image_upload_breaking6 = null;
    target.video_upload_breaking = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    btnUploadBreakingView.setOnClickListener(null);
    btnUploadBreakingView = null;
    imageUploadBreakingView.setOnClickListener(null);
    imageUploadBreakingView = null;
    imageUploadBreaking2View.setOnClickListener(null);
    imageUploadBreaking2View = null;
    imageUploadBreaking3View.setOnClickListener(null);
    imageUploadBreaking3View = null;
    imageUploadBreaking4View.setOnClickListener(null);
    imageUploadBreaking4View = null;
    imageUploadBreaking5View.setOnClickListener(null);
    imageUploadBreaking5View = null;
    imageUploadBreaking6View.setOnClickListener(null);
    imageUploadBreaking6View = null;
    videoUploadBreakingView.setOnClickListener(null);
    videoUploadBreakingView = null;
  }
}
