/*
 * Holds one row of the detail list: itemType picks the adapter's layout and binding, and only the
 * fields that type uses are filled. As a BaseObservable, several setters notify data binding of
 * the change. The adapter reads width and height to size image frames and writes a measured height
 * back through setHeight. A new instance has itemType -1, the same value as
 * TYPE_EMPTY_PLACEHOLDER.
 */
package com.bravilin.module.trend.detail;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravilin.BR;
import com.bravilin.entries.Comment;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;

import java.util.ArrayList;
import java.util.List;

public class TrendDetailData extends BaseObservable implements MultiItemEntity {

    /**
     * The type codes are mutable static ints; they must stay distinct because the adapter tells
     * rows apart only by comparing itemType against each of them.
     */
    public static int TYPE_USER = 0;
    public static int TYPE_TEXT = 1;
    public static int TYPE_IMAGE_VIEWPAGER = 11;
    public static int TYPE_ARTICLE = 12;
    public static int TYPE_IMAGE = 2;
    public static int TYPE_IMAGE_NORMAL = 44;
    public static int TYPE_IMAGE_GIF = 22;
    public static int TYPE_HUIBA = 3;
    public static int TYPE_TOP_USER = 4;
    public static int TYPE_ARTICLE_TITLE = 5;
    public static int TYPE_COMMENT = 6;
    public static int TYPE_TITLE = 7;
    public static int TYPE_ARTICLE_TEXT_OLD = 8;
    public static int TYPE_SHOP = 9;
    public static int TYPE_DESC = 10;
    public static int TYPE_COMMENT_EMPTY = -99;
    public static int TYPE_COMMENT_LOADING = 88;
    public static int TYPE_EMPTY_PLACEHOLDER = -1;

    /**
     * Public fields such as subtitle, title and trend can be assigned directly, which skips any
     * change notification.
     */
    public String subtitle;
    public int itemType;
    /**
     * The index that single-image rows report to OnImageTouchListener.
     */
    private int position;
    public User user;
    public Comment comment;
    public TopHuiba topHuiba;
    public Trend trend;
    public String title;
    public String desc;
    private String content;
    private String album;
    public List<User> users = new ArrayList<>();
    /**
     * Pager images whose width and height give the ratio that sizes the pager; setImages replaces
     * the list reference rather than copying it.
     */
    private List<Trend.ImagesBean> images = new ArrayList<>();
    /**
     * Display width in pixels for image rows, used to scale long images to the row.
     */
    private int width;
    /**
     * Display height in pixels; it may be rewritten after the real image is measured.
     */
    private int height;
    public Trend.TrendShop shop;

    public TrendDetailData() {
        itemType = -1;
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    @Bindable
    public List<User> getUsers() {
        return users;
    }

    @Bindable
    public Trend getTrend() {
        return trend;
    }

    public boolean isCommentType() {
        return itemType == TYPE_COMMENT;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        // Notifies BR.topCount, not a subtitle property.
        notifyPropertyChanged(BR.topCount);
    }

    @Override
    public int getItemType() {

        return itemType;
    }

    @Bindable
    public String getAlbum() {
        return album;
    }

    @Bindable
    public Comment getComment() {
        return comment;
    }

    public int getPosition() {
        return position;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    @Bindable
    public int getHeight() {
        return height;
    }

    @Bindable
    public int getWidth() {
        return width;
    }

    public void setUsers(List<User> users) {
        this.users = users;
        // Notifies BR.topUser.
        notifyPropertyChanged(BR.topUser);
    }

    public void setTrend(Trend trend) {
        this.trend = trend;
    }

    public void setAlbum(String album) {
        this.album = album;
        notifyPropertyChanged(BR.album);
    }

    public void setComment(Comment comment) {
        this.comment = comment;
        notifyPropertyChanged(BR.comment);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public void setTitle(String title) {
        // Like setTrend and setPosition, this sends no notification, so bound views see the change
        // only on rebind.
        this.title = title;

    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc);
    }

    public void setHeight(int height) {
        this.height = height;
        // Notifies bindings of the new height; the adapter also applies it to the frame's layout
        // params itself.
        notifyPropertyChanged(BR.height);
    }

    public void setWidth(int width) {
        this.width = width;
        notifyPropertyChanged(BR.width);
    }

    public void setImages(List<Trend.ImagesBean> images) {
        this.images = images;
    }

    public List<Trend.ImagesBean> getImages() {
        return images;
    }
}
