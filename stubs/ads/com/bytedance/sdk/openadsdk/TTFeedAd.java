/*
 * Stand-in for the CSJ / GroMore feed ad (com.bytedance.sdk.openadsdk.TTFeedAd), which the registry
 * does not serve. The stand-in SDK never loads one.
 */
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
