/*
 * Contract for objects that CacheManager keys by primary key and merges into an instance already
 * cached.
 */
package com.priveno.library.cache;

public interface CacheEntity<KEY> {

    KEY getPrimaryKey();

    boolean needRefresh();

    void merge(CacheEntity entity);

}
