/*
 * Starts WeChat and QQ authorization from two buttons and, once each SDK returns, binds the
 * resulting account to the signed-in user through the presenter. The WeChat path runs as a chain:
 * an auth request goes out, a BindEvent carrying a code comes back over EventBus, the code is
 * exchanged for an access token, the token fetches a profile, and the profile's unionid is bound.
 * The QQ path logs in through the Tencent SDK, turns the JSON reply into a TencentObject, fetches
 * the QQ profile and binds its openid. Every presenter result comes back through getDataSuccess,
 * which dispatches on the result's runtime type to the next step.
 */
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.base.BaseDialog;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.ACacheString;
import com.company.chaozhiyang.helper.BindEvent;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.BindQQReq;
import com.company.chaozhiyang.http.bean.BindwechatReq;
import com.company.chaozhiyang.http.bean.LoginRes;
import com.company.chaozhiyang.http.bean.OnlyStringRes;
import com.company.chaozhiyang.http.bean.QQProfileRes;
import com.company.chaozhiyang.http.bean.TencentObject;
import com.company.chaozhiyang.http.bean.WxAccessTokenRes;
import com.company.chaozhiyang.http.bean.bindQQPackage;
import com.company.chaozhiyang.http.bean.bindwechatPackage;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.request.WXProfile;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.image.ImageLoader;
import com.company.chaozhiyang.other.TencentHelper;
import com.company.chaozhiyang.toast.ToastUtils;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.umeng.Platform;
import com.company.chaozhiyang.umeng.UmengLogin;
import com.company.chaozhiyang.wxapi.WXConstants;
import com.company.chaozhiyang.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WXLoginActivity extends MyActivity implements UmengLogin.OnLoginListener, LoginBlock.View {
    @BindView(R.id.iv_login_logo)
    ImageView mLogoView;
    @BindView(R.id.iv_login_wx)
    TextView iv_login_wx;
    @BindView(R.id.iv_login_qq)
    TextView iv_login_qq;
    /**
     * Parsed QQ login reply, set by loginListener just before the profile request that uses it.
     */
    TencentObject tencentObject;
    /**
     * Dismissed at the start of both presenter callbacks whenever it is non-null.
     */
    BaseDialog dialog;
    Presenter presenter;
    ACache aCache;
    QQProfileRes qqProfileRes;
    /**
     * Copied into the cache alongside the LoginRes fields when a login result arrives.
     */
    String phone,userpass;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxlogin;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Both click paths and the event handler call into presenter, so it has to exist before
        // any of them runs.
        aCache = ACache.get(this);
        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
    }


    @Override
    protected int getTitleId() {
        return R.id.tb_login_wx_title;
    }
    @Override
    public void onRightClick(View v) {
        // The title bar's right button opens the settings screen.
        startActivity(SettingActivity.class);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @OnClick({R.id.iv_login_wx, R.id.iv_login_qq })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_login_wx://微信
                IWXAPI api = WXConstants.getApi();
                //SendAuth.Req是微信登录的请求消息类，在微信授权中发起请求
                SendAuth.Req req = new SendAuth.Req();
                //下面两个字段用于在获取code后，根据code去获取token和openid
                req.scope = "snsapi_userinfo";
                // The SDK sends state back unchanged with the authorization reply; here it comes
                // from beginBindSession.
                req.state = WXEntryActivity.Session.beginBindSession();
                api.sendReq(req);
                break;
            case R.id.iv_login_qq://qq
                // Login runs only when there is no valid session, and a stale session is logged
                // out first; while a session is valid, tapping QQ does nothing.
                if (!TencentHelper.getTencentInstance().isSessionValid()) {
                    TencentHelper.getTencentInstance().logout(this);
                    TencentHelper.getTencentInstance().login(this, "all", loginListener);
                }
                break;
        }
    }

    /**
     * The same listener is handed to login() and to both result handlers in onActivityResult, so
     * every QQ reply ends in doComplete.
     */
    IUiListener loginListener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {
            // The whole reply is mapped onto TencentObject; the profile then arrives in
            // getDataSuccess as a QQProfileRes.
            tencentObject = new Gson().fromJson(values.toString(), TencentObject.class);
            presenter.getQQProfile(tencentObject);
        }
    };

    public void bindWechat(String unionid){
        bindwechatPackage bindwechatPackage = new bindwechatPackage(unionid);
        // The signature covers the path, the "1" argument and the JSON of the package, and those
        // same three values go into the request, so the package must not change after signing.
        String sign = NetWorkManager.getSign("app/userinfo/bindwechat", "1", new Gson().toJson(bindwechatPackage));
        BindwechatReq req = new BindwechatReq("app/userinfo/bindwechat", "1", bindwechatPackage, sign);
        presenter.Bindwechat(ACacheString.getToken(), req);
    }
    /**
     * Follows the same signing pattern as bindWechat, with the QQ openid as the payload.
     */
    public void bindQQ(String openid){
        bindQQPackage bindQQPackage = new bindQQPackage(openid);
        String sign = NetWorkManager.getSign("app/userinfo/bindqq", "1", new Gson().toJson(bindQQPackage));
        BindQQReq req = new BindQQReq("app/userinfo/bindqq", "1", bindQQPackage, sign);
        presenter.BindQQ(ACacheString.getToken(), req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("onActivityResult", "-->onActivityResult " + requestCode + " resultCode=" + resultCode);
        // Request codes other than the three listed reach only the superclass.
        switch (requestCode) {
            case -1:
                Tencent.handleResultData(data, loginListener);
                break;
            case 10102:
            case 11101:
                Tencent.onActivityResultData(requestCode ,resultCode , data ,loginListener);
                break;
        }
        // Runs after the Tencent handling for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private class BaseUiListener extends DefaultUiListener {

        @Override
        public void onComplete(Object response) {
            // Only a non-empty JSON object reaches doComplete; a null or empty reply ends the flow
            // silently.
            if (null == response) {
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (null != jsonResponse && jsonResponse.length() == 0) {
                return;
            }
            doComplete(jsonResponse);
        }

        /**
         * Hook for subclasses; the base version does nothing.
         */
        protected void doComplete(JSONObject values) {

        }

        /**
         * QQ errors and cancellations are ignored, so the screen stays as it was.
         */
        @Override
        public void onError(UiError e) {

        }

        @Override
        public void onCancel() {

        }
    }

    @Override
    public void getDataSuccess(Object o) {
        if (dialog!=null){dialog.dismiss();}
        if (o instanceof QQProfileRes){
            qqProfileRes = (QQProfileRes)o;
            bindQQ(qqProfileRes.getOpenid());
        }else if (o instanceof OnlyStringRes){
            OnlyStringRes bean = (OnlyStringRes) o;
            // An OnlyStringRes whose type is anything other than "login" is dropped without a
            // message.
            if (bean.getType().equals("login")) {
                ToastUtils.show(bean.getMsg());
            }
        }
        else if (o instanceof LoginRes){
            LoginRes loginRe = (LoginRes) o;
            // Session fields are stored under fixed keys, with the catalog saved as JSON, before
            // this screen closes and the home screen opens.
            aCache.put("token",loginRe.getToken());
            aCache.put("Nickname",loginRe.getNickname());
            aCache.put("Userid",loginRe.getUserid());
            aCache.put("headimg",loginRe.getHeadimg());
            aCache.put("rndcode",loginRe.getRndcode());
            aCache.put("phone",phone);
            aCache.put("catalog",new Gson().toJson(loginRe.getUsercatalog()));
            aCache.put("userpass",userpass);
            startActivityFinish(HomeActivity.class);
        } else if (o instanceof WxAccessTokenRes){
            WxAccessTokenRes res = (WxAccessTokenRes)o;
            // Second WeChat step: the token and openid from the exchange are used to request the
            // profile.
            presenter.getWXProfile(res.getAccess_token(),res.getOpenid());
        } else if (o instanceof WXProfile){
            bindWechat(((WXProfile)o).getUnionId());//绑定微信
        }
    }

    @Override
    public void getDataFail(Throwable e) {
        // Failures that are not ApiException close the dialog without showing any message.
        if (dialog!=null){dialog.dismiss();}
        if (e instanceof ApiException){
            toast(""+((ApiException) e).getDisplayMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(BindEvent bean){
        if (bean.getType().equals("WXEntryActivity")){
            presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
            presenter.getWXAccessToken(bean.getCode());
        }
    }

    @Override
    public void onStart(Platform platform) {

    }

    @Override
    public void onSucceed(Platform platform, UmengLogin.LoginData data) {
        // Login-listener callbacks only display results: the avatar is loaded into the logo view
        // and the fields are shown as toasts.
        ImageLoader.loadCircleImage(mLogoView, data.getIcon());
        toast("昵称：" + data.getName() + "\n" +
                "性别：" + data.getSex());
        toast("id：" + data.getId());
        toast("token：" + data.getToken());
    }

    @Override
    public void onError(Platform platform, Throwable t) {
        // The error's message is appended to the prefix "第三方登录出错：".
        toast("第三方登录出错：" + t.getMessage());
    }

    @Override
    public void onCancel(Platform platform) {
        toast("取消第三方登录");
    }
}
