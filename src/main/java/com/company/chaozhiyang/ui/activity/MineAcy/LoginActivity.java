/*
 * Signs a user in by one of three routes and stores the result with signIn. The phone route hashes
 * the password and sends a signed login request. The WeChat route turns the code from
 * WXEntryActivity into a token, then a profile, then a signed loginwechat request. The QQ route
 * turns the SDK's answer into a profile, then a signed loginqq request. Every presenter result
 * comes back through getDataSuccess or getDataFail, which choose the next step by the result's
 * type; thirdParty records which route produced the final LoginRes.
 */
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.base.BaseDialog;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.dialog.WaitDialog;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.InputTextHelper;
import com.company.chaozhiyang.helper.LoginEvent;
import com.company.chaozhiyang.helper.Sha256;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.LoginPackage;
import com.company.chaozhiyang.http.bean.LoginPwdReq;
import com.company.chaozhiyang.http.bean.LoginQqReq;
import com.company.chaozhiyang.http.bean.LoginRes;
import com.company.chaozhiyang.http.bean.LoginWechatReq;
import com.company.chaozhiyang.http.bean.QQProfileRes;
import com.company.chaozhiyang.http.bean.TencentObject;
import com.company.chaozhiyang.http.bean.WxAccessTokenRes;
import com.company.chaozhiyang.http.bean.WxLoginPackage;
import com.company.chaozhiyang.http.bean.bindQQPackage;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.request.WXProfile;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.other.TencentHelper;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.wxapi.WXConstants;
import com.company.chaozhiyang.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.DefaultUiListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Sign in with phone and password, or with WeChat or QQ; links to register and to a forgotten password. */
public class LoginActivity extends MyActivity implements LoginBlock.View {
    @BindView(R.id.et_login_phone)
    EditText mPhoneView;
    @BindView(R.id.et_login_password)
    EditText mPasswordView;
    @BindView(R.id.btn_login_commit)
    Button mCommitView;
    /**
     * Built in initData with this screen as its view; every route calls into it, and its answers
     * arrive at getDataSuccess or getDataFail.
     */
    Presenter presenter;
    /**
     * Only the phone route sets it, so during the WeChat and QQ routes it is null or an earlier
     * dialog.
     */
    BaseDialog dialog;
    /** Set while a WeChat or QQ sign-in runs: such an account may still need a phone. */
    boolean thirdParty;

