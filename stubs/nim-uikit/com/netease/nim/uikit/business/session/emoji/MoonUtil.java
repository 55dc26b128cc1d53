/*
 * Stand-in for com.netease.nim.uikit.business.session.emoji.MoonUtil of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.style.ReplacementSpan;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the IM kit's MoonUtil: emoticons. An emoticon travels as its text key, such as
 * "[微笑]", and is drawn as the matching emoji character where the text is shown.
 */
public class MoonUtil {

    /**
     * The emoticons in picker order: key to the character drawn for it.
     */
    public static final Map<String, String> EMOTICONS;

    static {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("[微笑]", "\uD83D\uDE42");
        map.put("[大笑]", "\uD83D\uDE04");
        map.put("[害羞]", "\uD83D\uDE0A");
        map.put("[亲亲]", "\uD83D\uDE18");
        map.put("[酷]", "\uD83D\uDE0E");
        map.put("[吐舌]", "\uD83D\uDE1B");
        map.put("[惊讶]", "\uD83D\uDE2E");
        map.put("[流汗]", "\uD83D\uDE13");
        map.put("[困]", "\uD83D\uDE2A");
        map.put("[难过]", "\uD83D\uDE1E");
        map.put("[哭]", "\uD83D\uDE22");
        map.put("[生气]", "\uD83D\uDE20");
        map.put("[疑问]", "\u2753");
        map.put("[爱心]", "\u2764");
        map.put("[玫瑰]", "\uD83C\uDF39");
        map.put("[点赞]", "\uD83D\uDC4D");
        map.put("[OK]", "\uD83D\uDC4C");
        map.put("[鼓掌]", "\uD83D\uDC4F");
        map.put("[握手]", "\uD83E\uDD1D");
        map.put("[再见]", "\uD83D\uDC4B");
        EMOTICONS = Collections.unmodifiableMap(map);
    }

    /**
     * Draws an emoticon key as its character.
     */
    private static class EmoticonSpan extends ReplacementSpan {

        private final String glyph;

        EmoticonSpan(String glyph) {
            this.glyph = glyph;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return (int) Math.ceil(paint.measureText(glyph));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                         Paint paint) {
            canvas.drawText(glyph, x, y, paint);
        }
    }

    /**
     * Marks the emoticon keys that lie in text[start, start + count) so they are drawn as
     * emoticons.
     */
    public static void replaceEmoticons(Context context, Spannable text, int start, int count) {
        int end = Math.min(text.length(), start + count);
        String string = text.toString();
        int from = Math.max(0, start);
        while (from < end) {
            int open = string.indexOf('[', from);
            if (open < 0 || open >= end) {
                break;
            }
            int close = string.indexOf(']', open);
            if (close < 0 || close >= end) {
                break;
            }
            String glyph = EMOTICONS.get(string.substring(open, close + 1));
            if (glyph != null) {
                text.setSpan(new EmoticonSpan(glyph), open, close + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = close + 1;
            } else {
                from = open + 1;
            }
        }
    }
}
