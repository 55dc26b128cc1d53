/*
 * Finds emoji tags of the form [name] in text and maps a tag to its drawable by a linear search of
 * EmojiRepository's list.
 */
package com.bravilin.utils.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.bravilin.entries.EmojiData;
import com.bravilin.utils.EmojiRepository;

import java.util.regex.Pattern;

/**
 * 文本中的表情：形如[名称]，名称对应表情列表（EmojiRepository）中的图片
 */
public class EmojiManager {

    /**
     * Matches one or more non-bracket characters between [ and ], so "[[a]" matches only "[a]".
     */
    private static final Pattern PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");

    /**
     * 匹配文本中[名称]的正则
     */
    public static Pattern getPattern() {
        return PATTERN;
    }

    /**
     * [名称]对应的表情图片；不是已知表情时为null
     */
    public static Drawable getDrawableByTag(Context context, String tag) {
        if (tag == null || tag.length() < 3) {
            return null;
        }
        // Drops the first and last characters without checking that they are brackets. "[smile]"
        // looks up "smile", and the first matching entry wins.
        String name = tag.substring(1, tag.length() - 1);
        for (EmojiData data : EmojiRepository.getEmojiList()) {
            if (!TextUtils.isEmpty(data.tag) && data.tag.equals(name)) {
                return ContextCompat.getDrawable(context, data.resource);
            }
        }
        return null;
    }
}
