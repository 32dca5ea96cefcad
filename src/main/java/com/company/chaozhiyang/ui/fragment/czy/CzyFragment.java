/*
 * Shows a publisher page with three lists: recommended publishers, the user's subscriptions and
 * the user's news list. Loading starts in onPageScrolled. Logged-out users get public lists and
 * the subscription and guess sections are hidden, while logged-in users get three signed requests.
 * Each signed request builds a package, signs the path, the string "1" and the package's Gson JSON
 * with NetWorkManager.getSign, and wraps them in a request that the Presenter sends with the
 * cached token. Results come back through getDataSuccess, dispatched by result type, or
 * getDataFail, and both rely on the shared aCache, presenter and pageScrolled fields.
 */
package com.company.chaozhiyang.ui.fragment.czy;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.base.BaseRecyclerViewAdapter;
import com.company.chaozhiyang.common.MyLazyFragment;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.ACacheString;
import com.company.chaozhiyang.helper.HistoryData;
import com.company.chaozhiyang.helper.MaxRecyclerView;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.AddsubscribePackage;
import com.company.chaozhiyang.http.bean.AddsubscribeReq;
import com.company.chaozhiyang.http.bean.GuessPackage;
import com.company.chaozhiyang.http.bean.GuessReq;
import com.company.chaozhiyang.http.bean.MyfavPackage;
import com.company.chaozhiyang.http.bean.MyfavReq;
import com.company.chaozhiyang.http.bean.MysubResList;
import com.company.chaozhiyang.http.bean.MysubscribePackage;
import com.company.chaozhiyang.http.bean.MysubscribeReq;
import com.company.chaozhiyang.http.bean.guessListRes;
import com.company.chaozhiyang.http.bean.newListRes;
import com.company.chaozhiyang.http.bean.newListResItem;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.MysubscribeActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.SubListActivity;
import com.company.chaozhiyang.ui.activity.SearchCzyActivity;
import com.company.chaozhiyang.ui.activity.WebActivity;
import com.company.chaozhiyang.ui.adapter.czy.CzyGuessListAdapter;
import com.company.chaozhiyang.ui.adapter.czy.CzynewsListAdapter;
import com.company.chaozhiyang.ui.adapter.czy.CzysubListAdapter;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements LoginBlock.View so that each Presenter built with this fragment can report back
 * through getDataSuccess and getDataFail.
 */
public class CzyFragment extends MyLazyFragment<HomeActivity> implements LoginBlock.View {

    public static CzyFragment newInstance() {
        return new CzyFragment();
    }

    @BindView(R.id.czy_guess_rcy)
    MaxRecyclerView czy_guess_rcy;
    @BindView(R.id.czy_sub_rcy)
    MaxRecyclerView czy_sub_rcy;
    @BindView(R.id.czy_mynewslist_rcy)
    MaxRecyclerView czy_mynewslist_rcy;
    @BindView(R.id.czy_sub_rcy_linear_layout)
    LinearLayout czy_sub_layout_linear;
    @BindView(R.id.czy_guess_rcy_linear_layout)
    LinearLayout czy_guess_layout_linear;
    @BindView(R.id.tv_czy_search)
    TextView tv_czy_search;
    GridLayoutManager layoutManager;
    /**
     * Read from the cache on every onResume; onClick treats an empty or null value as not
     * registered.
     */
    String Userid;
    /**
     * Each request method replaces this with a new Presenter, so it only refers to the one built
     * for the latest request.
     */
    Presenter presenter;
    CzyGuessListAdapter czyGuessListAdapter;
    /**
     * Set in onResume, or lazily in onPageScrolled when that runs first.
     */
    ACache aCache;

    /**
     * Set true by each onPageScrolled; getDataFail acts only while it is true, and the token-error
     * branch clears it so the logout-and-reload runs at most once per scroll.
     */
    boolean pageScrolled = false;
    @Override
    public void onPageScrolled() {
        pageScrolled = true;
        try{
            // aCache can still be null here if onResume has not run yet, which is why it is
            // fetched on demand.
            if (aCache == null) aCache = ACache.get(getBindingActivity());
            if (!aCache.isLogin()){
                // logged-out users only get the public lists
                presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());

                presenter.newsListNoLogin(1,10);
                presenter.pubListNoLogin(6);
                czy_sub_layout_linear.setVisibility(View.GONE);
                czy_guess_layout_linear.setVisibility(View.GONE);
            }else{
                // Each of these three methods checks the login state again before building its
                // request.
                getGuess();
                getnewslist();
                Getsubscribe(1, 10);
            }
        }catch (Exception e){

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_czy;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_copy_title;
    }

