/*
 * Article is a cacheable, data-bound article record filled by Gson from server JSON, keyed in the
 * cache by its id. merge refreshes a held instance from a newer copy, but keeps existing body text
 * when the newer copy has none, since list responses may omit it. needRefresh asks for a reload
 * when the body is empty or five minutes have passed since the last merge. toTrend converts the
 * article into a Trend tagged "word" so it can be shown alongside other trend items.
 */
package com.bravilin.entries;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.annotations.SerializedName;
import com.priveno.library.cache.CacheEntity;
import com.priveno.library.cache.CacheManager;

import java.util.Date;
import java.util.List;
import com.bravilin.BR;

public class Article extends BaseObservable implements CacheEntity<Long> {

    @SerializedName("ID")
    private long id;
    @SerializedName("User")
    private User user;
    @SerializedName("Title")
    private String title;
    @SerializedName("Content")
    private String content;
    @SerializedName("Describe")
    private String describe;
    /**
     * "FaceSrc" is the cover image address, stored under the name album.
     */
    @SerializedName("FaceSrc")
    private String album;
    @SerializedName("Datetime")
    private Date time;
    @SerializedName("TopCount")
    @Bindable
    private int topCount;
    @SerializedName("CommCount")
    private int commentCount;
    @SerializedName("UserTop")
    @Bindable
    private boolean top;
    @SerializedName("UserSave")
    @Bindable
    private boolean save;
    @SerializedName("H5Link")
    private String h5Link;
    @SerializedName("SaveCount")
    @Bindable
    private int saveCount;
    @SerializedName("Good")
    private boolean good;
    @SerializedName("GoodDatetime")
    private boolean goodTime;
    @SerializedName("ImageList")
    private List<String> images;
    @SerializedName("Original")
    private boolean original;

    public boolean isGood() {
        return good;
    }

    public void setGood(boolean good) {
        this.good = good;
    }

    public boolean isGoodTime() {
        return goodTime;
    }

    public void setGoodTime(boolean goodTime) {
        this.goodTime = goodTime;
    }

    /**
     * Defaults to 0 and is set only in merge, so a newly parsed Article always reports needRefresh
     * until its first merge.
     */
    private long mLastUpdateTime;//缓存状态，判断是否需要刷新数据

    @Override
    public Long getPrimaryKey() {
        return id;
    }

    /**
     * For example, content "" gives true at once. With content present and a merge at t, the check
     * is false until t + 300000 ms.
     */
    @Override
    public boolean needRefresh() {
        //如果页面数据为空或者缓存超过5分钟
        return TextUtils.isEmpty(content) || System.currentTimeMillis() - mLastUpdateTime >= 5 * 60 * 1000;
    }

    /**
     * Non-Article input is ignored. Every field except id is copied, with content as the one
     * exception noted below, and the update time is stamped first.
     */
    @Override
    public void merge(CacheEntity cacheEntity) {
        if (!(cacheEntity instanceof Article)) return;
        Article entity = (Article) cacheEntity;
        mLastUpdateTime = System.currentTimeMillis();
        // The incoming user goes through the shared CacheManager, and the returned entity is cast
        // and stored.
        user = (User) CacheManager.getInstance().cacheEntity(entity.user);
        title = entity.title;
        describe = entity.describe;
        // Only non-empty incoming content replaces the current body, so a summary-only copy keeps
        // text already loaded.
        if (!TextUtils.isEmpty(entity.content))
            content = entity.content;
        images = entity.images;
        topCount = entity.topCount;
        commentCount = entity.commentCount;
        h5Link = entity.h5Link;
        time = entity.time;
        top = entity.top;
        save = entity.save;
        original = entity.original;
        good = entity.good;
        goodTime = entity.goodTime;
        saveCount = entity.saveCount;
        album = entity.album;
        // Fields were set directly, so notifyChange refreshes every binding at once.
        notifyChange();
    }

    @Bindable
    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
        notifyPropertyChanged(BR.desc);
    }

    public void setSaveCount(int saveCount) {
        this.saveCount = saveCount;
        notifyPropertyChanged(BR.saveCount);

    }

    public User getUser() {
        return user;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;

    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTopCount() {
        return topCount;
    }

    public long getId() {
        return id;
    }


    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Always stores the value but notifies only on an increase. For example, 2 to 4 notifies,
     * while 4 to 1 stores silently.
     */
    public void setCommentCount(int commentCount) {
        final boolean increment = this.commentCount < commentCount;
        this.commentCount = commentCount;
        if (increment)
            notifyPropertyChanged(BR.commentCount);
    }

    public Date getTime() {
        return time;
    }

    public void setH5Link(String h5Link) {
        this.h5Link = h5Link;
    }

    public String getH5Link() {
        return h5Link;
    }

    public int getSaveCount() {
        return saveCount;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public List<String> getImages() {
        return images;
    }

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
        notifyPropertyChanged(BR.save);
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
        notifyPropertyChanged(BR.top);
    }

    public void setTopCount(int topCount) {
        this.topCount = topCount;
        notifyPropertyChanged(BR.topCount);
    }

    /**
     * Builds a new Trend each call. The article id fills both objectId and id, the body fills both
     * content and infoSummary, and the type is fixed to "word".
     */
    public Trend toTrend() {
        // Logs the user serialized as JSON on every conversion.
        LogUtils.d("desc===>" + GsonUtils.toJson(getUser()));
        Trend mTrend = new Trend();
        mTrend.setObjectId(getId());
        mTrend.setUser(getUser());
        mTrend.setId(getId());
        mTrend.setTitle(getTitle());
        // A null body becomes an empty SpannableStringBuilder rather than null. setInfoSummary
        // still receives the raw value, which may be null.
        mTrend.setContent(new SpannableStringBuilder().append(getContent() == null ? "" : getContent()));
        mTrend.setInfoSummary(getContent());
        mTrend.setTopCount(getTopCount());
        mTrend.setTopped(isTop());
        mTrend.setSave(isSave());
        mTrend.setDesc(getDescribe());
        mTrend.setCommentCount(getCommentCount());
        mTrend.setSaveCount(getSaveCount());
        mTrend.setType("word");
        mTrend.setTime(getTime());
        return mTrend;
    }
}
