/*
 * Used in loadTrends' map step to attach video data to each "video" item of a successful trend
 * page, mutating the items in place and returning the same result.
 */
package com.bravilin.module.trend.square;

import com.bravilin.entries.Trend;
import com.bravilin.entries.Video;
import com.bravilin.utils.rx.ServerResult;

import java.util.List;

import rx.functions.Func1;

/**
 * Raw Func1, so the input is cast unchecked; anything other than a ServerResult of a Trend list
 * fails with ClassCastException.
 */
public final class VideoTrendMapper implements Func1 {
    public static final VideoTrendMapper INSTANCE = new VideoTrendMapper();

    private VideoTrendMapper() {
    }

    /**
     * @param o 动态列表的请求结果
     * @return 为视频类型动态填充视频数据后的结果
     */
    @Override
    public Object call(Object o) {
        ServerResult<List<Trend>> trends = (ServerResult<List<Trend>>) o;
        // Failed, null or empty pages pass through untouched.
        if (trends.isOk() && trends.getData()!=null && trends.getData().size() > 0) {
            for (int i = 0; i < trends.getData().size(); i++) {
                if ("video".equals(trends.getData().get(i).getType())) {
                    trends.getData().get(i).setVideo(Video.create(trends.getData().get(i)));
                }
            }
        }
        return trends;
    }
}
