/*
 * Settings screen that opens the account pages, clears the cache, changes the avatar and logs out.
 * The avatar is picked with the system image picker and uploaded through the presenter; on success
 * its URL is saved under "headimg" and reloaded into the header image. Logout shows a wait dialog
 * and sends a signed logout request. The dialog field also marks that a logout is pending, so
 * getDataSuccess and getDataFail use it to tell logout results apart from avatar results.
 */
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.base.BaseDialog;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.dialog.WaitDialog;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.ACacheString;
import com.company.chaozhiyang.helper.CacheDataManager;
import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.ExitPackage;
import com.company.chaozhiyang.http.bean.ExitReq;
import com.company.chaozhiyang.http.bean.HeadImgRes;
import com.company.chaozhiyang.http.bean.OnlyStringRes;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.image.ImageLoader;
import com.company.chaozhiyang.ui.activity.WebActivity;
import com.company.chaozhiyang.widget.SettingBar;
import com.company.chaozhiyang.widget.SwitchButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 设置界面
 */
public class SettingActivity extends MyActivity
        implements SwitchButton.OnCheckedChangeListener, LoginBlock.View {
    /**
     * Created in initView and replaced by a new instance each time logout starts.
     */
    Presenter presenter;
    ACache aCache;



    @BindView(R.id.sb_setting_auto)
    SettingBar mAutoLoginView;
    @BindView(R.id.sb_setting_switch)
    SwitchButton mAutoSwitchView;
    @BindView(R.id.sb_setting_cache)
    SettingBar mCleanCacheView;
    @BindView(R.id.user_info_pic)
    ImageView headImage;
    /**
     * Non-null only from the logout tap until that request's result arrives.
     */
    BaseDialog dialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_setting_title;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        createPresenter();
    }

    @Override
    protected void initData() {
        // 显示缓存大小
        mCleanCacheView.setRightText(CacheDataManager.getTotalCacheSize(this));
        aCache = ACache.get(this);
        // The stored avatar path gets the API host prefixed before loading.
        ImageLoader.loadCircleImage(headImage, "https://api.app.example/"+aCache.getAsString("headimg"));
        mAutoSwitchView.setOnCheckedChangeListener(this);
    }
    private void createPresenter() {
        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
    }

    /**
     * The two section headers (tv_setting_account, tv_setting_general) have no matching case, so
     * their clicks fall through to default.
     */
    @OnClick({R.id.sb_setting_wx, R.id.sb_setting_icon, R.id.sb_setting_nickname, R.id.sb_setting_password, R.id.sb_setting_auto, R.id.sb_setting_back, R.id.sb_setting_cache, R.id.sb_setting_about, R.id.sb_setting_agreement, R.id.tv_setting_delet, R.id.tv_setting_exit, R.id.tv_setting_account, R.id.tv_setting_general})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sb_setting_wx:
                startActivity(WXLoginActivity.class);
                break;
            case R.id.sb_setting_icon://修改头像
                Intent photo = new Intent(Intent.ACTION_GET_CONTENT);
                photo.addCategory(Intent.CATEGORY_OPENABLE);
                photo.setType("image/*");
                // Request code 1 is the only code onActivityResult handles.
                startActivityForResult(photo, 1);
                break;
            case R.id.sb_setting_nickname://修改昵称
                startActivity(NameResetActivity.class);
                break;
            case R.id.sb_setting_password://修改密码
                startActivity(PasswordResetActivity.class);
                break;
            case R.id.sb_setting_cache://清除缓存
                // Image loader caches and app caches are cleared before the size is read again, so
                // the right text shows what is left afterwards.
                ImageLoader.clear(this);
                CacheDataManager.clearAllCache(this);
                mCleanCacheView.setRightText(CacheDataManager.getTotalCacheSize(this));
                break;
            case R.id.sb_setting_back://反馈
                startActivity(SetBreakingActivity.class);
                break;
            case R.id.sb_setting_about://关于我们
                WebActivity.start(this, "https://api.app.example/pages/aboutus.html");
                break;
            case R.id.sb_setting_agreement://协议
                WebActivity.start(this, "https://api.app.example/pages/privacy.html");
                break;
            case R.id.tv_setting_delet:
                startActivity(LogoutActivity.class);//注销
                break;
            case R.id.tv_setting_exit://退出登录
                // The dialog is assigned before GetExit, so it is already non-null when the result
                // callback checks it.
                dialog = new WaitDialog.Builder(this).setMessage("加载中...").show();
                GetExit();
                break;
            case R.id.sb_setting_auto://自动登录
                // Tapping the row flips the switch.
                mAutoSwitchView.setChecked(!mAutoSwitchView.isChecked());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns here without calling super.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            Uri uri = Uri.parse(data.getDataString());
            List<Uri> list = new ArrayList<>();
            list.add(uri);
            // The avatar upload takes its token from ACacheString, not from an ACache lookup; no
            // dialog is shown, so its result takes the avatar branches of the callbacks.
            presenter.headimgUri(getActivity(), ACacheString.getToken(), list);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void GetExit() {
        // A fresh presenter is built for each logout, still reporting to this activity.
        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        String Userid = aCache.getAsString("Userid");
        ExitPackage fp = new ExitPackage(Userid);
        // The signature covers the action name "logout", the value "1" and the JSON of the
        // package; ExitReq repeats the same literals, which must stay in step with these.
        String sign = NetWorkManager.getSign("logout", "1", new Gson().toJson(fp));
        ExitReq req = new ExitReq("logout", "1", fp, sign);
        // Only the signed request is passed; unlike the avatar upload, no token header is sent.
        presenter.Exit( req);
    }

    @Override
    public void getDataSuccess(Object o) {
        // A null dialog means no logout is pending, such as after an avatar upload.
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so that a later avatar result is not taken for a logout.
            dialog = null;
        }
        if (o instanceof OnlyStringRes) {
            OnlyStringRes o1 = (OnlyStringRes) o;
            // Only results typed "Exit" log out and close; any other OnlyStringRes result is
            // ignored.
            if (o1.getType().equals("Exit")) {
                toast(o1.getMsg());
                aCache.loginOut();
                finish();
            }
        }else if (o instanceof HeadImgRes) {
            HeadImgRes o1 = (HeadImgRes) o;
            // Re-fetched before the new URL is written under "headimg", the key that both initData
            // and the line below read to show the avatar.
            aCache = ACache.get(this);
            aCache.put("headimg",o1.getUrl());
            toast("修改头像成功!");
            ImageLoader.loadCircleImage(headImage, "https://api.app.example/"+aCache.getAsString("headimg"));
        }
    }

    @Override
    public void getDataFail(Throwable e) {
        // Any failure while the logout dialog is open clears the stored login and closes; with no
        // dialog, such as a failed avatar upload, the failure is shown.
        if (dialog != null) {
            dialog.dismiss();
            // Six login keys are overwritten with empty strings rather than cleared through
            // loginOut as on the success path; the dialog field stays set, but the activity is
            // closing.
            aCache.put("token", "");
            aCache.put("Nickname", "");
            aCache.put("Userid", "");
            aCache.put("headimg", "");
            aCache.put("rndcode", "");
            aCache.put("userpass", "");
            finish();
        } else {
            toast(e.getMessage());
        }
    }
    @Override
    public void onCheckedChanged(SwitchButton button, boolean checked) {
        // Shows the new switch state; the setting is not stored anywhere here.
        toast(checked);
    }
}
