package com.company.chaozhiyang.ui.activity;

import android.os.Bundle;

import com.company.chaozhiyang.common.MyActivity;

/** The host type that the service and video pages name; it shows nothing of its own. */
public class CopyActivity extends MyActivity {

    @Override
    protected int getLayoutId() {
        // 0 for layout and title: this screen has neither of its own.
        return 0;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
    }
}
