/*
 * Builds and shows share dialogs for the app download link, a trend, or a user profile, and builds
 * the thumbnail image for a trend share. Each share method reads the current Links value and
 * returns silently if it is not loaded. It then fills a URL template with the object's ids,
 * configures a ShareDialog and shows it. shareTrend also uses trend ownership to decide which
 * block, blacklist, report and edit options appear, then picks the title and description by trend
 * type.
 */
package com.bravilin.module.share;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.Links;
import com.bravilin.entries.ShareBean;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.ShareDialog;
import com.bravilin.utils.StringUtils2;
import com.bravilin.utils.TextFormatUtils;
import com.priveno.library.command.CommandHolder;
import com.umeng.socialize.media.UMImage;

import java.io.File;

public class ShareHelper {

    /**
     * Picks the thumbnail for a trend: the default app icon when there is no image, a locally
     * cached copy when one resolves and exists, otherwise the remote URL.
     */
    public static UMImage buildTrendShareImage(Trend trend,Activity activity) {
        UMImage image = null;
        String imageArr = "";

        if(trend.getImageList()!=null && trend.getImageList().size()>0){
            // Only the first image is used, with the _200x200.jpg suffix appended to its URL.
            imageArr = trend.getImageList().get(0) + "_200x200.jpg";

        }

        if (imageArr.startsWith("https://")) {
            imageArr = imageArr.replace("https://", "http://");
        }
        File imageFile = ImageLoadUtils.resolveFile(activity, Uri.parse(imageArr));
        if(StringUtils2.getInstance().isEmptyOrNull(imageArr)){
            //没有图片使用默认图标
            image = new UMImage(activity, R.drawable.about_icon);
        }else{
            if (imageFile != null && imageFile.exists()) {
                //有缓存加载缓存
                image = new UMImage(activity, imageFile);
            } else {
                //没有缓存加载网络图片
                image = new UMImage(activity, imageArr);

            }
        }

        return image;


    }

    public static void shareApp(Context context, ShareBean shareBean){
        // The thumbnail is always the app icon. context is used only for this image, while the
        // dialog attaches to the top activity.
        UMImage image = new UMImage(context, R.drawable.about_icon);

        Links links = App.getInstance().getLinksComponent().getData().getValue();
        if (links == null) {
            return;
        }
        String url = links.getDownloadLink();



        String desc = shareBean.getDescribe();
        String title = shareBean.getTitle();

        // Content id 0 and user id -999L are fixed values for an app share, and block and report
        // are turned off.
        ShareDialog dialog = new ShareDialog(ActivityUtils.getTopActivity())
                .setShareTitle(title)
                .setShareDescription(desc)
                .setShareLink(url)
                .setContentType("App Share")
                .setContentId(0L)
                .setUserId(-999L)
                .setCanBlock(false)
                .setCanReport(false)
                .setThumbnail(image);
        dialog.show();
    }

