/*
 * Album is a data-bound, cacheable album record that Gson fills from server JSON keys such as
 * "ID", "Name" and "FaceSrc". As a CacheEntity keyed by its id, a held instance takes fresher data
 * through merge, which copies the incoming album's fields, stamps the update time and notifies all
 * bindings. needRefresh reports staleness once five minutes pass after construction or the last
 * merge. The @Bindable counters and flags have setters that notify their own BR ids, so list and
 * detail views bound to one instance update in place. StaffData nests the staff lists.
 */
package com.bravilin.entries;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.priveno.library.cache.CacheEntity;
import com.priveno.library.cache.CacheManager;

import java.util.Date;
import java.util.List;
import com.bravilin.BR;

public class Album extends BaseObservable implements CacheEntity<Long> {

    @SerializedName("ID")
    private long id;
    @SerializedName("User")
    private User user;
    @SerializedName("Name")
    private String title;
    @SerializedName("FaceSrc")
    private String image;
    @SerializedName("Datetime")
    private Date time;
    @SerializedName("TabNames")
    private String tabs;
    @SerializedName("TopCount")
    @Bindable
    private int topCount;
    @SerializedName("CommCount")
    @Bindable
    private int commentCount;
    @SerializedName("UserTop")
    @Bindable
    private boolean topped;
    @SerializedName("UserSave")
    @Bindable
    private boolean favorited;
    @SerializedName("Describe")
    private String describe;
    @SerializedName("StaffData")
    private StaffData worker;
    @SerializedName("ImageCount")
    private int imageCount;
    @SerializedName("Good")
    private boolean isGood;
    @SerializedName("GoodDatetime")
    private Date goodTime;
    @SerializedName("SaveCount")
    @Bindable
    private int saveCount;
    private List<DetailImgInfo> imgInfos;

    public List<DetailImgInfo> getImgInfos() {
        return imgInfos;
    }

    public void setImgInfos(List<DetailImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

    /**
     * Set when the object is built, so a freshly parsed Album counts as fresh for five minutes.
     * merge resets it to the current time.
     */
    private long mLastUpdateTime = System.currentTimeMillis();

    public long getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public Date getTime() {
        return time;
    }

    public String getTabs() {
        return tabs;
    }

    public int getTopCount() {
        return topCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public boolean isTopped() {
        return topped;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public String getDescribe() {
        return describe;
    }


    public StaffData getWorker() {
        return worker;
    }

    public int getImageCount() {
        return imageCount;
    }

    public int getSaveCount() {
        return saveCount;
    }

    public void setGoodTime(Date goodTime) {
        this.goodTime = goodTime;
    }


    /**
     * Stores the count and notifies BR.topCount so bound views re-read getTopCount.
     */
    public void setTopCount(int topCount) {
        this.topCount = topCount;
        notifyPropertyChanged(BR.topCount);
    }

    /**
     * Always stores the value but notifies only when it grows. For example, 3 to 5 stores 5 and
     * notifies, while 5 to 3 stores 3 with no notification.
     */
    public void setCommentCount(int commentCount) {
        final boolean incrememnt = this.commentCount < commentCount;
        this.commentCount = commentCount;
        if (incrememnt)
            notifyPropertyChanged(BR.commentCount);
    }

    public void setTopped(boolean topped) {
        this.topped = topped;
        notifyPropertyChanged(BR.topped);
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
        notifyPropertyChanged(BR.favorited);
    }


    /**
     * Negative input is stored as 0, so -1 gives 0, and 7 is stored as 7. This setter does not
     * notify bindings.
     */
    public void setSaveCount(int saveCount) {
        if (saveCount < 0) {
            this.saveCount = 0;
            return;
        }
        this.saveCount = saveCount;

    }

    public Date getGoodTime() {
        return goodTime;
    }

    /**
     * The long id is autoboxed to Long as the cache key, so two Albums with the same ID map to one
     * cache slot.
     */
    @Override
    public Long getPrimaryKey() {
        return id;
    }

    /**
     * 5 * 60 * 1000 is 300000 ms, five minutes. Updated at time t, the check returns false at t +
     * 299999 and true from t + 300000 on.
     */
    @Override
    public boolean needRefresh() {
        return System.currentTimeMillis() - mLastUpdateTime >= 5 * 60 * 1000;
    }

    @Override
    public void merge(CacheEntity cacheEntity) {
        if (!(cacheEntity instanceof Album)) return;
        Album entity = (Album) cacheEntity;
        mLastUpdateTime = System.currentTimeMillis();
        // The incoming user is passed through the shared CacheManager, and whatever it returns is
        // cast to User and stored in place of the raw object.
        user = (User) CacheManager.getInstance().cacheEntity(entity.getUser());
        time = entity.time;
        title = entity.title;
        image = entity.image;
        tabs = entity.tabs;
        topCount = entity.topCount;
        commentCount = entity.commentCount;
        topped = entity.topped;
        favorited = entity.favorited;
        describe = entity.describe;
        worker = entity.worker;
        imageCount = entity.imageCount;
        isGood = entity.isGood;
        goodTime = entity.goodTime;
        saveCount = entity.saveCount;
        // Fields were assigned directly rather than through setters, so one notifyChange is needed
        // to refresh every binding on this instance.
        notifyChange();
    }

    @Override
    public String toString() {
        return "Album{" +
                "mLastUpdateTime=" + mLastUpdateTime +
                ", id=" + id +
                ", user=" + user +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", time=" + time +
                ", tabs='" + tabs + '\'' +
                ", topCount=" + topCount +
                ", commentCount=" + commentCount +
                ", topped=" + topped +
                ", favorited=" + favorited +
                ", describe='" + describe + '\'' +
                ", worker=" + worker +
                ", imageCount=" + imageCount +
                '}';
    }

    /**
     * Staff lists parsed from "StaffData". The lists carry no annotations, so Gson matches the
     * keys photoer, store and model by field name. Model ids are Strings, while photographer and
     * store ids are ints.
     */
    public static class StaffData {

        private List<PhotoerBean> photoer;
        private List<StoreBean> store;
        private List<Model> model;

        public List<PhotoerBean> getPhotoer() {
            return photoer;
        }

        public void setPhotoer(List<PhotoerBean> photoer) {
            this.photoer = photoer;
        }

        public List<StoreBean> getStore() {
            return store;
        }

        public void setStore(List<StoreBean> store) {
            this.store = store;
        }

        public List<Model> getModel() {
            return model;
        }

        public void setModel(List<Model> model) {
            this.model = model;
        }

        public static class PhotoerBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class StoreBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class Model {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
