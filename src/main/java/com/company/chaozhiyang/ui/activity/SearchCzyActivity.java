/*
 * Looks up articles by keyword in a single, unpaged request through the Presenter and shows the
 * result list, each new search replacing the previous results. The title bar's right button hands
 * the trimmed text to MysubscribeActivity and closes this screen.
 */
package com.company.chaozhiyang.ui.activity;

import android.content.Intent;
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
import com.company.chaozhiyang.ui.activity.MineAcy.MysubscribeActivity;
import com.company.chaozhiyang.ui.adapter.czy.SearchCzyAdapter;

/**
 * Searches the articles by keyword; the title bar's right button looks the text up among my
 * subscriptions instead (MysubscribeActivity, extra "search").
 */
public class SearchCzyActivity extends MyActivity implements LoginBlock.View {
    @BindView(R.id.et_search_czy_keyword)
    EditText mKeywordView;
    @BindView(R.id.rv_search_czy)
    RecyclerView mResultView;
    private SearchCzyAdapter mAdapter;
    private Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_czy;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_search_czy_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAdapter = new SearchCzyAdapter(this);
        mResultView.setLayoutManager(new LinearLayoutManager(this));
        mResultView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mPresenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
    }

    @OnClick(R.id.tv_search_czy_go)
    public void onClick(View view) {
        String keyword = mKeywordView.getText().toString().trim();
        // Blank input only prompts; no request is made.
        if (TextUtils.isEmpty(keyword)) {
            toast("请输入关键词");
            return;
        }
        // Always asks for the first page (false); this screen has no paging.
        mPresenter.search(keyword, false);
    }

    @Override
    public void onRightClick(View v) {
        // The text is passed even when blank, and finish() takes this screen off the back stack,
        // so going back from the subscriptions skips it.
        startActivity(new Intent(this, MysubscribeActivity.class).putExtra("search", mKeywordView.getText().toString().trim()));
        finish();
    }

    @Override
    public void getDataSuccess(Object object) {
        if (object instanceof SearchRes) {
            // An empty result just clears the list, with no prompt.
            mAdapter.setData((SearchRes) object);
        }
    }

    @Override
    public void getDataFail(Throwable e) {
        // Only an ApiException has a message to show; any other failure leaves the screen
        // unchanged.
        if (e instanceof ApiException) {
            toast(((ApiException) e).getDisplayMessage());
        }
    }
}
