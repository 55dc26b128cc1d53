/*
 * Turns app data into display strings and styled text for Android views, using only static methods
 * that read or write no shared state. One group of parsers reads a single key from a JSON object
 * string, returning null for empty input and "" or 0 when parsing fails or the key is absent.
 * Comment and remind formatters return plain strings that wrap each user as <M id>nickname</M>.
 * The span builders first build the whole text while recording start and end offsets, then wrap it
 * once in a SpannableString and attach spans at those offsets. The emoji helpers run
 * EmojiManager's pattern and put a CenteredImageSpan, sized by loadEmojiDrawable, on each match
 * that resolves to a drawable.
 */
package com.bravilin.utils;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.bravilin.R;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.Album;
import com.bravilin.entries.Comment;
import com.bravilin.entries.CommentBean;
import com.bravilin.entries.CommentDataBean;
import com.bravilin.entries.Remind;
import com.bravilin.entries.Staff;
import com.bravilin.entries.User;
import com.bravilin.module.send.widget.IconSpan;
import com.bravilin.module.send.widget.TagRemoveSpan;
import com.bravilin.module.send.widget.TagsAdapter;
import com.bravilin.utils.emoji.EmojiManager;
import com.bravilin.widgets.CenteredImageSpan;
import com.bravilin.widgets.TagSpan;
import com.priveno.library.widgets.DrawableSpan;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless holder of static formatting helpers; it is never instantiated in the code shown.
 */
public class TextFormatUtils {
    private static final String TAG = "w0";

    private static DecimalFormat decimalFormat = new DecimalFormat("0.000");


    /**
     * Below 10000 the exact number is returned; from 10000 up, integer division truncates, so
     * 10000 gives "1w+" and 25999 gives "2w+".
     */
    public static String formatCount(long count) {
        if (count < 10000L) {
            return "" + count;
        } else {
            return (int) (count / 10000L) + "w+";
        }
    }

    /**
     * Compares constant-first, so a null type returns false instead of throwing.
     */
    public static boolean isOrg(String type) {
        return "org".equals(type);
    }

    public static boolean isShop(String type) {
        return "shop".equals(type);
    }

    /**
     * 去除空白字符
     */
    public static String removeBlank(String text) {
        // The pattern's \s already covers tab, CR and LF, so all whitespace is dropped: " a\tb\n"
        // becomes "ab". Null input gives "" rather than null.
        return text != null ? Pattern.compile("\\s*|\t|\r|\n").matcher(text).replaceAll("") : "";
    }


    /**
     * 用户所在地的显示文字：各级地名以空格分开，没有时为空串
     */
    public static String formatLocale(@Nullable String locale) {
        if (TextUtils.isEmpty(locale)) {
            return "";
        }
        // Each run of ASCII comma, full-width comma, pipe or slash becomes one space, then the
        // ends are trimmed. "省,市/区" becomes "省 市 区". Spaces already beside a separator are kept,
        // so "a, b" becomes "a  b".
        return locale.replaceAll("[,，|/]+", " ").trim();
    }

