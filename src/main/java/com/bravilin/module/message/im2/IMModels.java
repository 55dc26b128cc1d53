/*
 * Holds plain data classes that Gson fills from server JSON: identity, user, session and message.
 * A static helper converts the server's time strings to epoch milliseconds. Message also carries
 * client-only send and upload state, which the adapter reads alongside the server fields.
 */
package com.bravilin.module.message.im2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class IMModels {
    private IMModels() {}

    public static class Identity {
        public long ManageID;
        public User ManageUser;
        public User LoginUser;
        public String ManageName;
        public String ManageLogoSrc;
    }

    public static class User {
        public long ID;
        public String UserName;
        public String NickName;
        public String HeadUrl;
    }

    public static class Session {
        public String ID;
        public long UserID;
        public String LastDatetime;
        public int NoRead;
        public String LastMsgText;
        public String Datetime;
        public long SessionUserID;
        public User SessionUser;
        public boolean IsTop;
    }

    public static class Message {
        public String ID;
        public int MsgType;
        public long FromUserID;
        public long ToUserID;
        public String FromClient;
        public String MsgText;
        public JsonElement MsgObject;
        public String MsgObjectJson;
        public String Datetime;
        public boolean IsRead;
        public String SessionID;
        public User FromUser;
        public User ToUser;
        /**
         * Gson skips transient fields when parsing and serializing, so these live only in memory.
         * A parsed server message keeps localState 0, which the adapter treats as sent.
         */
        public transient int localState;
        public transient long localCreatedAt;
        public transient String error;
        public transient String uploadUri;
        public transient int uploadProgress;
        public transient JsonObject sendParams;

        /**
         * Prefers an already parsed MsgObject and otherwise parses MsgObjectJson; a parse failure
         * gives null, which callers must handle.
         */
        public JsonObject object() {
            if (MsgObject != null && MsgObject.isJsonObject()) return MsgObject.getAsJsonObject();
            try { return IMProtocol.GSON.fromJson(MsgObjectJson, JsonObject.class); }
            catch (RuntimeException error) { return null; }
        }

        public void recall() {
            // 5 为撤回消息类型
            MsgType = 5;
            // Clearing the payload makes object() return null, so the adapter renders only the
            // recall notice.
            MsgText = null;
            MsgObject = null;
            MsgObjectJson = null;
        }

        /**
         * Returns the recipient for own messages and the sender otherwise.
         */
        public long peer(long self) { return FromUserID == self ? ToUserID : FromUserID; }
    }

    /**
     * Returns 0 for null or unparseable input, and callers use that value as an ordinary time.
     */
    public static long time(String value) {
        if (value == null) return 0;
        if (value.startsWith("/Date(")) {
            // "/Date(1700000000000+0800)/" keeps the text between "(" and ")" and cuts it at "+",
            // giving 1700000000000; the offset is dropped because the value is already absolute
            // milliseconds.
            try { return Long.parseLong(value.substring(6, value.indexOf(')')).split("\\+")[0]); }
            catch (RuntimeException error) { return 0; }
        }
        // 小数秒只保留前三位毫秒。
        value = value.replaceAll("(\\.\\d{3})\\d+", "$1");
        // A trailing Z, and an offset like "+08:00" on the next line, are rewritten to the "+0800"
        // form that the Z pattern accepts.
        if (value.endsWith("Z")) value = value.substring(0, value.length() - 1) + "+0000";
        value = value.replaceAll("([+-]\\d{2}):(\\d{2})$", "$1$2");
        // Formats are tried in order with strict parsing, and the first success wins. Strings
        // without an offset are read in the Asia/Shanghai zone.
        String[] formats = {
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "yyyy-MM-dd'T'HH:mm:ssZ",
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd HH:mm:ss"
        };
        for (String format : formats) {
            try {
                SimpleDateFormat parser = new SimpleDateFormat(format, Locale.US);
                parser.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                parser.setLenient(false);
                return parser.parse(value).getTime();
            } catch (Exception ignored) {}
        }
        return 0;
    }
}
