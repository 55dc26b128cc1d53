/*
 * Builds chat card JSON objects and their display tags from a source object. fromSource copies a
 * card that is already formatted, or maps the lowercase source fields onto card keys. It then
 * finds a Tag by checking, in order, an explicit tag, the explicit type, a list of type fields,
 * and finally the link path. objectType normalizes type strings, and typeTag maps them to tag
 * labels.
 */
package com.bravilin.module.message.im2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

final class IMCard {
    private IMCard() {
    }

    static JsonObject fromSource(JsonObject src) {
        return fromSource(src, null);
    }

    static JsonObject fromSource(JsonObject src, String explicitType) {
        // A source that has a "Title" key counts as already formatted and is deep-copied, so the
        // card can be changed without touching the source. Any other source has title,
        // secondTitle, describe, pic and link mapped to Title, SecondTitle, Describe, ImgSrc and
        // Link.
        JsonObject card = src.has("Title") ? src.deepCopy() : IMProtocol.params(
                "Title", IMProtocol.string(src, "title"),
                "SecondTitle", IMProtocol.string(src, "secondTitle"),
                "Describe", IMProtocol.string(src, "describe"),
                "ImgSrc", IMProtocol.string(src, "pic"),
                "Link", IMProtocol.string(src, "link"));
        String tag = tag(src);
        // Type fields are checked in the order of keys, and the loop stops at the first one that
        // maps to a label. For example, objectType "shop" with mType "order" gives the shop label.
        if (tag.isEmpty()) {
            tag = typeTag(explicitType);
            String[] keys = {"objecttype", "objectType", "mType", "mtype", "type"};
            for (int i = 0; tag.isEmpty() && i < keys.length; i++) {
                tag = typeTag(IMProtocol.string(src, keys[i]));
            }
            if (tag.isEmpty()) {
                // Fall back to deriving the tag from the link path
                String link = IMProtocol.string(card, "Link");
                try {
                    String path = new URI(link).getPath();
                    if (path != null) {
                        path = path.toLowerCase(Locale.ROOT);
                        if (path.startsWith("/product/")) tag = "商品";
                        else if (path.startsWith("/shop/")) tag = "店铺";
                        else if (path.equals("/redirect/ordersdetails")) tag = "订单";
                        else if (path.equals("/redirect/refunddetails")) tag = "售后";
                    }
                } catch (URISyntaxException ignored) {
                }
            }
        }
        // An empty tag adds nothing. A non-empty tag replaces any Tag copied from the source with
        // its trimmed form.
        if (!tag.isEmpty()) card.addProperty("Tag", tag);
        return card;
    }

    /**
     * Trims and lowercases the type, then maps the short names to object type names. For example,
     * " Refund " becomes "ordersrefund" and "Order" becomes "orders". Other values come back
     * normalized but otherwise unchanged, and null stays null.
     */
    static String objectType(String type) {
        if (type == null) return null;
        type = type.trim().toLowerCase(java.util.Locale.ROOT);
        if ("refund".equals(type)) return "ordersrefund";
        if ("order".equals(type)) return "orders";
        return type;
    }

    static String tag(JsonObject src) {
        if (src == null) return "";
        JsonElement raw = src.get("Tag");
        if (raw == null) raw = src.get("tag");
        // Only a string value counts. If "Tag" exists but is not a string, the result is "" and
        // the lowercase "tag" is never checked.
        if (raw == null || !raw.isJsonPrimitive() || !raw.getAsJsonPrimitive().isString()) return "";
        return raw.getAsString().trim();
    }

    /**
     * Takes both the short names and the normalized names that objectType produces, so "order" and
     * "orders" both give the order label.
     */
    private static String typeTag(String type) {
        if (type == null) return "";
        switch (type.trim().toLowerCase(java.util.Locale.ROOT)) {
            case "product": return "商品";
            case "shop": return "店铺";
            case "orders":
            case "order": return "订单";
            case "ordersrefund":
            case "refund": return "售后";
            default: return "";
        }
    }
}
