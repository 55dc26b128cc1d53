package com.bravilin.module.shanzhai;

import com.bravilin.entries.SzUser;
import com.bravilin.utils.rx.ServerResult;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 旧版山寨页（ShanZhaiFragment）的接口：学堂入口的新内容提示、鉴定达人。
 */
public interface ShanZhaiService {

    /** 汉服学堂是否有新内容（显示 new 标记） */
    @GET("IdentifyShop/GetSchoolTipState")
    Observable<ServerResult<Boolean>> getSchoolTipState();

    /** 鉴定达人，分页 */
    @GET("IdentifyShop/GetIdentifyUserList")
    Observable<ServerResult<List<SzUser>>> getIdentifyUsers(@Query("page") int page, @Query("count") int count);
}
