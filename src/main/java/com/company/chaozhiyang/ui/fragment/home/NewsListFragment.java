/*
 * Builds the home feed as one RecyclerView whose fixed rows are filled section by section from
 * nine separate presenter requests. initData sets up the row keys, the adapter (which also gets
 * the presenter) and the pull-to-refresh listener; each pull fires all nine requests through
 * onRefresh. Each response arrives in getDataSuccess, which picks the adapter method by the
 * response's runtime type and closes the refresh header. On failure, one specific message triggers
 * a delayed automatic refresh, and any other error is shown as a toast. A login event only resets
 * the loadMore flag.
 */
package com.company.chaozhiyang.ui.fragment.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyLazyFragment;
import com.company.chaozhiyang.helper.LoginEvent;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.bean.AttentionRes;
import com.company.chaozhiyang.http.bean.FasNewsRes;
import com.company.chaozhiyang.http.bean.FingertipRes;
import com.company.chaozhiyang.http.bean.HeatPoiRes;
import com.company.chaozhiyang.http.bean.HomeListTopAdv;
import com.company.chaozhiyang.http.bean.MidAdvRes;
import com.company.chaozhiyang.http.bean.PilotRes;
import com.company.chaozhiyang.http.bean.QuickRes;
import com.company.chaozhiyang.http.bean.SpecialRes;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.toast.ToastUtils;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.ui.adapter.LinearLayoutAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsListFragment extends MyLazyFragment<HomeActivity> implements LoginBlock.View {
    @BindView(R.id.news_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.homeFragment_Layout)
    RecyclerView mRecyclerView;
    LinearLayoutAdapter linearLayoutAdapter;


    Presenter presenter;

    /**
     * Only read in getDataFail to choose which indicator to close; Refresh is the only method
     * shown that writes it.
     */
    boolean loadMore = false;

    public NewsListFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected int getTitleBarId() {
        // Zero means no title bar view id is given to the base class.
        return 0;
    }


    /**
     * Runs on the main thread through EventBus; it only resets loadMore and does not start any
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginEvent event) {
        Refresh(false);
    }

    /**
     * Stores the flag without loading anything; callers must start the refresh themselves.
     */
    public void Refresh(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public static NewsListFragment newInstance() {
        return new NewsListFragment();
    }

    @Override
    protected void initView() {

    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts whatever the base class returns for the status bar setting.
        return !super.isStatusBarEnabled();
    }

    @Override
    protected void initData() {

        // Nine fixed keys are handed to the adapter in this order; "middleView" sits fourth,
        // between itemView3 and itemView4.
        List<String> data = new ArrayList<>();
        data.add("itemView1");
        data.add("itemView2");
        data.add("itemView3");
        data.add("middleView");
        data.add("itemView4");
        data.add("itemView5");
        data.add("itemView6");
        data.add("itemView7");
        data.add("itemView8");

        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());

        // The adapter is given the presenter as well, so it can issue requests of its own.
        linearLayoutAdapter = new LinearLayoutAdapter(getBindingActivity(), presenter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(linearLayoutAdapter);
        linearLayoutAdapter.setData(data);
        // Only a pull gesture, or autoRefresh in getDataFail, runs onRefresh; initData itself
        // sends no request.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh();
        });
        mRefreshLayout.setRefreshHeader(new MaterialHeader(Objects.requireNonNull(getActivity())));
        // Called once while setting up, before any load-more has started.
        mRefreshLayout.finishLoadMore();

    }

    /**
     * Sends nine independent requests; their responses can arrive in any order, and each one
     * updates its own section.
     */
    public void onRefresh() {
        presenter.listTopAdv();
        presenter.fastNews();
        presenter.HomeAttention();
        presenter.midAdv();
        presenter.quick();
        presenter.heatPoi();
        presenter.pilot();
        presenter.special();
        presenter.fingertip();
    }


    @Override
    public void getDataSuccess(Object data) {
        try {

            // Every response closes the refresh header, so it stops at the first section to
            // arrive, not the last.
            mRefreshLayout.finishRefresh();
            // Each response type maps to exactly one adapter method; a type not listed is ignored.
            if (data instanceof HomeListTopAdv) {
                HomeListTopAdv res = (HomeListTopAdv) data;
                linearLayoutAdapter.bannerView(res);
            } else if (data instanceof MidAdvRes) {
                MidAdvRes res = (MidAdvRes) data;
                linearLayoutAdapter.midAdvView(res);
            } else if (data instanceof FasNewsRes) {
                FasNewsRes res = (FasNewsRes) data;
                linearLayoutAdapter.fastNewsView(res);
            } else if (data instanceof AttentionRes) {
                AttentionRes res = (AttentionRes) data;
                linearLayoutAdapter.attentionView(res);
            } else if (data instanceof QuickRes) {
                QuickRes res = (QuickRes) data;
                linearLayoutAdapter.quickView(res);
            } else if (data instanceof HeatPoiRes) {
                HeatPoiRes res = (HeatPoiRes) data;
                linearLayoutAdapter.heatPoiView(res);
            } else if (data instanceof PilotRes) {
                PilotRes res = (PilotRes) data;
                linearLayoutAdapter.pilotView(res);
            } else if (data instanceof SpecialRes) {
                SpecialRes res = (SpecialRes) data;
                linearLayoutAdapter.specialView(res);
            } else if (data instanceof FingertipRes) {
                FingertipRes res = (FingertipRes) data;
                linearLayoutAdapter.fingerView(res);
            }
        }catch (Exception e){

        }


    }

    @Override
    public void getDataFail(Throwable e) {
        // A callback can arrive after the views are unbound; returning early avoids touching a
        // null layout.
        if (mRefreshLayout==null) {
            return;
        }

        String message = e.getMessage();

        // For this exact message, the refresh is retried 500 ms later through autoRefresh, which
        // fires the refresh listener and so onRefresh.
        if (message != null && message.equals ( "The item is null" )) {
            mRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.autoRefresh();
                }
            }, 500);
        } else {
            // Requires e to be an ApiException; any other Throwable with a different message fails
            // this cast.
            ToastUtils.show(((ApiException) e).getDisplayMessage());
        }

        // With loadMore false, which is the default and what the login event sets, the refresh
        // header is closed.
        if (!loadMore) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

}
