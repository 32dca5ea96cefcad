/*
 * Declares the network contract for login, account and content screens: each Model method returns
 * an RxJava Observable for one request, View has one success and one failure callback shared by
 * every result, and Presenter exposes a single entry point taking an access token. Calls for
 * favourites, messages and account binding take a token string first, while password login,
 * registration, password reset and the no-login lists take none.
 */
package com.company.chaozhiyang.http.block;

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
 * Contract for the login and content screens: Model holds the network calls, View receives the
 * results, and Presenter starts requests.
 */
public   class LoginBlock {
    /**
     * Payloads arrive wrapped in Response<T>, except getWXAccessToken, getWXProfile, getQQProfile
     * and getQQUserInfo, which emit their type directly and carry no wrapper to unwrap.
     */
    public interface Model {
        /**
         * Password login, register and bindmobile all yield LoginRes, so one handler can take the
         * result of any of them.
         */
        Observable<Response<LoginRes>> loginPwd(LoginPwdReq loginPwd);
        Observable<Response<WelComeRes>> welcomeAdv();
        /**
         * Paged by times and num, the same pair that liveList, newsListNoLogin and
         * newspublisherListNoLogin use.
         */
        Observable<Response<TvlivelistRes>> tvlist(String channelcode,int times,int num,String query,String nativeplace);
        /**
         * Paged by page and pagesize, unlike list, shortVodList and morevodList, which take start
         * and num.
         */
        Observable<Response<SearchRes>> search(String keyword, int page, int pagesize);
        Observable<Response<FingertipRes>> fingertip();
        Observable<Response<CheckversionRes>> checkversion();
        Observable<Response<QuickRes>> quick();
        Observable<Response<HomeCatalogRes>> catalog();
        Observable<Response<FasNewsRes>> fastNews();
        //直播列表
        Observable<Response<liveListRes>> liveList(int times, int num);
        /**
         * Takes the same RegistReq as bindmobile, which adds only a token.
         */
        Observable<Response<LoginRes>> register(RegistReq req);
        /**
         * The payload is a bare String rather than a typed bean.
         */
        Observable<Response<String>> verify(VerifyReq req);
        //第三方登录
        Observable<Response<LoginQqRes>> loginQq(LoginQqReq loginQq);
        //绑定手机
        Observable<Response<LoginRes>> bindmobile(String token, RegistReq req);
        // 电视   电台列表
        Observable<Response<tvListRes>> tvindex();
        /**
         * Returns the same tvListRes type as tvindex and radiolist, so results of all three can be
         * handled as one type.
         */
        Observable<Response<tvListRes>> channeindex();
        Observable<Response<SpecialRes>> special();
        Observable<Response<StyleRes>> style();
        // 电视   电台列表
        Observable<Response<tvListRes>> radiolist();
        Observable<Response<PilotRes>> pilot();

        Observable<Response<officehallRes>> officehall();

        Observable<Response<tollhallRes>> tollhall();
        //推荐关注
        Observable<Response<AttentionRes>> HomeAttention();
        //推荐关注加关注
        Observable<Response<String>> addsubscribe(String token, AddsubscribeReq subscribe);
        //个人中心上传头像
        Observable<Response<HeadImgRes>> uploadfile2(String token, MultipartBody headimg);
        /**
         * Same signature as uploadfile2: a token and one whole MultipartBody, unlike uploadfile,
         * which takes separate parts.
         */
        Observable<Response<HeadImgRes>> headimg(String token, MultipartBody headimg);
        // 个人中心服务器开关
        Observable<Response<ListSwitchRes>> getServerSwitch();
        // 个人中心收藏
        Observable<Response<MyfavResList>> myfavPost(String token, MyfavReq myfavReq);
        /**
         * Subscriptions are queried with MysubscribeReq and come back as MysubResList, separate
         * from myfavPost's MyfavReq and MyfavResList.
         */
        Observable<Response<MysubResList>> myfavSub(String token, MysubscribeReq query);
        //需要登录的接口
        Observable<Response<guessListRes>> guessList(String token, GuessReq guessReq);
        // 个人中心登出
        Observable<Response<String>> exitPost(ExitReq exitReq);
        // 个人中心取消收藏
        Observable<Response<Object>> deleteCollect(String token, DeleteCollectionReq deleteCollectionReq);

        /**
         * Response<Object> leaves the payload untyped, so the caller must inspect or cast it, as
         * with deleteCollect, Feedback, uploadfile and the two binding calls.
         */
        Observable<Response<Object>> homeList();
        //不需要登录的接口
        Observable<Response<vodListRes>> vodList();
        //不需要登录的接口频道
        Observable<Response<guessListRes>> pubListNoLogin(int columnid);

