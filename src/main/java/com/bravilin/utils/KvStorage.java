/*
 * Thin accessors over MMKV: the default store, and a separate store with its own ID that keeps one
 * integer per key for video playback.
 */
package com.bravilin.utils;

import com.tencent.mmkv.MMKV;

public class KvStorage {

    public static final String appStoreName="bravilin_app";
    public static final String roleStoreName="bravilin_role";
    private static final String videoPlayId="video_play";

    private static final String applyPhonePermissionKey="apply_phone_permission";
    private static final String pwdErrorNumKey="pwd_error_num";
    private static final String pwdErrorTimeKey="pwd_error_time";

    public static MMKV defaultStore(){
        return MMKV.defaultMMKV();
    }

    /**
     * Returns 0 when the key has never been written.
     */
    public static int getVideoPlayInt(String key){
        return MMKV.mmkvWithID(videoPlayId).decodeInt(key);
    }

    public static void putVideoPlayInt(String key,int time){
        MMKV.mmkvWithID(videoPlayId).encode(key,time);
    }


}
