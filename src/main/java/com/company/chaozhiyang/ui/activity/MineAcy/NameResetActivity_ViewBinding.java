/*
 * Binds NameResetActivity's nickname field and commit button by id and routes debounced button
 * clicks to onClick. unbind nulls both fields and detaches the listener, and it can run only once.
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

public class NameResetActivity_ViewBinding implements Unbinder {

    private NameResetActivity target;

    /**
     * Kept so unbind can take the listener off the commit button.
     */
    private View view7f08008a;

    @UiThread
    public NameResetActivity_ViewBinding(NameResetActivity target) {
        // Searches under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NameResetActivity_ViewBinding(final NameResetActivity target, View source) {
        this.target = target;

        View view;
        target.et_name_reset = Utils.findRequiredViewAsType(source, R.id.et_name_reset, "field 'et_name_reset'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_name_reset_commit, "field 'mCommitView' and method 'onClick'");
        target.mCommitView = Utils.castView(view, R.id.btn_name_reset_commit, "field 'mCommitView'", Button.class);
        view7f08008a = view;
        // The debouncing listener forwards to target.onClick, which acts only on the commit
        // button's id.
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
        NameResetActivity target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_name_reset = null;
        target.mCommitView = null;

        view7f08008a.setOnClickListener(null);
        view7f08008a = null;

    }

}
