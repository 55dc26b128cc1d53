/*
 * Immutable name and url pair; toString returns the name, so list views that call toString show
 * it.
 */
package com.bravilin.entries;

/**
 * 可切换的一路视频（清晰度）：显示名与播放地址；列表里显示名称。
 */
public class SwitchVideoModel {
    private String name;
    private String url;

    public SwitchVideoModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public String toString() {
        return name;
    }
}
