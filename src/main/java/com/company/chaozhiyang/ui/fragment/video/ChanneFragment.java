/*
 * Lists channels in a vertical RecyclerView with pull-to-refresh and opens a tapped channel in
 * TvActivity. initView sets up the list and the refresh header, then makes the first request. Each
 * pull repeats that request with a new Presenter. A successful tvListRes reply rebuilds the
 * adapter from scratch, so the list shows only the latest reply. Both reply callbacks end the
 * refresh animation.
 */
package com.company.chaozhiyang.ui.fragment.video;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Objects;

public class ChanneFragment extends MyLazyFragment<CopyActivity> implements LoginBlock.View {


    @BindView(R.id.channel_rcy)
    RecyclerView channe_rcy;
    @BindView(R.id.short_channel_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    Presenter presenter;
    TvListAdapter tvListAdapter;
    GridLayoutManager layoutManager;
    StaggeredGridLayoutManager staggeredGridLayoutManager;

    public static ChanneFragment newInstance() {
        return new ChanneFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_channe;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_copy_title;
    }

    @Override
    protected void initView() {
        // requireNonNull throws if the fragment has no activity when initView runs, rather than
        // passing null into the header.
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(Objects.requireNonNull(getActivity())));
        // Limits how far the header can be dragged to 9 times its own height.
        smartRefreshLayout.setHeaderMaxDragRate(9);
        channe_rcy.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        channe_rcy.setLayoutManager(new LinearLayoutManager(getActivity()));

        //设置下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                Getchanneindex();
                // The refresh is ended right after the request is sent, so the spinner does not
                // wait for the reply. getDataSuccess and getDataFail call finishRefresh as well.
                smartRefreshLayout.finishRefresh();
            }
        });
        Getchanneindex();
    }

    /**
     * Each call makes a new Presenter and replaces the previous one in the field.
     */
    private void Getchanneindex() {
        presenter=new Presenter(new Model(),this, SchedulerProvider.getInstance());
        presenter.channeindex();
    }

    /**
     * Left empty because initView already starts the first load.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void getDataSuccess(Object data) {
        smartRefreshLayout.finishRefresh();
        if (data instanceof tvListRes){
            tvListRes res = (tvListRes) data;
            setView(res);
        }
    }

    /**
     * A fresh adapter is built for every reply instead of updating the old one.
     */
    private void setView(tvListRes res) {
        tvListAdapter=new TvListAdapter(getActivity(),res);
        tvListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // res is captured by the listener, so position indexes the same reply the adapter
                // shows. For example, tapping position 2 passes the Indexid of res.get(2). The
                // Title extra is the same for every channel.
                Intent intent = new Intent(getBindingActivity(), TvActivity.class);
                intent.putExtra("Indexid",res.get(position).getIndexid());
                intent.putExtra("Title","潮之阳·视听");
                startActivity(intent);
            }
        });
        channe_rcy.setAdapter(tvListAdapter);
    }

    @Override
    public void getDataFail(Throwable e) {
        smartRefreshLayout.finishRefresh();
    }
}
