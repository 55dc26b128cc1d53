/*
 * Declares Retrofit endpoints for user data: IM profiles, attention and fan lists, blacklists,
 * push and chat settings, device tokens, search, rankings, phone-code login and Hanbi logs. GETs
 * send @Query or @QueryMap parameters, and POSTs are form-encoded from @Field or @FieldMap
 * arguments. Every method except getIMUserListCall returns a cold RxJava Observable of
 * ServerResult. getIMUserListCall returns a Retrofit Call instead.
 */
package com.bravilin.services;

import com.bravilin.entries.CoinData;
import com.bravilin.entries.FollowUserData;
import com.bravilin.entries.IMGroupInfo;
import com.bravilin.entries.IMUserInfo;
import com.bravilin.entries.PushConfig;
import com.bravilin.entries.RecommendAttentionUser;
import com.bravilin.entries.User;
import com.bravilin.entries.UserToken;
import com.bravilin.utils.rx.ServerResult;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * Paths here mix two forms. Those starting with a slash resolve against the base URL's host root.
 * Those without one, such as System/GetSystemToolsForKey, User/UpdateFromApp and the Account
 * paths, resolve under the base URL's path.
 */
public interface UserApi {
    /**
     * 获取IM的用户信息
     */

    @GET("/user/GetIMUserList")
    Observable<ServerResult<IMUserInfo>> getIMUserList(@Query("userids")long userids);

    /**
     * Same request as getIMUserList, returned as a Call that can run synchronously with execute()
     * or asynchronously with enqueue(). A Call instance runs only once, so repeating it needs
     * clone().
     */
    @GET("/user/GetIMUserList")
    Call<ServerResult<IMUserInfo>> getIMUserListCall(@Query("userids")long userids);
    /**
     * 获取IM的群组信息
     */

    @GET("/user/GetIMGroupModel")
    Observable<ServerResult<IMGroupInfo>> getIMGroupModel(@Query("rongid")long imUserId);

    /**
     * 获取推荐关注用户
     */
    @GET("/user/GetListRecommend")
    Observable<ServerResult<RecommendAttentionUser>> getListRecommend();

    /**
     * 获取消息推送配置
     */
    @GET("/User/GetMessagePushConfig")
    Observable<ServerResult<List<PushConfig>>> getMessagePushConfig();

    /**
     * Takes only a count with no page, so this list cannot be paged from the client.
     */
    @GET("/User/GetUserListForRela")
    Observable<ServerResult<List<User>>> getUserListForRelation(@Query("count") int count);

    /**
     * Shares path and parameters with getFollowUserListForAttention. The two differ only in the
     * element type the list is converted to, which is User here.
     */
    @GET("/User/GetUserListForAtte")
    Observable<ServerResult<List<User>>> getUserListForAttention(@Query("userid") long userId,
                                                                                         @Query("page") int page,
                                                                                         @Query("count") int count);


    /**
     * Sends the same query as getUserListForAttention but maps each list element to
     * FollowUserData.
     */
    @GET("/User/GetUserListForAtte")
    Observable<ServerResult<List<FollowUserData>>> getFollowUserListForAttention(@Query("userid") long userId,
                                                                                                         @Query("page") int page,
                                                                                                         @Query("count") int count);

    /**
     * 更新消息推送设置
     */
    @FormUrlEncoded
    @POST("/User/UpdateMessagePush")
    Observable<ServerResult> updateMessagePush(@Field("key") String key, @Field("value") boolean values);

    /**
     * 根据用户名查询用户信息
     */
    @GET("/user/GetUserInfo")
    Observable<ServerResult<User>> getUserInfoByName(@Query("username") String username);

    /**
     * 添加用户黑名单
     */
    @FormUrlEncoded
    @POST("/user/InsertUserBlack")
    Observable<ServerResult<Boolean>> insertUserBlack(@Field("blackuserid") long blackuserid);

    /**
     * 获取用户黑名单
     */
    @GET("/User/GetUserBlackList")
    Observable<ServerResult<List<User>>> getUserBlackList(@Query("page") int page,
                                                                                  @Query("count") int count);

    /**
     * 删除黑名单
     */
    @FormUrlEncoded
    @POST("/user/DeleteUserBlack")
    Observable<ServerResult<Boolean>> deleteUserBlack(@Field("blackuserid") long blackuserid);

    /**
     * 修改是否全网热门
     */
    @FormUrlEncoded
    @POST("/user/EditUserTrendHot")
    Observable<ServerResult<Boolean>> editUserTrendHot(@Field("hot") boolean hot);

    /**
     * A List<Long> field is sent as one atteuserids pair per element, so ids [3, 7] become
     * atteuserids=3&atteuserids=7. An empty list adds no atteuserids pair, and null elements are
     * skipped.
     */
    @FormUrlEncoded
    @POST("/User/InsertAttentions")
    Observable<ServerResult<Boolean>> insertAttentions(@Field("atteuserids") List<Long> userIds);

    /**
     * Uses the same repeated atteuserids encoding as insertAttentions, posted to the delete path.
     */
    @FormUrlEncoded
    @POST("/user/DeleteAttentions")
    Observable<ServerResult<Boolean>> deleteAttentions(@Field("atteuserids") List<Long> userIds);

    /**
     * Fans list converted to User elements. getFollowUserListForFans calls the same path with the
     * same parameters but maps the list to FollowUserData.
     */
    @GET("/User/GetUserListForFans")
    Observable<ServerResult<List<User>>> getUserListForFans(@Query("userid") long userId,
                                                                                    @Query("page") int page,
                                                                                    @Query("count") int count);
    /**
     * FollowUserData version of the fans list, paired with getUserListForFans in the same way the
     * two attention-list methods are paired.
     */
    @GET("/User/GetUserListForFans")
    Observable<ServerResult<List<FollowUserData>>> getFollowUserListForFans(@Query("userid") long userId,
                                                                                                      @Query("page") int page,
                                                                                                      @Query("count") int count);

