/*
 * Builds styled text for posts and comments. Whitespace is stripped, mention markup is restored
 * through TextFormatUtils, and regex scans attach TagSpan and clickable spans to links, images and
 * #topic# runs. Emoji tags found by EmojiManager's pattern get SizedImageSpan icons. The format
 * methods chain these steps: link spans first, then emoji spans over that result, then
 * TagSpan.parseSpans. The insert methods build the same spans for one emoji or topic and splice
 * them into an EditText at its selection through replaceSelection, and a few lookups map result
 * types 1 to 4 to a text or drawable.
 */
package com.bravilin.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.utils.emoji.EmojiManager;
import com.bravilin.widgets.TagClickableSpan;
import com.bravilin.widgets.TagSpan;
import com.priveno.library.utils.ActivityUtils2;
import com.priveno.library.widgets.span.image.SizedImageSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextUtils {

    /**
     * 表情转换
     */
    public static CharSequence applyEmoji(@NonNull Context context, @Nullable CharSequence content) {
        // Empty or null input gives an empty string; otherwise emoji tags become image spans at a
        // fixed 0.9 scale, with the given context used for drawable lookup.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        final SpannableString span = applyEmojiSpans(context, content, 0.9f);
        return span != null ? span : content;
    }

    /**
     * Covers the whole content with tagSpan. A Spannable argument is changed in place and
     * returned, so the caller's own object gains the span; any other CharSequence is wrapped in a
     * new SpannableString.
     */
    public static Spannable applySpan(TagSpan tagSpan, CharSequence content) {
        Spannable contentSpan;
        if (content instanceof Spannable) {
            contentSpan = ((Spannable) content);
        } else {
            contentSpan = new SpannableString(content);
        }
        contentSpan.setSpan(tagSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return contentSpan;
    }

    public static final String DRAWABLE_URI_PREFIX = "android.resource://com.bravilin/drawable/";
    /**
     * 匹配网址和图片链接的正则
     */
    public static String URL_PATTERN = "((https?|s?ftp|irc[6s]?|git|afp|telnet|smb|images)://)?((\\d{1,3}\\.\\d{1,3}\\" +
            ".\\d{1,3}\\.\\d{1,3})|(([a-zA-Z0-9]{0,9}\\.|[a-zA-Z\\.\\-]+\\.)?[a-zA-Z0-9\\-]+\\.(top|com" +
            ".cn|com|net|org|edu|gov|mil|cn|tel|cc|tv|info|hk|mobi|asia|tw|xyz|im|in|t|gl|mp|lt|hn|ly)(:[0-9]{1,5})?" +
            "))((/[a-zA-Z0-9\\./,;\\?'\\+&%\\$#=" +
            "~_\\-]*)|([^\\u4e00-\\u9fa5\\s0-9a-zA-Z\\./,;\\?'\\+&%\\$#=~_\\-]*))";

    /**
     * A topic is a '#', one to 40 characters that are not '#', and a closing '#'. For '#a#b#' only
     * '#a#' matches, since the scan resumes at 'b#'; '##' never matches, and a run longer than 40
     * characters is not a topic.
     */
    public static final String TOPIC_PATTERN = "#([^#]{1,40})#";

    /**
     * Returns the text with every topic removed and all ASCII spaces, tabs and newlines deleted.
     * For 'hi #cat# there' the stripped text is 'hithere' once '#cat#' is removed.
     */
    public static Spannable removeTopics(CharSequence text) {
        if (text == null) {
            return null;
        }

        String str = text.toString();
        if (str == null) {
            return null;
        }
        // Whitespace goes before matching, so topics are found in the joined text and '# cat #' is
        // matched as '#cat#'.
        str = str.replaceAll("\\n", "");
        str = str.replaceAll("\\t", "");
        str = str.replaceAll(" ", "");
        str = str.replaceAll("\n", ""); //注意replace与replaceAll区别

        CharSequence formatted = TextFormatUtils.restoreMentionText(str);


        Spannable textSpan;
        if (formatted instanceof Spannable) {
            textSpan = ((Spannable) formatted);
        } else {
            textSpan = new SpannableString(formatted);
        }
        Pattern pattern = Pattern.compile(TOPIC_PATTERN);
        final Matcher matcher = pattern.matcher(textSpan);
        List<String> topics = new ArrayList<>();

        // The matched topic texts are only collected here; the string is rewritten after the loop,
        // so the matcher's offsets stay valid over the text it is scanning.
        while (matcher.find()) {

            int start = matcher.start();
            int end = matcher.end();
            topics.add(formatted.toString().substring(start, end));
            textSpan.setSpan("", start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        str = textSpan.toString();

        // Each topic is removed as literal text, not as a regex pattern.
        for (int i = 0; i < topics.size(); i++) {
            String topic = topics.get(i);
            // replace removes every occurrence, so a topic that appears twice is gone after its
            // first pass, and the second copy in the list finds nothing.
            str = str.replace(topic, "");
        }

        // Built from a plain String, so no spans from the mention restore step reach the result.
        return new SpannableString(str);
    }

    /**
     * 格式化文本中的链接和表情
     */
    public static CharSequence formatLinksAndEmoji(@Nullable CharSequence text) {
        // Null stays null. The application context, not a view's, is used for link and emoji
        // drawables; link spans are set first, and emoji spans are then laid over a new
        // SpannableString built from that result before TagSpan.parseSpans runs.
        if (text == null) {
            return null;
        }
        text = applyEmoji(App.getInstance().getApplication(), applyLinkSpans(App.getInstance().getApplication(), text));
        return TagSpan.parseSpans(text);
    }

    /**
     * Empty or null gives an empty string. Only ASCII spaces, tabs and newline characters are
     * removed; other whitespace such as carriage returns stays, and the result goes through
     * TextFormatUtils.restoreMentionText.
     */
    public static CharSequence normalizeText(@Nullable String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        text = text.replaceAll("\\n", "");
        text = text.replaceAll("\\t", "");
        text = text.replaceAll(" ", "");
        text = text.replaceAll("\n", ""); //注意replace与replaceAll区别
        return TextFormatUtils.restoreMentionText(text);
    }


    /**
     * Each non-empty match of regex gets a TagSpan tagged 'N' that holds the pattern and type,
     * plus a TagClickableSpan wrapping it. Zero-length matches are skipped, so no empty span is
     * set, and an empty or null source returns an empty SpannableString. The pattern is compiled
     * again on every call.
     */
    public static SpannableString buildRegexSpans(CharSequence source, String regex, String type) {
        SpannableString stringSpan = new SpannableString(source);
        if (TextUtils.isEmpty(source)) {
            return stringSpan;
        }

        Pattern pattern = Pattern.compile(regex);

        final Matcher matcher = pattern.matcher(source);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (end > start && source != null) {
                TagSpan spa = new TagSpan("N", regex, type);
                TagClickableSpan tagClickableSpan = new TagClickableSpan(spa);

                stringSpan.setSpan(spa, start, end, stringSpan.getSpanFlags(spa));
                stringSpan.setSpan(tagClickableSpan, start, end, stringSpan.getSpanFlags(tagClickableSpan));
            }
        }
        return stringSpan;
    }
    //去除空白后格式化链接和表情
    public static CharSequence formatWithLinks(@Nullable String text) {
        // Same chain as formatLinksAndEmoji, but spaces, tabs and newlines are deleted first, so
        // link and emoji offsets refer to the joined text.
        if (text == null) {
            return null;
        }
        text = text.replaceAll("\\n", "");
        text = text.replaceAll("\\t", "");
        text = text.replaceAll(" ", "");
        text = text.replaceAll("\n", ""); //注意replace与replaceAll区别

        CharSequence formatted = applyEmoji(App.getInstance().getApplication(), applyLinkSpans(App.getInstance().getApplication(), text));
        return TagSpan.parseSpans(formatted);
    }

    /**
     * Null stays null; otherwise whitespace is stripped, mention markup is restored, and each
     * topic is marked by applyTopicSpans.
     */
    public static CharSequence formatTopics(@Nullable String text) {
        if (text == null) {
            return null;
        }
        text = text.replaceAll("\\n", "");
        text = text.replaceAll("\\t", "");
        text = text.replaceAll(" ", "");
        text = text.replaceAll("\n", ""); //注意replace与replaceAll区别

        return applyTopicSpans(TextFormatUtils.restoreMentionText(text));
    }

    /**
     * Each '#...#' match gets a TagSpan tagged 'T' whose two text fields both hold the full match
     * with its hashes, e.g. '#cat#'. A Spannable argument gets these spans in place, and other
     * input is wrapped in a new SpannableString. Offsets from the matcher index text.toString()
     * directly, since both have the same characters.
     */
    public static Spannable applyTopicSpans(CharSequence text) {
        Spannable textSpan;
        if (text instanceof Spannable) {
            textSpan = ((Spannable) text);
        } else {
            textSpan = new SpannableString(text);
        }
        Pattern pattern = Pattern.compile(TOPIC_PATTERN);
        final Matcher matcher = pattern.matcher(textSpan);

        while (matcher.find()) {

            int start = matcher.start();
            int end = matcher.end();
            String pair = text.toString().substring(start, end);

            TagSpan spa = new TagSpan("T", pair, pair);

            textSpan.setSpan(spa, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return textSpan;
    }

    /**
     * Returns null when EmojiManager has no drawable for the tag. A found drawable gets square
     * bounds whose side is the default_margin dimension truncated to int, the same for every
     * emoji.
     */
    private static Drawable loadEmojiDrawable(Context context, String group, float adjustScale) {
        Drawable drawable = EmojiManager.getDrawableByTag(context, group);
        if (drawable != null) {
            int size = (int) context.getResources().getDimension(R.dimen.default_margin);
            drawable.setBounds(0, 0, size, size);

        }

        return drawable;
    }

    /**
     * Types 1 to 4 each have their own result text; any other value, including 0 and negatives,
     * gives the pending-result text.
     */
    public static String getJudgeResultText(int type) {
        switch (type) {
            case 1:
                return "鉴定结果为正";
            case 2:
                return "鉴定结果为山";
            case 3:
                return "鉴定结果存在争议";
            case 4:
                return "已关店";
            default:
                return "鉴定结果待揭晓";
        }
    }

    /**
     * Returns a drawable resource id for types 1 to 4, or 0 for any other type, which callers must
     * check before using it as a resource.
     */
    public static int getPkResultIcon(int type) {
        switch (type) {
            case 1:
                return R.drawable.icon_sz_detail_pk_result_zheng;
            case 2:
                return R.drawable.icon_sz_detail_pk_result_shan;
            case 3:
                return R.drawable.icon_sz_detail_result_pk_zy;
            case 4:
                return R.drawable.icon_sz_detail_pk_result_guan;
        }
        return 0;
    }

    /**
     * Same 1 to 4 mapping onto the detail drawables; other values give 0.
     */
    public static int getDetailIcon(int type) {
        switch (type) {
            case 1:
                return R.drawable.icon_sz_detail_z;
            case 2:
                return R.drawable.icon_sz_detail_s;
            case 3:
                return R.drawable.icon_sz_detail_zy;
            case 4:
                return R.drawable.icon_sz_detail_g;
        }
        return 0;
    }

    /**
     * Reuses the type 1 icon of getDetailIcon for true and the type 2 icon for false.
     */
    public static int getDetailStateIcon(boolean state) {
        if (state) {
            return R.drawable.icon_sz_detail_z;
        } else {
            return R.drawable.icon_sz_detail_s;
        }

    }

    /**
     * Does nothing for a null EditText or one whose context is destroyed. The name is wrapped in
     * brackets, so 'smile' becomes '[smile]' before the emoji pattern runs; if no drawable is
     * found, the bracketed text is inserted as plain characters.
     */
    public static void insertEmoji(EditText editText, String emoji) {
        if (editText == null || ActivityUtils2.isDestroyed(editText.getContext())) {
            return;
        }
        emoji = "[" + emoji + "]";
        final SpannableString span = applyEmojiSpans(editText.getContext(), emoji, 0.9f);
        replaceSelection(editText, span);
    }

    /**
     * A topic that starts with '#' is used as it is, otherwise 'cat' becomes '#cat#'; the TagSpan
     * keeps the argument unchanged as its value. topic must be non-null, since startsWith is
     * called on it.
     */
    public static void insertTopic(EditText editText, String topic) {
        if (editText == null || ActivityUtils2.isDestroyed(editText.getContext())) {
            return;
        }
        String topicText = topic;
        if (!topic.startsWith("#")) {
            topicText = "#" + topic + "#";
        }
        TagSpan spa = new TagSpan("T", topicText, topic);

        final Spannable span = applySpan(spa, topicText);

        replaceSelection(editText, span);
    }


    /**
     * A negative selection end means the field has no cursor, so the text is appended and the
     * cursor moved to the end. Otherwise the selected range is replaced, and min and max cover a
     * selection made backwards.
     */
    public static void replaceSelection(EditText editText, CharSequence span) {
        int selectionEnd = editText.getSelectionEnd();
        if (selectionEnd >= 0) {
            int selectionStart = Math.min(editText.getSelectionStart(), selectionEnd);
            //移除选中的内容
            editText.getText().delete(selectionStart, Math.max(editText.getSelectionStart(), selectionEnd));
            //插入新的文本
            editText.getText().insert(selectionStart, span);

            // Read before setText, because setting the text resets the cursor. For example, 'abcd'
            // with 1 to 3 selected and '[x]' inserted gives 'a[x]d' with the cursor at 4, which is
            // then restored.
            int position = editText.getSelectionEnd();
            //重新设置文本并恢复光标位置
            editText.setText(editText.getText());
            editText.setSelection(position);
        } else {
            editText.append(span);
            editText.setSelection(editText.length());
        }
    }


    /**
     * 设置文本,主要是需要加亮的
     */
    public static SpannableString applyLinkSpans(@NonNull Context context, @Nullable CharSequence text) {

        SpannableString textSpan = new SpannableString(text);

        if (TextUtils.isEmpty(text)) {
            return textSpan;
        }
        Pattern pattern = Pattern.compile(URL_PATTERN);
        final Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            if (end > start && text != null) {
                String url = text.toString().substring(start, end).trim();
                // 'http' covers both http and https URLs; the span carries the display label, the
                // URL and the trend_link icon.
                if (url.startsWith("http")) {
                    TagSpan spa = new TagSpan("L", "网页链接", url,
                            ContextCompat.getDrawable(context, R.drawable.trend_link));
                    TagClickableSpan tagClickableSpan = new TagClickableSpan(spa);
                    textSpan.setSpan(spa, start, end, textSpan.getSpanFlags(spa));
                    textSpan.setSpan(tagClickableSpan, start, end, textSpan.getSpanFlags(tagClickableSpan));
                }
                if (url.startsWith("images://")) {

                    url = url.replace("images://", "https://");

                    TagSpan spa = new TagSpan("P", "[图片]", url);
                    TagClickableSpan tagClickableSpan = new TagClickableSpan(spa);
                    textSpan.setSpan(spa, start, end, textSpan.getSpanFlags(spa));
                    textSpan.setSpan(tagClickableSpan, start, end, textSpan.getSpanFlags(tagClickableSpan));
                }

            }
        }
        return textSpan;

    }

    /**
     * 设置文本中的表情.
     *
     * @param source 要处理的内容
     * @return 处理后的内容
     */
    public static SpannableString applyEmojiSpans(Context context, CharSequence source, float adjustScale) {
        // Empty or null source is treated as an empty string. Each non-empty match of
        // EmojiManager's pattern is passed as matched text to loadEmojiDrawable, and it gets a
        // SizedImageSpan only when a drawable is found, so unknown tags stay as text.
        if (TextUtils.isEmpty(source)) {
            source = "";
        }

        SpannableString ss = new SpannableString(source);

        Matcher matcher = EmojiManager.getPattern().matcher(source);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (end > start) {
                final Drawable drawable = loadEmojiDrawable(context, source.toString().substring(start, end), adjustScale);
                if (drawable != null) {
                    ss.setSpan(new SizedImageSpan(drawable), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return ss;
    }

}
