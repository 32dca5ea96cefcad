/*
 * Shows the reading history stored on the device through HistoryData, with an edit mode for
 * deleting picked entries or all of them. initData reads every stored entry, parses each one as
 * JSON into a MyhistoryRes and hands the list to the adapter. The delete buttons change the stored
 * data and then call initData again so the screen matches storage. No list request is made here,
 * though the LoginBlock.View callbacks still handle token-error messages.
 */
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.HistoryData;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.bean.MyhistoryRes;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.ui.adapter.HistoryAdapter;
import com.company.chaozhiyang.ui.adapter.LoadMoreOnScrollListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class HistoryActivity extends MyActivity implements LoginBlock.View {
    @BindView(R.id.rv_history)
    RecyclerView rv_history;
    private int page = 0;
    public boolean ischeck = false;
    HistoryAdapter historyAdapter;
    Presenter presenter;
    ACache aCache;

    @BindView(R.id.btn_history_del)
    Button btn_history_del;
    @BindView(R.id.btn_history_delall)
    Button btn_history_delall;
    @BindView(R.id.li_history_del)
    LinearLayout li_history_del;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_history_title;
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    LinearLayoutManager linearLayoutManager;

    @Override
    protected void initView(Bundle savedInstanceState) {
        linearLayoutManager = new LinearLayoutManager(this);
        rv_history.setLayoutManager(linearLayoutManager);
        historyAdapter = new HistoryAdapter(this);
        rv_history.setAdapter(historyAdapter);

        rv_history.addOnScrollListener(new LoadMoreOnScrollListener( linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // history is stored locally and shown in full, no paging
            }
        });

    }
    ArrayList<String> historylist= new ArrayList<>();
    /**
     * Rebuilt from storage on every initData call, so the adapter gets a fresh list after each
     * delete.
     */
    ArrayList<MyhistoryRes> historylist1= new ArrayList<>();
    @Override
    protected void initData() {
        // Starts from an empty list so repeated calls do not append the stored entries a second
        // time.
        historylist1=new ArrayList<>();
        Gson gson=new Gson();
        // Entries appear in the iteration order of the returned map; each value's string form must
        // be JSON for a MyhistoryRes.
        for (Map.Entry<String, ?> entry : HistoryData.getData(this).entrySet()) {
            Log.d("map values", entry.getKey() + ": " + entry.getValue().toString());
            MyhistoryRes res=gson.fromJson(entry.getValue().toString(),MyhistoryRes.class);
            historylist1.add(res);
        }
        historyAdapter.setData(historylist1);
        aCache = ACache.get(this);
    }


    @Override
    public void onRightClick(View view) {
        // Same toggle as the favorites screen: the first label means not editing, and any other
        // text turns edit mode off and hides the delete bar.
        if (Objects.requireNonNull(getTitleBar()).getRightView().getText().toString().equals("编辑")) {
            getTitleBar().setRightTitle("完成");
            ischeck = true;
            historyAdapter.notifyDataSetChanged();
            li_history_del.setVisibility(View.VISIBLE);
        } else {
            getTitleBar().setRightTitle("编辑");
            ischeck = false;
            historyAdapter.notifyDataSetChanged();
            li_history_del.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDataSuccess(Object result) {

    }

    @Override
    public void getDataFail(Throwable e) {
        ApiException apiException=(ApiException)e;
        // A token-error message logs out and closes the screen; a message with the other phrase is
        // only shown as a toast.
        if (apiException.getDisplayMessage().contains("token错误")){
            ACache.get(this).loginOut();
            finish();
        } else if (apiException.getDisplayMessage().contains("操作成功")){
            toast(apiException.getDisplayMessage());
        }
    }

    @OnClick({R.id.btn_history_del, R.id.btn_history_delall, R.id.li_history_del})
    public void onClick(View view) {
        // li_history_del is wired to this handler too but has no case, so clicks on the bar itself
        // do nothing.
        switch (view.getId()) {

            case R.id.btn_history_del:
                // Ids of entries whose click flag is set; when nothing is picked an empty list is
                // passed to removeData.
                List<String> ids=new ArrayList<>();
                for (MyhistoryRes res:historyAdapter.getData()){
                    if (res.isCLick()){
                        ids.add(res.getNewsid());
                    }
                }
                HistoryData.removeData(this,ids);
                // Reloads from storage so the removed entries disappear, then notifyDataSetChanged
                // redraws the list.
                initData();
                historyAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_history_delall:
                HistoryData.clearData(this);
                initData();
                historyAdapter.notifyDataSetChanged();
                // Hides the delete bar; ischeck and the title label are left as they were.
                li_history_del.setVisibility(View.GONE);
                break;
        }
    }

}
