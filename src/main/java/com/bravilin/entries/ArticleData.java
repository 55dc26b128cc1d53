/*
 * ArticleData is one editable block in an article editor list, such as a header, title,
 * description, text, image, GIF or Huiba link. Its type is returned by getItemType so a multi-type
 * adapter can pick the row layout. Setters return this for chaining and notify their BR ids so
 * bound editor views follow changes. createHtml turns text blocks and uploaded image blocks into
 * HTML paragraphs for the article body.
 */
package com.bravilin.entries;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravilin.BR;

public class ArticleData extends BaseObservable implements MultiItemEntity {


    /**
     * Item types returned by getItemType. Each value picks one row layout in a multi-item adapter.
     */
    public static final int UI_HEADER = 1;
    public static final int UI_TITLE = 2;
    public static final int UI_DESC = 3;
    public static final int UI_TEXT = 4;
    public static final int UI_IMAGE = 5;
    public static final int UI_GIF = 6;
    public static final int UI_HUIBA = 7;//汇吧关联


    private boolean hasUrl = false;

    private int position;

    /**
     * UI type
     */
    private int type;
    private String text;

    private String url;
    private int width;
    /**
     * Display size, separate from the image's original pixel size stored below.
     */
    private int height;

    /**
     * 图片原始宽高
     */
    private int originalWidth;
    private int originalHeight;

    private String hint;

    /**
     * Set once an image has been uploaded. createHtml emits an img tag only when this is
     * non-empty, not when url is set.
     */
    private String httpUrl;//用于保存已上传的图片地址

    public ArticleData(int type) {
        this.type = type;
    }

    public ArticleData() {
    }

    /**
     * 将文本框区域转化成html
     *
     * @return html标签内容
     */
    public String createHtml() {
        // A text block returns its text HTML-escaped with newlines replaced, inside p tags. For
        // example, "a<b" then a newline then "c" becomes "<p>a&lt;b</br>c</p>". An image or GIF
        // block becomes "<p><img src=\"...\"/></p>" built from httpUrl. Any other type gives "".
        switch (getItemType()) {
            case ArticleData.UI_TEXT:
                if (!TextUtils.isEmpty(getText())) {
                    return "<p>" + TextUtils.htmlEncode(getText()).replaceAll("\n", "</br>") + "</p>";
                }
            case ArticleData.UI_IMAGE:
            case ArticleData.UI_GIF:
                if (!TextUtils.isEmpty(getHttpUrl()))
                    return "<p><img src=\"" + getHttpUrl() + "\"/></p>";
            default:
                break;
        }
        return "";
    }

    @Override
    public int getItemType() {
        return type;
    }

    @Bindable
    public int getWidth() {
        return width;
    }

    public int getPosition() {
        return position;
    }

    public ArticleData setPosition(int position) {
        this.position = position;
        return this;
    }

    public ArticleData setWidth(int width) {
        this.width = width;
        notifyPropertyChanged(BR.width);
        return this;
    }

    /**
     * Compares the lower-cased url, so "pic.GIF" counts as a GIF. A null or empty url gives false.
     */
    @Bindable
    public boolean isGif() {
        if (TextUtils.isEmpty(getUrl()))
            return false;
        return getUrl().toLowerCase().endsWith(".gif");
    }

    @Bindable
    public int getHeight() {
        return height;
    }

    public ArticleData setHeight(int height) {
        this.height = height;
        notifyPropertyChanged(BR.height);
        return this;
    }

    public int getType() {
        return type;
    }

    public ArticleData setType(int type) {
        this.type = type;
        return this;
    }

    @Bindable
    public String getText() {
        return text;
    }

    public ArticleData setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
        return this;
    }

    public int getOriginalWidth() {
        return originalWidth;
    }

    public ArticleData setOriginalWidth(int originalWidth) {
        this.originalWidth = originalWidth;
        return this;
    }

    public int getOriginalHeight() {
        return originalHeight;
    }

    public ArticleData setOriginalHeight(int originalHeight) {
        this.originalHeight = originalHeight;
        return this;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public ArticleData setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
        return this;
    }

    /**
     * Derived from url on every call rather than read from the hasUrl field.
     */
    @Bindable
    public boolean isHasUrl() {
        return !TextUtils.isEmpty(getUrl());
    }

    public ArticleData setHasUrl(boolean hasUrl) {
        this.hasUrl = hasUrl;
        notifyPropertyChanged(BR.hasUrl);
        return this;
    }

    @Bindable
    public String getUrl() {
        return url;
    }

    /**
     * Notifies url and then, through setHasUrl, hasUrl, so views bound to either property refresh
     * together.
     */
    public ArticleData setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
        setHasUrl(!TextUtils.isEmpty(getUrl()));
        return this;
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public ArticleData setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(BR.hint);
        return this;
    }
}
