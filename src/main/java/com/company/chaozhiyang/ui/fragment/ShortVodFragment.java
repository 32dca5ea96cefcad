/*
 * Displays a short-video list inside HomeActivity with pull-to-refresh and load-more. initView
 * sets up the refresh layout, creates the Presenter with this fragment as its view and starts a
 * first load. Pulls call GetData, and results come back through getDataSuccess. The loadMore
 * field, set just before each request, decides whether a result replaces the list or is appended
 * to it.
 */
package com.company.chaozhiyang.ui.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyLazyFragment;
import com.company.chaozhiyang.http.bean.ShortVodListRes;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.ui.adapter.ShortVodListAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Objects;

public class ShortVodFragment extends MyLazyFragment<HomeActivity> implements LoginBlock.View {

    @BindView(R.id.short_vod_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.short_vod_refreshLayout)
    SmartRefreshLayout vod_refreshLayout;
    ShortVodListAdapter adapter;
    Presenter presenter;
    /**
     * True while the latest request was a load-more; it is read when a response arrives, so a late
     * response is merged according to the most recent request's mode.
     */
    boolean loadMore = false;


    public static ShortVodFragment newInstance() {
        return new ShortVodFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_short_vod;
    }

    @Override
    protected void initView() {
        vod_refreshLayout.setRefreshHeader(new MaterialHeader(Objects.requireNonNull(getActivity())));
        // Lets the header be dragged up to 9 times its own height.
        vod_refreshLayout.setHeaderMaxDragRate(9);
        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        GetData(false);
        adapter = new ShortVodListAdapter(getBindingActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getBindingActivity()));
        vod_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMore = false;
                GetData(false);
                // finishRefresh runs as soon as the request is issued, not when data arrives, so
                // the header closes independently of the result.
                vod_refreshLayout.finishRefresh();
            }
        });
        vod_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // finishLoadMore(2000) closes the footer after a 2000 ms delay, whether or not the
                // page has arrived by then.
                refreshLayout.finishLoadMore(2000);
                loadMore = true;
                GetData(true);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_copy_title;
    }

    private void onRefresh() {
        presenter.shortVodList(false);
    }

    /**
     * The argument goes only to the presenter; how the result is merged depends on the loadMore
     * field, which the listeners in initView set before calling here.
     */
    public void GetData(boolean isLoadMore) {
        presenter.shortVodList(isLoadMore);
    }

    @Override
    public void getDataSuccess(Object data) {
        // Responses of other types are ignored. For example, after a pull-to-refresh loadMore is
        // false, so setData replaces the list; after a load-more it is true, so addData appends.
        if (data instanceof ShortVodListRes) {
            ShortVodListRes res = (ShortVodListRes) data;
            if (loadMore) {
                adapter.addData(res);
            } else {
                adapter.setData(res);
            }

        }
    }

    @Override
    public void getDataFail(Throwable msg) {


    }
}
