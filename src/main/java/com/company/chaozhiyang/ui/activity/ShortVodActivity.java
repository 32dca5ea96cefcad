/*
 * Shows short videos in a two-column grid, loading the first page on start and on pull-down, and
 * further pages from the footer. load() records in mLoadMore which kind of request is in flight
 * and asks the Presenter for it. getDataSuccess then replaces or appends the list, and both
 * callbacks close whichever spinner is showing.
 */
package com.company.chaozhiyang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.http.bean.ShortVodListRes;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.ui.adapter.ListVideoAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** All short videos in a grid, paged. */
public class ShortVodActivity extends MyActivity implements LoginBlock.View {
    @BindView(R.id.short_vod_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.short_vod_recyclerView)
    RecyclerView mRecyclerView;
    private ListVideoAdapter mAdapter;
    private Presenter mPresenter;
    /**
     * True while a next-page request is pending; getDataSuccess reads it to append instead of
     * replace.
     */
    private boolean mLoadMore;

    /**
     * The title extra becomes the title bar text; if the screen is started any other way, the
     * title is null.
     */
    public static void start(Context context, String title) {
        context.startActivity(new Intent(context, ShortVodActivity.class).putExtra("title", title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_short_vod;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_short_vod_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title bar can be absent, so it is checked before use.
        if (getTitleBar() != null) {
            getTitleBar().setTitle(getIntent().getStringExtra("title"));
        }
        mAdapter = new ListVideoAdapter(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> load(false));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> load(true));
    }

    @Override
    protected void initData() {
        mPresenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        // Loads the first page on open, the same as a pull-down refresh.
        load(false);
    }

    private void load(boolean more) {
        // Set before the request, so the response is routed by the kind of request made last.
        mLoadMore = more;
        mPresenter.shortVodList(more);
    }

    @Override
    public void getDataSuccess(Object object) {
        if (object instanceof ShortVodListRes) {
            if (mLoadMore) {
                mAdapter.addData((ShortVodListRes) object);
            } else {
                mAdapter.setData((ShortVodListRes) object);
            }
        }
        // Both spinners are closed whichever one started the request, and also when the response
        // is of another type.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void getDataFail(Throwable throwable) {
        // On failure the loaded videos stay; only the spinners stop.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
