/*
 * Adapts the login and content contract to the shared network client: each method fetches the
 * request proxy from NetWorkManager.getRequest() and returns the Observable it produces, passing
 * every argument through unchanged. No fields are kept and no logic sits between caller and
 * endpoint, so threading, subscription, error handling and unwrapping of Response fall to whoever
 * subscribes. Most calls return results inside the Response envelope, but the WeChat and QQ token
 * and profile calls return their body types directly. Calls for a signed-in user take the token as
 * their first argument and forward it first.
 */
package com.company.chaozhiyang.http.block;

import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.AddsubscribeReq;
import com.company.chaozhiyang.http.bean.AttentionRes;
import com.company.chaozhiyang.http.bean.BindQQReq;
import com.company.chaozhiyang.http.bean.BindwechatReq;
import com.company.chaozhiyang.http.bean.CheckversionRes;
import com.company.chaozhiyang.http.bean.ContributeReq;
import com.company.chaozhiyang.http.bean.DeleteCollectionReq;
import com.company.chaozhiyang.http.bean.DeleteUserReq;
import com.company.chaozhiyang.http.bean.DelmsgReq;
import com.company.chaozhiyang.http.bean.ExitReq;
import com.company.chaozhiyang.http.bean.FasNewsRes;
import com.company.chaozhiyang.http.bean.FeedbackReq;
import com.company.chaozhiyang.http.bean.FingertipRes;
import com.company.chaozhiyang.http.bean.ForgetPwdReq;
import com.company.chaozhiyang.http.bean.GuessReq;
import com.company.chaozhiyang.http.bean.HeadImgRes;
import com.company.chaozhiyang.http.bean.HeatPoiRes;
import com.company.chaozhiyang.http.bean.HomeCatalogRes;
import com.company.chaozhiyang.http.bean.HomeListTopAdv;
import com.company.chaozhiyang.http.bean.ListRes;
import com.company.chaozhiyang.http.bean.ListSwitchRes;
import com.company.chaozhiyang.http.bean.ListTopRes;
import com.company.chaozhiyang.http.bean.LiveTopRes;
import com.company.chaozhiyang.http.bean.LoginPwdReq;
import com.company.chaozhiyang.http.bean.LoginQqReq;
import com.company.chaozhiyang.http.bean.LoginQqRes;
import com.company.chaozhiyang.http.bean.LoginRes;
import com.company.chaozhiyang.http.bean.LoginWechatReq;
import com.company.chaozhiyang.http.bean.LoginWxRes;
import com.company.chaozhiyang.http.bean.MidAdvRes;
import com.company.chaozhiyang.http.bean.ModifypasswordReq;
import com.company.chaozhiyang.http.bean.MyfavReq;
import com.company.chaozhiyang.http.bean.MyfavResList;
import com.company.chaozhiyang.http.bean.MymsgReq;
import com.company.chaozhiyang.http.bean.MymsgResList;
import com.company.chaozhiyang.http.bean.MysubResList;
import com.company.chaozhiyang.http.bean.MysubscribeReq;
import com.company.chaozhiyang.http.bean.NamerestReq;
import com.company.chaozhiyang.http.bean.PilotRes;
import com.company.chaozhiyang.http.bean.QQProfileRes;
import com.company.chaozhiyang.http.bean.QQProfileUserInfoRes;
import com.company.chaozhiyang.http.bean.QuickRes;
import com.company.chaozhiyang.http.bean.RegistReq;
import com.company.chaozhiyang.http.bean.SaveCatalogReq;
import com.company.chaozhiyang.http.bean.SearchRes;
import com.company.chaozhiyang.http.bean.ShortVodListRes;
import com.company.chaozhiyang.http.bean.SpecialRes;
import com.company.chaozhiyang.http.bean.StyleRes;
import com.company.chaozhiyang.http.bean.TvlivelistRes;
import com.company.chaozhiyang.http.bean.UploadfilePwdReq;
import com.company.chaozhiyang.http.bean.VerifyReq;
import com.company.chaozhiyang.http.bean.WelComeRes;
import com.company.chaozhiyang.http.bean.WxAccessTokenRes;
import com.company.chaozhiyang.http.bean.guessListRes;
import com.company.chaozhiyang.http.bean.liveListRes;
import com.company.chaozhiyang.http.bean.mdifypasswordRes;
import com.company.chaozhiyang.http.bean.newListRes;
import com.company.chaozhiyang.http.bean.officehallRes;
import com.company.chaozhiyang.http.bean.tollhallRes;
import com.company.chaozhiyang.http.bean.tvListRes;
import com.company.chaozhiyang.http.bean.vodListRes;
import com.company.chaozhiyang.http.bean.vodmoreListRes;
import com.company.chaozhiyang.http.request.WXProfile;
import com.company.chaozhiyang.http.response.Response;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Each override matches a method declared in LoginBlock.Model, so adding an endpoint means
 * declaring it there, adding it to the request interface returned by NetWorkManager.getRequest(),
 * and forwarding it here.
 */
