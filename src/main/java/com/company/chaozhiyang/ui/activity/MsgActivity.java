/*
 * Lists the user's messages and supports deleting one or clearing all. GetMsg and Delmsg each
 * build a fresh presenter and send a signed request with the cached token. The last list received
 * is kept in mymsgRes, and Delmsg turns an adapter position into an item id through it. A list
 * reply reaches getDataSuccess. A delete result reaches getDataFail; when its message carries the
 * success text, the list reloads from index 1.
 */
package com.company.chaozhiyang.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.dialog.MessageDialog;
import com.company.chaozhiyang.helper.ACacheString;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.DelMsgPackage;
import com.company.chaozhiyang.http.bean.DelmsgReq;
import com.company.chaozhiyang.http.bean.MyfavPackage;
import com.company.chaozhiyang.http.bean.MymsgReq;
import com.company.chaozhiyang.http.bean.MymsgResList;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.ui.adapter.MsgAdapter;
import com.company.chaozhiyang.widget.SlideRecyclerView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Objects;

public class MsgActivity extends MyActivity implements LoginBlock.View {
    @BindView(R.id.message)
    SlideRecyclerView message;
    @BindView(R.id.message_refresh)
    SmartRefreshLayout message_refresh;
    @BindView(R.id.li_no_msg)
    LinearLayout li_no_msg;
    private int page = 0;
    LinearLayoutManager linearLayoutManager;
    Presenter presenter;
    MsgAdapter msgAdapter;
    /**
     * The most recent list reply; Delmsg reads item ids from it by position, so a list must be
     * loaded before any delete.
     */
    MymsgResList mymsgRes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_message_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        linearLayoutManager = new LinearLayoutManager(this);
        message.setLayoutManager(linearLayoutManager);
        msgAdapter = new MsgAdapter(this);
        msgAdapter.setOnItemClickListener(new MsgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Row clicks delete that single message with type 0.
                Delmsg(position, 0);
            }
        });
        message.setAdapter(msgAdapter);
    }

    @Override
    protected void initData() {
        GetMsg(1);
    }

    private void GetMsg(int startindex) {
        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        // Requests 10 messages starting at startindex; initData and a reload after deletion both
        // pass 1.
        MyfavPackage myfavPackage = new MyfavPackage(startindex, 10);
        // The sign covers path, version "1" and the package JSON, and must match the values put
        // into the request.
        String sign = NetWorkManager.getSign("app/messanger/list", "1", new Gson().toJson(myfavPackage));
        MymsgReq mymsgReq = new MymsgReq("app/messanger/list", "1", myfavPackage, sign);
        presenter.Mymsg(ACacheString.getToken(), mymsgReq);
        page = startindex + 1;

    }

    @Override
    public void getDataSuccess(Object data) {
        // Every success reply is cast to MymsgResList, so only list requests are expected to
        // succeed here.
        mymsgRes = (MymsgResList) data;
        if (!mymsgRes.isEmpty()) {
            msgAdapter.setData(mymsgRes);
            li_no_msg.setVisibility(View.GONE);
        } else {
            // For an empty list the right title is cleared, the refreshing list is hidden and the
            // empty-state layout is shown.
            Objects.requireNonNull(getTitleBar()).setRightTitle("");
            message_refresh.setVisibility(View.GONE);
            li_no_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getDataFail(Throwable th) {
        // The throwable is cast to ApiException, so the presenter is expected to deliver only that
        // type here.
        ApiException exception = (ApiException) th;
        // A delete result comes back through this path; when its text contains the success phrase,
        // the open row menu is closed and the first page is reloaded.
        if (exception.getDisplayMessage().contains("删除成功!")) {
            toast(exception.getDisplayMessage());
            message.closeMenu();
            GetMsg(1);
        } else {
            toast(exception.getDisplayMessage());
        }
    }

    // 标题栏点击清空
    @Override
    public void onRightClick(View v) {
        // The right title's text picks the action: "清空" asks for confirmation to clear all; any
        // other text resets the title to "编辑".
        if (Objects.requireNonNull(getTitleBar()).getRightView().getText().toString().equals("清空")) {
            new MessageDialog.Builder(this)
                    .setMessage("确定清空消息吗?")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            // Clearing sends type 1 with the id of the first message in mymsgRes.
                            Delmsg(0, 1);
                        }

                        @Override
                        public void onCancel(Dialog dialog) {

                        }
                    })
                    .show();
            msgAdapter.notifyDataSetChanged();
        } else {
            getTitleBar().setRightTitle("编辑");
            msgAdapter.notifyDataSetChanged();
        }
    }


    private void Delmsg(int position, int type) {
        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        // position indexes mymsgRes, so it must refer to the list that was last loaded.
        DelMsgPackage delMsgPackage = new DelMsgPackage(mymsgRes.get(position).getIndexid(), type);
        String sign = NetWorkManager.getSign("app/messanger/del", "1", new Gson().toJson(delMsgPackage));
        DelmsgReq delmsgReq = new DelmsgReq("app/messanger/del", "1", delMsgPackage, sign);
        presenter.Delmsg(ACacheString.getToken(), delmsgReq);
        page++;

    }

}
