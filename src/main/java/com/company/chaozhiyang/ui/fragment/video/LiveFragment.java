/*
 * Shows a live list that supports pull-to-refresh and paged load-more through one LiveAdapter. The
 * loadMore field records which gesture started the current request. getDataSuccess reads it to
 * either replace the adapter's data or append to it, and then ends the matching animation.
 * initView creates the single presenter and binds the adapter, and initData then requests the
 * first page. On failure the footer is reset, and the display message decides between logging out,
 * showing a toast, or doing nothing.
 */
package com.company.chaozhiyang.ui.fragment.video;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyLazyFragment;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.bean.liveListRes;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.ui.activity.CopyActivity;
import com.company.chaozhiyang.ui.adapter.LiveAdapter;
import com.company.chaozhiyang.ui.adapter.video.LiveListAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Objects;

public class LiveFragment extends MyLazyFragment<CopyActivity> implements LoginBlock.View {


    @BindView(R.id.live_rcy)
    RecyclerView live_rcy;
    @BindView(R.id.short_live_refreshLayout)
    SmartRefreshLayout short_live_refreshLayout;
    Presenter presenter;
    /**
     * Must be set before each request, because getDataSuccess reads it when the reply arrives, not
     * when the request was sent.
     */
    boolean loadMore=false;
    LiveListAdapter liveListAdapter;
    LiveAdapter adapter;


    public static LiveFragment newInstance() {
        return new LiveFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_copy_title;
    }

    @Override
    protected void initView() {
        // Created in initView because initData and both listeners call GetLiveList, which uses
        // this field.
        presenter=new Presenter(new Model(),this,SchedulerProvider.getInstance());
        // getDataSuccess ignores any reply to this request that is not a liveListRes.
        presenter.shortVodList(false);
        adapter=new LiveAdapter(getActivity());
        live_rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        short_live_refreshLayout.setRefreshHeader(new MaterialHeader(Objects.requireNonNull(getActivity())));
        short_live_refreshLayout.setHeaderMaxDragRate(9);
        //设置下拉刷新
        short_live_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset so that the reply replaces the list instead of appending to it.
                loadMore=false;
                GetLiveList(loadMore);
                short_live_refreshLayout.finishRefresh();
            }
        });

        short_live_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The reply will be appended. finishLoadMore is called only from getDataSuccess or
                // getDataFail, so the footer keeps spinning until one of them runs.
                loadMore=true;
                GetLiveList(loadMore);
            }
        });
        live_rcy.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        GetLiveList(false);

    }

    private void GetLiveList(boolean loadMore) {
        presenter.liveList(loadMore);
    }

    @Override
    public void getDataSuccess(Object data) {
        if (data instanceof liveListRes){
            liveListRes res = (liveListRes) data;
            // After a pull the flag is false, so setData replaces the rows and the header is
            // closed. After a footer load it is true, so addData appends the page and the footer
            // is closed.
            if (loadMore){
                adapter.addData(res);
                short_live_refreshLayout.finishLoadMore();
            }else {
                adapter.setData(res);
                short_live_refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void getDataFail( Throwable e) {
        // A failed page stops the footer, so it can be pulled again.
        short_live_refreshLayout.finishLoadMore(false);
        ApiException exception = (ApiException) e;
        // A message containing the token-error text clears the cached login and closes the screen.
        // A message containing the operation-succeeded text is only shown as a toast, and any
        // other message is dropped.
        if (exception.getDisplayMessage().contains("token错误")){
            ACache.get(getActivity()).loginOut();
            finish();
        }else if (exception.getDisplayMessage().contains("操作成功")){
            toast(exception.getDisplayMessage());
        }
    }
}
