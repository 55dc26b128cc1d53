/*
 * Finds the address a player opens for a DataSource and remembers it. handleSourceData passes a
 * source that has a Uri straight through. Otherwise it looks the data string up in the shared
 * cache, falls back to findUrl and stores the answer, then hands the player a new DataSource with
 * that address, the title and the headers. Every call starts with onProviderDataStart and ends in
 * exactly one success or one error.
 */
package com.bravilin.widgets.video;

import com.bravilin.utils.cache.TimedLruCache;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.provider.BaseDataProvider;

import java.util.HashMap;

/**
 * 播放地址回调: 给播放器找出资源要打开的地址。data 是完整地址时用它, 否则用页面拼好的 "oldUrl" 头;
 * 找到的地址按 data 记在页面共用的缓存里, 过期之前同一个视频都打开这个地址。
 */
public class PlayerCallback extends BaseDataProvider {

    private final TimedLruCache<String, String> urlCache;

    public PlayerCallback(TimedLruCache<String, String> urlCache) {
        this.urlCache = urlCache;
    }

    /**
     * A local Uri plays as it is. Otherwise the address comes from the cache or is worked out and cached; the
     * source handed on carries it as data, with the request headers other than "oldUrl".
     */
    @Override
    public void handleSourceData(DataSource sourceData) {
        onProviderDataStart();
        if (sourceData.getUri() != null) {
            onProviderMediaDataSuccess(sourceData);
            return;
        }
        String key = sourceData.getData();
        // The cache is keyed by the source's data, so data that isn't an address maps to the
        // "oldUrl" address found for it.
        String url = key == null ? null : urlCache.get(key);
        if (url == null) {
            url = findUrl(sourceData);
            if (url == null) {
                // When neither the data nor "oldUrl" starts with "http", the player gets a
                // data-provider error and nothing is cached.
                onProviderError(OnErrorEventListener.ERROR_EVENT_DATA_PROVIDER_ERROR, null);
                return;
            }
            urlCache.put(key, url);
        }
        DataSource playSource = new DataSource();
        playSource.setData(url);
        playSource.setTitle(sourceData.getTitle());
        if (sourceData.getExtra() != null) {
            // Copied so the caller's map keeps "oldUrl". Only data, title and headers reach the
            // new source.
            HashMap<String, String> headers = new HashMap<>(sourceData.getExtra());
            headers.remove("oldUrl");
            playSource.setExtra(headers);
        }
        onProviderMediaDataSuccess(playSource);
    }

    /**
     * The full address of the source: its data, or else the "oldUrl" header; null when neither is one.
     */
    private String findUrl(DataSource sourceData) {
        String data = sourceData.getData();
        // The "http" prefix also matches "https".
        if (data != null && data.startsWith("http")) {
            return data;
        }
        String oldUrl = sourceData.getExtra() == null ? null : sourceData.getExtra().get("oldUrl");
        return oldUrl != null && oldUrl.startsWith("http") ? oldUrl : null;
    }
}
