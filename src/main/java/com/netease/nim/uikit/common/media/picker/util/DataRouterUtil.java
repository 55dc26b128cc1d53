/*
 * Holds picker data for the whole process in one lazily created instance. It stores two PhotoInfo
 * lists and one list of strings, each by reference and without synchronization. Screens hand data
 * to one another by setting and reading these fields. clear resets all three to null.
 */
package com.netease.nim.uikit.common.media.picker.util;

import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

public class DataRouterUtil {

    public static DataRouterUtil getInstance() {
        return DataRouterInstance.instance;
    }

    private List<PhotoInfo> mPhotoInfos;

    private List<PhotoInfo> mPhotoSelects;

    private List<String> selectPhotos;

    public void clear() {
        setSelectPhotos(null);
        setPhotoInfos(null);
        setPhotoSelects(null);
    }

    public void setPhotoInfos(List<PhotoInfo> photoInfos) {
        mPhotoInfos = photoInfos;
    }

    public void setPhotoSelects(List<PhotoInfo> photoSelects) {
        mPhotoSelects = photoSelects;
    }

    public List<PhotoInfo> getPhotoInfos() {
        return mPhotoInfos;
    }

    public List<PhotoInfo> getPhotoSelects() {
        return mPhotoSelects;
    }


    public List<String> getSelectPhotos() {
        return selectPhotos;
    }

    /**
     * Takes an ArrayList, but the getter returns it as a plain List.
     */
    public void setSelectPhotos(ArrayList<String> photos) {
        this.selectPhotos = photos;
    }

    /**
     * Initialization-on-demand holder: the JVM creates the instance once, the first time
     * getInstance touches this class.
     */
    private static class DataRouterInstance {
        public static DataRouterUtil instance = new DataRouterUtil();
    }
}
