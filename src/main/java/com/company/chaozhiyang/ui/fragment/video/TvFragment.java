/*
 * Shows a vertical list of TV entries fetched through a Presenter and opens a detail screen for
 * the tapped entry. The base fragment's initView sets up the list's layout manager and pull-down
 * header, and initData then creates the presenter and asks it for tvindex. The answer comes back
 * through the LoginBlock.View callbacks: getDataSuccess builds a fresh adapter from a tvListRes,
 * and each item click starts TvActivity with that entry's Indexid.
 */
package com.company.chaozhiyang.ui.fragment.video;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.base.BaseRecyclerViewAdapter;
import com.company.chaozhiyang.common.MyLazyFragment;
import com.company.chaozhiyang.http.bean.tvListRes;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.ui.activity.CopyActivity;
import com.company.chaozhiyang.ui.activity.videoAcy.TvActivity;
import com.company.chaozhiyang.ui.adapter.video.TvListAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Objects;

public class TvFragment extends MyLazyFragment<CopyActivity> implements LoginBlock.View{
    @BindView(R.id.channel_rcy)
    RecyclerView tv_rcy;
    @BindView(R.id.short_channel_refreshLayout)
    SmartRefreshLayout short_channel_refreshLayout;
    Presenter presenter;
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    GridLayoutManager layoutManager;
    TvListAdapter tvListAdapter;

    public static TvFragment newInstance() {
        return new TvFragment();
    }


    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        tv_rcy.setLayoutManager(linearLayoutManager);

        // requireNonNull throws a NullPointerException if the fragment has no activity at this
        // point, rather than passing null to the header.
        short_channel_refreshLayout.setRefreshHeader(new MaterialHeader(Objects.requireNonNull(getActivity())));
        // Lets the header be dragged down to nine times its own height.
        short_channel_refreshLayout.setHeaderMaxDragRate(9);

    }


    @Override
    protected void initData() {
        Gettvindex();
    }

    /* 获取电视剧 */
    private void Gettvindex() {
        // Passing this registers the fragment as the view that receives getDataSuccess or
        // getDataFail for the request.
        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        presenter.tvindex();
    }

    @Override
    public void getDataSuccess(Object model) {
        // Results of any other type are ignored, so the list is filled only from a tvListRes.
        if (model instanceof tvListRes) {
            setView((tvListRes) model);
        }
    }

    private void setView(tvListRes res) {

        // Each successful load builds a new adapter and replaces whatever the list showed before.
        tvListAdapter = new TvListAdapter(getActivity(),res);
        tvListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View convertView, int position) {
                Intent intent = new Intent(getBindingActivity(), TvActivity.class);
                // The click position indexes the same res the adapter was built from, so the id
                // matches the tapped row.
                intent.putExtra("Indexid",res.get(position).getIndexid());
                intent.putExtra("Title", "潮之阳·视听");
                startActivity(intent);
            }
        });
        tv_rcy.setAdapter(tvListAdapter);

    }

    @Override
    public void getDataFail(Throwable error) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_channe;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_copy_title;
    }
}
