/*
 * Screen that deletes the signed-in user's account after the user enters a phone number, password
 * and SMS verification code. The countdown view sends a verify-code request for the phone. The
 * commit button sends a delete-user request carrying the password's SHA-256 digest and the code,
 * signed with NetWorkManager.getSign and sent with the cached token. Both requests go through a
 * Presenter that answers in getDataSuccess or getDataFail. When a deletion is reported, the cached
 * login is cleared and HomeActivity replaces this screen; aCache, set in initData, is read in both
 * callbacks.
 */
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.helper.Sha256;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.ACacheString;
import com.company.chaozhiyang.helper.InputTextHelper;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.DeletUserPackage;
import com.company.chaozhiyang.http.bean.DeleteUserReq;
import com.company.chaozhiyang.http.bean.LoginReqPackage;
import com.company.chaozhiyang.http.bean.LoginRes;
import com.company.chaozhiyang.http.bean.OnlyStringRes;
import com.company.chaozhiyang.http.bean.VerifyReq;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.toast.ToastUtils;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.widget.CountdownView;
import com.google.gson.Gson;

public class LogoutActivity extends MyActivity implements LoginBlock.View {

    @BindView(R.id.et_logout_phone)
    EditText mPhoneView;//手机号
    @BindView(R.id.et_logout_password)
    EditText mPasswordView;//密码
    @BindView(R.id.et_logout_code)
    EditText et_logout_code;//验证码
    @BindView(R.id.btn_logout_commit)
    Button mCommitView;//注销按钮

    @BindView(R.id.cv_logout_countdown)
    CountdownView cv_logout_countdown;//发送验证码

    /**
     * Cache used to clear the login once the account is reported deleted; it stays null until
     * initData runs.
     */
    ACache aCache;

    /**
     * A new Presenter replaces this one on every request, so only the latest is held.
     */
    Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_logout_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the phone and password fields are handed to the helper with the commit button; the
        // code field is not added.
        new InputTextHelper.Builder(this)
                .setMain(mCommitView)
                .addView(mPhoneView)
                .addView(mPasswordView)
                .build();
    }

    @Override
    protected void initData() {
        aCache=ACache.get(this);
    }

    @Override
    public void onRightClick(View v) {
        // The title bar's right action opens RegisterActivity without closing this screen.
        startActivity(RegisterActivity.class);
    }

    private void GetRegisterCode(){
        String phone = mPhoneView.getText().toString();

        presenter=new Presenter(new Model(),this, SchedulerProvider.getInstance());
        LoginReqPackage loginPackage = new LoginReqPackage(phone );
        // The signature is computed over "verifycode", version "1" and the same Gson JSON of the
        // package that the VerifyReq carries.
        VerifyReq req=new VerifyReq("verifycode","1",loginPackage,NetWorkManager.getSign("verifycode","1",new Gson().toJson(loginPackage)));
        presenter.verify(req);
    }

    //注销
    public void Logout(String password ,String code){

        presenter=new Presenter(new Model(),this,SchedulerProvider.getInstance());
        // The password is not sent as typed; only its SHA-256 digest goes into the package,
        // together with the code.
        DeletUserPackage deletePackage = new DeletUserPackage(Sha256.getSHA256(password) ,code );
        String json= new Gson().toJson(deletePackage);
        // The signature covers the path, version "1" and this JSON, so the package must not change
        // after this line.
        String sign=NetWorkManager.getSign("app/userinfo/deleteuser","1",json);
        DeleteUserReq req=new DeleteUserReq("app/userinfo/deleteuser","1",deletePackage,sign);
        // The cached token authorises the call; the outcome arrives later through getDataSuccess
        // or getDataFail.
        presenter.deleteuser(ACacheString.getToken(),req);
    }
    @Override
    public void getDataSuccess(Object data) {
       // Replies are told apart by class first, then OnlyStringRes by its type string:
       // "deleteuser" ends the session, while "login" only shows the message.
       if (data instanceof OnlyStringRes){
           OnlyStringRes onlyStringRes= (OnlyStringRes) data;
            if (onlyStringRes.getType().equals("deleteuser")){
                ToastUtils.show(onlyStringRes.getMsg());
                if (TextUtils.isEmpty(aCache.getAsString("Userid"))){
                }


                // The cached login is cleared before the jump to HomeActivity.
                aCache.loginOut();

                startActivityFinish(HomeActivity.class);


            }else if (onlyStringRes.getType().equals("login")){
                ToastUtils.show(onlyStringRes.getMsg());

            }

       }else if (data instanceof LoginRes){
           LoginRes loginRes= (LoginRes) data;
           // A LoginRes only shows its nickname as a toast.
           ToastUtils.show(loginRes.getNickname());
       }
    }

    @Override
    public void getDataFail(Throwable tr) {
        // The cast assumes every failure handed here is an ApiException.
        ApiException apiException= (ApiException) tr;
        // A failure whose message equals this exact text is handled as a completed deletion: the
        // cache is cleared and the screen goes home before the message is shown.
        if (apiException.getDisplayMessage().equals("账户注销成功。")){
            aCache.loginOut();
            startActivityFinish(HomeActivity.class);
        }
        // The message is shown in both cases, after any navigation has started.
        toast(apiException.getDisplayMessage());
    }

    @OnClick({R.id.btn_logout_commit, R.id.cv_logout_countdown})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_logout_commit:
                // A phone number passes only at exactly 11 characters. Checks run in the order
                // phone, password, code, and only the first failure is toasted; for example, a
                // 10-digit phone with an empty password shows only the phone error.
                if (mPhoneView.getText().toString().length()!=11){
                    toast(getString(R.string.phone_input_error));
                }else if (mPasswordView.getText().toString().length()==0){
                    toast(getString(R.string.password_input_error));
                } else if (et_logout_code.getText().toString().length()==0){
                    toast(getString(R.string.register_send_code));
                }else {
                    // The request is only started here; the screen goes home once the server
                    // reports the account deleted, and stays open to show a failure.
                    Logout(mPasswordView.getText().toString(),et_logout_code.getText().toString());
                }
                break;
            case R.id.cv_logout_countdown: {
                // With a wrong-length number, the countdown is reset so it does not keep running
                // when no code was requested.
                if (mPhoneView.getText().toString().length()!=11){
                    cv_logout_countdown.resetState();
                    toast(getString(R.string.phone_input_error));
                }else {
                    GetRegisterCode();
                    // This toast appears as soon as the request is started, before the server has
                    // answered.
                    toast(getString(R.string.countdown_code_send_succeed));
                }

                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Swipe-back is turned off for this screen.
        return false;
    }


}