    /**
     * Takes the user id as a String, unlike the long ids elsewhere here, so a null argument omits
     * userid from the query.
     */
    @GET("/User/GetUserBlackExists")
    Observable<ServerResult<Boolean>> getUserBlackExists(@Query("userid") String userId);

    /**
     * Sends each id as a separate fansuserids pair, as insertAttentions does with atteuserids. The
     * result is a raw ServerResult with no declared payload type.
     */
    @POST("/User/DeleteFans")
    @FormUrlEncoded
    Observable<ServerResult> deleteFans(@Field("fansuserids") List<Long> userIds);

    /**
     * 是否开启私聊
     */
    @GET("/user/GetShowIM")
    Observable<ServerResult<Integer>> getShowIm();

    /**
     * 设置是否启用私聊
     */

    @FormUrlEncoded
    @POST("/User/UpdateShowIM")
    Observable<ServerResult<Boolean>> updateShowIm(@Field("state") int state);

    /**
     * Posts the same devicetoken and devicetype fields as editUserDeviceToken, but to the remove
     * path. A null token is left out of the form body.
     */
    @FormUrlEncoded
    @POST("/User/RemoveUserDeviceToken")
    Observable<ServerResult> removeUserDeviceToken(@Field("devicetoken") String deviceToken, @Field("devicetype") String deviceType);

    /**
     * Same fields as removeUserDeviceToken, sent to the edit path, and the reply is likewise a raw
     * ServerResult.
     */
    @FormUrlEncoded
    @POST("/User/EditUserDeviceToken")
    Observable<ServerResult> editUserDeviceToken(@Field("devicetoken") String deviceToken, @Field("devicetype") String deviceType);

    /**
     * Pages the GetListForRelated list with page and count only; no user id is sent.
     */
    @GET("/user/GetListForRelated")
    Observable<ServerResult<List<User>>> getListForRelated(@Query("page") int page, @Query("count") int count);


    /**
     * 搜索用户
     */
    @GET("/search/GetUserList")
    Observable<ServerResult<List<User>>> searchUserList(@Query("keyword")String keyword,
                                                            @Query("page")int page,
                                                            @Query("count")int count);

    /**
     * Same /user/GetUserInfo path as getUserInfoByName, but it identifies the user by an id
     * parameter instead of username.
     */
    @GET("/user/GetUserInfo")
    Observable<ServerResult<User>> getUserInfoById(@Query("id") long id);


    /**
     * Posts a note name for the user given by atteuserid. A null notename is left out of the form
     * body rather than sent as an empty value.
     */
    @POST("/User/UpdateAttentionNoteName")
    @FormUrlEncoded
    Observable<ServerResult<Boolean>> updateAttentionNoteName(@Field("atteuserid") long atteuserid,@Field("notename") String notename);

    /**
     * 获取指定 key 的内容
     */
    @GET("System/GetSystemToolsForKey")
    Observable<ServerResult<String>> getSystemToolsForKey(@Query("code") String code);

    /**
     * The boolean state is form-encoded as the text true or false, and the reply is a raw
     * ServerResult.
     */
    @POST("/User/UpdateHideTop")
    @FormUrlEncoded
    Observable<ServerResult> updateHideTop(@Field("state") boolean state);

    /**
     * Its path has no leading slash, so it resolves under the base URL's path. The payload is
     * typed only as Object, so no model class is declared for it.
     */
    @POST("User/UpdateFromApp")
    @FormUrlEncoded
    Observable<ServerResult<Object>> updateFromApp(@Field("fromapp") String fromApp);

    /**
     * 点赞推荐的用户
     */
    @POST("/user/InsertAlbumAgree")
    @FormUrlEncoded
    Observable<ServerResult<Boolean>> insertAlbumAgree(@Field("userid") long userid);

    /**
     * 查询昵称排名
     */
    @GET("User/GetNickNameRank")
    Observable<ServerResult<String>> getNickNameRank(@QueryMap Map<String,String> map);

    /**
     * 用户排行榜
     */
    @GET("/user/GetUserListForRank")
    Observable<ServerResult<List<User>>> getUserListForRank(@Query("page")int page,
                                                                @Query("count")int count,
                                                                @Query("type")String type);

    /**
     * Posts the secret and phonecountry fields and declares a UserToken as the result payload.
     */
    @POST("Account/LoginForCode")
    @FormUrlEncoded
    Observable<ServerResult<UserToken>> loginForCode(@Field("secret")String secret,@Field("phonecountry") String phonecountry);
    /**
     * Form fields come from the map, one pair per entry. Retrofit throws an
     * IllegalArgumentException for a null map, a null key or a null value rather than skipping it.
     */
    @POST("Account/SendPhoneCodeCheck")
    @FormUrlEncoded
    Observable<ServerResult<Boolean>> sendPhoneCodeCheck(@FieldMap Map<String, String> map);

    /**
     * 汉币收支记录，按页取
     *
     * @param nickname 用户昵称
     * @param type     记录类型
     */
    @GET("/Hanbi/GetHanbiLogList")
    Observable<ServerResult<List<CoinData>>> getHanbiLogs(@Query("nickname") String nickname,
                                                          @Query("type") int type,
                                                          @Query("page") int page,
                                                          @Query("count") int count);
}
