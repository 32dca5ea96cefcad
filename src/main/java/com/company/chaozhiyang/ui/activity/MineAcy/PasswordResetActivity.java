/*
 * Changes the logged-in user's password: the commit button checks that the two new-password fields
 * match, shows a wait dialog, and sends SHA-256 hashes of the old and new passwords in a signed
 * request along with the cached token. On success the reply's token, user id and rndcode overwrite
 * the values in ACache and the activity closes; on failure the server's display message is shown.
 * ACache is obtained in initData, and the InputTextHelper created in initView is released in
 * onDestroy.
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
import com.company.chaozhiyang.helper.ACacheString;
import com.company.chaozhiyang.helper.InputTextHelper;
import com.company.chaozhiyang.helper.Sha256;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.Modifypassword;
import com.company.chaozhiyang.http.bean.ModifypasswordReq;
import com.company.chaozhiyang.http.bean.mdifypasswordRes;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.google.gson.Gson;

/**
 *    desc   : 密码重置界面
 */
public class PasswordResetActivity extends MyActivity implements LoginBlock.View {

    @BindView(R.id.et_password_reset_oldpassword)
    EditText mOldpassword;

    @BindView(R.id.et_password_reset_newpassword)
    EditText mNewpassword;

    @BindView(R.id.et_password_reset_newpassword2)
    EditText mNewpassword2;

    @BindView(R.id.btn_password_reset_commit)
    Button mCommitView;

    /**
     * Must be set by initView before onDestroy runs, because onDestroy calls removeViews on it.
     */
    private InputTextHelper mInputTextHelper;
    /**
     * Set in initData; getDataSuccess writes the refreshed session values into it.
     */
    ACache aCache;
    BaseDialog dialog;
    Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_reset;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_password_reset_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mInputTextHelper = new InputTextHelper(mCommitView);
        mInputTextHelper.addViews(mOldpassword, mNewpassword, mNewpassword2);
    }

    @Override
    protected void initData() {
        aCache = ACache.get(this);
    }


    @OnClick(R.id.btn_password_reset_commit)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_password_reset_commit) {
            // Only the equality of the two new fields is checked; e.g. "abc1" and "abc2" give the
            // mismatch toast and send no request.
            if (!mNewpassword.getText().toString().equals(mNewpassword2.getText().toString())){
                toast(getString(R.string.two_password_input_error));
            }else {
                dialog = new WaitDialog.Builder(this)
                        .setMessage("加载中...")
                        .show();
                // the old password is taken from the input field
                mdifypassword(mOldpassword.getText().toString(),mNewpassword.getText().toString());
            }
        }
    }

    public void mdifypassword(String oldpassword,String newPassword){
        presenter = new Presenter(new Model(),this,SchedulerProvider.getInstance());
        Modifypassword modifypassword = new Modifypassword(Sha256.getSHA256(oldpassword),Sha256.getSHA256(newPassword));
        // The action path is both the sign's first argument and the request's action, and the sign
        // covers the JSON of the hashed body, not the plain passwords.
        String nSign = NetWorkManager.getSign("app/userinfo/modifypassword","1",new Gson().toJson(modifypassword));
        ModifypasswordReq modifypasswordReq = new ModifypasswordReq("app/userinfo/modifypassword","1",modifypassword,nSign);
        // The token from ACacheString is passed next to the signed request and is not part of the
        // signed body.
        presenter.mdifypassword(ACacheString.getToken(),modifypasswordReq);
    }

    @Override
    protected void onDestroy() {
        // Undoes the addViews call from initView before the base class tears down.
        mInputTextHelper.removeViews();
        super.onDestroy();

    }

    @Override
    public void getDataSuccess(Object o) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // A reply of any other type only closes the dialog and keeps the screen open.
        if (o instanceof mdifypasswordRes) {
            toast("密码修改成功");
            mdifypasswordRes mdifypasswordRes = (com.company.chaozhiyang.http.bean.mdifypasswordRes) o;
            // The new token, user id and rndcode replace the cached values, so later requests use
            // the session the server issued after the change.
            aCache.put("token",mdifypasswordRes.getToken());
            aCache.put("Userid",mdifypasswordRes.getUserid());
            aCache.put("rndcode",mdifypasswordRes.getRndcode());
            finish();
        }

    }

    @Override
    public void getDataFail(Throwable e) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ApiException apiException = (ApiException) e; // 强转换
        // The display message is shown as is, without the null fallback used on the
        // forgot-password screen.
        toast(apiException.getDisplayMessage());
    }
}
