/*
 * Holds everything gathered for a post being composed: text, images or a video, selected tags,
 * people lists, workers, album and city. It carries all of this between Android components as a
 * Parcelable. Most fields are public and are written directly. The video, huibas and topHuibas
 * fields, and several MediaInfo properties, also have setters that call notifyPropertyChanged so
 * data-binding layouts refresh. Parceling works in pairs: writeToParcel emits fields in a fixed
 * sequence and the Parcel constructor reads them back in that same sequence, and the nested Staff
 * and MediaInfo types do the same for their own fields.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import com.bravilin.BR;

/**
 * Observable so bound views refresh through the notifying setters; assigning a public field
 * directly does not fire any change notification.
 */
public class TopicSendDataV2 extends BaseObservable implements Parcelable {

    public String title;
    public String content;

    /**
     * Lists start empty rather than null so callers can add at once; after unparceling they hold
     * what was written, which comes back as null if a null list was written.
     */
    public List<MediaInfo> images=new ArrayList<>();
    public List<String> huibas = new ArrayList<>();

    public long tagId = 0;

    public List<User> users = new ArrayList<>();
    public List<Staff> model = new ArrayList<>();
    public List<Staff> photer = new ArrayList<>();
    public List<Staff> store = new ArrayList<>();

    /**
     * Single video item; null when none is set, and writeParcelable/readParcelable carry that null
     * through a round trip.
     */
    public MediaInfo video;

    public long dataId;


    /**
     * Bound through BR.topHuibas; the backing field is not part of writeToParcel, so an instance
     * rebuilt from a parcel starts with the empty list from its initializer.
     */
    @Bindable
    public ArrayList<TopHuiba> getTopHuibas() {
        return topHuibas;
    }

    /**
     * Replacing the reference notifies bound views, but adding to or removing from the existing
     * list in place does not.
     */
    public void setTopHuibas(ArrayList<TopHuiba> topHuibas) {
        this.topHuibas = topHuibas;
        notifyPropertyChanged(BR.topHuibas);
    }

    public ArrayList<TopHuiba> topHuibas = new ArrayList<>();

    public ArrayList<String> userTag = new ArrayList<>();

    public ArrayList<String> photoTag = new ArrayList<>();

    public ArrayList<String> clothTag = new ArrayList<>();

    /**
     * Written with writeList, so each element goes through Parcel.writeValue and must be a type
     * Parcel can encode, such as a Parcelable.
     */
    public ArrayList<Workers> workers = new ArrayList<>();

    public String albumUrl;
    public String localAlbum;

    public long cityId;
    public String cityLabel;


    public TopicSendDataV2() {
    }

    @Bindable
    public MediaInfo getVideo() {
        return video;
    }

    @Bindable
    public List<String> getHuibas() {
        return huibas;
    }

    public void setHuibas(List<String> huibas) {
        this.huibas = huibas;
        notifyPropertyChanged(BR.huibas);
    }

    public void setVideo(MediaInfo video) {
        this.video = video;
        notifyPropertyChanged(BR.video);
    }

    /**
     * Plain id/name pair used for the model, photer and store lists; on the wire it is one long
     * followed by one string.
     */
    public static class Staff implements Parcelable{
        public long id;
        public String name;

        public static final Creator<Staff> CREATOR = new Creator<Staff>() {
            @Override
            public Staff createFromParcel(Parcel in) {
                return new Staff(in);
            }

            @Override
            public Staff[] newArray(int size) {
                return new Staff[size];
            }
        };

        public Staff() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(name);
        }