    public static void shareTrend(Trend trend, int huibaType, CommandHolder deleteCallback) {
        final Activity activity = ActivityUtils.getTopActivity();
        // No dialog is shown without a trend or a foreground activity; trend.getUser() must also
        // be non-null, since it is dereferenced below.
        if (trend == null || activity==null) {
            return;
        }
        Links links = App.getInstance().getLinksComponent().getData().getValue();
        if (links == null) {
            return;
        }

        String url = links.getTrend();
        // The trend link template has [objectid] and [objecttype] placeholders, which are filled
        // from the trend's object id and type.
        url = url.replace("[objectid]", String.valueOf(trend.getObjectId()));
        url = url.replace("[objecttype]", trend.getType());


        boolean isCurrentUser = UserSession.isCurrentUser(activity, trend.getUser());
        // deleteCallback must be non-null, because the method reference deleteCallback::execute is
        // evaluated here and throws NullPointerException otherwise. The owner gets block and huiba
        // edit options; other users get blacklist and report instead.
        ShareDialog dialog = new ShareDialog(activity)
                .setContentId(trend.getObjectId())
                .setShareTitle(trend.getTitle())
                .setShareRecordId(trend.getId())
                .setShareDescription(trend.getContent())
                .setUserId(trend.getUser().getId())
                .setCanEditHuiba(UserSession.isCurrentUser(activity, trend.getUser()))
                .setDeleteCallback(deleteCallback::execute)
                .setCanBlacklist(!isCurrentUser)
                .setTargetUserId(trend.getUser().getId())
                .setHuibaType(huibaType)
                .setCanBlock(isCurrentUser);

        boolean isShowHuiBaReport = false;

        // The huiba name and the huiba report option appear only when the trend has a huiba with a
        // non-zero ID.
        if (trend.getHuiba() != null && trend.getHuiba().getID() != 0) {
            dialog.setHuibaName(trend.getHuiba().getName());
            isShowHuiBaReport = true;
        }

        dialog.setCanReport(!isCurrentUser);
        dialog.setShowHuibaReport(isShowHuiBaReport);

        dialog.setShareLink(url);
        dialog.setThumbnail(ShareHelper.buildTrendShareImage(trend,activity));
        // Each branch overrides the title and description set above; the link, thumbnail and
        // content type stay the same.
        switch (trend.getType()) {
            case "word":
                //word，截取前面部分文字
                if (trend.getContent() == null) {
                    // A word trend without content returns here, so no dialog is shown.
                    return;
                }
                String content = trend.getContent().toString();
                int maxLength = 80;
                if (content.length() > maxLength) {
                    content = content.substring(0, maxLength + 1);
                }

                //如果有描述，优先使用描述作为分享内容
                String desc = trend.getDesc();
                // A non-empty desc replaces the truncated content entirely.
                if (!StringUtils2.getInstance().isEmptyOrNull(desc)) {
                    content = desc;
                }

                String title = trend.getTitle();
                // An empty title falls back to a headline parsed from the trend's info summary.
                if (TextUtils.isEmpty(title)) {
                    title = TextFormatUtils.parseHeadline(trend.getInfoSummary());
                }

                dialog.setShareDescription(content)
                        .setShareTitle(title);
                break;
            case "video":
                //video，标题：资讯标题，内容：动态内容
                dialog.setShareDescription(trend.getContent())
                        .setShareTitle(TextFormatUtils.parseTitle(trend.getInfoSummary()));
                break;
            case "album":
            default:
                // Album and unrecognised types use the author's nickname as the title prefix,
                // followed by the content with mentions restored, or nothing if the content is
                // null.
                dialog.setShareDescription(trend.getContent())
                        .setDefaultTitle(trend.getUser().getNickName())
                        .setShareTitle(trend.getUser().getNickName()+"："+(trend.getContent() == null ? "" : TextFormatUtils.restoreMentionText(trend.getContent().toString())));
                break;
        }


        dialog.setContentType(trend.getType());

        dialog.show();

    }




    public static void shareUser(Context context, User user) {

        // The avatar URL gets the same _200x200.jpg suffix as trend images, but is not checked
        // against a local cache.
        UMImage image = new UMImage(context, user.getAvatar() + "_200x200.jpg");

        Links links = App.getInstance().getLinksComponent().getData().getValue();
        if (links == null) {
            return;
        }
        String url = links.usermain;
        // The [id] placeholder of the usermain template becomes the user's id.
        url = url.replace("[id]", user.getId() + "");

        String userName = "";
        String desc = null;
        userName = user.getNickName();
        desc = user.getDescribe();

        ShareDialog dialog = new ShareDialog(ActivityUtils.getTopActivity())
                .setShareTitle(userName)
                .setShareDescription(desc)
                .setShareLink(url)
                .setContentType("App Share")
                .setContentId(user.getId())
                .setUserId(-999L)
                .setCanBlock(false)
                .setCanReport(false)
                .setThumbnail(image);
        dialog.show();

    }

}
