/*
 * Sends network requests for the app's screens and reports each outcome to one LoginBlock.View.
 * Most request methods take an RxJava source from Model and pass it through
 * ResponseTransformer.handleResult, then the scheduler provider's transformer, then a success and
 * an error handler. The WeChat and QQ profile calls skip handleResult and use only the scheduler
 * transformer. The paged list methods share one page counter, which isMore either resets to 1 or
 * advances. Image uploads run in two stages: ImageCompressHelper compresses the Uris, then the
 * files become multipart parts and go to Model.
 */
package com.company.chaozhiyang.http.block;

import android.content.Context;
import android.net.Uri;

import com.company.chaozhiyang.http.ImageCompressHelper;
import com.company.chaozhiyang.http.bean.AddsubscribeReq;
import com.company.chaozhiyang.http.bean.BindQQReq;
import com.company.chaozhiyang.http.bean.BindwechatReq;
import com.company.chaozhiyang.http.bean.ContributeReq;
import com.company.chaozhiyang.http.bean.DeleteCollectionReq;
import com.company.chaozhiyang.http.bean.DeleteUserReq;
import com.company.chaozhiyang.http.bean.DelmsgReq;
import com.company.chaozhiyang.http.bean.ExitReq;
import com.company.chaozhiyang.http.bean.FeedbackReq;
import com.company.chaozhiyang.http.bean.ForgetPwdReq;
import com.company.chaozhiyang.http.bean.GuessReq;
import com.company.chaozhiyang.http.bean.LoginPwdReq;
import com.company.chaozhiyang.http.bean.LoginQqReq;
import com.company.chaozhiyang.http.bean.LoginWechatReq;
import com.company.chaozhiyang.http.bean.ModifypasswordReq;
import com.company.chaozhiyang.http.bean.MyfavReq;
import com.company.chaozhiyang.http.bean.MymsgReq;
import com.company.chaozhiyang.http.bean.MysubscribeReq;
import com.company.chaozhiyang.http.bean.NamerestReq;
import com.company.chaozhiyang.http.bean.OnlyStringRes;
import com.company.chaozhiyang.http.bean.QQProfileRes;
import com.company.chaozhiyang.http.bean.RegistReq;
import com.company.chaozhiyang.http.bean.SaveCatalogReq;
import com.company.chaozhiyang.http.bean.TencentObject;
import com.company.chaozhiyang.http.bean.UploadfilePwdReq;
import com.company.chaozhiyang.http.bean.VerifyReq;
import com.company.chaozhiyang.http.response.ResponseTransformer;
import com.company.chaozhiyang.http.schedulers.BaseSchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter for the request screens. Each public call starts one request, sends the result to
 * view.getDataSuccess or the error to view.getDataFail, and keeps its subscription in mDisposable
 * so dispose() can cancel it. Every result goes to the same two view methods, so the view has to
 * tell responses apart by their type or by an OnlyStringRes tag.
 */
public class Presenter {
    /**
     * Source of every network request made here. The presenter only composes the sources it
     * returns and subscribes to them.
     */
    private Model model;
    /**
     * Receives all results and errors, including compression failures from the Uri upload methods.
     * It is held for the presenter's whole life and never cleared, so only dispose() keeps late
     * callbacks from reaching it.
     */
    private LoginBlock.View view;
    /**
     * Supplies the transformer applied after handleResult in most chains, and as the only
     * transformer in the WeChat and QQ calls. Which threads are used is up to the provider.
     */
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Holds the subscriptions started by this presenter. It is created once in the constructor and
     * never replaced.
     */
    private CompositeDisposable mDisposable;
    /**
     * One page counter shared by all seven paged methods: morevodList, liveList, shortVodList,
     * newspublisherListNoLogin, tvlist, search and list. Because it is shared, mixing them needs
     * care. search(k, false) sets it to 1, and a following list(id, true) then asks for page 2 of
     * the channel list.
     */
    private int page = 1;


    /**
     * The three collaborators are stored as given, with no null checks, so a null one fails only
     * when it is first used. The CompositeDisposable is made only here, which means a presenter
     * whose dispose() has run cannot be revived.
     */
    public Presenter(Model model, LoginBlock.View view, BaseSchedulerProvider schedulerProvider) {
        this.model = model;
        this.view = view;
        this.schedulerProvider = schedulerProvider;
        this.mDisposable = new CompositeDisposable();
    }

