/*
 * Part of the stand-in for the app's backend: the short-video player's lists (FeedApi.getVideoListNext,
 * VideoApi.getVideoListForMain). Videos are the posts of type "video" in the store (posted through
 * ContentEndpoints' /Video/InserVideo), their player data (videourl, size, length) in ObjectData.
 * Registered after ContentEndpoints, so these two paths answer from here.
 */
package com.bravilin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class VideoEndpoints {

    private VideoEndpoints() {
    }

    static void register(LocalBackend backend) {
        Store store = backend.store;

        // FeedApi.getVideoListNext: the videos before (isup) or after the given one in the feed (newest first),
        // by the same author when userid is given; count a page
        backend.route("Feed/GetVideoListNext", request -> {
            long anchor = request.longParam("videoid", 0);
            boolean up = Boolean.parseBoolean(request.param("isup"));
            long userId = request.longParam("userid", -1);
            int count = (int) Math.max(1, request.longParam("count", 3));
            List<JsonObject> videos = videos(store, userId);
            int at = -1;
            for (int i = 0; i < videos.size(); i++) {
                if (videos.get(i).get("ObjectID").getAsLong() == anchor) {
                    at = i;
                }
            }
            JsonArray answer = new JsonArray();
            if (at < 0) {
                return answer;
            }
            List<JsonObject> part = up ? videos.subList(Math.max(0, at - count), at)
                    : videos.subList(at + 1, Math.min(videos.size(), at + 1 + count));
            Store.Account viewer = store.accountByToken(request.header("bravilin_token"));
            for (JsonObject video : part) {
                JsonObject copy = video.deepCopy();
                Store.Account author = store.account(video.getAsJsonObject("User").get("ID").getAsLong());
                if (author != null) {
                    copy.add("User", Endpoints.user(author));
                }
                if (viewer != null && author != null) {
                    copy.getAsJsonObject("User").addProperty("UserAtte", store.follows.contains(viewer.id + "," + author.id));
                }
                answer.add(copy);
            }
            return answer;
        });

        // VideoApi.getVideoListForMain: a page of videos, newest first, as the video entries the app reads
        backend.route("Video/GetVideoListForMain", request -> {
            List<JsonObject> videos = videos(store, -1);
            int page = (int) Math.max(1, request.longParam("page", 1));
            int count = (int) Math.max(1, request.longParam("count", 10));
            JsonArray answer = new JsonArray();
            for (int i = (page - 1) * count; i < Math.min(videos.size(), page * count); i++) {
                JsonObject post = videos.get(i);
                JsonObject data = com.google.gson.JsonParser.parseString(post.get("ObjectData").getAsString()).getAsJsonObject();
                JsonObject video = new JsonObject();
                video.addProperty("ID", post.get("ObjectID").getAsLong());
                video.addProperty("Title", post.get("Title").getAsString());
                video.addProperty("Describe", post.get("Content").getAsString());
                video.addProperty("FaceSrc", post.getAsJsonArray("ImageSrcs").size() > 0
                        ? post.getAsJsonArray("ImageSrcs").get(0).getAsString() : "");
                video.addProperty("VideoUrl", data.get("videourl").getAsString());
                video.addProperty("WhenLong", data.get("whenlong").getAsLong());
                video.addProperty("Width", data.get("width").getAsInt());
                video.addProperty("Height", data.get("height").getAsInt());
                video.addProperty("Datetime", post.get("Datetime").getAsString());
                video.add("User", post.get("User"));
                video.addProperty("TopCount", post.get("TopCount").getAsInt());
                video.addProperty("CommCount", post.get("CommCount").getAsInt());
                video.addProperty("SaveCount", post.get("SaveCount").getAsInt());
                answer.add(video);
            }
            return answer;
        });
    }

    /** The videos in the store, newest first; of one author when userId > 0. */
    private static List<JsonObject> videos(Store store, long userId) {
        List<JsonObject> videos = new ArrayList<>();
        synchronized (store) {
            for (JsonObject post : store.posts.values()) {
                if ("video".equalsIgnoreCase(post.get("ObjectType").getAsString()) && post.has("ObjectData")
                        && (userId <= 0 || post.getAsJsonObject("User").get("ID").getAsLong() == userId)) {
                    videos.add(0, post);
                }
            }
        }
        return videos;
    }
}