        /**
         * Returns newListRes like newsListNoLogin and newList, adding a query string ahead of the
         * times and num paging pair.
         */
        Observable<Response<newListRes>> newspublisherListNoLogin(String query, int times, int num);
        //不需要登录的接口频道
        Observable<Response<newListRes>> newsListNoLogin(int times, int num);
        /**
         * Distinct from uploadfile and uploadfile2: it sends an UploadfilePwdReq with no token and
         * gets a String back.
         */
        Observable<Response<String>> Uploadfile(UploadfilePwdReq UploadfilePwd);

        /**
         * menuid is a String here, while pubListNoLogin takes an int columnid.
         */
        Observable<Response<ListRes>> list(String menuid, int start, int num);
        //个人中心获取我的消息搜索列表
        Observable<Response<MymsgResList>> mymsgPost(String token, MymsgReq mymsgReq);

        //首页轮播
        Observable<Response<HomeListTopAdv>> listTopAdv();

        /**
         * Takes the token as accessToken, like ModifypasswordReqPost, Feedback and saveCatalog.
         */
        Observable<Response<String>> NamerestReqPost(String accessToken,NamerestReq NamerestReq);
        // 个人中心修改密码接口
        Observable<Response<mdifypasswordRes>> ModifypasswordReqPost(String accessToken, ModifypasswordReq modifypasswordReq);
        // 个人中心意见反馈接口
        Observable<Response<Object>> Feedback (String accessToken,FeedbackReq FeedbackReq);
        // 个人中心删除消息
        Observable<Response<MymsgResList>> DelmsgPost(String token,DelmsgReq DelmsgReq);

        // 个人中心忘记密码接口
        Observable<Response<String>> ForgetReqPost(ForgetPwdReq forgetPwdReq);
        /**
         * Takes an action string and a list of parts, such as those
         * ImageCompressHelper.compressImageForMultipartAsObservable builds, so several images
         * travel in one request.
         */
        Observable<Response<Object>> uploadfile(String token, String action, List<MultipartBody.Part> images);
        /**
         * The token parameter is named Token; the result shares HeadImgRes with the avatar
         * uploads.
         */
        Observable<Response<HeadImgRes>> uploadvod(String Token, MultipartBody headimg);

        // 个人中心删除账号
        Observable<Response<String>> DeleteUserReqPost(String token, DeleteUserReq deleteUserReq);
        Observable<Response<LiveTopRes>> livetop();
        /**
         * Unlike livetop, takes a code string and answers with ListTopRes.
         */
        Observable<Response<ListTopRes>> listtop(String code);
        //微信登陆获取AccessToken
        Observable<WxAccessTokenRes> getWXAccessToken(String code);
        /**
         * Emits WXProfile directly and needs both an accessToken and an openId.
         */
        Observable<WXProfile> getWXProfile(String accessToken, String openId);
        // 个人中心微信绑定接口
        Observable<Response<Object>> Bindwechat(String token,BindwechatReq BindwechatReq);
        // 个人中心qq绑定接口
        Observable<Response<Object>> BindQQ(String token, BindQQReq BindQQReq);
        //微信授权登陆
        Observable<Response<LoginWxRes>> loginWechat(LoginWechatReq loginWechat);
        //利用qq登录获取到的accessToken获取用户openid
        Observable<QQProfileRes> getQQProfile(String accessToken, String unionid);
        /**
         * Takes an openid, while getQQProfile takes a unionid alongside the same accessToken.
         */
        Observable<QQProfileUserInfoRes> getQQUserInfo(String accessToken, String openid);
        // 投稿
        Observable<Response<Object>> Contribute(String token,ContributeReq cReq);


        // 短视频列表（时锋推荐）
        Observable<Response<ShortVodListRes>> shortVodList(int start, int num);
        // 更多视频列表（推荐视频）
        Observable<Response<vodmoreListRes>> morevodList(int start, int num);
        //最热新闻
        Observable<Response<HeatPoiRes>> heatPoi();
        //中间的广告
        Observable<Response<MidAdvRes>> midAdv();
        /**
         * Reuses MyfavReq as its request body while returning news as newListRes.
         */
        Observable<Response<newListRes>> newList(String token, MyfavReq newList);
        // 个人中心点击保存提交
        Observable<Response<Object>> saveCatalog(String accessToken, SaveCatalogReq storeCatalogReq);
    }

    /**
     * Any Model result can be passed here; because success carries a plain Object, the receiver
     * must check its type.
     */
    public interface View  {
        void getDataSuccess(Object object);
        /**
         * Receives the throwable as is; CustomException.handleException can map it to a coded
         * ApiException.
         */
        void getDataFail(Throwable throwable);
    }

    /**
     * Only one request starter is declared, and it takes the access token as access_token.
     */
    public interface Presenter  {

        void userAdIndex(String access_token);

    }

}
