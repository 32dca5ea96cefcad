/*
 * Lets a user recover a password by phone: the countdown view requests a verification code for the
 * entered number, and the commit button sends the phone, that code and the SHA-256 hash of a new
 * password. Both requests build a body object, sign its Gson JSON with NetWorkManager.getSign
 * under an action name and "1", wrap body and sign in a request, and pass it to a new Presenter
 * with this activity as the view. Replies come back through getDataSuccess and getDataFail, and
 * both close the wait dialog that was shown before the request.
 */
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.base.BaseDialog;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.dialog.WaitDialog;
import com.company.chaozhiyang.helper.InputTextHelper;
import com.company.chaozhiyang.helper.Sha256;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.ForgetPackage;
import com.company.chaozhiyang.http.bean.ForgetPwdReq;
import com.company.chaozhiyang.http.bean.LoginReqPackage;
import com.company.chaozhiyang.http.bean.OnlyStringRes;
import com.company.chaozhiyang.http.bean.VerifyReq;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.toast.ToastUtils;
import com.company.chaozhiyang.widget.CountdownView;
import com.google.gson.Gson;

/**
 *    desc   : 密码找回界面
 */
public class PasswordForgetActivity extends MyActivity implements LoginBlock.View {

    @BindView(R.id.et_password_forget_phone)
    EditText mPhoneView;

    @BindView(R.id.et_password_forget_code)
    EditText mCodeView;

    @BindView(R.id.cv_password_forget_countdown)
    CountdownView mCountdownView;

    @BindView(R.id.btn_password_forget_commit)
    Button mCommitView;

    @BindView(R.id.et_password_reset_password1)
    EditText et_password_reset_password1;

    /**
     * Wait dialog for the current request; a new one is assigned on each accepted click and
     * dismissed by either callback.
     */
    BaseDialog dialog;
    /**
     * Rebuilt on every request, so it holds the presenter of the most recent call.
     */
    Presenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_forget;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_password_forget_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Ties the commit button to the phone and code fields through InputTextHelper; the
        // new-password field is not registered with it.
        new InputTextHelper.Builder(this)
                .setMain(mCommitView)
                .addView(mPhoneView)
                .addView(mCodeView)
                .build();

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_password_forget_commit, R.id.cv_password_forget_countdown})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.cv_password_forget_countdown:
                // Any length other than 11, e.g. a 10-digit entry, calls resetState on the
                // countdown view and shows the error toast, and no request is sent.
                if (mPhoneView.getText().toString().length() != 11){
                    mCountdownView.resetState();
                    toast(getString(R.string.phone_input_error));
                }else{
                    dialog = new WaitDialog.Builder(this)
                            .setMessage("加载中...")
                            .show();
                    GetRegisterCode();
                    // The success toast appears as soon as the request is handed to the presenter,
                    // before any reply arrives.
                    toast(getString(R.string.countdown_code_send_succeed));
                }
                break;

            case R.id.btn_password_forget_commit:
                // Only the phone length is checked here; the code and the new password go out as
                // typed.
                if (mPhoneView.getText().toString().length() != 11) {
                    toast(getString(R.string.phone_input_error));
                }  else {
                    dialog = new WaitDialog.Builder(this)
                            .setMessage("加载中...")
                            .show();
                    forget();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 忘记密码-获取验证码
     */
    private void GetRegisterCode() {
        String phone = mPhoneView.getText().toString(); // 手机号

        presenter = new Presenter(new Model(),this , SchedulerProvider.getInstance());

        LoginReqPackage loginReqPackage = new LoginReqPackage(phone);
        // The sign covers the exact Gson JSON of this body, so VerifyReq must carry the same
        // object that was serialized.
        String sign = NetWorkManager.getSign("verifycode","1",new Gson().toJson(loginReqPackage));
        VerifyReq verifyReq = new VerifyReq("verifycode","1", loginReqPackage,sign);

        presenter.verify(verifyReq);

    }

    /**
     * 忘记密码 - 重置密码
     */
    public void forget() {
        String phone = mPhoneView.getText().toString(); // 手机号
        presenter = new Presenter(new Model(),this, SchedulerProvider.getInstance());
        String verifycode = mCodeView.getText().toString(); // 验证码
        String losspass = et_password_reset_password1.getText().toString(); // 重置密码
        // Only the hash of the new password is sent; phone and code are sent as entered.
        ForgetPackage fp = new ForgetPackage(phone, Sha256.getSHA256(losspass), verifycode);
        String sign = NetWorkManager.getSign("losspass","1",new Gson().toJson(fp));
        ForgetPwdReq forgetPwdReq = new ForgetPwdReq("losspass","1", fp,sign);
        presenter.ForgetPwd(forgetPwdReq);
    }

    @Override
    public void getDataSuccess(Object o) {
        if (dialog != null) {
            dialog.dismiss();
        }

        // Only an OnlyStringRes whose type is "login" changes the screen, by writing its msg into
        // the code field; any other reply just closes the dialog.
        if (o instanceof OnlyStringRes) {
            OnlyStringRes onlyStringRes = (OnlyStringRes) o;
            if (onlyStringRes.getType().equals("login")) {
                mCodeView.setText(onlyStringRes.getMsg());
            }
        }
    }

    @Override
    public void getDataFail(Throwable e) {
        if (dialog != null) {
            dialog.dismiss();
        }

        // Failures are cast to ApiException; a null display message falls back to a generic
        // network-error toast.
        ApiException apiException = (ApiException) e;
        if(apiException.getDisplayMessage()==null){
            ToastUtils.show("网络异常");
        }else{
            ToastUtils.show(apiException.getDisplayMessage());
            // Only this exact reset-confirmation message closes the activity; any other message
            // leaves the form open for another try.
            if (apiException.getDisplayMessage().equals("密码已经重置，请使用新密码登录。")){
                finish();
            }
        }
    }
}
