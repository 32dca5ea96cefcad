/*
 * Declares the HTTP calls as a Retrofit interface. Each method's annotation gives the verb and
 * relative path, and its parameters become query strings, the token header or the body. Every
 * result is an RxJava Observable. Calls to the API server return a Response envelope, which
 * ResponseTransformer.handleResult unwraps into its data. The WeChat and QQ calls return their
 * beans bare, so they can't pass through that transformer. Paged lists take a page number as page
 * and a page size as limit.
 */
package com.company.chaozhiyang.http.request;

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
import com.company.chaozhiyang.http.response.Response;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The API server's calls, under the names Model calls them. A signed envelope goes as the JSON body
 * to the path of its action; a user's token, or the JSON of RequestHeader, goes in the "token"
 * header. The WeChat and QQ sign-in calls go to the same base URL, a setting.
 */
public interface Request {
    /**
     * Its data is typed as a plain Object, so Gson gives it back as generic maps and lists rather
     * than a bean.
     */
    @GET("app/home/list")
    Observable<Response<Object>> homeList();

    @GET("app/home/heatpoi")
    Observable<Response<HeatPoiRes>> heatPoi();

    @GET("app/home/special")
    Observable<Response<SpecialRes>> special();

    @GET("app/home/pilot")
    Observable<Response<PilotRes>> pilot();

    @GET("app/home/fingertip")
    Observable<Response<FingertipRes>> fingertip();

    /**
     * Retrofit leaves a null keyword out of the query, while page and limit are ints and are
     * always sent, e.g. keyword=x&page=2&limit=10.
     */
    @GET("app/news/search")
    Observable<Response<SearchRes>> search(@Query("keyword") String name, @Query("page") int pageIndex, @Query("limit") int pageSize);

    /**
     * The menu id goes out under the query name indexid.
     */
    @GET("app/news/list")
    Observable<Response<ListRes>> list(@Query("indexid") String menuid, @Query("page") int pageIndex, @Query("limit") int pageSize);

    @GET("app/news/listtop")
    Observable<Response<ListTopRes>> listtop(@Query("indexid") String code);

    @GET("app/news/livetop")
    Observable<Response<LiveTopRes>> livetop();

    /**
     * Returns WeChat's own JSON rather than a Response envelope, so callers read its fields
     * directly instead of using handleResult; grant_type is whatever the caller passes.
     */
    @GET("sns/oauth2/access_token")
    Observable<WxAccessTokenRes> getWXAccessToken(@Query("appid") String appId, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType);

    @GET("sns/userinfo")
    Observable<WXProfile> getWXProfile(@Query("access_token") String accessToken, @Query("openid") String openID);

    /**
     * Like the two WeChat calls above, both QQ calls parse the reply straight into their beans,
     * with no code or msg to check.
     */
    @GET("oauth2.0/me")
    Observable<QQProfileRes> getQQProfile(@Query("access_token") String accessToken, @Query("openid") String openID);

    @GET("user/get_user_info")
    Observable<QQProfileUserInfoRes> getQQUserInfo(@Query("oauth_consumer_key") String appId, @Query("access_token") String accessToken, @Query("openid") String openID);

    @GET("app/welcome")
    Observable<Response<WelComeRes>> welcomeAdv();

    @GET("app/home/midadv")
    Observable<Response<MidAdvRes>> midAdv();

    @GET("app/catalog")
    Observable<Response<HomeCatalogRes>> catalog();

    /**
     * Sends the token header with a JSON body; Retrofit omits a header whose value is null, so a
     * null token means no token header at all.
     */
    @POST("app/catalog/save")
    Observable<Response<Object>> saveCatalog(@Header("token") String token, @Body SaveCatalogReq req);

    @GET("app/home/topadv")
    Observable<Response<HomeListTopAdv>> listTopAdv();

    @GET("app/service/officehall")
    Observable<Response<officehallRes>> officehall();

    @GET("app/service/tollhall")
    Observable<Response<tollhallRes>> tollhall();

    @GET("app/home/fastnews")
    Observable<Response<FasNewsRes>> fastNews();

    @GET("app/home/attention")
    Observable<Response<AttentionRes>> HomeAttention();

    @GET("app/home/quick")
    Observable<Response<QuickRes>> quick();

    @GET("app/vod/list")
    Observable<Response<vodListRes>> vodList();

    /**
     * The TV index, the channel index and the radio index all parse into the same tvListRes list
     * of items.
     */
    @GET("app/tv/index")
    Observable<Response<tvListRes>> tvindex();

    @GET("app/channe/index")
    Observable<Response<tvListRes>> channeindex();

    /**
     * Returns vodmoreListRes, which holds the same item type as vodList but is fetched page by
     * page.
     */
    @GET("app/vod/more")
    Observable<Response<vodmoreListRes>> morevodList(@Query("page") int pageIndex, @Query("limit") int pageSize);

    @GET("app/live/list")
    Observable<Response<liveListRes>> liveList(@Query("page") int pageIndex, @Query("limit") int pageSize);

    @GET("app/shortvod/list")
    Observable<Response<ShortVodListRes>> shortVodList(@Query("page") int pageIndex, @Query("limit") int pageSize);

    @POST("app/publisher/guess")
    Observable<Response<guessListRes>> guessList(@Header("token") String token, @Body GuessReq req);

    /**
     * The reply's data is read as a plain String.
     */
    @POST("app/publisher/subscribe")
    Observable<Response<String>> addsubscribe(@Header("token") String token, @Body AddsubscribeReq req);

