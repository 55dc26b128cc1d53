/*
 * Stand-in for MMKV (com.tencent.mmkv.MMKV), whose served artifact needs its Android native library.
 * Each MMKV instance keeps its keys and values in the app's SharedPreferences file "mmkv_<id>", so
 * they survive restarts. As with MMKV itself, initialize(context) must be called once (from the
 * Application) before any instance is used.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> instances = new HashMap<>();
    private static Context appContext;

    private final SharedPreferences store;

    private MMKV(SharedPreferences store) {
        this.store = store;
    }

    /**
     * Sets the context the stores live in; answers the folder that holds them.
     */
    public static synchronized String initialize(Context context) {
        appContext = context.getApplicationContext();
        return appContext.getFilesDir().getParent() + "/shared_prefs";
    }

    /**
     * The store with the default id.
     */
    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    /**
     * The store with the given id, created on first use.
     */
    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            kv = new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
            instances.put(mmapID, kv);
        }
        return kv;
    }

    /** Stores an int; answers whether it was stored. */
    public boolean encode(String key, int value) {
        return store.edit().putInt(key, value).commit();
    }

    /** The int stored under the key, or 0. */
    public int decodeInt(String key) {
        return store.getInt(key, 0);
    }

    /** The string stored under the key, or the default. */
    public String getString(String key, String defValue) {
        return store.getString(key, defValue);
    }

    /** Stores a string. */
    public SharedPreferences.Editor putString(String key, String value) {
        SharedPreferences.Editor editor = store.edit().putString(key, value);
        editor.apply();
        return editor;
    }

    /** Stores an int. */
    public SharedPreferences.Editor putInt(String key, int value) {
        SharedPreferences.Editor editor = store.edit().putInt(key, value);
        editor.apply();
        return editor;
    }
}
