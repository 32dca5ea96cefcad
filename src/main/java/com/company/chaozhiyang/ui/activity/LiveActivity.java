/*
 * Shows a list of live items that can be refreshed and paged. Each load is a presenter request
 * whose reply arrives in getDataSuccess. The shared loadMore flag decides whether a reply replaces
 * the list or is appended to it. Pull-to-refresh and initData both reload the first page through
 * GetLiveList. Load-more asks for the next batch with liveList(true).
 */
package com.company.chaozhiyang.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.http.bean.liveListRes;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.ui.adapter.LiveAdapter;
import com.company.chaozhiyang.ui.adapter.video.LiveListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class LiveActivity extends MyActivity implements LoginBlock.View {
    @BindView(R.id.live_rcy)
    RecyclerView live_rcy;
    @BindView(R.id.short_live_refreshLayout)
    SmartRefreshLayout short_live_refreshLayout;
    LiveAdapter adapter;
    Presenter presenter;
    LiveListAdapter videoListAdapter;
    /**
     * Set just before each request: true means append the reply, false means replace the list.
     */
    boolean loadMore;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_live_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        // Only a liveListRes reply is acted on in getDataSuccess; any other reply type is dropped.
        presenter.shortVodList(false);
        adapter = new LiveAdapter(getActivity());
        live_rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        short_live_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                GetLiveList();
                // The refresh indicator closes at once and does not wait for the reply.
                short_live_refreshLayout.finishRefresh();
            }
        });
        short_live_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // SmartRefreshLayout closes the load-more footer after 2000 ms, whatever the
                // reply.
                refreshLayout.finishLoadMore(2000);
                // The flag must be set before the request so that its reply is appended.
                loadMore = true;
                presenter.liveList(true);
            }
        });
        live_rcy.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        GetLiveList();
    }

    private void GetLiveList() {
        // A fresh presenter is built for each reload, and loadMore is reset so the reply replaces
        // the list.
        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        loadMore = false;
        presenter.liveList(false);
    }

    @Override
    public void getDataSuccess(Object data) {
        if (data instanceof liveListRes) {
            liveListRes liveListRes = (liveListRes) data;
            if (loadMore) {
                adapter.addData(liveListRes);
            } else {
                adapter.setData(liveListRes);
            }

        }
    }

    @Override
    public void getDataFail(Throwable th) {

    }
}
