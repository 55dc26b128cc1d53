/*
 * Part of the stand-in for the app's backend: following, fans, blacklist, user pages, notifications and chat.
 */
package com.bravilin.backend;

final class SocialEndpoints {

    private SocialEndpoints() {
    }

    static void register(LocalBackend backend) {
    }
}
