/*
 * Process-wide singleton that keeps one LruCache of 200 entries per concrete class and makes
 * entities with equal primary keys share one instance, merging newer data into the cached one.
 */
package com.priveno.library.cache;

import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import java.util.HashMap;
import java.util.Map;

public class CacheManager {

    private final static CacheManager INSTANCE = new CacheManager();

    public final Map<Class<?>, LruCache<Object, CacheEntity>> cacheMap = new HashMap<>();

    /**
     * Creates the per-class cache on first use, checking again under the lock so two callers do
     * not each create one.
     */
    private LruCache<Object, CacheEntity> getCache(Class<?> clazz) {
        LruCache<Object, CacheEntity> cache = cacheMap.get(clazz);
        if (cache == null) {
            synchronized (this) {
                cache = cacheMap.get(clazz);
                if (cache == null) {
                    cache = new LruCache<>(200);
                    cacheMap.put(clazz, cache);
                }
            }
        }
        return cache;
    }

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCached(Class<T> clazz, Object key) {
        LruCache<Object, CacheEntity> cache = cacheMap.get(clazz);
        if (cache == null) {
            return null;
        }
        return (T) cache.get(key);
    }


    public void remove(CacheEntity<?> data) {
        LruCache<Object, CacheEntity> cache = cacheMap.get(data.getClass());
        if (cache == null) {
            return;
        }
        cache.remove(data.getPrimaryKey());
    }

    /**
     * Example: with A cached under key 5, a new B with key 5 is merged into A and A is returned,
     * so the caller gets the old instance. Null gives null.
     */
    public <T> T cacheEntity(@Nullable CacheEntity<?> data) {
        if (data == null) {
            return null;
        }
        LruCache<Object, CacheEntity> cache = getCache(data.getClass());
        Object primaryKey = data.getPrimaryKey();
        CacheEntity cacheEntity = cache.get(primaryKey);
        if (cacheEntity == null) {
            cache.put(primaryKey, data);
            return (T) data;
        }
        if (cacheEntity == data) {
            return (T) data;
        }

        cacheEntity.merge(data);
        return (T) cacheEntity;
    }

}
