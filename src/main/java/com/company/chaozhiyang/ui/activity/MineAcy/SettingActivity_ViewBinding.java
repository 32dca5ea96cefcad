// Generated code from Butter Knife. Do not modify!
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.company.chaozhiyang.R;
import com.company.chaozhiyang.widget.SettingBar;
import com.company.chaozhiyang.widget.SwitchButton;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the settings screen onto SettingActivity: four views become fields and thirteen views get
 * a click listener. All thirteen listeners call the same target.onClick, which has to branch on
 * the view id. Two of the fields, the switch and the head image, get no listener here, and eleven
 * of the clickable views are not fields at all.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view7f0801eb;

  private View view7f0801ed;

  private View view7f0801ea;

  private View view7f0801e6;

  private View view7f0801e8;

  private View view7f0801e9;

  private View view7f0801ee;

  private View view7f0801ef;

  private View view7f0801f0;

  private View view7f0801f1;

  private View view7f0801f2;

  private View view7f08024b;

  private View view7f08024f;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run; every
    // lookup is required and throws, quoting its description, when the id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The auto-login row is looked up once, cast to SettingBar for the field and kept as a click
    // source.
    view = Utils.findRequiredView(source, R.id.sb_setting_auto, "field 'mAutoLoginView' and method 'onClick'");
    target.mAutoLoginView = Utils.castView(view, R.id.sb_setting_auto, "field 'mAutoLoginView'", SettingBar.class);
    view7f0801eb = view;
    // This debouncing listener drops a tap that comes before the previous one has been handed off,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switch is bound only as a field; clicks on it are not routed through this binding.
    target.mAutoSwitchView = Utils.findRequiredViewAsType(source, R.id.sb_setting_switch, "field 'mAutoSwitchView'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.sb_setting_cache, "field 'mCleanCacheView' and method 'onClick'");
    target.mCleanCacheView = Utils.castView(view, R.id.sb_setting_cache, "field 'mCleanCacheView'", SettingBar.class);
    view7f0801ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The head image is a field only; taps on it do not reach onClick from here.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.user_info_pic, "field 'headImage'", ImageView.class);
    // From here on the views are click targets only; their references live in this binding alone,
    // so that unbind can reach them.
    view = Utils.findRequiredView(source, R.id.sb_setting_wx, "method 'onClick'");
    view7f0801ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_setting_icon, "method 'onClick'");
    view7f0801e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_setting_nickname, "method 'onClick'");
    view7f0801e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_setting_password, "method 'onClick'");
    view7f0801e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_setting_back, "method 'onClick'");
    view7f0801ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_setting_about, "method 'onClick'");
    view7f0801ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_setting_agreement, "method 'onClick'");
    view7f0801f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delete and exit entries are wired the same way as the rows above, so onClick alone
    // decides what each one does.
    view = Utils.findRequiredView(source, R.id.tv_setting_delet, "method 'onClick'");
    view7f0801f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_exit, "method 'onClick'");
    view7f0801f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The account and general entries are the last two click targets. Adding another one needs a
    // field here, a listener in the constructor and its removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_setting_account, "method 'onClick'");
    view7f08024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_general, "method 'onClick'");
    view7f08024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a second unbind throws; after that it nulls the four fields and
   * detaches all thirteen listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoLoginView = null;
    target.mAutoSwitchView = null;
    target.mCleanCacheView = null;
    target.headImage = null;

    // Removing the listeners ends the reference to the activity that they hold through the final
    // target parameter.
    view7f0801eb.setOnClickListener(null);
    view7f0801eb = null;
    view7f0801ed.setOnClickListener(null);
    view7f0801ed = null;
    view7f0801ea.setOnClickListener(null);
    view7f0801ea = null;
    view7f0801e6.setOnClickListener(null);
    view7f0801e6 = null;
    view7f0801e8.setOnClickListener(null);
    view7f0801e8 = null;
    view7f0801e9.setOnClickListener(null);
    view7f0801e9 = null;
    view7f0801ee.setOnClickListener(null);
    view7f0801ee = null;
    view7f0801ef.setOnClickListener(null);
    view7f0801ef = null;
    view7f0801f0.setOnClickListener(null);
    view7f0801f0 = null;
    view7f0801f1.setOnClickListener(null);
    view7f0801f1 = null;
    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
    view7f08024b.setOnClickListener(null);
    view7f08024b = null;
    view7f08024f.setOnClickListener(null);
    view7f08024f = null;
  }
}