    @Override
    protected void initView() {
        tv_czy_search.setOnClickListener(v -> startActivity(SearchCzyActivity.class));
        // The guess and subscription rows scroll horizontally; the news list scrolls vertically.
        czy_guess_rcy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        czy_sub_rcy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        czy_mynewslist_rcy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume so that Userid follows logins and logouts made elsewhere.
        aCache = ACache.get(getBindingActivity());
        Userid = aCache.getAsString("Userid");
        initData();
    }

    /**
     * Sends a request only when logged in, asking for page 1 with 10 items; when logged out it
     * does nothing and leaves the list unchanged.
     */
    private void getnewslist(){
        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        if (aCache.isLogin()){
            MyfavPackage mp = new MyfavPackage(1,10);
            // The signature covers the JSON of mp, so the package must not change between signing
            // and sending.
            String sign = NetWorkManager.getSign("app/publisher/mynewslist","1", new Gson().toJson(mp));
            MyfavReq req = new MyfavReq("app/publisher/mynewslist","1",mp,sign);
            presenter.newList(ACacheString.getToken(),req);
        }
    }
    /**
     * Shows the section before any reply arrives; getDataSuccess hides it again if the reply is
     * empty.
     */
    private void Getsubscribe(int page,int pageSize){
        if (aCache.isLogin()){
            czy_sub_layout_linear.setVisibility(View.VISIBLE);
            presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
            MysubscribePackage mp = new MysubscribePackage(page,pageSize,"");

            String sign = NetWorkManager.getSign("app/publisher/mysubscribe","1", new Gson().toJson(mp));
            MysubscribeReq req = new MysubscribeReq("app/publisher/mysubscribe","1",mp,sign);
            presenter.Mysubscribe(ACacheString.getToken(),req);
        }else{
            czy_sub_layout_linear.setVisibility(View.GONE);
        }

    }
    /**
     * Same signing pattern as the other requests, built with a GuessPackage of 2; the section is
     * made visible as soon as the request is sent.
     */
    public void getGuess(){
        if (aCache.isLogin()){
            presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
            GuessPackage gp = new GuessPackage(2);
            String sign = NetWorkManager.getSign("app/publisher/guess","1", new Gson().toJson(gp));
            GuessReq req = new GuessReq("app/publisher/guess","1",gp,sign);
            presenter.guessList(ACacheString.getToken(),req);
            czy_guess_layout_linear.setVisibility(View.VISIBLE);
        }else{
            czy_guess_layout_linear.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void getDataSuccess(Object o) {
        // The result's runtime type decides which list it fills; results of any other type are
        // ignored here.
        if (o instanceof guessListRes) {
            guessListRes res = (guessListRes) o;

            // An empty list, size 0, hides the whole guess section instead of showing an empty
            // row.
            if (res.size() > 0) {
                czy_guess_layout_linear.setVisibility(View.VISIBLE);
                //猜你喜欢
                setView(res);
            }else {
                czy_guess_layout_linear.setVisibility(View.GONE);
            }
        } else if (o instanceof newListRes) {
            setnewList((newListRes) o);
        } else if (o instanceof MysubResList) {
            MysubResList res = (MysubResList) o;
            if (res.size() > 0) {
                setsubList(res);
                czy_sub_layout_linear.setVisibility(View.VISIBLE);
            }else {
                czy_sub_layout_linear.setVisibility(View.GONE);
            }
        }
    }

    private void setsubList(MysubResList res) {
        // A new adapter is built for each reply, so the row shows only the latest result.
        BaseRecyclerViewAdapter adapter = new CzysubListAdapter(getContext(),res);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                String pubname = res.get(position).getPubname();
                String headimg = res.get(position).getHeadimg();
                String indexid = res.get(position).getIndexid();
                Intent intent = new Intent(getBindingActivity(), SubListActivity.class);
                intent.putExtra("Pubname", pubname);
                intent.putExtra("headimg", headimg);
                intent.putExtra("indexid", indexid);
                // The type extra tells SubListActivity that the page was opened from the
                // subscription row; the guess row passes "guess" instead.
                intent.putExtra("type", "MysubResList");
                startActivity(intent);

            }
        });
        czy_sub_rcy.setAdapter(adapter);

    }

    private void setnewList(newListRes newsList) {
        BaseRecyclerViewAdapter adapter = new CzynewsListAdapter(getContext(), newsList);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                newListResItem res = newsList.get(position);


                // Stores a JSON snapshot of the item in history, keyed by its indexid; if a put
                // throws, the fields added before it are still saved.
                JSONObject object = new JSONObject();
                try {
                    object.put("title", res.getTitle());
                    object.put("webimg",res.getWebimg());
                    object.put("isref",res.getIsref());
                    object.put("ref",res.getRef());
                    object.put("url",res.getUrl());
                    object.put("newsid",res.getIndexid());
                } catch (JSONException e) {

                }
                HistoryData.setData(getActivity(),
                        res.getIndexid(), object.toString());
                // isref "1" means the item links to an external page
                if (res.getIsref()!=null ){
                    if (res.getIsref().equals("1")){
                        WebActivity.start(getBindingActivity(), res.getRef());
                    }else{
                        WebActivity.start(getBindingActivity(), "http://www.news-portal.example/news/"+res.getUrl()+"_"+res.getIndexid()+".html");

                    }
                }else {
                    WebActivity.start(getBindingActivity(), "http://www.news-portal.example/news/"+res.getUrl()+"_"+res.getIndexid()+".html");
                }
            }
        });
        czy_mynewslist_rcy.setAdapter(adapter);
    }

    private void setView(guessListRes res) {
        // The adapter has two click listeners: the first subscribes to the publisher at that
        // position, and the second opens its publisher page.
        czyGuessListAdapter = new CzyGuessListAdapter(getContext(), res);
        czy_guess_rcy.setAdapter(czyGuessListAdapter);
        czyGuessListAdapter.setOnItemClickListener(new CzyGuessListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CzyGuessListAdapter.ViewHolder viewHolder, int position) {
                String indexid = res.get(position).getIndexid();
                subscribe(indexid);
            }
        });
        czyGuessListAdapter.setOnItemClickListener2(new CzyGuessListAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(CzyGuessListAdapter.ViewHolder viewHolder, int position) {
                String pubname = res.get(position).getPubname();
                String headimg = res.get(position).getHeadimg();
                String indexid = res.get(position).getIndexid();
                Intent intent = new Intent(getBindingActivity(), SubListActivity.class);
                intent.putExtra("Pubname", pubname);
                intent.putExtra("headimg", headimg);
                intent.putExtra("indexid", indexid);
                intent.putExtra("type", "guess");
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the subscribe request for one publisher; the reply comes back through the same
     * callbacks as the other requests.
     */
    private void subscribe(String indexId) {

        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        AddsubscribePackage ap = new AddsubscribePackage(indexId,1);

        String sign = NetWorkManager.getSign("app/publisher/subscribe","1", new Gson().toJson(ap));
        AddsubscribeReq req = new AddsubscribeReq("app/publisher/subscribe","1",ap,sign);
        presenter.AddsubscribeR(ACacheString.getToken(),req);
    }

    @Override
    public void getDataFail(Throwable e) {
        // The cast assumes every failure passed in is an ApiException.
        ApiException apiException = (ApiException) e;
        // On the token-error message, the fragment logs out and then runs the three loaders again;
        // once isLogin reports false, getGuess and Getsubscribe take their hide branch and
        // getnewslist sends nothing.
        if (apiException.getDisplayMessage().contains("token错误")) {
            // invalid token: log out and reload
            if (pageScrolled) {
                pageScrolled =false;
                ACache.get(getBindingActivity()).loginOut();
                getGuess();
                getnewslist();
                Getsubscribe(1, 10);
            }
        } else if (apiException.getDisplayMessage().contains("操作成功")) {
            if (pageScrolled) {
                getGuess();
                toast(apiException.getDisplayMessage());
            }
        }
    }

    @OnClick({R.id.czy_sub_textview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.czy_sub_textview:
                // Userid is null or empty when the cache holds no id, so the user sees a prompt
                // instead of the subscription page.
                if (TextUtils.isEmpty(Userid)) {
                    toast("请先注册");
                    return;
                }
                startActivity(MysubscribeActivity.class);
                break;
            default:
        }
    }
}
