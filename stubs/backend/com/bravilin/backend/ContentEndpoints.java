/*
 * Part of the stand-in for the app's backend: posts of every kind, feeds, comments, likes, collections, topics, huiba, search, rankings and uploads.
 */
package com.bravilin.backend;

final class ContentEndpoints {

    private ContentEndpoints() {
    }

    static void register(LocalBackend backend) {
    }
}
