/*
 * Wraps android.util.LruCache so each value carries an expiry time: puts stamp a CacheEntry with
 * now plus a duration, and get returns the value only while that time lies ahead, removing the
 * entry otherwise. Nothing purges expired entries until get reaches them, so until then they still
 * count toward maxSize.
 */
package com.bravilin.utils.cache;

import android.util.LruCache;

import androidx.annotation.NonNull;

import java.util.Date;

/**
 * 封装的有过期时间的LruCache
 */

public class TimedLruCache<K, V> {
    private final LruCache<K, CacheEntry<K, V>> cache;
    //默认有效期，3分钟
    private long defaultDuration = 3 * 60 * 1000;

    public TimedLruCache(int maxSize) {
        // With LruCache's default size of 1 per entry, maxSize caps the number of keys.
        cache = new LruCache<>(maxSize);
    }

    public TimedLruCache(int maxSize, long defaultDuration) {
        this(maxSize);
        this.defaultDuration = defaultDuration;
    }


    private boolean isValid(CacheEntry cacheEntry) {
        return cacheEntry.getExpireTime() > System.currentTimeMillis();
    }


    public V get(@NonNull K key) {
        CacheEntry<K, V> kvCacheEntry = cache.get(key);
        if (kvCacheEntry == null) return null;
        else if (isValid(kvCacheEntry)) {
            return kvCacheEntry.getValue();
        } else {
            cache.remove(key);
            return null;
        }
    }

    public V put(@NonNull K key, @NonNull V value) {
        return putWithDuration(key, value, defaultDuration);
    }

    /**
     * 为这个key设置有效时间
     */
    public V putWithDuration(@NonNull K key, @NonNull V value, long during) {
        if (during < 0) {
            throw new IllegalArgumentException("during should >= 0");
        }
        long now = new Date().getTime();
        // With now = 1,000,000 and a duration of 180,000 ms, expireTime is 1,180,000; a duration
        // of 0 gives expireTime = now, which get already treats as expired.
        CacheEntry<K, V> cacheEntry = new CacheEntry<>(key, value, now, now, now + during);
        CacheEntry<K, V> pre = cache.put(key, cacheEntry);
        if (pre != null) {
            // Carries the first creation time across overwrites of a key, even when the replaced
            // entry had expired.
            cacheEntry.setCreatedTime(pre.getCreatedTime());
            return cacheEntry.getValue();
        } else {
            return null;
        }
    }

    public V remove(@NonNull K key) {
        CacheEntry<K, V> cacheEntry = cache.remove(key);
        if (cacheEntry == null) {
            return null;
        } else {
            return cacheEntry.getValue();
        }
    }
}
