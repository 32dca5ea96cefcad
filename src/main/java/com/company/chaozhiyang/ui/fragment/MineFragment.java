/*
 * Shows the personal page: a themed header, the app version, and the user's name and avatar, with
 * entries to history, favourites, messages, subscriptions and settings. onResume renews the cache
 * handle and the login display each time the page becomes visible. onClick depends on that handle,
 * so onResume must run before any click. While no login is cached, every entry except
 * subscriptions leads to LoginActivity.
 */
package com.company.chaozhiyang.ui.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyLazyFragment;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.DarkThemeUtil;
import com.company.chaozhiyang.http.bean.StyleRes;
import com.company.chaozhiyang.image.ImageLoader;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.CollectActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.HistoryActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.LoginActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.MysubscribeActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.SettingActivity;
import com.company.chaozhiyang.ui.activity.MsgActivity;
import com.google.gson.Gson;

public class MineFragment extends MyLazyFragment<HomeActivity> {
    @BindView(R.id.mine_head_img_relative_layout)
    RelativeLayout mineHeadView;
    @BindView(R.id.mine_head_img)
    ImageView headImg;
    @BindView(R.id.ll_mine_ver)
    TextView verText;
    @BindView(R.id.li_mine_name)
    LinearLayout li_mine_name;
    @BindView(R.id.tv_mine_name)
    TextView tv_mine_name;
    /**
     * Set only in onResume; onClick reads it for the login check.
     */
    ACache aCache;
    String token;

    public static MineFragment newInstance(){
        return new MineFragment();
    }
    @Override
    protected void initData() {

    }

    /**
     * Applies the cached style color to the title bar, header and status bar unless grayscale is
     * 1, then shows the installed version name.
     */
    @Override
    protected void initView() {
        String style = ACache.get(getBindingActivity()).getAsString("style");
        if (!TextUtils.isEmpty(style)) {
            StyleRes styleRes = new Gson().fromJson(style, StyleRes.class);
            if (styleRes.getGrayscale() != 1) {
                FrameLayout tb_home_title = getTitleBar();
                if (tb_home_title != null) {
                    tb_home_title.setBackgroundColor(Color.parseColor(styleRes.getColor()));
                }
                mineHeadView.setBackgroundColor(Color.parseColor(styleRes.getColor()));

                DarkThemeUtil.setStatusBarColorWhenDarkSite(getBindingActivity(), Color.parseColor(styleRes.getColor()));
            }
        }
        // A failed package lookup leaves the version text as the layout set it.
        try {
            PackageManager packageManager = getBindingActivity().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getBindingActivity().getPackageName(), 0);
            String versionName=packageInfo.versionName;
            verText.setText(versionName);
        } catch (Exception ignored) {
        }

    }

    /**
     * The name row shares the settings branch, and the subscription entry is the only one that
     * opens without a login.
     */
    @OnClick({R.id.ll_mine_history, R.id.ll_mine_collection,R.id.ll_mine_msg, R.id.ll_mine_sub, R.id.ll_mine_setting, R.id.li_mine_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_history:
                if (aCache.isLogin()) {
                    startActivity(HistoryActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_mine_collection:
                if (aCache.isLogin()) {
                    startActivity(CollectActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_mine_msg:
                if (aCache.isLogin()) {
                    startActivity(MsgActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_mine_sub:
                startActivity(MysubscribeActivity.class);
                break;
            case R.id.li_mine_name:
            case R.id.ll_mine_setting:
                if (aCache.isLogin()) {
                    startActivity(SettingActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * Inverts the base class's status-bar setting for this page.
     */
    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_home_title;
    }

    /**
     * Runs on every return to the page, so a login or logout made in another screen shows at once.
     * The avatar URL is the server base plus the cached "headimg" path; an empty path shows the
     * default image.
     */
    @Override
    public void onResume() {
        super.onResume();
        aCache = ACache.get(getBindingActivity());
        if (aCache.isLogin()) {
            tv_mine_name.setText(aCache.getAsString("Nickname"));
            if (!TextUtils.isEmpty(aCache.getAsString("headimg"))){
                String url="https://api.app.example/"+aCache.getAsString("headimg");
                ImageLoader.loadCircleImage(headImg,url);
            }else {
                headImg.setImageResource(R.mipmap.default_headimg);
            }
        } else {
            // When logged out, the name row shows the login prompt and the avatar falls back to
            // the default image.
            tv_mine_name.setText("登录/注册");
            headImg.setImageResource(R.mipmap.default_headimg);
        }
    }
}
