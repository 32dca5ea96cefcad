/*
 * Shows the signed-in user's saved favorites as a paged list with pull-to-refresh and load-more,
 * and an edit mode for deleting the picked items or all of them. GetCollect builds a signed
 * request for one page and hands it to a Presenter, which answers through getDataSuccess or
 * getDataFail. The loadMore flag is set by the refresh or load-more listener before each call. It
 * decides which page is asked for and whether the reply replaces or extends the adapter's data.
 * Delete requests go through the same Presenter, and a failure message carrying the operation text
 * reloads page one.
 */
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.ACacheString;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.DeleteCollectionPackage;
import com.company.chaozhiyang.http.bean.DeleteCollectionReq;
import com.company.chaozhiyang.http.bean.MyfavPackage;
import com.company.chaozhiyang.http.bean.MyfavReq;
import com.company.chaozhiyang.http.bean.MyfavRes;
import com.company.chaozhiyang.http.bean.MyfavResList;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.ui.adapter.CollectAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CollectActivity extends MyActivity implements LoginBlock.View {
    @BindView(R.id.rv_collect)
    RecyclerView rv_collect;
    /**
     * Page number sent with the next or latest list request, starting at 1; GetCollect either
     * resets it to 1 or steps it forward by one.
     */
    private int page = 1;
    /**
     * Edit-mode flag, public so it can be read outside this class; onRightClick flips it together
     * with the delete bar's visibility.
     */
    public boolean ischeck = false;
    CollectAdapter collectAdapter;
    Presenter presenter;
    ACache aCache;

    @BindView(R.id.btn_collect_del)
    Button btn_collect_del;
    @BindView(R.id.btn_collect_delall)
    Button btn_collect_delall;
    @BindView(R.id.li_collect_del)
    LinearLayout li_collect_del;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }
    @Override
    protected int getTitleId() {
        return R.id.tb_collect_title;
    }
    /**
     * Set by the refresh and load-more listeners just before GetCollect, and read again by
     * getDataSuccess to choose between setData and addData, so changing it while a request is in
     * flight sends the reply down the other branch.
     */
    boolean loadMore=false;
    @BindView(R.id.tv_collect_refreshLayout)
    SmartRefreshLayout tv_collect_refreshLayout;
    @Nullable
    @org.jetbrains.annotations.Nullable
    LinearLayoutManager linearLayoutManager;
    @Override
    protected void initView(Bundle savedInstanceState) {
        linearLayoutManager = new LinearLayoutManager(this);
        rv_collect.setLayoutManager(linearLayoutManager);
        collectAdapter = new CollectAdapter(this);
        rv_collect.setAdapter(collectAdapter);

        tv_collect_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMore=false;
                GetCollect();
                // Ends the refresh animation right after the request is issued; getDataSuccess
                // calls finishRefresh again once page one arrives.
                tv_collect_refreshLayout.finishRefresh();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore=true;
                    GetCollect();

            }
        });
    }

    @Override
    protected void initData() {
        aCache = ACache.get(this);
        GetCollect();

    }


    /**
     * Example: after the first load page is 1; a load-more makes it 2; a failed load-more brings
     * it back to 1 in getDataFail; the next load-more asks for 2 again.
     */
    private void GetCollect() {
        if (!loadMore){
            page=1;
        }else{
            page++;
        }
        // A new Presenter is made for every request, and the delete listeners read this field only
        // when clicked, so they always use the latest one.
        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        // Asks for pages of 10 items.
        MyfavPackage myfavPackage=new MyfavPackage(page,10);
        // The sign covers the path, the "1" value and the JSON of this exact package, and the same
        // package is sent in the request, so it must not change between signing and sending.
        String sign = NetWorkManager.getSign("app/favorites/myfav", "1",new Gson().toJson(myfavPackage));
        MyfavReq req = new MyfavReq("app/favorites/myfav", "1", myfavPackage, sign);
        presenter.Myfav(ACacheString.getToken(), req);
    }

    @Override
    public void onRightClick(View view) {
        // The right-hand title text holds the mode: the first label means not editing, so a click
        // enters edit mode, and any other text leaves it. Throws NullPointerException if there is
        // no title bar.
        if (Objects.requireNonNull(getTitleBar()).getRightView().getText().toString().equals("编辑")) {
            getTitleBar().setRightTitle("完成");
            ischeck = true;
            collectAdapter.notifyDataSetChanged();
            li_collect_del.setVisibility(View.VISIBLE);
        } else {
            getTitleBar().setRightTitle("编辑");
            ischeck = false;
            collectAdapter.notifyDataSetChanged();
            li_collect_del.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDataSuccess(Object result) {
        // Results of any other type are ignored here.
        if (result instanceof MyfavResList) {
            MyfavResList list = (MyfavResList) result;
            if (loadMore){
                collectAdapter.addData(list);
                tv_collect_refreshLayout.finishLoadMore();
            }else{
                collectAdapter.setData(list);
                tv_collect_refreshLayout.finishRefresh();
            }

            // Both delete listeners are set again on every successful list reply, replacing the
            // ones set before.
            btn_collect_del.setOnClickListener(view -> {
                List<String> ids=new ArrayList<>();
                // Collects the news ids of items whose click flag is set; with nothing picked an
                // empty list is sent.
                for (MyfavRes res:collectAdapter.getData()){
                    if (res.isCLick()){
                        ids.add(res.getNewsid());
                    }
                }

                // Sends 0 with the picked ids, while delete-all below sends 1 with no id list.
                DeleteCollectionPackage deleteCollectionPackage=new DeleteCollectionPackage(0,ids);
                String sign = NetWorkManager.getSign("app/favorites/del", "1",new Gson().toJson(deleteCollectionPackage));
                DeleteCollectionReq deleteCollectionReq=new DeleteCollectionReq("app/favorites/del","1",deleteCollectionPackage,sign);
                presenter.deleteCollect(ACacheString.getToken(), deleteCollectionReq);
            });

            btn_collect_delall.setOnClickListener(view -> {
                DeleteCollectionPackage deleteCollectionPackage=new DeleteCollectionPackage(1,null);
                String sign = NetWorkManager.getSign("app/favorites/del", "1",new Gson().toJson(deleteCollectionPackage));
                DeleteCollectionReq deleteCollectionReq=new DeleteCollectionReq("app/favorites/del","1",deleteCollectionPackage,sign);
                presenter.deleteCollect(ACacheString.getToken(), deleteCollectionReq);
            });

        }
    }

    @Override
    public void getDataFail(Throwable e) {
        // A page that failed while the footer was loading is asked for again on the next
        // load-more.
        if (tv_collect_refreshLayout.isLoading()) {
            page--;
            tv_collect_refreshLayout.finishLoadMore(false);
        }
        // Only ApiException messages are examined; any other failure just ends the load-more state
        // above.
        if (e instanceof ApiException){
            // A token-error message logs the user out through ACache and closes the screen.
            if (((ApiException) e).getDisplayMessage().contains("token错误")){
                ACache.get(this).loginOut();
                finish();
            } else if (((ApiException) e).getDisplayMessage().contains("操作成功")){
                toast(((ApiException) e).getDisplayMessage());
                loadMore=false;
                GetCollect();
            }
        }


    }
}
