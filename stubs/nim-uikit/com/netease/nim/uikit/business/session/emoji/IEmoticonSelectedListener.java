/*
 * Stand-in for com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.business.session.emoji;

/**
 * Stand-in for the IM kit's IEmoticonSelectedListener: told what the emoticon picker picked.
 */
public interface IEmoticonSelectedListener {

    /**
     * key is the emoticon's text, such as "[微笑]", or "/DEL" for the delete key.
     */
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
