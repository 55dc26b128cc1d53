/*
 * Holds one cache key and its value together with three epoch-millisecond timestamps for creation,
 * last access and expiry, as a plain mutable record whose setters apply no checks.
 */
package com.bravilin.utils.cache;

/**
 * 包装缓存对象
 */

public class CacheEntry<K, V> {
    private K key;
    private V value;
    private long createdTime;
    private long accessTime;
    /**
     * An absolute time, not a duration; TimedLruCache treats the entry as live only while this is
     * strictly greater than the current time.
     */
    private long expireTime;

    public CacheEntry(K key, V value, long createdTime, long accessTime, long expireTime) {
        this.key = key;
        this.value = value;
        this.createdTime = createdTime;
        this.accessTime = accessTime;
        this.expireTime = expireTime;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public K getKey() {
        return key;
    }

    public long getAccessTime() {
        return accessTime;
    }

    public V getValue() {
        return value;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setKey(K key) {
        this.key = key;
    }

    public void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }

    public void setValue(V value) {
        this.value = value;
    }
}