    /**
     * Returns null only for null or empty input. If the string is not a JSON object the exception
     * is printed and "" is returned; a missing "name" key also yields "".
     */
    @Nullable
    public static String parseNickName(@Nullable String object) {

        if (TextUtils.isEmpty(object)) {
            return null;
        }

        String result = "";
        try {
            JSONObject jsonObject = new JSONObject(object);
            result = jsonObject.optString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 格式化视频时长
     *
     * @param duration 时长，s
     */
    @Nullable
    public static String formatDuration(long duration) {
        // For a non-negative duration this arithmetic gives the same whole number of seconds back.
        // Seconds are then split into h/m/s: 3725 gives 1 h, 2 min, 5 s.
        int totalSeconds = (int) (duration * 1000L / 1000.0 + 0.5);
        int second = totalSeconds % 60;
        int minute = totalSeconds / 60 % 60;
        int hour = totalSeconds / 3600;
        String resultText = null;
        // The hour field is shown only when at least one full hour exists: 3725 gives "01:02:05",
        // 125 gives "02:05". Hours are not capped, so 360000 gives "100:00:00". Locale.US keeps
        // ASCII digits on every device locale.
        if (hour > 0) {
            resultText = String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        } else {
            resultText = String.format(Locale.US, "%02d:%02d", minute, second);
        }
        return resultText;

    }


    /**
     * Returns 0 (no icon) for null, empty or unknown domains and also for "kol". Callers should
     * treat 0 as "show nothing" rather than pass it on as a resource id.
     */
    public static int getVerifyIconRes(String domain) {
        int res = 0;
        if (TextUtils.isEmpty(domain)) {
            return res;
        }
        switch (domain) {
            case "shop"://商家
                res = R.drawable.ic_sj;
                break;
            case "org"://组织
                res = R.drawable.ic_zz;
                break;
            case "indiv"://个人
                res = R.drawable.ic_gf;
                break;
            case "kol"://网红主播
                res = 0;
                break;
        }
        return res;
    }

    /**
     * Same domain keys as getVerifyIconRes, except that "kol" has a badge here. Unknown or empty
     * domains return 0.
     */
    public static int getVerifyBadgeRes(String domain) {
        int res = 0;
        if (TextUtils.isEmpty(domain)) {
            return res;
        }
        switch (domain) {
            case "shop"://商家
                res = R.drawable.icon_rz_shop;
                break;
            case "org"://组织
                res = R.drawable.icon_rz_org;
                break;
            case "indiv"://个人
                res = R.drawable.icon_rz_indiv;
                break;
            case "kol"://网红主播
                res = R.drawable.icon_rz_kol;
                break;
        }
        return res;
    }


    /**
     * For org, shop and indiv the prefix is always added, even when the title is empty. For kol an
     * empty title yields "". Unknown domains yield "".
     */
    public static String formatCertText(String domain, String tittle) {
        String certificationDomain = "";
        if (TextUtils.isEmpty(domain)) {
            return certificationDomain;
        }
        if ("org".equals(domain)) {
            certificationDomain = "组织认证：" + tittle;
        } else if ("shop".equals(domain)) {
            certificationDomain = "商家认证：" + tittle;
        } else if ("indiv".equals(domain)) {
            certificationDomain = "个人认证：" + tittle;
        } else if ("kol".equals(domain)) {
            if (!TextUtils.isEmpty(tittle)) {
                certificationDomain = "小荟认证：" + tittle;
            }
        }
        return certificationDomain;
    }


    /**
     * 将Object的字符串形式解析成topicid
     */
    public static long parseTopicId(@Nullable String object) {
        if (TextUtils.isEmpty(object)) {
            return 0;
        }
        long result = 0;
        try {
            JSONObject jsonObject = new JSONObject(object);
            result = jsonObject.optLong("topicid", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将Object的字符串形式解析成name
     */
    public static String parseName(@Nullable String object) {
        if (TextUtils.isEmpty(object)) {
            return null;
        }
        String name = "";
        try {
            JSONObject jsonObject = new JSONObject(object);
            name = jsonObject.optString("name", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * 将Object的字符串形式解析成title
     */
    public static String parseTitle(@Nullable String object) {
        if (TextUtils.isEmpty(object)) {
            return null;
        }
        String name = "";
        try {
            JSONObject jsonObject = new JSONObject(object);
            name = jsonObject.optString("title", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * 将Object的字符串形式解析成price
     */
    public static String parsePrice(@Nullable String object) {
        if (TextUtils.isEmpty(object)) {
            return null;
        }
        String result = "";
        try {
            JSONObject jsonObject = new JSONObject(object);
            result = jsonObject.optString("price");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将Object的字符串形式解析成address
     */
    public static String parseAddress(@Nullable String object) {
        if (TextUtils.isEmpty(object)) {
            return null;
        }
        String result = "";
        try {
            JSONObject jsonObject = new JSONObject(object);
            result = jsonObject.optString("address");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将Object的字符串形式解析成id
     */
    public static long parseId(@Nullable String object) {
        if (TextUtils.isEmpty(object)) {
            return 0;
        }
        long result = 0;
        try {
            JSONObject jsonObject = new JSONObject(object);
            result = jsonObject.optLong("id", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * 将Object的字符串形式解析成name
     */
    public static String parseDisplayName(@Nullable String object) {
        if (TextUtils.isEmpty(object)) {
            return null;
        }
        String text = "";
        try {
            JSONObject jsonObject = new JSONObject(object);
            text = jsonObject.optString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return text;

    }

    /**
     * 将Object的字符串形式解析成title
     */
    public static String parseHeadline(@Nullable String object) {
        if (TextUtils.isEmpty(object)) {
            return null;
        }
        String text = "";
        try {
            JSONObject jsonObject = new JSONObject(object);
            text = jsonObject.optString("title");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return text;

    }

    /**
     * 格式化用户数据
     *
     * @param user
     */
    public static CharSequence formatUserStats(User user) {
        if (user == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("汉币 ");
        // The start offset is taken after the label, so the label itself keeps the default style.
        int startCurrency = stringBuilder.length();
        stringBuilder.append(user.getCurrency());
        int endCurrency = stringBuilder.length();


        stringBuilder.append("    人气 ");

        int startPopularity = stringBuilder.length();
        stringBuilder.append(user.getPopularity());
        int endPopularity = stringBuilder.length();


        SpannableString spannableString = new SpannableString(stringBuilder.toString());
        ForegroundColorSpan colorSpanCurrency = new ForegroundColorSpan(0xffed168b);
        AbsoluteSizeSpan absoluteSizeSpanCurrency = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(colorSpanCurrency, startCurrency, endCurrency, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(absoluteSizeSpanCurrency, startCurrency, endCurrency, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan colorSpanPopularity = new ForegroundColorSpan(0xffed168b);
        AbsoluteSizeSpan absoluteSizeSpanPopularity = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(colorSpanPopularity, startPopularity, endPopularity, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(absoluteSizeSpanPopularity, startPopularity, endPopularity, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    /**
     * 回复
     */
    public static String formatReplyText(CommentBean commentBean) {
        if (commentBean == null) {
            return null;
        }
        StringBuilder sbCommentTitle = new StringBuilder();
        CommentDataBean commentDataVo = commentBean.getCommentData();
        //回复内容头部
        if (commentDataVo != null && !TextUtils.isEmpty(commentDataVo.getParentNickName())) {
            sbCommentTitle.append("回复")
                    .append("<M ")
                    .append(commentDataVo.getParentUserID())
                    .append(">")
                    .append(commentDataVo.getParentNickName())
                    .append("</M>:");
        }

        //主内容
        if (commentBean.getContent() != null) {
            sbCommentTitle.append(commentBean.getContent());
        }
        return sbCommentTitle.toString();
    }

    /**
     * 评论格式化
     *
     * @param comment
     */
    public static String formatCommentText(Comment comment) {
        // Text comes first, then the images. With both users set the result reads "<M uid>name</M>
        // 回复 <M rid>rname</M>: content" followed by the image tokens. If either user is missing,
        // only the content and the image tokens are returned.
        if (comment == null) {
            return null;
        }
        User parentUser = comment.getUser();
        User replyUser = comment.getReplyUser();

        StringBuilder stringBuilder = new StringBuilder();
        if (comment.getImages() != null) {
            for (int i = 0; i < comment.getImages().size(); i++) {
                stringBuilder.append(" ");
                String src = comment.getImages().get(i).getImgSrc();
                stringBuilder.append(src.replace("https://", "images://").replace("http://", "images://"));

                stringBuilder.append("?id=")
                        .append(comment.getPrimaryKey())
                        .append("&index=")
                        .append(i);

            }

        }
        String content = "";
        if (!TextUtils.isEmpty(comment.getContent())) {
            content = comment.getContent();
        }

        if (parentUser != null && replyUser != null) {
            return "<M " + parentUser.getId() + ">" + parentUser.getNickName() + "</M>" +
                    " 回复 " +
                    "<M " + replyUser.getId() + ">" + replyUser.getNickName() + "</M>" +
                    ": " + content + stringBuilder.toString();
        }
        return content + stringBuilder.toString();
    }


    /**
     * 解析remind文本内容
     *
     * @param remind
     */
    public static String formatRemindText(Remind remind) {
        // The reply prefix comes from the embedded comment's reply user only. The remind's own
        // content is always appended, and a null content is appended by StringBuilder as the text
        // "null".
        if (remind == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();

        Comment comment = remind.getComment();
        if (comment != null) {
            User replyUser = comment.getReplyUser();

            if (replyUser != null) {
                stringBuilder.append("回复")
                        .append("<M ")
                        .append(replyUser.getId())
                        .append(">")
                        .append(replyUser.getNickName())
                        .append("</M>:");
            }
        }
        stringBuilder.append(remind.getContent());

        return stringBuilder.toString();

    }


    /**
     * 解析回复
     *
     * @param strong
     */
    public static String formatReplyContent(Comment strong) {
        // An empty content is replaced by a single space, so even the plain branch never returns
        // "".
        if (strong == null) {
            return null;
        }

        User user = strong.getReplyUser();
        String content = " ";
        if (!TextUtils.isEmpty(strong.getContent())) {
            content = strong.getContent();
        }
        // The prefix needs all three of a user, a non-zero id and a non-empty nickname. Otherwise
        // the bare content is returned.
        if (user != null && user.getId() != 0 && !TextUtils.isEmpty(user.getNickName())) {
            return "回复" + "<M " + user.getId() + ">" + user.getNickName() + "</M>:" + content;
        } else {
            return content;
        }
    }

    /**
     * 解析父评论的回复内容
     */
    public static String formatParentReplyTag(CommentBean comment) {
        if (comment == null) {
            return null;
        }
        CommentDataBean commentDataVo = comment.getCommentData();
        if (commentDataVo == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        String parentName = commentDataVo.getParentNickName();
        String parentReplyName = commentDataVo.getParentReplyNickName();

        if (TextUtils.isEmpty(parentName)) {
            return null;
        }

        sb.append("<M ")
                .append(commentDataVo.getParentUserID())
                .append(">")
                .append(parentName)
                .append("</M>");
        if (!TextUtils.isEmpty(parentReplyName)) {
            sb.append("回复");
            sb.append("<M ")
                    .append(commentDataVo.getParentReplyUserID())
                    .append(">")
                    .append(parentReplyName)
                    .append("</M>:");
        } else {
            sb.append(":");
        }
        sb.append(commentDataVo.getParentContent());

        return sb.toString();
    }

    /**
     * 解析父评论的回复内容
     */
    public static String formatRemindMention(Remind remind) {
        if (remind == null) {
            return null;
        }
        Comment comment = remind.getComment();
        if (comment == null) {
            return null;
        }
        Comment originComment = comment.getParent();
        if (originComment == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        User user = originComment.getUser();
        User replyUser = originComment.getReplyUser();
        if (user == null) {
            return null;
        }
        sb.append("<M ")
                .append(user.getId())
                .append(">")
                .append("@")
                .append(user.getNickName())
                .append("</M>");
        if (replyUser != null) {
            sb.append("回复");
            sb.append("<M ")
                    .append(replyUser.getId())
                    .append(">")
                    .append("@")
                    .append(replyUser.getNickName())
                    .append("</M>:");
        } else {
            sb.append(":");
        }
        sb.append(originComment.getContent());
        return sb.toString();
    }


    public static boolean canFollow(User user) {
        // True only for a non-null user who is not yet followed and whom UserSession does not
        // report as the current user.
        return user != null && !user.isFollowed() && !UserSession.isCurrentUser(null,user);
    }

    public static CharSequence formatWithTrailingSpace(@Nullable CharSequence content) {
        if (content == null) {
            return null;
        }
        // The space is joined before the text goes to EditTextUtils.formatLinksAndEmoji, so the
        // text it receives ends in a space.
        return EditTextUtils.formatLinksAndEmoji(content + " ");
    }


    /**
     * 将相册的 staff json 格式化为 html 文本
     */
    public static Spanned formatAlbumStaff(@Nullable String object) {
        if (TextUtils.isEmpty(object)) {
            return null;
        }
        Album.StaffData staffData = new Gson().fromJson(object, Album.StaffData.class);
        StringBuilder sb = new StringBuilder();
        if (staffData == null) {
            return null;
        }
        List<Album.StaffData.Model> models = staffData.getModel();
        if (models != null && !staffData.getModel().isEmpty()) {
            sb.append("<font color=#929292>出镜 | </font>");
            // The loop condition stops at the first entry with an empty name, so names after it
            // are not shown. Each name is followed by "、" as a separator.
            for (int i = 0; i < staffData.getModel().size()
                    && !TextUtils.isEmpty(staffData.getModel().get(i).getName()); i++) {
                sb.append("<font color=#646464>")
                        .append(staffData.getModel().get(i).getName())
                        .append("</font>")
                        .append("、");
            }
        }
        // Removes the trailing "、" after the models. The two spaces then separate this section
        // from the photographer section, for example "…B、" becomes "…B  ".
        if (sb.toString().endsWith("、")) {
            sb.delete(sb.length() - 1, sb.length());
            sb.append("  ");
        }
        if (staffData.getPhotoer() != null && !staffData.getPhotoer().isEmpty()) {
            sb.append("<font color=#929292>摄影 | </font>");
            for (int i = 0; i < staffData.getPhotoer().size()
                    && !TextUtils.isEmpty(staffData.getPhotoer().get(i).getName()); i++) {
                sb.append("<font color=#646464>")
                        .append(staffData.getPhotoer().get(i).getName())
                        .append("</font>")
                        .append("、");
            }
        }
        // Trims the photographers' trailing separator without adding spaces; the store header
        // starts with its own two spaces instead.
        if (sb.toString().endsWith("、")) {
            sb.delete(sb.length() - 1, sb.length());
        }
        if (staffData.getStore() != null && !staffData.getStore().isEmpty()) {
            sb.append("<font color=#929292>  服裝 | </font>");
            for (int i = 0; i < staffData.getStore().size()
                    && !TextUtils.isEmpty(staffData.getStore().get(i).getName()); i++) {
                sb.append("<font color=#646464>")
                        .append(staffData.getStore().get(i).getName())
                        .append("</font>")
                        .append("、");
            }
        }
        // If the models' separator was removed and no later section added text, this check finds
        // no "、" and changes nothing.
        if (sb.toString().endsWith("、")) {
            sb.delete(sb.length() - 1, sb.length());
        }
        return Html.fromHtml(sb.toString());
    }


    /**
     * Splits the staff into models, photographers and stores by type, then writes one line per
     * non-empty group as "<label> | name name". Only the names part of each line is colored grey.
     * Staff of any other type are dropped.
     */
    public static CharSequence formatStaffNames(List<Staff> staffList) {
        if (staffList == null) {
            return null;
        }
        //拆分
        List<Staff> photoers = new ArrayList<>();
        List<Staff> models = new ArrayList<>();
        List<Staff> stores = new ArrayList<>();
        for (Staff staff : staffList) {
            String type = staff.getType();
            // A switch on a String calls hashCode on the type, so every staff entry needs a
            // non-null type.
            switch (type) {
                case "model":
                    models.add(staff);
                    break;
                case "photoer":
                    photoers.add(staff);
                    break;
                case "store":
                    stores.add(staff);
                    break;
            }
        }


        StringBuffer sb = new StringBuffer();
        int modelNameStart = -1;
        if (!models.isEmpty()) {
            sb.append("出镜").append(" | ");
            // The start offset is taken after the "出镜 | " label. The end offset is taken only
            // after the trim below, so the trailing space after the last name is excluded.
            modelNameStart = sb.length();
            for (Staff staff : models) {
                if (!TextUtils.isEmpty(staff.getNickName())) {
                    sb.append(staff.getNickName()).append(" ");
                }
            }
        }

        // Trimming after every group drops the last name's trailing space, and when a group added
        // no names it also drops the space in "| ". For example, models with no names leave "出镜
        // |": start is 5 and end is 4, so no span is set.
        StringBuffer sbTemp = new StringBuffer(sb.toString().trim());
        int modelNameEnd = sbTemp.length();
        int photoNameStart = -1;
        if (!photoers.isEmpty()) {
            // The newline goes in only when earlier text exists, so the first non-empty group
            // never starts with a blank line. Photographers alone give "摄影 | P" with names
            // starting at offset 5.
            if (sbTemp.length() > 0) {
                sbTemp.append("\n");
            }
            sbTemp.append("摄影").append(" | ");
            photoNameStart = sbTemp.length();
            for (Staff staff : photoers) {
                if (!TextUtils.isEmpty(staff.getNickName())) {
                    sbTemp.append(staff.getNickName()).append(" ");
                }
            }
        }

        // The buffer is rebuilt from the trimmed text. Offsets recorded earlier still hold,
        // because trim removes only trailing whitespace here: every group starts with a non-blank
        // label.
        sb = new StringBuffer(sbTemp.toString().trim());
        int photoNameEnd = sb.length();
        int storeNameStart = -1;
        if (!stores.isEmpty()) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append("服装").append(" | ");
            storeNameStart = sb.length();
            for (Staff staff : stores) {
                if (!TextUtils.isEmpty(staff.getNickName())) {
                    sb.append(staff.getNickName()).append(" ");
                }
            }
        }

        sb = new StringBuffer(sb.toString().trim());
        int storeNameEnd = sb.length();

        // Returns null when every group was empty, so callers can hide the view instead of showing
        // blank text.
        if (sb.length() == 0) {
            return null;
        }

        SpannableString spannableString = new SpannableString(sb.toString());


        ForegroundColorSpan foregroundColorSpanModel = new ForegroundColorSpan(0xFF666666);
        // modelNameEnd is never -1 here. The span is skipped when there were no models (start
        // stays -1) or when none of them had a name.
        if (modelNameStart != -1 && modelNameEnd != -1 && modelNameStart < modelNameEnd) {
            spannableString.setSpan(foregroundColorSpanModel, modelNameStart, modelNameEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        ForegroundColorSpan foregroundColorSpanPhoto = new ForegroundColorSpan(0xFF666666);
        if (photoNameStart != -1 && photoNameEnd != -1 && photoNameStart < photoNameEnd) {
            spannableString.setSpan(foregroundColorSpanPhoto, photoNameStart, photoNameEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        ForegroundColorSpan foregroundColorSpanStore = new ForegroundColorSpan(0xFF666666);
        if (storeNameStart != -1 && storeNameEnd != -1 && storeNameStart < storeNameEnd) {
            spannableString.setSpan(foregroundColorSpanStore, storeNameStart, storeNameEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }


        return spannableString;
    }

    /**
     * 将逗号分隔的标签转为空格分隔
     */
    public static String normalizeTags(String tags) {
        if (tags == null) {
            return null;
        } else {
            return tags.replace(",", " ");
        }
    }


    /**
     * Tag text is laid out as "tag1 tag2 ", with the separator space outside each span. ["a","bc"]
     * gives ranges [0,1) and [2,4). Each tag gets an IconSpan (background plus delete icon) and a
     * TagRemoveSpan holding the tag text and the listener. Spans are collected in arrays and set
     * only after the full text exists, because a SpannableString's text cannot change once it is
     * created.
     */
    public static CharSequence buildDeletableTags(Context context, List<String> tags,
                                                  TagsAdapter.TagListener itemKeyListener) {
        StringBuffer sb = new StringBuffer();


        int tagSize = tags.size();

        int[] startList = new int[tagSize];
        int[] endList = new int[tagSize];
        IconSpan[] labelSpanList = new IconSpan[tagSize];
        TagRemoveSpan[] removeSpans = new TagRemoveSpan[tagSize];

        String text;
        for (int i = 0; i < tagSize; i++) {
            text = tags.get(i);
            startList[i] = sb.length();
            sb.append(text);
            endList[i] = sb.length();
            sb.append(" ");
            labelSpanList[i] = new IconSpan(context.getResources().getDrawable(R.drawable.background_deletable),
                    context.getResources().getDrawable(R.drawable.bt_delete_pic),
                    context.getResources().getDimensionPixelOffset(R.dimen.default_margin_vertical),
                    context.getResources().getDimensionPixelOffset(R.dimen.default_small_margin));
            // Horizontal margins of default_small_margin on both sides, zero vertically.
            labelSpanList[i].setMargins(
                    context.getResources().getDimensionPixelOffset(R.dimen.default_small_margin),
                    0,
                    context.getResources().getDimensionPixelOffset(R.dimen.default_small_margin),
                    0);

            // The remove span is bound to the tag's text, not its index, so a listener that
            // receives it can find the tag even after the list has shifted.
            removeSpans[i] = new TagRemoveSpan(text, itemKeyListener);
        }

        SpannableString spannableString = new SpannableString(sb.toString());
        for (int i = 0; i < tagSize; i++) {
            spannableString.setSpan(labelSpanList[i], startList[i], endList[i], Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(removeSpans[i], startList[i], endList[i], Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Same layout and offsets as buildDeletableTags, but with a plain DrawableSpan background, no
     * delete icon and no remove listener.
     */
    public static CharSequence buildDeletableLabels(Context context, List<String> tags) {
        StringBuffer sb = new StringBuffer();


        int tagSize = tags.size();

        int[] startList = new int[tagSize];
        int[] endList = new int[tagSize];
        DrawableSpan[] labelSpanList = new DrawableSpan[tagSize];

        String text;
        for (int i = 0; i < tagSize; i++) {
            text = tags.get(i);
            startList[i] = sb.length();
            sb.append(text);
            endList[i] = sb.length();
            sb.append(" ");
            labelSpanList[i] = new DrawableSpan(context.getResources().getDrawable(R.drawable.background_deletable),
                    context.getResources().getDimensionPixelOffset(R.dimen.default_margin_vertical),
                    context.getResources().getDimensionPixelOffset(R.dimen.default_small_margin));
        }

        SpannableString spannableString = new SpannableString(sb.toString());
        for (int i = 0; i < tagSize; i++) {
            spannableString.setSpan(labelSpanList[i], startList[i], endList[i], Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }


    /**
     * Same offset scheme as buildDeletableLabels, using the tag background and the wider
     * default_margin as the first size argument.
     */
    public static CharSequence buildTagLabels(Context context, List<String> tags) {
        StringBuffer sb = new StringBuffer();


        int tagSize = tags.size();

        int[] startList = new int[tagSize];
        int[] endList = new int[tagSize];
        DrawableSpan[] labelSpanList = new DrawableSpan[tagSize];

        String text;
        for (int i = 0; i < tagSize; i++) {
            text = tags.get(i);
            startList[i] = sb.length();
            sb.append(text);
            endList[i] = sb.length();
            sb.append(" ");
            labelSpanList[i] = new DrawableSpan(context.getResources().getDrawable(R.drawable.background_tag),
                    context.getResources().getDimensionPixelOffset(R.dimen.default_margin),
                    context.getResources().getDimensionPixelOffset(R.dimen.default_small_margin));
        }

        SpannableString spannableString = new SpannableString(sb.toString());
        for (int i = 0; i < tagSize; i++) {
            spannableString.setSpan(labelSpanList[i], startList[i], endList[i], Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }


    /**
     * Splits on commas and rejoins with spaces, so "a,,b" becomes "a  b " (the empty middle item
     * keeps its slot). Java's split drops trailing empty items, so a string of only commas gives
     * zero tags and the original text is returned unchanged.
     */
    public static CharSequence buildTagSpans(Context context, String text) {
        String[] tags = null;
        if (text == null) {
            return null;
        } else {
            tags = text.split(",");
        }
        if (tags.length > 0) {
            StringBuffer sb = new StringBuffer();
            for (String tag : tags) {
                sb.append(tag).append(" ");
            }

            SpannableString spannableString = new SpannableString(sb.toString());
            int start = 0;
            int end = 0;
            DrawableSpan labelSpan;

            for (String item : tags) {
                labelSpan = new DrawableSpan(context.getResources().getDrawable(R.drawable.background_tag),
                        context.getResources().getDimensionPixelOffset(R.dimen.default_small_margin),
                        context.getResources().getDimensionPixelOffset(R.dimen.default_small_margin));
                // Offsets are recomputed from item lengths, with +1 to skip each separator space.
                // For "a,,b" the ranges are [0,1), then an empty item at 2 that is skipped by the
                // start != end check, then [3,4).
                end = start + item.length();
                if (start != end) {
                    spannableString.setSpan(labelSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }

                start = end + 1;
            }
            return spannableString;
        } else {
            return text;
        }


    }


    /**
     * 解析表情
     */
    public static CharSequence formatEmojiText(@NonNull Context context, @Nullable CharSequence content, TextView textView) {
        // Empty or null content returns "" rather than null. The spanned copy is returned whenever
        // applyEmojiSpans produces one.
        if (TextUtils.isEmpty(content)) {
            return "";
        }

        SpannableString spannableString = applyEmojiSpans(context, content, 0.45f);
        if (spannableString != null) {
            return spannableString;
        }
        return content;
    }

    /**
     * Works on a copy and never returns null: empty or null text gives an empty SpannableString.
     * Matches whose tag has no drawable keep their literal text. EXCLUSIVE_EXCLUSIVE spans do not
     * grow when text is later typed at their edges.
     */
    public static SpannableString applyEmojiSpans(Context context, CharSequence text, float scaleFactor) {
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        SpannableString spannableString = new SpannableString(text);
        Matcher matcher = EmojiManager.getPattern().matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            Drawable drawable = loadEmojiDrawable(context, text.toString().substring(start, end), scaleFactor);
            if (drawable != null) {
                spannableString.setSpan(new CenteredImageSpan(drawable, context), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }


    /**
     * "加精作品" followed by the count, with only the digits colored. For 12 the span covers [4,6).
     */
    public static CharSequence buildFeaturedLabel(int featuredTimes) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("加精作品");

        int startNum = stringBuilder.length();
        stringBuilder.append(featuredTimes);
        int endNum = stringBuilder.length();


        SpannableString spannableString = new SpannableString(stringBuilder.toString());
        ForegroundColorSpan colorSpanNum = new ForegroundColorSpan(0xffed168b);
        spannableString.setSpan(colorSpanNum, startNum, endNum, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }


    /**
     * "人气" plus the number, with only the digits colored. For 30 the span is [2,4).
     */
    public static CharSequence buildPopularityLabel(int popular) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("人气");

        int startNum = stringBuilder.length();
        stringBuilder.append(popular);
        int endNum = stringBuilder.length();


        SpannableString spannableString = new SpannableString(stringBuilder.toString());
        ForegroundColorSpan colorSpanNum = new ForegroundColorSpan(0xffed168b);
        spannableString.setSpan(colorSpanNum, startNum, endNum, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }


    /**
     * The colored range stops before "天", so in "连续签到7天" only the 7 at [4,5) is pink.
     */
    public static CharSequence buildSignInStreakLabel(int signInStreakNum) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("连续签到");

        int startNum = stringBuilder.length();
        stringBuilder.append(signInStreakNum);
        int endNum = stringBuilder.length();
        stringBuilder.append("天");

        SpannableString spannableString = new SpannableString(stringBuilder.toString());
        ForegroundColorSpan colorSpanNum = new ForegroundColorSpan(0xffed168b);
        spannableString.setSpan(colorSpanNum, startNum, endNum, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Only the number between "已消费" and "汉币" is colored. For 50 the span is [3,5).
     */
    public static CharSequence buildSpentCurrencyLabel(int spentCurrencyNum) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("已消费");

        int startNum = stringBuilder.length();
        stringBuilder.append(spentCurrencyNum);
        int endNum = stringBuilder.length();
        stringBuilder.append("汉币");

        SpannableString spannableString = new SpannableString(stringBuilder.toString());
        ForegroundColorSpan colorSpanNum = new ForegroundColorSpan(0xffed168b);
        spannableString.setSpan(colorSpanNum, startNum, endNum, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Returns null when EmojiManager has no drawable for the tag. Otherwise it sets square bounds,
     * with the default_margin dimension as both width and height in pixels, so the image span has
     * a size to lay out.
     */
    private static Drawable loadEmojiDrawable(Context con, String text, float scaleFactor) {
        Drawable d = EmojiManager.getDrawableByTag(con, text);
        if (d != null) {
            int len = (int) con.getResources().getDimension(R.dimen.default_margin);
            d.setBounds(0, 0, len, len);
        }
        return d;
    }

    /**
     * Uses TagSpan.parseSpans and then rebuilds the plain text. Text outside the spans is copied
     * from content, and each span's range is replaced by TagSpan.getText(). The span offsets come
     * from the parsed text but slice the original content, so both must share the same indexing.
     * Null input gives null, and input without spans comes back as the same characters.
     */
    public static CharSequence restoreMentionText(@Nullable String content) {
        if (content == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        CharSequence parseSpans = TagSpan.parseSpans(content);
        if (parseSpans instanceof Spannable) {
            Spannable spanText = (Spannable) parseSpans;
            TagSpan[] tagSpans = spanText.getSpans(0, parseSpans.length(), TagSpan.class);
            if (tagSpans != null) {
                List<Point> spanIndices = new ArrayList<>();
                Map<Point, TagSpan> spanMap = new HashMap<>();
                for (TagSpan span : tagSpans) {
                    int start = spanText.getSpanStart(span);
                    int end = spanText.getSpanEnd(span);
                    // A Point serves as a (start, end) pair and as the map key. Spans with
                    // identical ranges share one map entry, so both list entries resolve to the
                    // last such span.
                    Point point = new Point(start, end);
                    spanIndices.add(point);
                    spanMap.put(point, span);
                }
                // Sorting by start lets a single left-to-right pass copy the gaps between spans.
                // For example, with spans at [3,5) and [8,9), the pass copies [0,3), the first
                // span, [5,8), the second span, and then the tail.
                Collections.sort(spanIndices, (lhs, rhs) -> Integer.compare(lhs.x, rhs.x));
                int lastIndex = 0;
                for (Point point : spanIndices) {
                    if (lastIndex < point.x) {
                        sb.append(content.substring(lastIndex, point.x));
                    }
                    TagSpan span = spanMap.get(point);
                    if (span != null) {
                        sb.append(span.getText());
                    } else {
                        sb.append(content.substring(point.x, point.y));
                    }
                    lastIndex = point.y;
                }
                // Copies any text after the last span, so trailing plain text is kept.
                if (lastIndex < content.length()) {
                    sb.append(content.substring(lastIndex));
                }
            } else {
                sb.append(content);
            }
        } else {
            sb.append(content);
        }
        return sb.toString();

    }

    /**
     * Marks emoji only within [start, start+length) of an editable, and mutates it in place.
     * Nothing happens when the length is not positive or the range runs past the end.
     */
    public static void applyEmojiSpansInRange(Context context, Editable editable, int start, int length) {
        if (length <= 0 || editable.length() < start + length) {
            return;
        }

        CharSequence subSequence = editable.subSequence(start, start + length);
        Matcher matcher = EmojiManager.getPattern().matcher(subSequence);
        while (matcher.find()) {
            // Matcher offsets are relative to the subsequence and are shifted back into editable
            // coordinates: start 5 with a match at [0,3) gives [5,8).
            int mstart = matcher.start() + start;
            int mend = matcher.end() + start;
            Drawable drawable = loadEmojiDrawable(context, editable.subSequence(mstart, mend).toString(), 0.45f);
            if (drawable != null) {
                editable.setSpan(new CenteredImageSpan(drawable, context), mstart, mend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Returns null for a null list, for an index at or beyond the size, and for an element that is
     * not a Comment. A negative index reaches List.get and throws IndexOutOfBoundsException.
     */
    @Nullable
    public static Comment getCommentAt(@Nullable List<?> comments, int index) {
        if (comments == null) {
            return null;
        }
        Object comment = comments.size() > index ? comments.get(index) : null;
        if (comment instanceof Comment) {
            return (Comment) comment;
        } else {
            return null;
        }
    }

}
