/*
 * Holds one reply record decoded by Gson and serves it as an observable data-binding model and as
 * a cache entity keyed by its ID. merge overwrites each field it handles with the incoming copy's
 * value, null and zero included, sends the user through CacheManager, restarts the five-minute
 * staleness clock and calls notifyChange. Views bound to counts, flags, images and reply text are
 * updated through setters that call notifyPropertyChanged. setCommentCount differs from the rest
 * by notifying only when the count rises.
 */
package com.bravilin.entries;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.priveno.library.cache.CacheEntity;
import com.priveno.library.cache.CacheManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.bravilin.BR;

public class TopicReplyTrend extends BaseObservable implements CacheEntity<Long> {



    @SerializedName("ID")
    protected long id;
    @SerializedName("User")
    protected User user;
    @SerializedName("Content")
    protected String content;

    @SerializedName("Datetime")
    protected Date time;

    @Bindable
    @SerializedName("UserTop")
    private boolean topped;

    @Bindable
    @SerializedName("UserSave")
    private boolean save;

    @Bindable
    @SerializedName("TopCount")
    public int topCount;

    @Bindable
    @SerializedName("CommCount")
    private int commentCount;

    @SerializedName("ImageSrcs")
    protected ArrayList<String> imageList;

    /**
     * Set at construction and reset by each merge; needRefresh reads it.
     */
    private long mLastUpdateTime = System.currentTimeMillis();

    @SerializedName("Huiba")
    private TopHuiba huiba;


    @SerializedName("Topic")
    private Topic topicModle;


    @SerializedName("UserCount")
    private int userCount;


    @SerializedName("TrendCount")
    private String trendCount;

    @Bindable
    @SerializedName("SaveCount")
    public int saveCount;


    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public TopHuiba getHuiba() {
        return huiba;
    }

    public long getId() {
        return id;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }

    @Bindable
    public List<Trend.ImagesBean> getImages() {
        return Images;
    }

    /**
     * Starts as an empty list, but merge or setImages can replace it with null.
     */
    private List<Trend.ImagesBean> Images = new ArrayList<>();

    /**
     * Not bindable; changed only by setImgInfos or by merge.
     */
    private List<DetailImgInfo> imgInfos;

    public List<DetailImgInfo> getImgInfos() {
        return imgInfos;
    }

    @Bindable
    public String getReplyPic() {
        return ReplyPic;
    }

    @Bindable
    public String getReplyText() {
        return ReplyText;
    }

    /**
     * ReplyText and ReplyPic are left out of merge, so they change only through their setters or
     * deserialization.
     */
    private String ReplyText;

    private String ReplyPic;

    public Date getTime() {
        return time;
    }

    public int getTopCount() {
        return topCount;
    }

    public Topic getTopicModle() {
        return topicModle;
    }

    public String getTrendCount() {
        return trendCount;
    }

    public User getUser() {
        return user;
    }

    public int getUserCount() {
        return userCount;
    }

    public boolean isSave() {
        return save;
    }

    public boolean isTopped() {
        return topped;
    }

    @Override
    public void merge(CacheEntity cacheEntity) {
        if (!(cacheEntity instanceof TopicReplyTrend)) return;
        TopicReplyTrend other = (TopicReplyTrend) cacheEntity;
        // The user becomes whatever the cache manager returns for the incoming user, with no null
        // check on this side.
        this.user = (User) CacheManager.getInstance().cacheEntity(other.getUser());
        // Each field below is overwritten, including with null or 0, and id is copied too; save,
        // ReplyText and ReplyPic are not touched.
        this.content = other.content;
        this.time = other.time;
        this.topped = other.topped;
        this.topCount = other.topCount;
        this.commentCount = other.commentCount;
        this.imageList = other.imageList;
        // Restarting the clock keeps needRefresh false for 300000 ms after this merge.
        this.mLastUpdateTime = System.currentTimeMillis();
        this.imgInfos = other.imgInfos;
        this.huiba = other.huiba;
        this.topicModle = other.topicModle;
        this.userCount = other.userCount;
        this.trendCount = other.trendCount;
        this.saveCount = other.saveCount;
        this.Images = other.Images;
        this.id = other.id;
        // A single notifyChange refreshes every binding after all fields are replaced.
        notifyChange();
    }

    @Override
    public boolean needRefresh() {
        // With 5 * 60 * 1000 = 300000 ms, a record merged at time t turns stale at t + 300000.
        return (System.currentTimeMillis() - mLastUpdateTime) >= 5 * 60 * 1000;
    }

    public void setCommentCount(int commentCount) {
        // Notifies only when the count rises: 4 to 5 refreshes bound views, while 5 to 3 stores 3
        // silently.
        boolean notify = this.commentCount < commentCount;
        this.commentCount = commentCount;
        if (notify)
            notifyPropertyChanged(BR.commentCount);
    }

    public void setHuiba(TopHuiba huiba) {
        this.huiba = huiba;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Replaces the list reference rather than its contents, then notifies the images binding.
     */
    public void setImages(List<Trend.ImagesBean> images) {
        Images = images;
        notifyPropertyChanged(BR.images);
    }

    public void setImgInfos(List<DetailImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public void setReplyPic(String replyPic) {
        ReplyPic = replyPic;
        notifyPropertyChanged(BR.replyPic);
    }

    public void setReplyText(String replyText) {
        ReplyText = replyText;
        notifyPropertyChanged(BR.replyText);
    }

    /**
     * The save, topCount and topped setters always notify, even when the value is unchanged.
     */
    public void setSave(boolean save) {
        this.save = save;
        notifyPropertyChanged(BR.save);
    }

    public void setTopCount(int topCount) {
        this.topCount = topCount;
        notifyPropertyChanged(BR.topCount);
    }

    public void setTopicModle(Topic topicModle) {
        this.topicModle = topicModle;
    }

    public void setTopped(boolean topped) {
        this.topped = topped;
        notifyPropertyChanged(BR.topped);
    }

    public void setTrendCount(String trendCount) {
        this.trendCount = trendCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    @Override
    public String toString() {
        return "Trend{" +
                "mLastUpdateTime=" + mLastUpdateTime +
                ", id=" + id +
                ", user=" + user +
                ", content='" + content + '\'' +
                ", time=" + time +
                ", topped=" + topped +
                ", save=" + save +
                ", topCount=" + topCount +
                ", commentCount=" + commentCount +
                ", imageList=" + imageList +
                '}';
    }



    @Override
    public Long getPrimaryKey() {
        return id;
    }
}
