/*
 * Connects LogoutActivity's fields to the views in its layout and routes clicks on the commit
 * button and the countdown view to its onClick. The constructor looks up each view by id and fails
 * if a view is missing or has the wrong type. unbind reverses this by nulling the fields and
 * removing both listeners, and it can run only once.
 */
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.widget.CountdownView;

public class LogoutActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled; unbind clears it, which is how a second unbind is
     * detected.
     */
    private LogoutActivity target;

    /**
     * Kept so unbind can detach the listener from the countdown view.
     */
    private View view7f0800d6;

    private View view7f080089;

    @UiThread
    public LogoutActivity_ViewBinding(LogoutActivity target) {
        // With no explicit root, views are searched under the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
        this.target = target;

        View view;
        target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_logout_phone, "field 'mPhoneView'", EditText.class);
        target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.et_logout_password, "field 'mPasswordView'", EditText.class);
        target.et_logout_code = Utils.findRequiredViewAsType(source, R.id.et_logout_code, "field 'et_logout_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_logout_commit, "field 'mCommitView' and method 'onClick'");
        target.mCommitView = Utils.castView(view, R.id.btn_logout_commit, "field 'mCommitView'", Button.class);
        view7f080089 = view;
        // Clicks reach doClick through DebouncingOnClickListener; both views share target.onClick,
        // which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_logout_countdown, "field 'cv_logout_countdown' and method 'onClick'");
        target.cv_logout_countdown = Utils.castView(view, R.id.cv_logout_countdown, "field 'cv_logout_countdown'", CountdownView.class);
        view7f0800d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        LogoutActivity target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoneView = null;
        target.mPasswordView = null;
        target.et_logout_code = null;
        target.mCommitView = null;
        target.cv_logout_countdown = null;

        // Listeners are removed so the views no longer reach the activity.
        view7f080089.setOnClickListener(null);
        view7f080089 = null;
        view7f0800d6.setOnClickListener(null);
        view7f0800d6 = null;

    }

}
