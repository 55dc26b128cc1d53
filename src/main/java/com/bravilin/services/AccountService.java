/*
 * Declares the account HTTP API as a Retrofit interface. Retrofit generates the implementation,
 * and each method builds one request from its annotations: path, query, header and form fields.
 * Most methods return an RxJava 1 Observable of ServerResult, which needs an RxJava call adapter
 * on the Retrofit instance and sends a fresh request on each subscription. The two Call methods
 * need no adapter, and each Call they return can run once, through execute or enqueue. Paths that
 * start with a slash replace any path in the base URL. The QQ and Weibo methods carry absolute
 * URLs and bypass the base host.
 */
package com.bravilin.services;

import com.bravilin.entries.AreaCode;
import com.bravilin.entries.CoopAccount;
import com.bravilin.entries.QQInfo;
import com.bravilin.entries.SignState;
import com.bravilin.entries.UserToken;
import com.bravilin.entries.WeiboInfo;
import com.bravilin.utils.rx.ServerResult;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface AccountService {

    /**
     * The signature goes out as a URL query parameter, so Retrofit percent-encodes it into the
     * request line instead of placing it in a body.
     */
    @GET("/account/GetAppToken")
    Observable<ServerResult<String>> getAppToken(@Query("signature") String signature);

    /**
     * The current token goes in the bravilin_token header and the secret goes in the form body. If
     * the header value is null, Retrofit leaves that header out.
     */
    @FormUrlEncoded
    @POST("/account/RefreshToken")
    Observable<ServerResult<UserToken>> refreshToken(@Header("bravilin_token") String bravilin_token, @Field("secret") String secret);

    @GET("/Account/GetUserBindForToken")
    Observable<ServerResult<List<CoopAccount>>> getUserBinds();

    /**
     * Any null argument is dropped from the form body rather than sent as an empty field.
     */
    @FormUrlEncoded
    @POST("/Account/RegisterByPhoneAuthSecond")
    Observable<ServerResult<UserToken>> registerByPhoneAuth(@Field("nickname") String nickname, @Field("headurl") String headurl, @Field("gender") String gender, @Field("tempkey") String tempkey);


    /**
     * This posts to the same path as sendPhoneCodeWithToken but does not build form fields. It
     * sends a RequestBody built by the caller, and the fixed Content-type header declares that
     * body as UTF-8 JSON.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/account/SendPhoneCode")
    Observable<ServerResult<Boolean>> sendPhoneCode(@Body RequestBody phoneCodeBody);

    /**
     * The absolute URL overrides the base URL. The reply comes from the QQ Graph API, so it is
     * parsed straight into QQInfo with no ServerResult wrapper.
     */
    @GET("https://graph.qq.com/user/get_simple_userinfo")
    Observable<QQInfo> getQqInfo(@Query("oauth_consumer_key") String oauth_consumer_key, @Query("openid") String openid, @Query("access_token") String access_token);

    /**
     * Follows the same pattern for the Weibo users/show endpoint: an absolute URL, two query
     * parameters and a bare WeiboInfo result.
     */
    @GET("https://api.weibo.com/2/users/show.json")
    Observable<WeiboInfo> getWeiboInfo(@Query("access_token") String access_token, @Query("uid") String uid);

    /**
     * bindUserPhone, updatePassword and updatePhone use the same three form fields: phonesecret,
     * phonecountry and code. Only the path and the payload type tell these methods apart.
     */
    @FormUrlEncoded
    @POST("/account/RegisterForPhonePwd")
    Observable<ServerResult<String>> registerByPhonePassword(@Field("phonesecret") String phonesecret, @Field("phonecountry") String phonecountry, @Field("code") String code);

    @GET("/Hanbi/GetSigninInfo")
    Observable<ServerResult<SignState>> getSignState();

    @FormUrlEncoded
    @POST("/Account/BindUserPhone")
    Observable<ServerResult<Boolean>> bindUserPhone(@Field("phonesecret") String phonesecret, @Field("phonecountry") String phonecountry, @Field("code") String code);

    @FormUrlEncoded
    @POST("/account/LoginForPhone")
    Observable<ServerResult<UserToken>> loginByPhone(@Field("usersecret") String usersecret, @Field("phonecountry") String phonecountry);

    /**
     * 手机号认证登录或注册
     */
    @FormUrlEncoded
    @POST("/Account/LoginOrRegisterByPhoneAuth")
    Observable<ServerResult<UserToken>> loginOrRegisterByPhoneAuth(@Field("accesstoken") String accesstoken);

    @FormUrlEncoded
    @POST("/Account/BindUserPhoneSecond")
    Observable<ServerResult<String>> bindUserPhoneSecond(@Field("tempkey") String accesstoken);

    @GET("/Account/GetMergeAccountCache")
    Observable<ServerResult<List<String>>> getMergeAccountCache();

    @FormUrlEncoded
    @POST("/account/UpdatePassword")
    Observable<ServerResult<Boolean>> updatePassword(@Field("phonesecret") String phonesecret, @Field("phonecountry") String phonecountry, @Field("code") String code);

    /**
     * mergeCoopAccount posts to this same MergeAccount path with cooptype, phonecountry and secret
     * instead of token2. The server therefore receives two different form shapes on one endpoint.
     */
    @FormUrlEncoded
    @POST("/Account/MergeAccount")
    Observable<ServerResult<String>> mergeAccount(@Field("token2") String token2);

    /**
     * Each map entry becomes a form field. Retrofit throws an exception before sending if the map
     * itself, a key or a value is null.
     */
    @FormUrlEncoded
    @POST("/Account/InserUserBind")
    Observable<ServerResult<String>> insertUserBind(@FieldMap Map<String, String> maps);


    /**
     * Object values are turned into strings by the string converter, which defaults to toString.
     * For example, a number 5 is sent as the text 5. Null keys and values are rejected, as in
     * insertUserBind.
     */
    @FormUrlEncoded
    @POST("/Account/RegisterForPACTSecond")
    Observable<ServerResult<UserToken>> registerForPact(@FieldMap Map<String, Object> maps);

    /**
     * PACT登录
     */
    @FormUrlEncoded
    @POST("/Account/LoginOrRegisterForPACT")
    Observable<ServerResult<UserToken>> loginOrRegisterForPact(@FieldMap Map<String, Object> maps);


    /**
     * 验证码手机号码列表
     */
    @GET("/Base/GetPhoneCountryList")
    Observable<ServerResult<List<AreaCode>>> getPhoneCountryList(@Query("role") String role);


    @FormUrlEncoded
    @POST("/Account/MergeAccount")
    Observable<ServerResult<String>> mergeCoopAccount(@Field("cooptype") String cooptype, @Field("phonecountry") String phonecountry, @Field("secret") String secret);


    /**
     * Sends the same request as registerCoop but returns a plain Call. The caller chooses between
     * a blocking execute and an async enqueue, and each Call can be used only once.
     */
    @FormUrlEncoded
    @POST("/account/RegisterForCoop")
    Call<ServerResult<UserToken>> registerCoopReactive(@Field("coopsecret") String coopsecret, @Field("coopname") String coopname,
                                                       @Field("accesstoken") String accesstoken,
                                                       @Field("nickname") String nickname, @Field("gender") String gender,
                                                       @Field("headurl") String headurl, @Field("openid") String openid, @Field("client") String client);


    @FormUrlEncoded
    @POST("/Account/DeleteUser")
    Observable<ServerResult<String>> deleteUser(@Field("code") String code);

    @FormUrlEncoded
    @POST("/account/RegisterForCoop")
    Observable<ServerResult<UserToken>> registerCoop(@Field("coopsecret") String coopsecret, @Field("coopname") String coopname,
                                                     @Field("accesstoken") String accesstoken,
                                                     @Field("nickname") String nickname, @Field("gender") String gender,
                                                     @Field("headurl") String headurl, @Field("openid") String openid, @Field("client") String client);


    @FormUrlEncoded
    @POST("/account/LoginForCoop")
    Observable<ServerResult<UserToken>> loginByCoop(@Field("usersecret") String usersecret,
                                                    @Field("openid") String openid, @Field("client") String client);

    /**
     * Uses the same path as sendPhoneCode but form-encoded. The boolean isnew is written as the
     * text true or false.
     */
    @FormUrlEncoded
    @POST("/account/SendPhoneCode")
    Observable<ServerResult<Boolean>> sendPhoneCodeWithToken(@Field("phone") String phone, @Field("phonecountry") String phonecountry, @Field("apptoken") String apptoken, @Field("isnew") boolean isnew);

    /**
     * 更新手机号码
     */
    @FormUrlEncoded
    @POST("/account/UpdatePhone")
    Observable<ServerResult<Boolean>> updatePhone(@Field("phonesecret") String phonesecret, @Field("phonecountry") String phonecountry, @Field("code") String code);

    /**
     * 手机号码注册
     */
    @FormUrlEncoded
    @POST("/account/RegisterForPhoneUser")
    Observable<ServerResult<UserToken>> registerPhoneUser(@Field("tempkey") String tempkey, @Field("nickname") String nickname,
                                                          @Field("gender") String gender, @Field("headurl") String headurl);


    /**
     * 手机号码注册
     */
    @FormUrlEncoded
    @POST("/account/RegisterForPhoneUser")
    Call<ServerResult<UserToken>> registerPhoneUserReactive(@Field("tempkey") String tempkey, @Field("nickname") String nickname,
                                                            @Field("gender") String gender, @Field("headurl") String headurl);


    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL, keeping
     * the base URL's path segments. The primitive id is always sent. The raw ServerResult gives
     * callers no typed payload.
     */
    @FormUrlEncoded
    @POST("Account/DeleteUserBind")
    Observable<ServerResult> deleteUserBind(@Field("id") long id);


}
