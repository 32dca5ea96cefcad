/*
 * Shows the rules screen purely from its layout: it supplies the layout and title bar ids, and
 * both init hooks are left empty, so nothing is loaded or bound.
 */
package com.company.chaozhiyang.ui.activity;

import android.os.Bundle;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyActivity;

/** The community rules, from the app's resources. */
public class RuleActivity extends MyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rule;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_rule_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
    }
}