public class Model implements LoginBlock.Model {

    //获取首页 view
    @Override
    public Observable<Response<Object>> homeList() {
        // The home view comes back as Response<Object>, so the caller has to inspect or convert
        // the payload itself; no typed bean is applied here.
        return NetWorkManager.getRequest().homeList();
    }




    //获取移动办事热门
    @Override
    public Observable<Response<HeatPoiRes>> heatPoi() {
        return NetWorkManager.getRequest().heatPoi();
    }

    //获取政府专题
    @Override
    public Observable<Response<SpecialRes>> special() {
        return NetWorkManager.getRequest().special();
    }

    //获取巡航地址

    @Override
    public Observable<Response<PilotRes>> pilot() {
        return NetWorkManager.getRequest().pilot();
    }

    //获取指尖热点
    @Override
    public Observable<Response<FingertipRes>> fingertip() {
        return NetWorkManager.getRequest().fingertip();
    }

    //关键词搜索
    @Override
    public Observable<Response<SearchRes>> search(String name, int pageIndex,int pageSize) {
        // The keyword and paging values go out exactly as given; nothing here checks that
        // pageIndex or pageSize are positive or that name is non-empty.
        return NetWorkManager.getRequest().search(name,pageIndex,pageSize);
    }

    @Override
    public Observable<Response<ListRes>> list(String menuid,int pageIndex,int pageSize) {
        // Lists one menu's items by menuid, paged the same way as search and with the same lack of
        // checks.
        return NetWorkManager.getRequest().list(menuid,pageIndex,pageSize);
    }

    @Override
    public Observable<Response<ListTopRes>> listtop(String code) {
        // listtop takes a code string rather than a menu id, and forwards it without checks.
        return NetWorkManager.getRequest().listtop(code);
    }

    @Override
    public Observable<Response<LiveTopRes>>  livetop() {
        return NetWorkManager.getRequest().livetop();
    }

