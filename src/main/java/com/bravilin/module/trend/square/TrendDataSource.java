/*
 * Supplies the trend list requests and list decorations for the square screen. fetchTrends maps a
 * numeric list type to one API request, and addTopicsCard edits a loaded first page in place by
 * inserting a question card built from the server remark. getRefreshTrend hands out a single
 * marker item that is created on first use. The only state is that cached marker.
 */
package com.bravilin.module.trend.square;

import com.bravilin.App;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.Trend;
import com.bravilin.services.HuibaApi;
import com.bravilin.services.TrendApi;
import com.bravilin.utils.rx.ServerResult;

import java.util.List;

import rx.Observable;

/**
 * 数据层
 */
public class TrendDataSource {

    /**
     * Created lazily by getRefreshTrend and then reused, so every caller gets the same instance.
     */
    private Trend refreshTrend;

    /**
     * Does nothing unless the result carries a non-empty topics list in its remark; otherwise it
     * builds one "topic_hot" card and inserts it into the result's own data list.
     */
    public void addTopicsCard(int type, ServerResult<List<Trend>> listServerResult, long cursor) {
        if (listServerResult.getRemark() != null && listServerResult.getRemark().getTopics() != null && listServerResult.getRemark().getTopics().size() > 0) {
            Trend trend = new Trend();
            TopHuiba topic = new TopHuiba();
            // Type 1 gets id -2 and is marked selected, type 2 gets id -1 and is unselected, and
            // any other type uses the cursor as id only when the cursor is not -1; otherwise the
            // topic keeps its default id.
            if (type == 1) {
                topic.setName("-2");
                topic.setID(-2);
                topic.selected = true;
            } else if (type == 2) {
                topic.setName("-1");
                topic.selected = false;
                topic.setID(-1);
            } else if (cursor != -1) {
                topic.setID(cursor);
            }

            trend.setHuiba(topic);
            trend.setTopics(listServerResult.getRemark().getTopics());
            // Type 4 first falls into the else branch and is then overwritten below, so it ends
            // with the third title rather than the second.
            if (type == 1) {
                trend.setTitle("推荐问答");
            } else {
                trend.setTitle("最新问答");
            }
            if (type == 4) {
                trend.setTitle("热门问答");
            }

            trend.setType("topic_hot");

            // The card always lands at index 2 when there are at least two items: with 5 items it
            // becomes the third of 6, and with exactly 2 items the append also puts it at index 2;
            // with 0 or 1 item it goes to the end.
            if (listServerResult.getData().size() > 2) {
                //超过2条时插在第三位
                listServerResult.getData().add(2, trend);
            } else {
                //不足3条时插在最后
                listServerResult.getData().add(trend);
            }
        }

    }

    /**
     * Returns null for any type not matched below (for example 3, or 7 with topicId -1), and
     * callers must check for that. The type value picks at most one branch, and every request
     * passes 21 as its final argument.
     */
    public Observable<ServerResult<List<Trend>>> fetchTrends(int type, int pageCount, boolean firstPage, long lastId, long cursor, long dataKey, String key, long topicId) {
        TrendApi trendApi = App.getService(TrendApi.class);
        Observable request = null;
        if (type == 0) {
            request = trendApi.getTrendListForSquare(pageCount, firstPage, lastId, 21);
        }
        if (type == 1) {
            request = trendApi.getFeedList("trend", pageCount, 21);
        }

        if (type == 2) {
            request = trendApi.getLatestTrends(pageCount, firstPage, lastId, 21);
        }

        // Types 4 and 5 hit the same endpoint with the cursor as section id and differ only in the
        // boolean flag (true for 4, false for 5).
        if (type == 4) {
            request = App.getService(HuibaApi.class).getTrendListForHuiba(cursor, firstPage, true, lastId, pageCount, 21);
        }
        if (type == 5) {
            request = App.getService(HuibaApi.class).getTrendListForHuiba(cursor, firstPage, false, lastId, pageCount, 21);
        }

        if (type == 101) {
            // Types 100 and 101 query by dataKey and differ only in the boolean flag (true for
            // 100, false for 101).
            request = trendApi.getTrendListForDiscussId(dataKey, firstPage, false, lastId, pageCount, 21);
        }

        if (type == 100) {
            request = trendApi.getTrendListForDiscussId(dataKey, firstPage, true, lastId, pageCount, 21);
        }


        //按标签查询
        if (type == 6) {
            request = trendApi.getTrendsByTag(key, pageCount, 21);
        }

        //特定话题
        if (type == 7 && topicId != -1)
            request = trendApi.getTrendListForTopic(topicId, pageCount, 21);

        if (type == 98) {
            request = trendApi.getTopicTrends(topicId, "", pageCount, 21);
        }
        if (type == 99) {
            request = trendApi.getTrendListForTopic(topicId, pageCount, 21);
        }
        return request;
    }

    /**
     * Lazily creates the "trend_refresh" marker on the first call and returns that same object
     * afterwards, so it can be found or removed by identity.
     */
    public Trend getRefreshTrend() {
        if (refreshTrend == null) {
            refreshTrend = new Trend();
            refreshTrend.setType("trend_refresh");
        }
        return refreshTrend;
    }
}
