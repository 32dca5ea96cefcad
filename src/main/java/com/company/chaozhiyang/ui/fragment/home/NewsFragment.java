/*
 * Shows a sortable news list with pull-to-refresh and load-more, topped by a header fed from one
 * of two "top" requests. The fragment passes itself to a Presenter as its view, so every response
 * comes back through getDataSuccess and is routed by its runtime type. Which top request runs
 * depends on the url set through setData, so setData has to be called before initData. The
 * loadMore flag is shared state: it decides whether list results are appended or replace the list,
 * and which refresh indicator gets closed.
 */
package com.company.chaozhiyang.ui.fragment.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyLazyFragment;
import com.company.chaozhiyang.http.bean.ListRes;
import com.company.chaozhiyang.http.bean.ListTopRes;
import com.company.chaozhiyang.http.bean.LiveTopRes;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.ui.adapter.ListSortHomeAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.Objects;

public class NewsFragment extends MyLazyFragment<HomeActivity> implements LoginBlock.View{
    @BindView(R.id.news_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.listRecyclerView)
    RecyclerView recyclerView;

    Presenter presenter;
    ListSortHomeAdapter adapter;

    /**
     * Category key passed to every presenter.list call; it stays empty unless setData runs first.
     */
    String type = "";

    /**
     * Selects the header source in onRefresh and is also handed to the adapter; the empty default
     * takes the livetop branch.
     */
    String url = "";

    /**
     * True only after a load-more gesture; it stays true until the next pull-to-refresh clears it,
     * so later top-result callbacks also request with true.
     */
    boolean loadMore = false;

    public NewsFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_sort;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_copy_title;
    }

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    /**
     * Must run before initData, because the adapter and the first requests read these values
     * there.
     */
    public void setData(String type, String url) {
        this.type = type;
        this.url = url;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Passing this as the view is what routes results into getDataSuccess and getDataFail.
        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());

        adapter = new ListSortHomeAdapter(getBindingActivity(), url);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }

        // requireNonNull throws if the fragment is no longer attached to an activity when initData
        // runs.
        mRefreshLayout.setRefreshHeader(new MaterialHeader(Objects.requireNonNull(getActivity())));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        // Clearing the flag first makes the coming ListRes replace the list and close the refresh
        // header, not the footer.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadMore = false;
            onRefresh();
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore = true;

                // Requests the next page directly, without asking for the header again.
                presenter.list(type, true);
            }
        });
        // First load: loadMore is still false here, so the list is replaced.
        onRefresh();
    }

    private void onRefresh() {
        // url must not be null; only the exact value "list" uses listtop, and anything else,
        // including "", uses livetop.
        if (url.equals("list")) {
            presenter.listtop(type);
        } else {
            presenter.livetop();
        }

        // The list is requested right away, independent of whether the header request succeeds.
        presenter.list(type, loadMore);
    }

    @Override
    public void getDataSuccess(Object data) {

        if (data instanceof ListRes) {
            ListRes resp = (ListRes) data;

            // Example: a load-more sets loadMore true, so the page is appended; a pull-to-refresh
            // sets it false, so the page replaces the old one.
            if (loadMore)
                adapter.addData(resp);
            else
                adapter.setData(resp);

            if (loadMore)
                mRefreshLayout.finishLoadMore();
            else
                mRefreshLayout.finishRefresh();
        } else if (data instanceof ListTopRes) {
            ListTopRes res = (ListTopRes) data;
            // An empty or null top result leaves the header count untouched and skips the extra
            // list request.
            if (res != null && res.size() > 0) {
                adapter.setDataByListTop(res);
                adapter.setHeaderCount(1);
                // Asks for the list again once the header is set, using the current flag.
                presenter.list(type, loadMore);
            }

        } else if (data instanceof LiveTopRes) {
            LiveTopRes obj = (LiveTopRes) data;
            adapter.setDataByLiveTop(obj);
            adapter.setHeaderCount(1);
            // Unlike the ListTopRes case, a LiveTopRes is applied even when it is empty.
            presenter.list(type, loadMore);
        }

    }

    @Override
    public void getDataFail(Throwable e) {
        // The flag is not checked here, so both the refresh header and the load-more footer are
        // closed.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
