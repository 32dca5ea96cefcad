/*
 * Registers a new user, or binds a phone to an account already signed in, by sending signed
 * requests through a Presenter and reacting to its LoginBlock.View callbacks. initData builds the
 * presenter and picks the mode from the BIND extra, so it has to run before any tap reaches
 * onClick. onClick either asks for an SMS code or submits the form behind a wait dialog, which
 * getDataSuccess or getDataFail closes. A LoginRes answer signs the user in and moves on to
 * HomeActivity.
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
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.InputTextHelper;
import com.company.chaozhiyang.helper.Sha256;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.ForgetPackage;
import com.company.chaozhiyang.http.bean.LoginReqPackage;
import com.company.chaozhiyang.http.bean.LoginRes;
import com.company.chaozhiyang.http.bean.OnlyStringRes;
import com.company.chaozhiyang.http.bean.RegistReq;
import com.company.chaozhiyang.http.bean.VerifyReq;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.widget.CountdownView;
import com.google.gson.Gson;

/**
 * Register with phone, SMS code and password; for a user signed in through WeChat or QQ it binds
 * the phone to that account instead.
 */
public class RegisterActivity extends MyActivity implements LoginBlock.View {
    @BindView(R.id.et_register_phone)
    EditText mPhoneView;
    @BindView(R.id.et_register_code)
    EditText mCodeView;
    @BindView(R.id.cv_register_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.et_register_password)
    EditText mPasswordView;
    @BindView(R.id.btn_register_commit)
    Button mCommitView;
    /**
     * Created in initData; every request made in onClick goes through it.
     */
    Presenter presenter;
    BaseDialog dialog;
    /** Extra: bind the phone to the account just signed in through WeChat or QQ. */
    public static final String BIND = "bind";
    /** The signed-in user's token when a phone is bound to an account, else null. */
    String token;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_register_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new InputTextHelper(mCommitView).addViews(mPhoneView, mCodeView, mPasswordView);
    }

    @Override
    protected void initData() {
        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        // The token is read from the cache only when BIND is true, so a signed-in user who opens
        // this screen without the extra still takes the register path.
        token = getIntent().getBooleanExtra(BIND, false) ? ACache.get(this).getAsString("token") : null;
        if (token != null && getTitleBar() != null) {
            getTitleBar().setTitle("绑定手机号");
        }
    }

    @OnClick({R.id.cv_register_countdown, R.id.btn_register_commit})
    public void onClick(View view) {
        String phone = mPhoneView.getText().toString();
        // Both buttons demand exactly eleven characters; a 10-digit entry, for example, is refused
        // and no request is sent. The countdown is reset whichever view was tapped.
        if (phone.length() != 11) {
            mCountdownView.resetState();
            toast(getString(R.string.phone_input_error));
            return;
        }
        if (view.getId() == R.id.cv_register_countdown) {
            LoginReqPackage loginReqPackage = new LoginReqPackage(phone);
            // The signature covers the action, the version "1" and the JSON of the package, which
            // are the same three values placed in the request, so they must change together.
            String sign = NetWorkManager.getSign("verifycode", "1", new Gson().toJson(loginReqPackage));
            presenter.verify(new VerifyReq("verifycode", "1", loginReqPackage, sign));
            // The success toast appears as soon as the request is handed to the presenter, not
            // when the server answers; a failure shows up later through getDataFail.
            toast(getString(R.string.countdown_code_send_succeed));
            return;
        }
        dialog = new WaitDialog.Builder(this).setMessage("加载中...").show();
        // Only the SHA-256 hash of the password is sent; the plain text stays in the field and is
        // reused by signIn on success.
        ForgetPackage fp = new ForgetPackage(phone, Sha256.getSHA256(mPasswordView.getText().toString()), mCodeView.getText().toString());
        // The action picks the endpoint and is also the string that is signed on the next line.
        String action = token == null ? "register" : "app/userinfo/bindmobile";
        RegistReq req = new RegistReq(action, "1", fp, NetWorkManager.getSign(action, "1", new Gson().toJson(fp)));
        if (token == null) {
            presenter.Regist(req);
        } else {
            presenter.bindmobile(token, req);
        }
    }

    @Override
    public void getDataSuccess(Object o) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // An OnlyStringRes of type "login" carries text that is written straight into the code
        // field.
        if (o instanceof OnlyStringRes && "login".equals(((OnlyStringRes) o).getType())) {
            mCodeView.setText(((OnlyStringRes) o).getMsg());
        } else if (o instanceof LoginRes) {
            // Signs in with the phone and the plain password still in the fields, then opens
            // HomeActivity and finishes this screen.
            LoginActivity.signIn(this, (LoginRes) o, mPhoneView.getText().toString(), mPasswordView.getText().toString());
            startActivityFinish(HomeActivity.class);
        }
    }

    @Override
    public void getDataFail(Throwable e) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Errors that are not an ApiException only close the dialog, with no message shown.
        if (e instanceof ApiException) {
            toast(((ApiException) e).getDisplayMessage());
        }
    }
}
