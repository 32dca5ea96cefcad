/*
 * Screen for changing the nickname: the field starts with the cached nickname, and submitting a
 * non-empty value sends a signed modify-nickname request with the cached token. On a reply of type
 * "namerest", or a failure whose message is the exact success text, the new nickname is written to
 * the cache and the screen closes. The InputTextHelper attached in initView is detached in
 * onDestroy.
 */
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.ACacheString;
import com.company.chaozhiyang.helper.InputTextHelper;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.Namerest;
import com.company.chaozhiyang.http.bean.NamerestReq;
import com.company.chaozhiyang.http.bean.OnlyStringRes;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.toast.ToastUtils;
import com.google.gson.Gson;

public class NameResetActivity extends MyActivity implements LoginBlock.View {

    @BindView(R.id.et_name_reset)
    EditText et_name_reset;//昵称

    @BindView(R.id.btn_name_reset_commit)
    Button mCommitView;//提交按钮

    /**
     * Held in a field so onDestroy can remove the views added in initView.
     */
    private InputTextHelper mInputTextHelper;

    ACache aCache;
    Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_reset;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_name_reset_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mInputTextHelper = new InputTextHelper (mCommitView);
        mInputTextHelper.addViews(et_name_reset);

    }

    @Override
    protected void initData() {
        aCache=ACache.get(this);
        // Prefills the field with the cached nickname, so the user edits the current value.
        et_name_reset.setText(aCache.getAsString("Nickname"));

    }

    @OnClick({R.id.btn_name_reset_commit})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_name_reset_commit) {
            // Only an empty string is rejected; a nickname made only of spaces passes.
            if (TextUtils.isEmpty(et_name_reset.getText().toString())){
                toast(getString(R.string.nickname_input_error));
            }else {
                Namerest(et_name_reset.getText().toString());
            }
        }
    }

    //修改昵称请求
    public void Namerest(String namerest){
        presenter=new Presenter(new Model(),this,SchedulerProvider.getInstance());
        Namerest namerest1 = new Namerest( namerest );
        String json= new Gson().toJson(namerest1);
        // The signature is computed over the path, version "1" and the package JSON carried by the
        // request.
        String sign=NetWorkManager.getSign("app/userinfo/modifynickname","1",json);
        NamerestReq req=new NamerestReq("app/userinfo/modifynickname","1",namerest1,sign);
        presenter.namerest(ACacheString.getToken(),req);

    }

    /**
     * Relies on initView having set mInputTextHelper before the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        // 移除监听器
        mInputTextHelper.removeViews();
        super.onDestroy();
    }

    @Override
    public void getDataSuccess(Object data) {
        if (data instanceof OnlyStringRes){
            OnlyStringRes onlyStringRes= (OnlyStringRes) data;
            if (onlyStringRes.getType().equals("namerest")){
                ToastUtils.show(onlyStringRes.getMsg());
                // The cache gets the field's text read at reply time, which may differ from the
                // value that was sent.
                aCache.put("Nickname",et_name_reset.getText().toString());
                finish();
            }
        }
    }

    @Override
    public void getDataFail(Throwable tr) {
        ApiException apiException= (ApiException) tr;
        // A failure carrying exactly this message is handled like success: the cache is updated
        // and the screen closes, and the message is still toasted.
        if (apiException.getDisplayMessage().equals("昵称修改成功")){
            aCache.put("Nickname",et_name_reset.getText().toString());
            finish();
        }

        toast(apiException.getDisplayMessage());
    }
}