    /** Keeps a signed-in user as the app reads it back, with the plain password for the silent sign-in. */
    public static void signIn(MyActivity activity, LoginRes res, String phone, String password) {
        ACache aCache = ACache.get(activity);
        // The keys are case-sensitive as written, e.g. "Nickname" and "Userid" beside "headimg"
        // and "rndcode".
        aCache.put("token", res.getToken());
        aCache.put("Nickname", res.getNickname());
        aCache.put("Userid", res.getUserid());
        aCache.put("headimg", res.getHeadimg());
        aCache.put("rndcode", res.getRndcode());
        aCache.put("phone", phone);
        aCache.put("userpass", password);
        // The user's catalog is kept as a Gson JSON string, not as an object.
        aCache.put("catalog", new Gson().toJson(res.getUsercatalog()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_login_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new InputTextHelper(mCommitView).addViews(mPhoneView, mPasswordView);
    }

    @Override
    protected void initData() {
        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
    }

    @Override
    public void onRightClick(View v) {
        startActivity(RegisterActivity.class);
    }

    @OnClick({R.id.btn_login_commit, R.id.tv_login_forget, R.id.tv_login_wechat, R.id.tv_login_qq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login_commit:
                // Only the length is checked: any 11 characters pass, while a 10-digit number is
                // refused and no request is sent.
                if (mPhoneView.getText().length() != 11) {
                    toast(getString(R.string.phone_input_error));
                    break;
                }
                // Cleared here so that the LoginRes from this request is stored with the typed
                // phone and password.
                thirdParty = false;
                dialog = new WaitDialog.Builder(this).setMessage("登录中...").show();
                // The server receives the SHA-256 of the password, never the typed text.
                LoginPackage loginPackage = new LoginPackage(mPhoneView.getText().toString(), Sha256.getSHA256(mPasswordView.getText().toString()));
                // The sign covers the action "login", the "1" and the package's JSON; the same
                // three go into LoginPwdReq, so any change to one must be made to both.
                String sign = NetWorkManager.getSign("login", "1", new Gson().toJson(loginPackage));
                presenter.loginPwd(new LoginPwdReq("login", "1", loginPackage, sign));
                break;
            case R.id.tv_login_forget:
                startActivity(PasswordForgetActivity.class);
                break;
            case R.id.tv_login_wechat:
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo lets the later sns/userinfo call read the user's nickname,
                // picture and union id.
                req.scope = "snsapi_userinfo";
                // WeChat hands this state back with its response.
                req.state = WXEntryActivity.Session.beginLoginSession();
                WXConstants.getApi().sendReq(req);
                break;
            case R.id.tv_login_qq:
                // Only onComplete is overridden, and thirdParty is set there, once QQ has
                // answered.
                TencentHelper.getTencentInstance().login(this, "all", new DefaultUiListener() {
                    @Override
                    public void onComplete(Object response) {
                        thirdParty = true;
                        // The SDK's answer is read as JSON into TencentObject for the presenter's
                        // getQQProfile call.
                        presenter.getQQProfile(new Gson().fromJson(response.toString(), TencentObject.class));
                    }
                });
                break;
            default:
                break;
        }
    }

    /** WeChat authorised the sign-in (WXEntryActivity): its code is turned into the user's profile. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginEvent event) {
        // Set before the presenter call so that the final LoginRes is treated as a third-party
        // one.
        thirdParty = true;
        presenter.getWXAccessToken(event.getCode());
    }

    @Override
    public void getDataSuccess(Object o) {
        // The dialog is dismissed on every result, intermediate steps included.
        if (dialog != null) {
            dialog.dismiss();
        }
        // One callback serves every presenter call, so the result's type picks the step: for
        // WeChat it is WxAccessTokenRes, then WXProfile, then LoginRes; for QQ it is QQProfileRes,
        // then LoginRes.
        if (o instanceof LoginRes) {
            LoginRes res = (LoginRes) o;
            if (thirdParty) {
                // A third-party user typed no password, so the phone the server reports is stored
                // with none.
                signIn(this, res, res.getPhone(), null);
                // An account with no phone goes to RegisterActivity in bind mode instead of home;
                // it is already stored at this point, and finish removes this screen.
                if (TextUtils.isEmpty(res.getPhone())) {
                    startActivity(new Intent(this, RegisterActivity.class).putExtra(RegisterActivity.BIND, true));
                    finish();
                    return;
                }
            } else {
                // Phone and password are read from the fields again when the answer arrives, not
                // kept from the request.
                signIn(this, res, mPhoneView.getText().toString(), mPasswordView.getText().toString());
            }
            startActivityFinish(HomeActivity.class);
        } else if (o instanceof WxAccessTokenRes) {
            WxAccessTokenRes res = (WxAccessTokenRes) o;
            // The access token and openid from WeChat are used only to fetch the profile.
            presenter.getWXProfile(res.getAccess_token(), res.getOpenid());
        } else if (o instanceof WXProfile) {
            WXProfile profile = (WXProfile) o;
            // The union id, not the openid, identifies the WeChat user in the signed loginwechat
            // package.
            WxLoginPackage wx = new WxLoginPackage("", "", profile.getHeadimgurl(), profile.getNickname(), 0, profile.getUnionId(), 0);
            String sign = NetWorkManager.getSign("loginwechat", "1", new Gson().toJson(wx));
            presenter.loginWechat(new LoginWechatReq("loginwechat", "1", wx, sign));
        } else if (o instanceof QQProfileRes) {
            // Only the openid from the QQ profile goes to the server; getQQUserInfo is not called
            // here.
            bindQQPackage qq = new bindQQPackage(((QQProfileRes) o).getOpenid());
            String sign = NetWorkManager.getSign("loginqq", "1", new Gson().toJson(qq));
            presenter.loginQq(new LoginQqReq("loginqq", "1", qq, sign));
        }
    }

    @Override
    public void getDataFail(Throwable e) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Only an ApiException is shown, with its display message; any other error just closes the
        // dialog.
        if (e instanceof ApiException) {
            toast(((ApiException) e).getDisplayMessage());
        }
    }
}