    /**
     * Cancels all in-flight requests so no callback reaches a view that is gone. RxJava's
     * CompositeDisposable disposes anything added after dispose() right away. Any request started
     * on this presenter after dispose() is therefore cancelled at once and never calls the view.
     */
    public void dispose(){
        mDisposable.dispose();
    }

    /**
     * A success is wrapped with the tag "login", not "verify", so the view must match "login" to
     * recognise this response.
     */
    public void verify(VerifyReq req){
        // Model source, then handleResult, then the provider's schedulers, then one subscriber
        // pair. The success branch and the error branch each call the view exactly once per
        // request.
        Disposable disposable = model.verify(req).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    OnlyStringRes response = new OnlyStringRes("login",res);
                    view.getDataSuccess(response);
                }, error -> view.getDataFail(error));
        // This add is what lets dispose() reach the request. A chain that is not added keeps
        // calling the view after dispose().
        mDisposable.add(disposable);
    }

    /**
     * The result passes to the view unwrapped, so the view tells it apart by its type, as with the
     * other untagged calls below.
     */
    public void catalog(){
        Disposable disposable = model.catalog().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * The token is forwarded as given. The success result reaches the view unchanged.
     */
    public void saveCatalog(String token, SaveCatalogReq req){
        Disposable disposable = model.saveCatalog(token,req).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(o -> view.getDataSuccess(o), error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }

    /**
     * listTopAdv through channeindex take no arguments and hand the model's result to the view
     * unchanged. Calling one of them twice starts two independent requests, and each one reports
     * to the view.
     */
    public void listTopAdv(){
        Disposable disposable = model.listTopAdv().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    public void HomeAttention(){
        Disposable disposable = model.HomeAttention().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    public void quick(){
        Disposable disposable = model.quick().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    public void fastNews(){
        Disposable disposable = model.fastNews().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }

    public void vodList(){
        Disposable disposable = model.vodList().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    public void tvindex(){
        Disposable disposable = model.tvindex().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    public void channeindex(){
        Disposable disposable = model.channeindex().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }

    /** A failed next page gives its number back, so the next isMore call asks for it again. */
    private void pageFailed(boolean isMore, Throwable error) {
        // Only a next-page failure moves the counter. When isMore is false, page was already set
        // to 1 and stays there.
        if (isMore) {
            page--;
        }
        view.getDataFail(error);
    }

    /**
     * Example: morevodList(false) sets page to 1 and requests (1, 10). morevodList(true) then
     * requests (2, 10). If that fails, pageFailed sets page back to 1, and the next
     * morevodList(true) asks for (2, 10) again.
     */
    public void morevodList(boolean isMore){
        if (!isMore){
            page = 1;
        }else {
           // Incremented before the request; a failed load gives the page number back.
           page ++;
        }
        // page is an int passed by value, so this request keeps the number read here even if
        // another paged call changes page before the response arrives.
        Disposable disposable = model.morevodList(page,10).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> pageFailed(isMore, error));
        mDisposable.add(disposable);
    }
    /**
     * Same paging rules as morevodList, with a fixed page size of 10. It shares the counter with
     * the other paged methods.
     */
    public void liveList(boolean isMore){
        if (!isMore){
            page = 1;
        }else {
            page ++;
        }
        Disposable disposable = model.liveList(page,10).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> pageFailed(isMore, error));
        mDisposable.add(disposable);
    }
    /**
     * Same paging rules and fixed size of 10 as morevodList. Only the model source differs.
     */
    public void shortVodList(boolean isMore){
        if (!isMore){
            page = 1;
        }else {
            page ++;
        }
        Disposable disposable = model.shortVodList(page,10).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> pageFailed(isMore, error));
        mDisposable.add(disposable);
    }
    /**
     * The token and request object go to the model untouched. The result goes to the view
     * untagged.
     */
    public void guessList(String token ,GuessReq req){
        Disposable disposable = model.guessList(token,req).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * Forwards to model.addsubscribe. The view receives the raw result.
     */
    public void AddsubscribeR(String token ,AddsubscribeReq req){
        Disposable disposable = model.addsubscribe(token,req).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * Takes a MyfavReq and forwards it with the token to model.newList.
     */
    public void newList(String token ,MyfavReq req){
        Disposable disposable = model.newList(token,req).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * Does not read or change page. The caller owns the paging, so newsListNoLogin(3, 20) asks for
     * page 3 of 20 directly and leaves the shared counter as it was.
     */
    public void newsListNoLogin(int pageIndex,int pageSize){
        Disposable disposable = model.newsListNoLogin(pageIndex,pageSize).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * The id is forwarded with the shared page and a size of 10. When the id changes, pass isMore
     * false, or page keeps counting from the previous id.
     */
    public void newspublisherListNoLogin(String id,boolean isMore){
        if (!isMore){
            page = 1;
        }else {
            page ++;
        }
        Disposable disposable = model.newspublisherListNoLogin(id,page,10).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> pageFailed(isMore, error));
        mDisposable.add(disposable);
    }
    /**
     * channel, area and year are forwarded unchanged, with size 10. After any of them changes,
     * pass isMore false, or the next request keeps the page number reached under the old filters.
     */
    public void tvlist(String channel,boolean isMore ,String area, String year){
        if (!isMore){
            page = 1;
        }else {
            page ++;
        }
        Disposable disposable = model.tvlist(channel,page,10,area,year).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> pageFailed(isMore, error));
        mDisposable.add(disposable);
    }
    /**
     * The type is forwarded unchanged. This call does not page.
     */
    public void pubListNoLogin(int type){
        Disposable disposable = model.pubListNoLogin(type).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * Calls model.radiolist. The view gets its result untagged.
     */
    public void radioList(){
        Disposable disposable = model.radiolist().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    public void homeList(){
        Disposable disposable = model.homeList().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    public void heatPoi(){
        Disposable disposable = model.heatPoi().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    public void pilot(){
        Disposable disposable = model.pilot().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    public void special(){
        Disposable disposable = model.special().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    public void fingertip(){
        Disposable disposable = model.fingertip().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * The keyword is forwarded unchanged. A new keyword needs isMore false so that its results
     * start at page 1.
     */
    public void search(String keyword,boolean isMore){
        if (!isMore){
            page = 1;
        }else {
            page ++;
        }
        Disposable disposable = model.search(keyword,page,10).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> pageFailed(isMore, error));
        mDisposable.add(disposable);
    }
    /**
     * Follows the same page rules as the other paged calls, using channeId and a size of 10.
     */
    public void list(String channeId,boolean isMore){
        if (!isMore){
            page = 1;
        }else {
            page ++;
        }
        Disposable disposable = model.list(channeId,page,10).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> pageFailed(isMore, error));
        mDisposable.add(disposable);
    }
    public void welcomeAdv(){
        Disposable disposable = model.welcomeAdv().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    public void midAdv(){
        Disposable disposable = model.midAdv().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    public void style(){
        Disposable disposable = model.style().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * Asks model.getServerSwitch. The result goes to the view as it arrives from handleResult.
     */
    public void serverSwitch(){
        Disposable disposable = model.getServerSwitch().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * The id is forwarded unchanged. This call does not use the page counter.
     */
    public void listtop(String id){
        Disposable disposable = model.listtop(id).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }

    /**
     * There is no handleResult step here, so the view gets the model's raw response type. Errors
     * come only from the source itself.
     */
    public void getWXAccessToken(String id){
        Disposable disposable = model.getWXAccessToken(id)
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * Like getWXAccessToken, this skips handleResult. The token and openId are passed straight to
     * the model.
     */
    public void getWXProfile(String token,String openId){
        Disposable disposable = model.getWXProfile(token,openId)
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * The access token and openid are read from tencentObject before any subscription. A null
     * tencentObject throws NullPointerException to the caller, and the view gets no callback.
     */
    public void getQQProfile(TencentObject tencentObject){
        Disposable disposable = model.getQQProfile(tencentObject.getAccess_token(),tencentObject.getOpenid())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * The openid comes from the QQProfileRes and the access token from the separate argument. A
     * null profile throws to the caller before any request starts.
     */
    public void getQQUserInfo(QQProfileRes tencentObject, String accessToken){
        Disposable disposable = model.getQQUserInfo(accessToken,tencentObject.getOpenid())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }


    public void livetop(){
        Disposable disposable = model.livetop().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * Sends the RegistReq through model.register. The view receives the untagged result.
     */
    public void Regist(RegistReq req){
        Disposable disposable = model.register(req).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * Reuses RegistReq for binding a mobile number, sent with the token to model.bindmobile.
     */
    public void bindmobile(String token , RegistReq req){
        Disposable disposable = model.bindmobile(token,req).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * A success is wrapped with the tag "Exit". The view has to match that exact case-sensitive
     * string.
     */
    public void Exit(ExitReq exitReq){
        Disposable disposable = model.exitPost(exitReq).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    OnlyStringRes response = new OnlyStringRes("Exit",res);
                    view.getDataSuccess(response);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * Sends the token and MyfavReq to model.myfavPost. The result is passed on untagged.
     */
    public void Myfav(String token , MyfavReq myfavReq){
        Disposable disposable = model.myfavPost(token,myfavReq).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * Sends the token and MymsgReq to model.mymsgPost. The result reaches the view unchanged.
     */
    public void Mymsg(String token , MymsgReq mymsgReq){
        Disposable disposable = model.mymsgPost(token,mymsgReq).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * Forwards to model.DelmsgPost. The view gets the untagged result.
     */
    public void Delmsg(String token , DelmsgReq delmsgReq){
        Disposable disposable = model.DelmsgPost(token,delmsgReq).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    public void deleteCollect(String token , DeleteCollectionReq req){
        Disposable disposable = model.deleteCollect(token,req).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }

    /**
     * Sends the MysubscribeReq through model.myfavSub, not through a subscribe-named model method.
     */
    public void Mysubscribe(String token , MysubscribeReq req){
        Disposable disposable = model.myfavSub(token,req).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    public void loginPwd(LoginPwdReq req){
        Disposable disposable = model.loginPwd(req).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * The FeedbackReq parameter is named myfavReq. It goes to model.Feedback as given.
     */
    public void Feedback(String token , FeedbackReq myfavReq){
        Disposable disposable = model.Feedback(token,myfavReq).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * The ContributeReq is forwarded with the token to model.Contribute. The result is untagged.
     */
    public void Contribute(String token , ContributeReq myfavReq){
        Disposable disposable = model.Contribute(token,myfavReq).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    public void Bindwechat(String token , BindwechatReq req){
        Disposable disposable = model.Bindwechat(token,req).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    public void BindQQ(String token ,BindQQReq req){
        Disposable disposable = model.BindQQ(token,req).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * Sends the request to model.loginWechat without a token. The view receives the raw result.
     */
    public void loginWechat(LoginWechatReq req){
        Disposable disposable = model.loginWechat(req).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }

    public void loginQq(LoginQqReq req){
        Disposable disposable = model.loginQq(req).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * A success is tagged "deleteuser" so the view can tell it apart from the other wrapped
     * results.
     */
    public void deleteuser(String token , DeleteUserReq deleteUserReq){
        Disposable disposable = model.DeleteUserReqPost(token,deleteUserReq).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    OnlyStringRes response = new OnlyStringRes("deleteuser",res);
                    view.getDataSuccess(response);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }

    /**
     * A success is tagged "namerest". An error reaches the view untagged, like every error here.
     */
    public void namerest(String token , NamerestReq namerestReq){
        Disposable disposable = model.NamerestReqPost(token,namerestReq).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    OnlyStringRes response = new OnlyStringRes("namerest",res);
                    view.getDataSuccess(response);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }

    /**
     * Unlike deleteuser and namerest, this result is not wrapped in OnlyStringRes.
     */
    public void mdifypassword(String token , ModifypasswordReq modifypasswordReq){
        Disposable disposable = model.ModifypasswordReqPost(token,modifypasswordReq).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }

    /**
     * Needs no token. The request object is forwarded to model.ForgetReqPost.
     */
    public void ForgetPwd( ForgetPwdReq forgetPwdReq){
        Disposable disposable = model.ForgetReqPost(forgetPwdReq).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    public void officehall(){
        Disposable disposable = model.officehall().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    public void tollhall(){
        Disposable disposable = model.tollhall().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }
    /**
     * Sends a prepared request object through model.Uploadfile. It is separate from uploadFile,
     * which builds multipart parts from files.
     */
    public void Uploadfile( UploadfilePwdReq req){
        Disposable disposable = model.Uploadfile(req).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }


    /**
     * Compresses the images off the calling path, then uploads them with uploadFile. A compression
     * failure goes straight to view.getDataFail. If compression returns no files, uploadFile
     * returns early and the view gets no callback at all. The upload subscription is only added to
     * mDisposable once compression finishes, so calling dispose() during compression does not stop
     * the upload that follows.
     */
    public void uploadFileUri(Context context, String token, String appId, List<Uri> uris){

        ImageCompressHelper.compressImagesAsync(context, uris, new ImageCompressHelper.OnImageCompressListener() {
            @Override
            public void onFinish(List<File> files) {
                uploadFile(token, appId, files);
            }

            @Override
            public void onFailure(Throwable e) {
                view.getDataFail(e);
            }
        });
    }

    /**
     * Same two-stage flow as uploadFileUri, but it uploads through uploadfile2 without an appId.
     * Its body is built by filesToMultipartBody, so each part is labelled image/png. Its
     * subscription likewise joins mDisposable only after compression finishes.
     */
    public void uploadFileUri2(Context context, String token, String appId, List<Uri> uris){

        ImageCompressHelper.compressImagesAsync(context, uris, new ImageCompressHelper.OnImageCompressListener() {
            @Override
            public void onFinish(List<File> files) {
                uploadfile2(token, files);
            }

            @Override
            public void onFailure(Throwable e) {
                view.getDataFail(e);
            }
        });
    }
    /**
     * Compresses the Uris and then sends them through headimg. A compression failure reaches the
     * view, and an empty result gives no callback.
     */
    public void headimgUri(Context context, String token,  List<Uri> uris){

        ImageCompressHelper.compressImagesAsync(context, uris, new ImageCompressHelper.OnImageCompressListener() {
            @Override
            public void onFinish(List<File> files) {
                headimg(token,  files);
            }

            @Override
            public void onFailure(Throwable e) {
                view.getDataFail(e);
            }
        });
    }


    /**
     * Direct callers that pass null or an empty list also get no callback. Callers must not wait
     * on the view in that case.
     */
    public void  uploadFile(String token, String appId, List<File> files){
        if (files == null || files.isEmpty())return;

        List<MultipartBody.Part> parts = new ArrayList<>();
        // One part per file, all under the field name "file", in list order. For example, a.jpg
        // and b.jpg become two "file" parts with those file names.
        for (File file : files) {
            // Each part is labelled multipart/form-data. OkHttp reads the file when the body is
            // written, so the file must still exist until the upload is sent.
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part filePart =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            parts.add(filePart);
        }
        // The list of parts is handed to the model with the token and appId. How they are sent is
        // decided by Model.
        Disposable disposable = model.uploadfile(token,appId,parts).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }

    /**
     * Static, so it uses no presenter state. A null list throws NullPointerException. With an
     * empty list, OkHttp's build throws IllegalStateException, which is why headimg and
     * uploadfile2 check for empty first. Every part is labelled image/png, whatever the file's
     * real format.
     */
    public static MultipartBody filesToMultipartBody(List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse("image/png"), file);

            builder.addFormDataPart(
                    "file", //key
                    file.getName(),
                    requestBody);
        }
        // FORM makes the whole body multipart/form-data. OkHttp's builder otherwise defaults to
        // multipart/mixed.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    public static MultipartBody filesvodBody(File files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
            RequestBody body = RequestBody.create(MediaType.parse("video/*"), files);
            builder.addFormDataPart("file",files.getName(),body);
            builder.setType(MultipartBody.FORM);
            return builder.build();

    }

    /**
     * Puts all files into one MultipartBody. uploadFile instead passes a list of separate parts to
     * the model.
     */
    public void  headimg(String token, List<File> files){
        if (files == null || files.isEmpty())return;
        MultipartBody body = filesToMultipartBody(files);
        Disposable disposable = model.headimg(token,body).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }

    /**
     * Same body as headimg, sent to a different model call. Null or empty input returns with no
     * callback.
     */
    public void  uploadfile2(String token, List<File> files){
        if (files == null || files.isEmpty())return;
        MultipartBody body = filesToMultipartBody(files);
        Disposable disposable = model.uploadfile2(token,body).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }

    /**
     * Only null is rejected here, silently and with no callback. Whether the file exists is not
     * checked before the body is built.
     */
    public void uploadVod(String token,File file){
        if (file == null )return;
        MultipartBody body = filesvodBody(file);
        Disposable disposable = model.uploadvod(token,body).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }


    /**
     * Takes no arguments. The version result reaches the view untagged, like most calls here.
     */
    public void  checkversion(){
        Disposable disposable = model.checkversion().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(res -> {
                    view.getDataSuccess(res);
                }, error -> view.getDataFail(error));
        mDisposable.add(disposable);
    }


}
