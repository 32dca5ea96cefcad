/*
 * Screen listing the publishers the user subscribes to, filtered by the search text it was opened
 * with. initData puts the "search" extra into the search bar. With a cached token it asks the
 * Presenter for page 1 of 10 items; without one it sends the user to LoginActivity. Each reply
 * builds a new adapter in getDataSuccess, and tapping an item opens SubListActivity with that
 * publisher's name, head image and index id. A cached style JSON whose grayscale flag is not 1
 * recolours the title bar and search bar.
 */
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.base.BaseRecyclerViewAdapter;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.ACacheString;
import com.company.chaozhiyang.helper.MaxRecyclerView;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.MysubResList;
import com.company.chaozhiyang.http.bean.MysubscribePackage;
import com.company.chaozhiyang.http.bean.MysubscribeReq;
import com.company.chaozhiyang.http.bean.StyleRes;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.toast.ToastUtils;
import com.company.chaozhiyang.ui.activity.SearchCzyActivity;
import com.company.chaozhiyang.ui.adapter.MysubscribeListAdapter;
import com.google.gson.Gson;

public class MysubscribeActivity extends MyActivity implements LoginBlock.View {


    @BindView(R.id.rv_mysubscribe)
    MaxRecyclerView rv_mysubscribe;//订阅列表

    @BindView(R.id.tv_subscribe_search)
    TextView tv_subscribe_search;//搜索

    @BindView(R.id.Rl_subscribe_search)
    RelativeLayout Rl_subscribe_search;//搜索栏

    ACache aCache;

    Presenter presenter;

    /**
     * Search text from the launching intent; it is null when the extra is absent.
     */
    String search;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mysubscribe;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_copy_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        rv_mysubscribe.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));
        // Tapping the search text opens SearchCzyActivity and closes this list rather than keeping
        // it behind.
        tv_subscribe_search.setOnClickListener(v ->
                //点击跳转搜索页
        {
            startActivity(SearchCzyActivity.class);
            finish();
        });
    }

    @Override
    protected void initData() {
        aCache=ACache.get(this);
         search=getIntent().getStringExtra("search");
        // Getsubscribe later reads its keyword from this view, so the text must be set before the
        // request.
        tv_subscribe_search.setText(search);

        // Only the token's presence is checked here; without one the user goes to login and this
        // screen closes.
        if (!TextUtils.isEmpty(aCache.getAsString("token"))){
            Getsubscribe(1,10);//我的订阅请求数据接口
        }else {
            startActivity(LoginActivity.class);

            finish();
        }
        // The style block still runs on the no-token path, after finish() has been called.
        String style = aCache.getAsString("style");
        if (!TextUtils.isEmpty(style)){
            StyleRes styleRes=new Gson().fromJson(style,StyleRes.class);
            // Colours apply only when grayscale is not 1, so grayscale 1 keeps the defaults.
            // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse.
            if (styleRes.getGrayscale()!=1){
                // 标题栏颜色
                FrameLayout titleBar = getTitleBar();
                // The title bar is checked for null, so only the search bar may be coloured.
                if (titleBar!=null){
                    titleBar.setBackgroundColor(Color.parseColor(styleRes.getColor()));
                }
                Rl_subscribe_search.setBackgroundColor(Color.parseColor(styleRes.getColor()));
            }
        }
    }
    //查询我的订阅请求网络
    private void Getsubscribe( int onpage, int pagesize){

        presenter=new Presenter(new Model(),this, SchedulerProvider.getInstance());
        // Page and size come from the caller, while the keyword is read from the search bar at
        // call time; for example, Getsubscribe(1,10) asks for the first ten matches.
        MysubscribePackage mysubscribePackage = new MysubscribePackage(onpage,pagesize,tv_subscribe_search.getText().toString() );
        String json= new Gson().toJson(mysubscribePackage);
        // The signature is computed over the path, version "1" and the package JSON that the
        // request then carries.
        String sign=NetWorkManager.getSign("app/publisher/mysubscribe","1",json);
        MysubscribeReq req=new MysubscribeReq("app/publisher/mysubscribe","1",mysubscribePackage,sign);
        presenter.Mysubscribe(ACacheString.getToken(),req);

    }

    @Override
    public void getDataSuccess(Object data) {
        if(data instanceof MysubResList){
            MysubResList mysubResList= (MysubResList) data;

            // Each reply installs a new adapter over the list it carries, replacing any previous
            // one.
            BaseRecyclerViewAdapter adapter=new MysubscribeListAdapter(this,mysubResList);
            adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                    // The listener reads from mysubResList captured from this reply, so positions
                    // index into this reply's list.
                    String pubname = mysubResList.get(position).getPubname();
                    String headimg = mysubResList.get(position).getHeadimg();
                    String pubindex= (mysubResList.get(position).getIndexid());
                    Intent intent=new Intent(MysubscribeActivity.this,SubListActivity.class);
                    intent.putExtra("Pubname",pubname);
                    intent.putExtra("headimg",headimg);
                    intent.putExtra("indexid",pubindex);
                    // SubListActivity is opened with type "MysubResList": a publisher I follow.
                    intent.putExtra("type", "MysubResList");
                    startActivity(intent);
                }
            });
            rv_mysubscribe.setAdapter(adapter);
        }
    }

    @Override
    public void getDataFail(Throwable tr) {
        // Every failure is assumed to be an ApiException; its display message is toasted and the
        // screen stays open.
        ApiException apiException= (ApiException) tr;
        ToastUtils.show(apiException.getDisplayMessage());
    }




}