    @Override
    public Observable<WxAccessTokenRes> getWXAccessToken(String code) {
        // Trades the authorization code from the WeChat sign-in callback for an access token,
        // sending the app id and secret written in this line together with the fixed grant type
        // authorization_code of the OAuth code flow; the result is not wrapped in Response.
        return NetWorkManager.getRequest().getWXAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code, "authorization_code");
    }

    @Override
    public Observable<WXProfile> getWXProfile(String accessToken,String openID) {
        // Needs the access token and openID returned by getWXAccessToken, so that exchange must
        // complete first; both values are passed straight through.
        return NetWorkManager.getRequest().getWXProfile(accessToken,openID);
    }

    @Override
    public Observable<QQProfileRes> getQQProfile(String accessToken,String openID) {
        // Takes the same accessToken and openID pair as getQQUserInfo but, unlike it, adds no app
        // id.
        return NetWorkManager.getRequest().getQQProfile(accessToken,openID);
    }

    @Override
    public Observable<QQProfileUserInfoRes> getQQUserInfo(String accessToken,String openID) {
        // Puts the QQ app id written in this line ahead of the caller's accessToken and openID.
        return NetWorkManager.getRequest().getQQUserInfo("YOUR_QQ_APP_ID",accessToken,openID);
    }

    @Override
    public Observable<Response<WelComeRes>> welcomeAdv() {
        return NetWorkManager.getRequest().welcomeAdv();
    }

    @Override
    public Observable<Response<MidAdvRes>> midAdv() {
        return NetWorkManager.getRequest().midAdv();
    }

    @Override
    public Observable<Response<HomeCatalogRes>> catalog() {
        return NetWorkManager.getRequest().catalog();
    }

    @Override
    public Observable<Response<Object>> saveCatalog(String token, SaveCatalogReq req) {
        // Saving the home catalog needs the user token, and the server's reply is untyped
        // Response<Object>.
        return NetWorkManager.getRequest().saveCatalog(token,req);
    }

    @Override
    public Observable<Response<HomeListTopAdv>> listTopAdv() {
        return NetWorkManager.getRequest().listTopAdv();
    }

    @Override
    public Observable<Response<officehallRes>> officehall() {
        return NetWorkManager.getRequest().officehall();
    }

    @Override
    public Observable<Response<tollhallRes>> tollhall() {
        return NetWorkManager.getRequest().tollhall();
    }

    @Override
    public Observable<Response<FasNewsRes>> fastNews() {
        return NetWorkManager.getRequest().fastNews();
    }

    @Override
    public Observable<Response<AttentionRes>> HomeAttention() {
        return NetWorkManager.getRequest().HomeAttention();
    }

    @Override
    public Observable<Response<QuickRes>> quick() {
        return NetWorkManager.getRequest().quick();
    }

    @Override
    public Observable<Response<vodListRes>> vodList() {
        return NetWorkManager.getRequest().vodList();
    }

    @Override
    public Observable<Response<tvListRes>> tvindex() {
        return NetWorkManager.getRequest().tvindex();
    }

    @Override
    public Observable<Response<tvListRes>> channeindex() {
        return NetWorkManager.getRequest().channeindex();
    }

    @Override
    public Observable<Response<vodmoreListRes>> morevodList(int pageIndex,int pageSize) {
        // The paged calls from here through shortVodList take only pageIndex and pageSize and send
        // no token.
        return NetWorkManager.getRequest().morevodList(pageIndex,pageSize);
    }

    @Override
    public Observable<Response<liveListRes>> liveList(int pageIndex,int pageSize) {
        return NetWorkManager.getRequest().liveList(pageIndex,pageSize);
    }

    @Override
    public Observable<Response<ShortVodListRes>> shortVodList(int pageIndex,int pageSize) {
        return NetWorkManager.getRequest().shortVodList(pageIndex,pageSize);
    }

    @Override
    public Observable<Response<guessListRes>> guessList(String token, GuessReq req) {
        // Token-bearing variant: the guess list is requested with the user token and a GuessReq
        // body, while pubListNoLogin returns the same guessListRes type without a token.
        return NetWorkManager.getRequest().guessList(token,req);
    }

    @Override
    public Observable<Response<String>> addsubscribe(String token, AddsubscribeReq req) {
        return NetWorkManager.getRequest().addsubscribe(token,req);
    }

    @Override
    public Observable<Response<newListRes>> newList(String token, MyfavReq req) {
        // The method is named newList but forwards to the request interface's newsList, reusing
        // MyfavReq as the body.
        return NetWorkManager.getRequest().newsList(token,req);
    }

    @Override
    public Observable<Response<newListRes>> newsListNoLogin(int pageIndex, int pageSize) {
        // Sign-in-free counterpart of newList, paged by plain integers instead of a request body.
        return NetWorkManager.getRequest().newsListNoLogin(pageIndex,pageSize);
    }

    @Override
    public Observable<Response<newListRes>> newspublisherListNoLogin(String publisherId,int pageIndex, int pageSize) {
        // Same paging as newsListNoLogin, limited to one publisherId.
        return NetWorkManager.getRequest().newspublisherListNoLogin(publisherId,pageIndex,pageSize);
    }

    @Override
    public Observable<Response<TvlivelistRes>> tvlist(String channelcode, int pageIndex, int pageSize,String startDate, String endDate) {
        // startDate and endDate are forwarded as raw strings, so the caller must format them as
        // the server expects; no parsing or range check happens here.
        return NetWorkManager.getRequest().tvlist(channelcode,pageIndex,pageSize,startDate,endDate);
    }

    /**
     * Only the column id is sent; the list is not paged.
     */
    @Override
    public Observable<Response<guessListRes>> pubListNoLogin(int columnid) {
        return NetWorkManager.getRequest().pubListNoLogin(columnid);
    }

    @Override
    public Observable<Response<tvListRes>> radiolist() {
        // Lowercase radiolist maps to radioList on the request interface and reuses tvListRes as
        // its result type.
        return NetWorkManager.getRequest().radioList();
    }

    @Override
    public Observable<Response<StyleRes>> style() {
        return NetWorkManager.getRequest().style();
    }

    @Override
    public Observable<Response<String>> verify(VerifyReq req) {
        // verify sends its VerifyReq without a token and gets a Response<String> back.
        return NetWorkManager.getRequest().verify(req);
    }

    @Override
    public Observable<Response<LoginRes>> loginPwd(LoginPwdReq req) {
        // Password login returns LoginRes, the same type register and bindmobile return, so one
        // result handler can serve all three.
        return NetWorkManager.getRequest().loginPwd(req);
    }

    @Override
    public Observable<Response<Object>> Feedback(String token, FeedbackReq req) {
        return NetWorkManager.getRequest().Feedback(token,req);
    }

    @Override
    public Observable<Response<Object>> Contribute(String token, ContributeReq req) {
        return NetWorkManager.getRequest().Contribute(token,req);
    }

    @Override
    public Observable<Response<Object>> Bindwechat(String token, BindwechatReq req) {
        return NetWorkManager.getRequest().Bindwechat(token,req);
    }

    @Override
    public Observable<Response<Object>> BindQQ(String token, BindQQReq req) {
        return NetWorkManager.getRequest().BindQQ(token,req);
    }

    @Override
    public Observable<Response<LoginWxRes>> loginWechat(LoginWechatReq req) {
        // WeChat and QQ logins each send their own request body without a token and get their own
        // result type, LoginWxRes or LoginQqRes.
        return NetWorkManager.getRequest().loginWechat(req);
    }

    @Override
    public Observable<Response<LoginQqRes>> loginQq(LoginQqReq req) {
        return NetWorkManager.getRequest().loginQq(req);
    }

    @Override
    public Observable<Response<LoginRes>> register(RegistReq req) {
        return NetWorkManager.getRequest().register(req);
    }

    @Override
    public Observable<Response<LoginRes>> bindmobile(String token, RegistReq req) {
        // bindmobile reuses RegistReq but, unlike register, sends the user token with it.
        return NetWorkManager.getRequest().bindmobile(token,req);
    }

    //客户端退出
    @Override
    public Observable<Response<String>> exitPost(ExitReq req) {
        // exitPost forwards to exit without a token, so only ExitReq carries anything about the
        // session.
        return NetWorkManager.getRequest().exit(req);
    }

    //我的收藏
    @Override
    public Observable<Response<MyfavResList>> myfavPost(String token,MyfavReq req) {
        return NetWorkManager.getRequest().myfav(token,req);
    }

    //我的消息
    @Override
    public Observable<Response<MymsgResList>> mymsgPost(String token,MymsgReq req) {
        // Messages are fetched with the token and a MymsgReq body; DelmsgPost below returns the
        // same MymsgResList type.
        return NetWorkManager.getRequest().mymsg(token, req);
    }

    //消息删除
    @Override
    public Observable<Response<MymsgResList>> DelmsgPost(String token, DelmsgReq req) {
        return NetWorkManager.getRequest().delmsg(token,req);
    }

    @Override
    public Observable<Response<Object>> deleteCollect(String token, DeleteCollectionReq req) {
        // deleteCollect sends a DeleteCollectionReq with the token and returns untyped
        // Response<Object>.
        return NetWorkManager.getRequest().deleteCollect(token,req);
    }

    @Override
    public Observable<Response<MysubResList>> myfavSub(String token, MysubscribeReq req) {
        // myfavSub returns the user's subscriptions as MysubResList, taking a MysubscribeReq body
        // with the token.
        return NetWorkManager.getRequest().myfavSub(token,req);
    }

    //设置昵称
    @Override
    public Observable<Response<String>> NamerestReqPost(String token,NamerestReq req) {
        // NamerestReqPost forwards to namerestReq; the new nickname travels inside NamerestReq.
        return NetWorkManager.getRequest().namerestReq(token,req);
    }

    //注销用户
    @Override
    public Observable<Response<String>> DeleteUserReqPost(String token,DeleteUserReq req) {
        // DeleteUserReqPost forwards to deleteuser with the token and a DeleteUserReq body,
        // returning a Response<String>.
        return NetWorkManager.getRequest().deleteuser(token,req);
    }

    /**修改密码**/
    @Override
    public Observable<Response<mdifypasswordRes>> ModifypasswordReqPost(String token,ModifypasswordReq req) {
        // Changing the password needs the token and returns mdifypasswordRes, unlike the String
        // result of ForgetReqPost.
        return NetWorkManager.getRequest().modifypassword(token,req);
    }

    /**忘记密码**/
    @Override
    public Observable<Response<String>> ForgetReqPost(ForgetPwdReq req) {
        // ForgetReqPost takes no token, unlike ModifypasswordReqPost, so everything the server
        // needs must be in ForgetPwdReq.
        return NetWorkManager.getRequest().ForgetReq(req);
    }

    //上传文件
    @Override
    public Observable<Response<Object>> uploadfile(String token,String userid,List<MultipartBody.Part> filesList) {
        // Sends the files as a list of multipart parts plus a separate userid; the list is passed
        // as given, so an empty list goes out unchanged.
        return NetWorkManager.getRequest().uploadfile(token,userid,filesList);
    }

    //上传文件
    @Override
    public Observable<Response<HeadImgRes>> uploadfile2(String token, MultipartBody requestBody) {
        // uploadfile2, uploadvod and headimg each take one prebuilt MultipartBody and return
        // HeadImgRes; the caller builds the body with its parts and boundary.
        return NetWorkManager.getRequest().uploadfile2(token,requestBody);
    }

    //上传视频
    @Override
    public Observable<Response<HeadImgRes>> uploadvod(String token, MultipartBody requestBody) {
        return NetWorkManager.getRequest().uploadvod(token,requestBody);
    }

    @Override
    public Observable<Response<HeadImgRes>> headimg(String token, MultipartBody requestBody) {
        return NetWorkManager.getRequest().headimg(token,requestBody);
    }


    @Override
    public Observable<Response<String>> Uploadfile(UploadfilePwdReq req) {
        // Despite the similar name, Uploadfile sends a plain UploadfilePwdReq body without a token
        // and gets a String result.
        return NetWorkManager.getRequest().Uploadfile(req);
    }

    //APP升级检查
    @Override
    public Observable<Response<CheckversionRes>> checkversion() {
        // The version check takes no arguments; deciding whether to upgrade from CheckversionRes
        // falls to the caller.
        return NetWorkManager.getRequest().checkversion();
    }

    @Override
    public Observable<Response<ListSwitchRes>> getServerSwitch() {
        // getServerSwitch maps to the same-named call and returns ListSwitchRes without a token.
        return NetWorkManager.getRequest().getServerSwitch();
    }
}
