/*
 * Gson helpers for the message protocol: building size-checked outbound frames, validating inbound
 * message JSON, and reading fields leniently. HTML escaping is off, so characters like < and &
 * stay literal.
 */
package com.bravilin.module.message.im2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;

public final class IMProtocol {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private IMProtocol() {}

    public static String frame(String id, int messageType, String client, JsonObject object) {
        // MsgData holds the object serialized to a string, so it travels as a nested JSON string
        // inside the frame.
        String frame = GSON.toJson(params("MsgID", id, "MsgType", messageType,
                "Client", client, "MsgData", GSON.toJson(object)));
        // Frames of 1024 UTF-8 bytes or more are rejected with a user-facing message; each Chinese
        // character counts as three bytes.
        if (frame.getBytes(Charset.forName("UTF-8")).length >= 1024)
            throw new IllegalArgumentException("消息超过服务器接收长度，请缩短内容");
        return frame;
    }

    public static JsonObject params(Object... values) {
        JsonObject result = new JsonObject();
        // Takes alternating key and value arguments. An odd count throws
        // ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException.
        for (int index = 0; index < values.length; index += 2)
            result.add((String) values[index], GSON.toJsonTree(values[index + 1]));
        return result;
    }

    public static IMModels.Message message(JsonElement value) {
        IMModels.Message message = GSON.fromJson(value, IMModels.Message.class);
        // Rejects a null result, a missing or empty ID, and non-positive user IDs.
        if (message == null || message.ID == null || message.ID.length() == 0
                || message.FromUserID <= 0 || message.ToUserID <= 0)
            throw new IllegalArgumentException("消息响应格式错误");
        return message;
    }

    public static IMModels.Message sent(JsonElement value, long self, long peer) {
        IMModels.Message message = message(value);
        // Additionally checks that the server's echo has a session and runs from self to peer.
        if (message.SessionID == null || message.FromUserID != self || message.ToUserID != peer)
            throw new IllegalArgumentException("发送确认方向或会话无效");
        return message;
    }

    public static String string(JsonObject object, String field) {
        // Returns "" for a null object, an absent field, JSON null, or a value getAsString cannot
        // convert, such as an object or array.
        try { return object == null || !object.has(field) || object.get(field).isJsonNull()
                ? "" : object.get(field).getAsString(); }
        catch (RuntimeException error) { return ""; }
    }

    public static boolean yes(JsonElement value) {
        // True only for a JSON boolean true; the string "true" or the number 1 gives false.
        return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()
                && value.getAsBoolean();
    }
}
