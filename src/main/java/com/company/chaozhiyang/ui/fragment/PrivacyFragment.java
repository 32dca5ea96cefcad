/*
 * Shows a first-launch consent screen on top of LauncherActivity until the user accepts it.
 * openChinesePrivacy checks a stored flag and, when it is unset, adds the fragment to the given
 * container. confirm sets that flag and asks the activity to reinitialize, while refuse removes
 * the fragment and closes the activity. The agreement, privacy and rule texts open further
 * screens. The flag is the only state shared between calls, kept in the FIRST_OPEN preferences
 * file under the key of the same name.
 */
package com.company.chaozhiyang.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyLazyFragment;
import com.company.chaozhiyang.ui.activity.LauncherActivity;
import com.company.chaozhiyang.ui.activity.RuleActivity;
import com.company.chaozhiyang.ui.activity.WebActivity;

import java.util.Objects;

public class PrivacyFragment extends MyLazyFragment<LauncherActivity> {
    @BindView(R.id.privacy_confirm_bt)
    Button privacy_confirm_bt;
    @BindView(R.id.tv_mine_agreement)
    TextView tv_mine_agreement;
    @BindView(R.id.tv_mine_privacy)
    TextView tv_mine_privacy;
    @BindView(R.id.rule_text)
    TextView rule_text;
    @BindView(R.id.privacy_exit_bt)
    Button privacy_exit_bt;
    private final static String CONTAINER_VIEW_ID = "containerViewId";
    /**
     * Returns false when consent was already given and true otherwise; true does not prove the
     * fragment was shown, since a context that is not a FragmentActivity, or one that is finishing
     * or destroyed, adds nothing yet still yields true.
     */
    public static boolean openChinesePrivacy(Context context, @IdRes int containerViewId) {
        SharedPreferences preferences = context.getSharedPreferences("FIRST_OPEN", Context.MODE_PRIVATE);
        // 读取 FIRST_OPEN 字段的值
        boolean result = preferences.getBoolean("FIRST_OPEN", false);
        if (result) {
            return false;
        }

        if (context instanceof FragmentActivity) {
            FragmentActivity activity = ((FragmentActivity) context);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state, where commit would throw.
                activity.getSupportFragmentManager().beginTransaction()
                        .add(containerViewId, PrivacyFragment.newInstance(containerViewId))
                        .commitAllowingStateLoss();
            }
        }
        return true;
    }

    @NonNull
    public static PrivacyFragment newInstance(@IdRes int containerViewId) {
        // The container id travels in the arguments bundle, which the framework keeps when it
        // recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putInt(CONTAINER_VIEW_ID, containerViewId);
        PrivacyFragment fragment = new PrivacyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_privacy;
    }

    @Override
    public void initView() {
        privacy_confirm_bt.setOnClickListener(this::confirm);
        privacy_exit_bt.setOnClickListener(this::refuse);
        tv_mine_agreement.setOnClickListener(v -> {
            WebActivity.start(getActivity(), "https://api.app.example/pages/agreement.html");
        });
        tv_mine_privacy.setOnClickListener(v -> {
            WebActivity.start(getActivity(), "https://api.app.example/pages/privacy.html");
        });
        rule_text.setOnClickListener(v -> {
            startActivity(RuleActivity.class);
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Removes this fragment, then finishes the host activity; the flag stays unset, so
     * openChinesePrivacy will show the screen again on a later call.
     */
    private void refuse(View view) {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        Objects.requireNonNull(getActivity()).finish();
    }

    /**
     * apply writes the flag asynchronously; this method does not remove the fragment itself, it
     * only calls reInitData on the activity.
     */
    private void confirm(View view) {
        Objects.requireNonNull(getActivity()).getSharedPreferences("FIRST_OPEN", Context.MODE_PRIVATE).edit().putBoolean("FIRST_OPEN",true).apply();
        // 设置为已读
        getBindingActivity().reInitData();
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }
}
