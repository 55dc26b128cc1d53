/*
 * Declares the word-article endpoints for Retrofit: comments and top lists, per-user, per-type,
 * search and curated lists, single article, content, type list and posting. Each method returns an
 * RxJava Observable of ServerResult. List methods page through page and count query parameters,
 * and every path starts with a slash, so each replaces the base URL's path.
 */
package com.bravilin.services;

import com.bravilin.entries.Article;
import com.bravilin.entries.ArticleType;
import com.bravilin.entries.Comment;
import com.bravilin.entries.Top;
import com.bravilin.utils.rx.ServerResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface WordService {


    @GET("/comment/GetCommentForWord")
    Observable<ServerResult<List<Comment>>> getWordComments(@Query("objectid") long objectid, @Query("page") int page, @Query("count") int count);

    @GET("/comment/GetTopForWord")
    Observable<ServerResult<List<Top>>> getWordTops(@Query("objectid") long objectid, @Query("page") int page, @Query("count") int count);

    /**
     * The argument order is page, userid, count. An int passed where userid belongs widens to long
     * and still compiles, so swapped arguments go unnoticed.
     */
    @GET("/word/GetListForUser")
    Observable<ServerResult<List<Article>>> getUserWords(@Query("page") int page, @Query("userid") long userid, @Query("count") int count);

    @GET("/search/GetWord")
    Observable<ServerResult<List<Article>>> searchWords(@Query("keyword") String keyword, @Query("page") int page, @Query("count") int count);

    /**
     * The deprecation only adds a compile warning for callers; the request stays the same.
     */
    @Deprecated
    @GET("/save/GetListForWord")
    Observable<ServerResult<List<Article>>> getSavedWords(@Query("page") int page, @Query("count") int count);

    @GET("/word/GetListForType")
    Observable<ServerResult<List<Article>>> getWordsByType(@Query("typeid") long typeid, @Query("page") int page, @Query("count") int count);

    /**
     * Returns a String payload looked up by wordid, while getWord parses a full Article looked up
     * by id.
     */
    @GET("/word/GetWordContent")
    Observable<ServerResult<String>> getWordContent(@Query("wordid") long wordid);


    /**
     * Null String arguments are dropped from the form, so an omitted facesrc or huiba is absent
     * from the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/Word/InsertWord")
    Observable<ServerResult<String>> insertWord(@Field("facesrc") String facesrc, @Field("title") String title, @Field("describe") String desc, @Field("content") String content, @Field("huiba") String huiba);


    @GET("/word/GetList")
    Observable<ServerResult<List<Article>>> getWordList(@Query("page") int page, @Query("count") int count);


    @GET("/Word/GetWordListForGood")
    Observable<ServerResult<List<Article>>> getGoodWordList(@Query("page") int page, @Query("count") int count);


    @GET("/word/GetTypeList")
    Observable<ServerResult<List<ArticleType>>> getWordTypes();


    @GET("/word/GetWord")
    Observable<ServerResult<Article>> getWord(@Query("id") long id);
}
