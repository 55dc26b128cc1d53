/*
 * Static registry keyed by image address, filled before a load and emptied by finish.
 */
package com.priveno.library.load;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按图片地址登记下载进度的监听；ProgressResponseBody读取响应时按地址找到监听并报告进度。
 */
public class ProgressLoader {

    /**
     * ConcurrentHashMap because entries are read on network threads while callers add and remove
     * them; it rejects null keys and values, hence the null guards.
     */
    public static final Map<String, ProgressListener> listeners = new ConcurrentHashMap<>();

    /**
     * 为url登记进度监听，同一地址后登记的替换先前的
     */
    public static void addListener(String url, ProgressListener listener) {
        if (url == null || listener == null) {
            return;
        }
        listeners.put(url, listener);
    }

    /**
     * url加载结束（成功或失败），移除它的监听
     */
    public static void finish(String url) {
        if (url == null) {
            return;
        }
        listeners.remove(url);
    }
}
