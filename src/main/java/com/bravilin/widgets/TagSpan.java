/*
 * Replaces tagged markup in text with a drawn label. TagSpan measures and paints its own text in a
 * fixed color, with an optional icon and 3px padding on each side. parseSpans finds tag pairs and
 * puts a TagSpan plus a TagClickableSpan over each one. Because the span covers the whole tag
 * range, the raw markup is not drawn, and getSize reserves the label's width instead.
 * TagClickableSpan reads back the stored type, text and mask to choose the tap action.
 */
package com.bravilin.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TagSpan extends ReplacementSpan {
    public static final String TYPE_TOPIC = "T";
    public static final String TYPE_MENTION = "M";
    public static final String TYPE_VIEW = "V";
    public static final String TYPE_U = "U";
    public static final String TYPE_SUBJECT = "S";
    public static final String TYPE_LINK="L";
    public static final String TYPE_IMAGE="P";
    public static final String TYPE_ACTIVITY="N";


    public static final String[] SUPPORTED_TYPES = new String[]{TYPE_TOPIC, TYPE_MENTION, TYPE_VIEW, TYPE_U, TYPE_SUBJECT};

    /**
     * Captures one type letter out of seven; "N" is not among them, so parseSpans never produces
     * that type.
     */
    public static String TAG_TYPE_PATTERN = "(M|T|V|U|S|L|P)";
    /**
     * Lazy quantifiers pair each opening tag with the nearest closing tag that follows it, and the
     * closing letter need not match the opening one.
     */
    public static String TAG_PAIR_PATTERN = "<" + TAG_TYPE_PATTERN + "[^>]*?>[\\s\\S]*?<\\/" + TAG_TYPE_PATTERN + "[^>]*?>";
    public static String TAG_OPEN_PATTERN = "<" + TAG_TYPE_PATTERN + "[^>]*?>";
    public static String TAG_CLOSE_PATTERN = "<\\/" + TAG_TYPE_PATTERN + "[^>]*?>";
    /**
     * One to twenty digits directly before '>' form a tag's id.
     */
    public static String NUMBER_END_PATTERN = "[0-9]{1,20}>";

    private final Drawable icon;
    private final int color;
    private final int padding;
    private final String type;
    private final String mask;
    private final String text;

    public String getMask() {
        return mask;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public TagSpan(String type, String text, String mask) {
        this(type, text, mask, null);
    }

    public TagSpan(String type, String text, String mask, Drawable icon) {
        this.type = type;
        this.icon = icon;
        this.text = text;
        this.padding = 3;
        this.color = 0xFFFF6699;
        this.mask = mask;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The paint is shared with the surrounding text, so its color is saved here and restored
        // after drawing.
        int color = paint.getColor();

        int iconWidth = 0;
        if (icon != null) {
            iconWidth = icon.getIntrinsicWidth();
        }

        if (icon != null) {
            // The icon sits on the baseline y, right after the left padding, and the text starts
            // after the icon.
            icon.setBounds((int) (x + this.padding), y - icon.getIntrinsicHeight(), (int) (x + this.padding + iconWidth), y);
            icon.draw(canvas);
        }
        paint.setColor(this.color);
        canvas.drawText(this.text, 0, this.text.length(), x + this.padding + iconWidth, y, paint);

        paint.setColor(color);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int iconWidth = 0;
        if (icon != null) {
            iconWidth = icon.getIntrinsicWidth();
        }
        int textWidth = (int) (paint.measureText(this.text, 0, this.text.length()));
        // For example, 40px of text and no icon give 40 + 3*2 + 0 = 46.
        return textWidth + this.padding * 2 + iconWidth;
    }


    /**
     * Wraps every tag pair carrying a numeric id in a TagSpan and a TagClickableSpan.
     */
    public static CharSequence parseSpans(CharSequence text) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        Pattern pattern = Pattern.compile(TAG_PAIR_PATTERN);
        Matcher matcher = pattern.matcher(spannable);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Offsets found in the builder match the original text, because adding spans never
            // changes characters.
            String tag = text.toString().substring(start, end);

            Pattern idPattern = Pattern.compile(NUMBER_END_PATTERN);
            Matcher idMatcher = idPattern.matcher(tag);
            String id = "";
            // The last match wins, so for "<M12>Bob</M34>" the id is "34".
            while (idMatcher.find()) {
                int idStart = idMatcher.start();
                int idEnd = idMatcher.end();
                if (idEnd > idStart) {
                    id = tag.substring(idStart, idEnd).replace(">", "");
                }
            }
            // For example, "<M123>Bob</M>" gives type "M", cover text "Bob" and mask "123"; a tag
            // pair without a numeric id stays as plain text.
            if (!TextUtils.isEmpty(id) && end > start) {
                String type = tag.substring(0, 2).replace("<", "").trim();
                String coverText = tag.replaceAll(TAG_OPEN_PATTERN, "").replaceAll(TAG_CLOSE_PATTERN, "");

                TagSpan span = new TagSpan(type, coverText, id);
                TagClickableSpan clickableSpan = new TagClickableSpan(span);

                // Both spans cover the whole tag with exclusive bounds, so text inserted at either
                // edge is left outside them.
                spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        return spannable;
    }
}
