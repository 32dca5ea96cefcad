/*
 * Binds VideoNewsFragment's banner and list fields to views found in a given root view, and clears
 * them again on unbind.
 */
package com.company.chaozhiyang.ui.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.company.chaozhiyang.R;

public class VideoNewsFragment_ViewBinding implements Unbinder {
  private VideoNewsFragment target;

  @UiThread
  public VideoNewsFragment_ViewBinding(VideoNewsFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has a different type, so the layout must
    // contain both views.
    target.videoBanner = Utils.findRequiredViewAsType(source, R.id.banner_video_content, "field 'videoBanner'", BGABanner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoNewsFragment target = this.target;
    // Keeping the target only until the first unbind makes a second unbind call throw instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references after the view is gone.
    target.videoBanner = null;
    target.recyclerView = null;
  }
}
