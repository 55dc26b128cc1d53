/*
 * Groups three independent references behind getters and setters with no checks: a TopHuiba, a
 * Trend tag bean and a Trend shop. Each stays null until set.
 */
package com.bravilin.entries;

public class HuibaStore {
    private TopHuiba huiba;
    private Trend.ObjectTag.TagBean tagBean;
    private Trend.TrendShop trendShop;

    public TopHuiba getHuiba() {
        return huiba;
    }

    public void setHuiba(TopHuiba huiba) {
        this.huiba = huiba;
    }

    public Trend.ObjectTag.TagBean getTagBean() {
        return tagBean;
    }

    public void setTagBean(Trend.ObjectTag.TagBean tagBean) {
        this.tagBean = tagBean;
    }

    public Trend.TrendShop getTrendShop() {
        return trendShop;
    }

    public void setTrendShop(Trend.TrendShop trendShop) {
        this.trendShop = trendShop;
    }
}
