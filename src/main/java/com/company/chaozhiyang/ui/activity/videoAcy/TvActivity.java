/*
 * Shows a paged TV list for the index id passed in through the launching intent, with
 * pull-to-refresh and load-more. initData builds the presenter with this activity as its view and
 * asks for the first page. The refresh and load-more listeners set the loadMore flag and call
 * GetData again. The presenter answers through getDataSuccess or getDataFail, and getDataSuccess
 * reads loadMore to choose between replacing the rows under a fresh header and appending them. On
 * success the loading dialog and both refresh indicators are closed.
 */
package com.company.chaozhiyang.ui.activity.videoAcy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.bar.TitleBar;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.dialog.WaitDialog;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.bean.TvlivelistRes;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.ui.adapter.video.TvListActAdapter;
import com.company.chaozhiyang.ui.adapter.video.WrapRecyclerAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Objects;

public class TvActivity extends MyActivity implements LoginBlock.View {

    @BindView(R.id.rv_tvlist)
    RecyclerView rv_tvlist;
    @BindView(R.id.tv_tvlist_refreshLayout)
    SmartRefreshLayout tv_tvlist_refreshLayout;
    @BindView(R.id.tb_tv_title)
    TitleBar tb_tv_title;
    TvListActAdapter adapter;
    public String Indexid;
    public boolean ischeck = false;
    public String Title;
    /**
     * Set by the refresh and load-more listeners just before each request and read by
     * getDataSuccess; the first load leaves it false, so the first page replaces the rows.
     */
    boolean loadMore = false;
    Presenter presenter;
    /**
     * Created in initData only after the first request is sent, which is why both callbacks check
     * it for null before dismissing.
     */
    WaitDialog.Builder loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tv;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_tv_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rv_tvlist.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv_tvlist.setLayoutManager(new LinearLayoutManager(this));
        // getDataSuccess keeps calling setData and addData on this same instance, with or without
        // a wrapper around it.
        adapter = new TvListActAdapter(getActivity());
        rv_tvlist.setAdapter(adapter);
        tv_tvlist_refreshLayout.setRefreshHeader(new MaterialHeader(Objects.requireNonNull(getActivity())));
        tv_tvlist_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMore = false;
                GetData(Indexid, false);
            }
        });
        tv_tvlist_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore = true;
                GetData(Indexid, true);
            }
        });
    }

    @Override
    protected void initData() {
        // The presenter must exist before GetData runs, since GetData forwards straight to it;
        // passing this makes the activity the view that receives getDataSuccess and getDataFail.
        presenter = new Presenter(new Model(),
                this, SchedulerProvider.getInstance());
        // Indexid is read before the first request and reused by both listeners for every later
        // page.
        Indexid = getIntent().getStringExtra("Indexid");
        Title = getIntent().getStringExtra("Title");
        GetData(Indexid, false);
        tb_tv_title.setTitle(Title);
        loadingDialog = new WaitDialog.Builder(this);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * ismorepage tells the presenter whether to fetch a further page (true) or start over (false);
     * the result comes back through getDataSuccess or getDataFail rather than as a return value.
     */
    public void GetData(String Indexid, boolean ismorepage) {
        presenter.tvlist(Indexid, ismorepage, "", "");
    }

    @Override
    public void getDataSuccess(Object response) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // A response of any other type only closes the dialog; the refresh indicators are not
        // finished in that case.
        if (response instanceof TvlivelistRes) {
            TvlivelistRes entity = (TvlivelistRes) response;
            // The header is inflated with the list as parent but not attached (false), so its
            // layout params suit the list; it is only put on screen by a full refresh.
            View headView = LayoutInflater.from(this).inflate(R.layout.head_layout, rv_tvlist, false);
            TextView tv_title = headView.findViewById(R.id.tv_title);
            TextView tv_content = headView.findViewById(R.id.tv_content);
            tv_title.setText(entity.getTitle());
            tv_content.setText(entity.getContent());
            // Load-more appends the page to the rows already shown and keeps the header that is
            // already there.
            if (loadMore) {
                adapter.addData(entity.getList());
                if (tv_tvlist_refreshLayout != null) {
                    tv_tvlist_refreshLayout.finishRefresh();
                    tv_tvlist_refreshLayout.finishLoadMore();
                }
            } else {
                adapter.setData(entity.getList());
                if (tv_tvlist_refreshLayout != null) {
                    tv_tvlist_refreshLayout.finishRefresh();
                    tv_tvlist_refreshLayout.finishLoadMore();
                }
                // Each full refresh builds a new wrapper around the same adapter and sets it on
                // the list, which puts the new header, with this response's title and content,
                // above the replaced rows.
                WrapRecyclerAdapter wrap_adapter = new WrapRecyclerAdapter(adapter);
                rv_tvlist.setAdapter(wrap_adapter);
                wrap_adapter.addHeaderView(headView);
            }
        }
    }

    @Override
    public void getDataFail(Throwable e) {
        // The failure is cast to ApiException to read its display message.
        ApiException exceptionMsg = (ApiException) e;
        // A message containing the first marker clears the stored login through ACache and closes
        // this screen; any other message is shown as a toast.
        if (exceptionMsg.getDisplayMessage().contains("token错误")) {
            ACache.get(this).loginOut();
            finish();
        } else if (exceptionMsg.getDisplayMessage().contains("操作成功")) {
            toast(exceptionMsg.getDisplayMessage());
        } else {
            toast(exceptionMsg.getDisplayMessage());
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Both indicators stop, as on success, so a failed pull can be tried again.
        tv_tvlist_refreshLayout.finishRefresh(false);
        tv_tvlist_refreshLayout.finishLoadMore(false);
    }
}
