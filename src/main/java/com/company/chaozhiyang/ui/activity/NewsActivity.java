package com.company.chaozhiyang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.ui.fragment.home.NewsFragment;

/** A channel's list under its title, as a home channel lists it. */
public class NewsActivity extends MyActivity {

    /** type: the channel; url: "list" for a channel with its top banners, else the live banners. */
    public static void start(Context context, String type, String url, String title) {
        context.startActivity(new Intent(context, NewsActivity.class)
                .putExtra("type", type).putExtra("url", url).putExtra("title", title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_news_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getTitleBar() != null) {
            getTitleBar().setTitle(getIntent().getStringExtra("title"));
        }
    }

    @Override
    protected void initData() {
        // The channel and url come from the extras set by start(). Without them the fragment gets
        // nulls.
        NewsFragment fragment = NewsFragment.newInstance();
        fragment.setData(getIntent().getStringExtra("type"), getIntent().getStringExtra("url"));
        // replace leaves the container holding only this fragment. setData has already run, before
        // the commit.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_news_container, fragment).commit();
    }
}
