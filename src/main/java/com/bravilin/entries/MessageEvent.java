/*
 * Carries one notification between parts of the app as an integer event id picked from the
 * constants below, an optional payload and an optional position. Receivers compare eventId with
 * these constants and cast data to whatever type the sender used for that id.
 */
package com.bravilin.entries;

public class MessageEvent {

    public static final int COMMENT_ADD = 1;
    public static final int COMMENT_REMOVE = 2;
    public static final int HIUBA_REMOVE = 3;
    public static final int SEARCH_USER = 4;
    public static final int SEARCH_HUIBA = 5;
    public static final int EDIT_HUIBA = 6;
    public static final int DELETE_TOPIC = 7;
    public static final int FOLLOW_TOPIC = 8;
    public static final int DELETE_TREND = 9;

    public static final int REFRESH_IM_UNREAD = 10;
    public static final int REFRESH_FANS_UNREAD = 11;
    public static final int ACTION_NETWORK_CHANGE = 404;
    //视频播放
    public static final int ACTION_VIDEO_PLAY = 99;
    //应用升级
    public static final int ACTION_APP_UPDATE = 88;
    //用户信息修改
    public static final int ACTION_USER_UPDATE = 101;
    //用户登录
    public static final int ACTION_USER_LOGIN = 102;
    public static final int ACTION_LOGIN_PAGE_FINISH = 102;
    public static final int ACTION_SZ_COMMENT = 103;
    public static final int ACTION_SZ_ADD = 104;
    public static final int ACTION_COUNT_DOWN = 105;
    public static final int ACTION_UPDATE_SQUARE_HUIBA = 106;
    public static final int SELECT_TAB_POS = 107;
    public static final int ACTION_TREND_HUIBA_UPDATE = 105;
    /*支付回调通知*/
    public static final int ACTION_PAY_CALLBACK = 9000;


    public static final int ACTION_HUIBA_SHOW_TOPIC = 22;
    public static final int ACTION_HUIBA_EDIT_REFSH = 44;

    public int eventId;
    /**
     * Untyped payload: it is null when built with the one-argument constructor, so receivers must
     * check before casting.
     */
    public Object data;
    /**
     * Left at 0 unless the three-argument constructor is used, so 0 alone cannot tell "no
     * position" from the first item.
     */
    public int position;

    public MessageEvent(int eventId, Object data) {
        this.eventId = eventId;
        this.data = data;
    }

    public MessageEvent(int eventId) {
        this.eventId = eventId;
    }

    public MessageEvent(int eventId, Object data, int position) {
        this.eventId = eventId;
        this.data = data;
        this.position = position;
    }
}
