/*
 * Shows a publisher's news list and lets the user subscribe or unsubscribe. initView reads the
 * extras and wires the adapter and the pull-to-refresh and load-more listeners to load; initData
 * builds the presenter and loads the first page. List pages and the subscribe reply both come back
 * through the LoginBlock.View callbacks, and mLoadMore tells those callbacks whether to replace
 * the list or append to it. Tapping an item stores it in the reading history before opening it in
 * WebActivity.
 */
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.ACacheString;
import com.company.chaozhiyang.helper.HistoryData;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.AddsubscribePackage;
import com.company.chaozhiyang.http.bean.AddsubscribeReq;
import com.company.chaozhiyang.http.bean.newListRes;
import com.company.chaozhiyang.http.bean.newListResItem;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.image.ImageLoader;
import com.company.chaozhiyang.ui.activity.WebActivity;
import com.company.chaozhiyang.ui.adapter.czy.CzynewsListAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A publisher's page (extras Pubname, headimg, indexid, type): its news, paged, and subscribing.
 * type "MysubResList" opens it as one of my subscriptions.
 */
public class SubListActivity extends MyActivity implements LoginBlock.View {
    @BindView(R.id.iv_sublist_head)
    ImageView mHeadView;
    @BindView(R.id.tv_sublist_name)
    TextView mNameView;
    @BindView(R.id.btn_sublist_subscribe)
    Button mSubscribeView;
    @BindView(R.id.sublist_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_sublist_news)
    RecyclerView mNewsView;
    /**
     * One list shared with the adapter, so the callbacks change it in place and then notify the
     * adapter.
     */
    private final newListRes mNews = new newListRes();
    private CzynewsListAdapter mAdapter;
    private Presenter mPresenter;
    private String mIndexid;
    /**
     * mSubscribed flips after each successful toggle. mLoadMore remembers what the last load asked
     * for, so a reply is appended only when it answers a load-more.
     */
    private boolean mSubscribed, mLoadMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sublist;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_sublist_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mIndexid = getIntent().getStringExtra("indexid");
        mSubscribed = "MysubResList".equals(getIntent().getStringExtra("type"));
        String name = getIntent().getStringExtra("Pubname");
        if (getTitleBar() != null) {
            getTitleBar().setTitle(name);
        }
        mNameView.setText(name);
        ImageLoader.loadCircleImage(mHeadView, "https://api.newsapp.example/" + getIntent().getStringExtra("headimg"));
        showSubscribed();
        mAdapter = new CzynewsListAdapter(this, mNews);
        // The position indexes mNews directly, which is the same list the adapter draws.
        mAdapter.setOnItemClickListener((recyclerView, itemView, position) -> open(mNews.get(position)));
        mNewsView.setLayoutManager(new LinearLayoutManager(this));
        mNewsView.setAdapter(mAdapter);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> load(false));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> load(true));
    }

    @Override
    protected void initData() {
        mPresenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        load(false);
    }

    /**
     * Paging for a load-more is left to the presenter; this method only records the mode for
     * getDataSuccess.
     */
    private void load(boolean more) {
        mLoadMore = more;
        mPresenter.newspublisherListNoLogin(mIndexid, more);
    }

    private void showSubscribed() {
        mSubscribeView.setText(mSubscribed ? "已订阅" : "订阅");
    }

    @OnClick(R.id.btn_sublist_subscribe)
    public void onClick(View view) {
        String token = ACacheString.getToken();
        // A token alone is not enough: the cache must also report a login, otherwise the login
        // screen opens and nothing is sent.
        if (TextUtils.isEmpty(token) || !ACache.get(this).isLogin()) {
            startActivity(LoginActivity.class);
            return;
        }
        // Sends 0 to unsubscribe when already subscribed and 1 to subscribe otherwise; the button
        // text changes only when the reply arrives.
        AddsubscribePackage ap = new AddsubscribePackage(mIndexid, mSubscribed ? 0 : 1);
        String sign = NetWorkManager.getSign("app/publisher/subscribe", "1", new Gson().toJson(ap));
        mPresenter.AddsubscribeR(token, new AddsubscribeReq("app/publisher/subscribe", "1", ap, sign));
    }

    /** Opens an article and records it in the reading history. */
    private void open(newListResItem item) {
        JSONObject history = new JSONObject();
        try {
            history.put("title", item.getTitle());
            history.put("webimg", item.getWebimg());
            history.put("isref", item.getIsref());
            history.put("ref", item.getRef());
            history.put("url", item.getUrl());
            history.put("newsid", item.getIndexid());
        } catch (JSONException ignored) {
        }
        HistoryData.setData(this, item.getIndexid(), history.toString());
        // When isref is "1" the item's own ref is opened; otherwise the link is built, so url
        // "abc" with indexid "42" gives ".../news/abc_42.html".
        WebActivity.start(this, "1".equals(item.getIsref()) ? item.getRef()
                : "http://www.news-portal.example/news/" + item.getUrl() + "_" + item.getIndexid() + ".html");
    }

    @Override
    public void getDataSuccess(Object object) {
        if (object instanceof newListRes) {
            if (!mLoadMore) {
                // A refresh replaces the list, while a load-more appends to it.
                mNews.clear();
            }
            mNews.addAll((newListRes) object);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefresh();
            // Reports that no more data is left when a page holds fewer than ten items; a page of
            // seven items, for example, stops any further load-more.
            mRefreshLayout.finishLoadMore(0, true, ((newListRes) object).size() < 10);
        }
    }

    @Override
    public void getDataFail(Throwable e) {
        // Both animations are stopped whatever failed, since the failure does not say which load
        // was running.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (!(e instanceof ApiException)) {
            return;
        }
        String message = ((ApiException) e).getDisplayMessage();
        // The subscribe endpoint's success arrives here as an ApiException whose message is
        // "操作成功"; that flips mSubscribed, and the message is still shown.
        if ("操作成功".equals(message)) {
            mSubscribed = !mSubscribed;
            showSubscribed();
        } else if ("token错误".equals(message)) {
            ACache.get(this).loginOut();
            startActivity(LoginActivity.class);
            return;
        }
        toast(message);
    }
}
