/*
 * Holds one share option: an optional SHARE_MEDIA target, an event number from the EVENT
 * constants, an int logo and a display name.
 */
package com.bravilin.entries;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareData {

    private SHARE_MEDIA media;

    /**
     * A plain int, compared by number against the constants below.
     */
    private int event;
    /**
     * Distinct event numbers 1 to 8; nothing here checks that event holds one of them.
     */
    public static final int EVENT_SHARE = 1;
    public static final int EVENT_DELETE = 2;
    public static final int EVENT_REPORT = 3;
    public static final int EVENT_COPY = 4;
    public static final int EVENT_EDIT = 5;
    public static final int EVENT_ADD_BLACK = 6;
    public static final int EVENT_REPORT_HUIBA = 7;
    public static final int EVENT_PIC = 8;

    private int logo;
    private String name;

    public SHARE_MEDIA getMedia() {
        return media;
    }

    public void setMedia(SHARE_MEDIA media) {
        this.media = media;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ShareData(SHARE_MEDIA media, int event, int logo, String name) {
        this.media = media;
        this.event = event;
        this.logo = logo;
        this.name = name;
    }

    /**
     * Leaves media null, so code calling getMedia must handle null for options built this way.
     */
    public ShareData(int event, int logo, String name) {
        this.event = event;
        this.logo = logo;
        this.name = name;
    }
}
