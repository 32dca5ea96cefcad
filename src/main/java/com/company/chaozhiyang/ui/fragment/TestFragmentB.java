package com.company.chaozhiyang.ui.fragment;

import android.view.View;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.common.MyLazyFragment;
import com.company.chaozhiyang.widget.CountdownView;
import com.company.chaozhiyang.widget.SwitchButton;

/** The template's sample page of its widgets: a switch and a countdown button. */
public class TestFragmentB extends MyLazyFragment<MyActivity> {
    @BindView(R.id.sb_test_switch)
    SwitchButton mSwitchButton;
    @BindView(R.id.cv_test_countdown)
    CountdownView mCountdownView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_b;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    void onClick(View v) {
        toast("验证码已发送");
    }
}
