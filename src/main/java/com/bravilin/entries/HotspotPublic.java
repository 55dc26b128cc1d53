/*
 * Models a bindable hotspot entry. The Title, Describe, ClickCount and Tag setters each call
 * notifyPropertyChanged with the matching generated BR id, so bound views refresh when those
 * change. Datetime, FaceSrc, ID, Link and Type are plain fields whose setters notify nothing.
 */
package com.bravilin.entries;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import com.bravilin.BR;

public class HotspotPublic extends BaseObservable {

    private String Datetime;
    private String FaceSrc;
    /**
     * ID, Type and ClickCount are boxed Long and start null, so unboxing one before a value is
     * assigned throws NullPointerException.
     */
    private Long ID;
    private String Link;
    /**
     * The Bindable mark on the private field is what produces the BR.Tag id. The setter still has
     * to call notifyPropertyChanged for views to update.
     */
    @Bindable
    private TagDTO Tag;
    @Bindable
    private String Title;
    private Long Type;
    @Bindable
    private String Describe;
    @Bindable
    private Long ClickCount;

    public Long getClickCount() {
        return ClickCount;
    }

    public void setClickCount(Long clickCount) {
        ClickCount = clickCount;
        notifyPropertyChanged(BR.ClickCount);
    }

    public String getDatetime() {
        return Datetime;
    }

    public void setDatetime(String Datetime) {
        this.Datetime = Datetime;
    }

    public String getFaceSrc() {
        return FaceSrc;
    }

    public void setFaceSrc(String FaceSrc) {
        this.FaceSrc = FaceSrc;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public TagDTO getTag() {
        return Tag;
    }

    public void setTag(TagDTO Tag) {
        this.Tag = Tag;
        notifyPropertyChanged(BR.Tag);
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
        notifyPropertyChanged(BR.Title);
    }

    public Long getType() {
        return Type;
    }

    public void setType(Long Type) {
        this.Type = Type;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
        notifyPropertyChanged(BR.Describe);
    }

    /**
     * These setters assign without notifying, so views bound to a tag's ColorCode or Name re-read
     * them only when something else triggers them, such as the parent's setTag notifying BR.Tag.
     */
    public static class TagDTO extends BaseObservable implements Serializable {
        @Bindable
        private String ColorCode;
        private Long Code;
        private String Color;
        @Bindable
        private String Name;

        public Long getCode() {
            return Code;
        }

        public void setCode(Long Code) {
            this.Code = Code;
        }

        public String getColor() {
            return Color;
        }

        public void setColor(String Color) {
            this.Color = Color;
        }

        public String getColorCode() {
            return ColorCode;
        }

        public void setColorCode(String ColorCode) {
            this.ColorCode = ColorCode;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }

}
