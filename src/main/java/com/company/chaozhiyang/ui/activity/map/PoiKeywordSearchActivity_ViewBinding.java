// Generated code from Butter Knife. Do not modify!
package com.company.chaozhiyang.ui.activity.map;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.company.chaozhiyang.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PoiKeywordSearchActivity_ViewBinding implements Unbinder {
  private PoiKeywordSearchActivity target;

  private View view7f0801c7;

  @UiThread
  public PoiKeywordSearchActivity_ViewBinding(PoiKeywordSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoiKeywordSearchActivity_ViewBinding(final PoiKeywordSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mKeywordView = Utils.findRequiredViewAsType(source, R.id.actv_poi_keyword, "field 'mKeywordView'", AutoCompleteTextView.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.tv_poi_error, "field 'mErrorView'", TextView.class);
    target.mHistoryView = Utils.findRequiredViewAsType(source, R.id.lv_poi_history, "field 'mHistoryView'", ListView.class);
    target.mResultView = Utils.findRequiredViewAsType(source, R.id.rv_poi_result, "field 'mResultView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_poi_search, "method 'onClick'");
    view7f0801c7 = view;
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
    PoiKeywordSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKeywordView = null;
    target.mErrorView = null;
    target.mHistoryView = null;
    target.mResultView = null;

    view7f0801c7.setOnClickListener(null);
    view7f0801c7 = null;
  }
}
