/*
 * Lists radio entries vertically with pull-to-refresh and opens a tapped entry in TvActivity.
 * initData makes the first request, and each pull makes another with a new Presenter. A tvListRes
 * reply builds a new RadioListAdapter over that reply and sets it on the list. The refresh
 * animation ends as soon as a pull sends its request, not when the reply arrives. Failures are
 * ignored, so whatever list was shown before stays.
 */
package com.company.chaozhiyang.ui.fragment.video;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.company.chaozhiyang.ui.adapter.video.RadioListAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Objects;

public class RadioFragment extends MyLazyFragment<CopyActivity> implements LoginBlock.View {


    @BindView(R.id.radio_list_refreshLayout)
    SmartRefreshLayout radio_list_refreshLayout;
    @BindView(R.id.radio_list_rcy)
    RecyclerView radio_list_rcy;
    Presenter presenter;
    GridLayoutManager layoutManager;
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    RadioListAdapter radioListAdapter;

    public static RadioFragment newInstance() {
        return new RadioFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_radio;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_copy_title;
    }

    @Override
    protected void initView() {
        // Vertical is already LinearLayoutManager's default, so this call only makes the direction
        // explicit.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        radio_list_rcy.setLayoutManager(linearLayoutManager);
        radio_list_refreshLayout.setRefreshHeader(new MaterialHeader(Objects.requireNonNull(getActivity())));
        // Limits the header drag to 9 times the header's height.
        radio_list_refreshLayout.setHeaderMaxDragRate(9);

        //设置下拉刷新
        radio_list_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                GetRadioList();
                // Called straight after sending, so the spinner closes before the reply arrives.
                // Neither reply callback ends it.
                radio_list_refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        GetRadioList();
    }

    /**
     * Each request gets a new Presenter, which simply replaces the previous one in the field.
     */
    private void GetRadioList() {
        presenter=new Presenter(new Model(),this,SchedulerProvider.getInstance());
        presenter.radioList();
    }

    @Override
    public void getDataSuccess(Object data) {
        // Replies of any other type are ignored.
        if (data instanceof tvListRes){
            tvListRes res = (tvListRes) data;
            setView(res);
        }
    }

    /**
     * Every reply replaces the adapter, so the list shows only the latest reply.
     */
    private void setView(tvListRes res) {
        radioListAdapter=new RadioListAdapter(getActivity(),res);
        radioListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(getBindingActivity(), TvActivity.class);
                // position indexes the captured reply. For example, the third row sends the
                // Indexid of res.get(2), with the same Title the channel screen uses.
                intent.putExtra("Indexid",res.get(position).getIndexid());
                intent.putExtra("Title","潮之阳·视听");
                startActivity(intent);
            }
        });
        radio_list_rcy.setAdapter(radioListAdapter);
    }

    /**
     * A failed request changes nothing on screen.
     */
    @Override
    public void getDataFail(Throwable e) {

    }

}