    /**
     * newsList needs a token and takes its paging inside the MyfavReq body; newsListNoLogin takes
     * no token and pages through query parameters.
     */
    @POST("app/publisher/mynewslist")
    Observable<Response<newListRes>> newsList(@Header("token") String token, @Body MyfavReq req);

    @GET("app/publisher/newslist")
    Observable<Response<newListRes>> newsListNoLogin(@Query("page") int pageIndex, @Query("limit") int pageSize);

    @GET("app/publisher/news")
    Observable<Response<newListRes>> newspublisherListNoLogin(@Query("indexid") String publisherId, @Query("page") int pageIndex, @Query("limit") int pageSize);

    /**
     * The two dates go as the caller's strings, unchanged, and a null one is left out of the
     * query.
     */
    @GET("app/tv/list")
    Observable<Response<TvlivelistRes>> tvlist(@Query("indexid") String channelcode, @Query("page") int pageIndex, @Query("limit") int pageSize, @Query("startdate") String startDate, @Query("enddate") String endDate);

    @GET("app/publisher/list")
    Observable<Response<guessListRes>> pubListNoLogin(@Query("columnid") int columnid);

    @GET("app/radio/index")
    Observable<Response<tvListRes>> radioList();

    @GET("app/style")
    Observable<Response<StyleRes>> style();

    /**
     * The code, login, loginwechat, loginqq, register, logout and losspass calls carry no token
     * header, so their whole input is the body.
     */
    @POST("verifycode")
    Observable<Response<String>> verify(@Body VerifyReq req);

    @POST("login")
    Observable<Response<LoginRes>> loginPwd(@Body LoginPwdReq req);

    @POST("app/contribute/feedback")
    Observable<Response<Object>> Feedback(@Header("token") String token, @Body FeedbackReq req);

    @POST("app/contribute/add")
    Observable<Response<Object>> Contribute(@Header("token") String token, @Body ContributeReq req);

    @POST("app/userinfo/bindwechat")
    Observable<Response<Object>> Bindwechat(@Header("token") String token, @Body BindwechatReq req);

    @POST("app/userinfo/bindqq")
    Observable<Response<Object>> BindQQ(@Header("token") String token, @Body BindQQReq req);

    @POST("loginwechat")
    Observable<Response<LoginWxRes>> loginWechat(@Body LoginWechatReq req);

    @POST("loginqq")
    Observable<Response<LoginQqRes>> loginQq(@Body LoginQqReq req);

    @POST("register")
    Observable<Response<LoginRes>> register(@Body RegistReq req);

    /**
     * Reuses the registration body but adds a token, and answers with a full LoginRes.
     */
    @POST("app/userinfo/bindmobile")
    Observable<Response<LoginRes>> bindmobile(@Header("token") String token, @Body RegistReq req);

    @POST("logout")
    Observable<Response<String>> exit(@Body ExitReq req);

    @POST("app/favorites/myfav")
    Observable<Response<MyfavResList>> myfav(@Header("token") String token, @Body MyfavReq req);

    @POST("app/messanger/list")
    Observable<Response<MymsgResList>> mymsg(@Header("token") String token, @Body MymsgReq req);

    /**
     * Deleting a message answers with the same MymsgResList type as the message list.
     */
    @POST("app/messanger/del")
    Observable<Response<MymsgResList>> delmsg(@Header("token") String token, @Body DelmsgReq req);

    @POST("app/favorites/del")
    Observable<Response<Object>> deleteCollect(@Header("token") String token, @Body DeleteCollectionReq req);

    @POST("app/publisher/mysubscribe")
    Observable<Response<MysubResList>> myfavSub(@Header("token") String token, @Body MysubscribeReq req);

    @POST("app/userinfo/modifynickname")
    Observable<Response<String>> namerestReq(@Header("token") String token, @Body NamerestReq req);

    @POST("app/userinfo/deleteuser")
    Observable<Response<String>> deleteuser(@Header("token") String token, @Body DeleteUserReq req);

    @POST("app/userinfo/modifypassword")
    Observable<Response<mdifypasswordRes>> modifypassword(@Header("token") String token, @Body ModifypasswordReq req);

    @POST("losspass")
    Observable<Response<String>> ForgetReq(@Body ForgetPwdReq req);

    @Multipart
    @POST("app/upload/files")
    Observable<Response<Object>> uploadfile(@Header("token") String token, @Query("userid") String userid, @Part List<MultipartBody.Part> filesList);

    @POST("app/upload/image")
    Observable<Response<HeadImgRes>> uploadfile2(@Header("token") String token, @Body MultipartBody requestBody);

    @POST("app/upload/video")
    Observable<Response<HeadImgRes>> uploadvod(@Header("token") String token, @Body MultipartBody requestBody);

    @POST("app/userinfo/headimg")
    Observable<Response<HeadImgRes>> headimg(@Header("token") String token, @Body MultipartBody requestBody);

    /**
     * Uploadfile differs from uploadfile only by its capital U: it posts a plain JSON body to
     * another path and returns a String.
     */
    @POST("uploadfile")
    Observable<Response<String>> Uploadfile(@Body UploadfilePwdReq req);

    @GET("app/checkversion")
    Observable<Response<CheckversionRes>> checkversion();

    @GET("app/serverswitch")
    Observable<Response<ListSwitchRes>> getServerSwitch();
}
