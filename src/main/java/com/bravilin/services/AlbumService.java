/*
 * Declares the album endpoints for Retrofit: comments and top lists, curated lists, detail,
 * ranking, search, user albums and album creation. Each method returns an RxJava Observable of
 * ServerResult. Paged methods pass page and count as query values, but argument order differs
 * between methods, so callers must follow each signature.
 */
package com.bravilin.services;

import com.bravilin.entries.Album;
import com.bravilin.entries.AlbumHotData;
import com.bravilin.entries.AlbumImage;
import com.bravilin.entries.Comment;
import com.bravilin.entries.Rank;
import com.bravilin.entries.Top;
import com.bravilin.utils.rx.ServerResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface AlbumService {


    @GET("/comment/GetCommentForAlbum")
    Observable<ServerResult<List<Comment>>> getAlbumComments(@Query("objectid") long objectid, @Query("page") int page, @Query("count") int count);

    @GET("/comment/GetTopForAlbum")
    Observable<ServerResult<List<Top>>> getAlbumTops(@Query("objectid") long objectid, @Query("page") int page, @Query("count") int count);

    /**
     * getGoodAlbumList sends the identical GET with identical parameters, so both names produce
     * the same request.
     */
    @GET("/album/GetAlbumListForGood")
    Observable<ServerResult<List<Album>>> getGoodAlbums(@Query("page") int page, @Query("count") int count);

    @GET("/album/GetAlbum")
    Observable<ServerResult<Album>> getAlbum(@Query("id") long albumid);

    /**
     * The deprecation only makes callers compile with a warning; it does not change the request
     * that is built.
     */
    @Deprecated
    @GET("/save/GetListForAlbum")
    Observable<ServerResult<List<Album>>> getSavedAlbums(@Query("page") int page, @Query("count") int count);

    @GET("/album/GetAlbumListForGood")
    Observable<ServerResult<List<Album>>> getGoodAlbumList(@Query("page") int page, @Query("count") int count);


    @GET("/album/GetImageList")
    Observable<ServerResult<List<AlbumImage>>> getAlbumImages(@Query("id") long id, @Query("page") int page, @Query("count") int count);


    /**
     * The primitive lifeid is always sent. Any null String among name, describe, images, huiba,
     * staffs and facesrc is left out of the form. The result is returned as a Long.
     */
    @FormUrlEncoded
    @POST("/Album/InsertAlbum")
    Observable<ServerResult<Long>> insertAlbum(@Field("name") String name, @Field("describe") String desc, @Field("images") String images, @Field("huiba") String huiba, @Field("staffs") String staffs, @Field("lifeid") long lifeid, @Field("facesrc") String facesrc);


    @GET("/Ranking/GetRankFace")
    Observable<ServerResult<Rank>> getRankFace(@Query("objecttype") String objecttype);

    /**
     * getAlbumRankingPage builds exactly the same request, and ranktype is forwarded unchanged as
     * a query value.
     */
    @GET("/Ranking/GetRankForAlbum")
    Observable<ServerResult<List<Album>>> getAlbumRanking(@Query("ranktype") int ranktype, @Query("page") int page, @Query("count") int count);

    /**
     * The argument order is page, userid, count. Because an int widens to long, getUserAlbums(42,
     * 1, 20) compiles and asks for page 42 of user 1, so the compiler does not catch swapped
     * arguments.
     */
    @GET("/album/GetListForUser")
    Observable<ServerResult<List<Album>>> getUserAlbums(@Query("page") int page, @Query("userid") long userid, @Query("count") int count);

    @GET("/system/GetDefault")
    Observable<ServerResult<AlbumHotData>> getDefaultAlbumData();


    @GET("/album/GetList")
    Observable<ServerResult<List<Album>>> getAlbumList(@Query("page") int page, @Query("count") int count);

    @GET("/Ranking/GetRankForAlbum")
    Observable<ServerResult<List<Album>>> getAlbumRankingPage(@Query("ranktype") int ranktype, @Query("page") int page, @Query("count") int count);


    @GET("/search/GetAlbum")
    Observable<ServerResult<List<Album>>> searchAlbums(@Query("keyword") String keyword, @Query("page") int page, @Query("count") int count);

}