        /**
         * Reads id then name, the same order writeToParcel writes them.
         */
        protected Staff(Parcel in) {
            id = in.readLong();
            name = in.readString();
        }

    }

    public static class MediaInfo extends BaseObservable implements Parcelable {

        @Expose
        @SerializedName("imgsrc")
        public String httpUrl;
        public String localUrl;
        public String uuid;

        public int[] blockStatus;

        @Expose
        public int width;
        @Expose
        public int height;

        public boolean isAlbum;
        public boolean isAddIcon = false;

        public String progress;

        public int status;

        public int nextIndex;

        @Expose
        public long size;

        @Expose
        public long duration;


        public boolean customExpression;

        @Expose
        public String compressPath;

        public MediaInfo() {
        }

        public long getDuration() {
            return duration;
        }

        @Bindable
        public int getHeight() {
            return height;
        }

        @Bindable
        public String getHttpUrl() {
            return httpUrl;
        }

        @Bindable
        public String getLocalUrl() {
            return localUrl;
        }

        @Bindable
        public String getProgress() {
            return progress;
        }

        public long getSize() {
            return size;
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        @Bindable
        public int getWidth() {
            return width;
        }



        @Bindable
        public boolean isAddIcon() {
            return isAddIcon;
        }

        @Bindable
        public boolean isAlbum() {
            return isAlbum;
        }


        public void setAddIcon(boolean addIcon) {
            isAddIcon = addIcon;
            notifyPropertyChanged(BR.addIcon);
        }


        public void setAlbum(boolean album) {
            isAlbum = album;
            notifyPropertyChanged(BR.album);
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setHttpUrl(String httpUrl) {
            this.httpUrl = httpUrl;
            notifyPropertyChanged(BR.httpUrl);
        }

        public void setLocalUrl(String localUrl) {
            this.localUrl = localUrl;
            notifyPropertyChanged(BR.localUrl);
        }

        public void setProgress(String progress) {
            this.progress = progress;
            notifyPropertyChanged(BR.progress);
        }

        public void setSize(long size) {
            this.size = size;

        }

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(BR.status);
        }

        public void setWidth(int width) {
            this.width = width;
            notifyPropertyChanged(BR.width);
        }


        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Writes twelve values in a fixed order. blockStatus, nextIndex and compressPath are not
         * included, so a rebuilt MediaInfo has null, 0 and null for them. Booleans travel as one
         * byte each: true becomes 1, false 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(httpUrl);
            dest.writeString(localUrl);
            dest.writeInt(width);
            dest.writeInt(height);
            dest.writeByte((byte) (isAlbum ? 1 : 0));
            dest.writeString(progress);
            dest.writeByte((byte) (isAddIcon ? 1 : 0));
            dest.writeByte((byte) (customExpression ? 1 : 0));
            dest.writeInt(status);
            dest.writeLong(size);
            dest.writeLong(duration);
            dest.writeString(uuid);
        }


        /**
         * Must mirror writeToParcel exactly; adding or reordering a field on only one side shifts
         * every later read onto the wrong bytes.
         */
        protected MediaInfo(Parcel in) {
            httpUrl = in.readString();
            localUrl = in.readString();
            width = in.readInt();
            height = in.readInt();
            // Any nonzero byte maps to true, so the 1 written for true reads back as true.
            isAlbum = in.readByte() != 0;
            progress = in.readString();
            isAddIcon = in.readByte() != 0;
            customExpression = in.readByte() != 0;
            status = in.readInt();
            size = in.readLong();
            duration = in.readLong();
            uuid = in.readString();
        }

        public static final Creator<MediaInfo> CREATOR = new Creator<MediaInfo>() {
            @Override
            public MediaInfo createFromParcel(Parcel in) {
                return new MediaInfo(in);
            }

            @Override
            public MediaInfo[] newArray(int size) {
                return new MediaInfo[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format and must match the Parcel constructor field for field; flags
     * is forwarded to the nested video's writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeTypedList(images);
        dest.writeStringList(huibas);
        dest.writeLong(tagId);
        dest.writeParcelable(video, flags);
        dest.writeLong(dataId);
        dest.writeTypedList(users);
        dest.writeTypedList(model);
        dest.writeTypedList(photer);
        dest.writeTypedList(store);
        dest.writeStringList(userTag);
        dest.writeStringList(photoTag);
        dest.writeStringList(clothTag);
        dest.writeList(workers);
        dest.writeString(albumUrl);
        dest.writeString(localAlbum);
        dest.writeLong(cityId);
        dest.writeString(cityLabel);
    }

    protected TopicSendDataV2(Parcel in) {
        title = in.readString();
        content = in.readString();
        // createTypedArrayList returns a new list that replaces the initial empty one, or null
        // when a null list was written.
        images = in.createTypedArrayList(MediaInfo.CREATOR);
        huibas = in.createStringArrayList();
        tagId = in.readLong();
        // MediaInfo's class loader lets readParcelable resolve the class name stored by
        // writeParcelable.
        video = in.readParcelable(MediaInfo.class.getClassLoader());
        dataId=in.readLong();
        users=in.createTypedArrayList(User.CREATOR);
        model=in.createTypedArrayList(Staff.CREATOR);
        photer=in.createTypedArrayList(Staff.CREATOR);
        store=in.createTypedArrayList(Staff.CREATOR);
        userTag=in.createStringArrayList();
        photoTag=in.createStringArrayList();
        clothTag=in.createStringArrayList();
        // readList appends into the list it is given, so a fresh list is created first.
        workers=new ArrayList<>();
        in.readList(workers,Workers.class.getClassLoader());
        albumUrl= in.readString();
        localAlbum = in.readString();
        cityId = in.readLong();
        cityLabel = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR; the framework uses it to rebuild single
     * instances and arrays.
     */
    public static final Creator<TopicSendDataV2> CREATOR = new Creator<TopicSendDataV2>() {
        @Override
        public TopicSendDataV2 createFromParcel(Parcel in) {
            return new TopicSendDataV2(in);
        }

        @Override
        public TopicSendDataV2[] newArray(int size) {
            return new TopicSendDataV2[size];
        }
    };
}
