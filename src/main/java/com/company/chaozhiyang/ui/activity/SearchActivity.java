/*
 * Runs a paged keyword search for news and keeps the last ten keywords in the "search" shared
 * preferences as a JSON list, newest first. Tapping the go button or a past keyword goes through
 * search(). It records the keyword, swaps the history list for the result list and asks the
 * Presenter for the first page. Pulling the footer asks for the next page of the same keyword.
 * Responses come back through getDataSuccess or getDataFail, where mLoadMore decides whether the
 * page replaces or extends the results and the footer learns whether more pages remain.
 */
package com.company.chaozhiyang.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.bean.SearchRes;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.ui.adapter.SearchAdapter;
import com.company.chaozhiyang.ui.adapter.SearchHistoryAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/** Searches the news by keyword, paged; past keywords are kept on the device and offered again. */
public class SearchActivity extends MyActivity implements LoginBlock.View {
    /**
     * Upper bound on stored keywords; search() drops older ones from the end.
     */
    private static final int HISTORY_SIZE = 10;
    @BindView(R.id.et_search_keyword)
    EditText mKeywordView;
    @BindView(R.id.rv_search_history)
    RecyclerView mHistoryView;
    @BindView(R.id.search_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_search_result)
    RecyclerView mResultView;
    private SearchHistoryAdapter mHistoryAdapter;
    private SearchAdapter mResultAdapter;
    private Presenter mPresenter;
    /**
     * The keyword of the last accepted search; paging reuses it even if the text box has been
     * edited since.
     */
    private String mKeyword;
    /**
     * Set just before each request so getDataSuccess knows whether its page is the first or a
     * further one.
     */
    private boolean mLoadMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_search_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mHistoryAdapter = new SearchHistoryAdapter(this);
        // Putting the past keyword in the box first lets search() read it from there like a typed
        // one.
        mHistoryAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            mKeywordView.setText(mHistoryAdapter.getData().get(position));
            search();
        });
        mHistoryView.setLayoutManager(new LinearLayoutManager(this));
        mHistoryView.setAdapter(mHistoryAdapter);
        mResultAdapter = new SearchAdapter(this);
        mResultView.setLayoutManager(new LinearLayoutManager(this));
        mResultView.setAdapter(mResultAdapter);
        // Pull-down refresh is off; only the footer loads further pages.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mLoadMore = true;
            mPresenter.search(mKeyword, true);
        });
    }

    @Override
    protected void initData() {
        mPresenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        // Needs mHistoryAdapter, which initView creates, to exist already.
        mHistoryAdapter.setData(history());
    }

    @OnClick(R.id.tv_search_go)
    public void onClick(View view) {
        search();
    }

    private void search() {
        mKeyword = mKeywordView.getText().toString().trim();
        // Blank or all-space input only shows a prompt; nothing is saved or requested.
        if (TextUtils.isEmpty(mKeyword)) {
            toast("请输入关键词");
            return;
        }
        List<String> history = history();
        // Moves the keyword to the front without duplicates: with [a, b, c] and keyword b,
        // removing gives [a, c] and inserting gives [b, a, c].
        history.remove(mKeyword);
        history.add(0, mKeyword);
        // An eleventh entry is cut off the end, so at most HISTORY_SIZE keywords are stored.
        while (history.size() > HISTORY_SIZE) {
            history.remove(history.size() - 1);
        }
        getSharedPreferences("search", Context.MODE_PRIVATE).edit().putString("history", new Gson().toJson(history)).apply();
        mHistoryAdapter.setData(history);
        // The history list gives way to the results.
        mHistoryView.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        mLoadMore = false;
        mPresenter.search(mKeyword, false);
    }

    /** The past keywords, the latest first. */
    private List<String> history() {
        String json = getSharedPreferences("search", Context.MODE_PRIVATE).getString("history", null);
        // Gson builds an ArrayList here, so search() can insert into and remove from the result;
        // with nothing stored an empty list is returned.
        return json == null ? new ArrayList<>() : new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    @Override
    public void getDataSuccess(Object object) {
        // Other response types are ignored and leave the footer as it is.
        if (object instanceof SearchRes) {
            SearchRes res = (SearchRes) object;
            if (mLoadMore) {
                mResultAdapter.addData(res);
            } else {
                mResultAdapter.setData(res);
                // The empty-result prompt appears only for a first page; an empty further page
                // just ends paging.
                if (res.isEmpty()) {
                    toast("没有找到相关新闻");
                }
            }
            // A page of fewer than 10 items marks the end: for example, 7 items set noMoreData, so
            // the footer stops offering more.
            mRefreshLayout.finishLoadMore(0, true, res.size() < 10);
        }
    }

    @Override
    public void getDataFail(Throwable e) {
        // Also runs when a first-page search fails; only an ApiException carries a message to
        // show, and other errors stay silent.
        mRefreshLayout.finishLoadMore(false);
        if (e instanceof ApiException) {
            toast(((ApiException) e).getDisplayMessage());
        }
    }
}
