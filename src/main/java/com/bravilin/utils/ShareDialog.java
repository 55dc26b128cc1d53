/*
 * Shows a full-width bottom dialog with two horizontal rows: share targets (WeChat, Moments,
 * Weibo, QQ, Qzone) and content actions such as copy link, poster, report, delete, edit section
 * and blacklist. Callers configure it with chained setters and then call show(), which rebuilds
 * the action row from the current flags and asks the server whether the target user is blacklisted
 * to label that item. Tapping a platform records the share on the server when a record id is set,
 * then shares through the Umeng SDK; tapping an action dispatches on its event code. Either tap
 * dismisses the dialog. Links pass through parseLink, which fills placeholders from the content id
 * and type.
 */
package com.bravilin.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.ReportActivity;
import com.bravilin.entries.ShareData;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.send.huiba.HuiBaSelectActivityV3;
import com.bravilin.module.share.SharePicDialogFragment;
import com.bravilin.module.trend.widget.TrendActions;
import com.bravilin.services.FeedApi;
import com.bravilin.services.SearchAndSystemService;
import com.bravilin.services.UserApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.view.SpaceItemDecoration;
import com.bravilin.widgets.ShareAdapter;
import com.bravilin.widgets.chipslayoutmanager.util.log.DebugLog;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.load.GlideLoader;
import com.priveno.library.utils.DialogUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareDialog extends Dialog {
    /**
     * Kept separately from getContext() because shareToPlatform casts it to Activity and copyLink
     * reads the clipboard service from it, so the dialog must be built with an Activity for
     * sharing to work.
     */
    private Context context;
    //分享描述
    private String shareDescription;
    //分享标题
    private String shareTitle;
    /**
     * May contain the [id], [objectid] and [objecttype] placeholders, which parseLink fills in.
     * It must be non-null before sharing or copying.
     */
    private String shareLink;
    /**
     * Share title used when shareTitle is empty, except for Moments, which uses the description
     * instead.
     */
    private String defaultTitle;
    private UMImage thumbnail;
    //内容类型
    private String contentType;
    /**
     * Stored as a string; the report actions parse it with Long.valueOf, so it must be numeric for
     * events 3 and 7.
     */
    private String contentId;
    //对目标用户操作使用
    private long targetUserId;
    //所属用户
    private long userId;
    //是否可删除
    private boolean canBlock;
    //执行操作的回调
    private DeleteCallback deleteCallback;

    //是否对分享后的数据进行记录
    private long shareRecordId = -1;
    //是否可举报
    private boolean canReport = true;

    //是否可拉黑
    private boolean canBlacklist = false;
    /**
     * Passed on to the section editor opened by event 5.
     */
    private int huibaType;
    private String huibaName;
    //是否可以编辑分区
    private boolean canEditHuiba;

    /**
     * When set, adds the event 7 item, which reports the content through TrendActions.
     */
    private boolean showHuibaReport;

    //是否可以生成海报
    private boolean canGeneratePoster;

    public RecyclerView platformList;
    public RecyclerView actionList;
    /**
     * Runs only after the server accepts a share record in reportShare.
     */
    private CommandHolder shareCallback;


    /**
     * Invoked by the delete action (event 2); when it is unset, choosing delete only dismisses the
     * dialog.
     */
    public interface DeleteCallback {
        void delete();
    }


    /**
     * The layout, both lists and the platform row are built here. Setters called later therefore
     * affect only the action row, which show() rebuilds, and the values read when an item is
     * tapped.
     */
    public ShareDialog(@NonNull Context context) {
        super(context, R.style.UmengShareDialogStyle);
        this.context = context;
        initView();
    }

    /**
     * Asks the server whether the target user is blacklisted and renames the shared blacklist item
     * to match; onActionClick reads that name to choose between adding and removing. The row is
     * refreshed only when the item is in the current list, since indexOf gives -1 when
     * blacklisting is off. Failed responses and errors leave the label as it was.
     */
    private void refreshBlackState() {
        App.getService(UserApi.class).getUserBlackExists(String.valueOf(getTargetUserId())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<Boolean>>() {
                    @Override
                    public void onNext(ServerResult<Boolean> result) {
                        if (result.isOk()) {
                            int index = actionAdapter.getData().indexOf(getBlacklistItem());
                            getBlacklistItem().setName(result.getData() ? "取消拉黑" : "拉黑");
                            if (index != -1) {
                                actionAdapter.notifyItemChanged(index);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    public ShareDialog setTargetUserId(long targetUserId) {
        this.targetUserId = targetUserId;
        return this;
    }

    public ShareDialog setShareDescription(CharSequence shareDescription) {
        // String.valueOf turns a null argument into the text "null".
        this.shareDescription = String.valueOf(shareDescription);
        return this;
    }

    public ShareDialog setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
        return this;
    }

    /**
     * The long id is kept as decimal text, so 42 becomes "42".
     */
    public ShareDialog setContentId(long contentId) {
        this.contentId = String.valueOf(contentId);
        return this;
    }

    public ShareDialog setShareLink(String shareLink) {
        this.shareLink = shareLink;
        return this;
    }

    public ShareDialog setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    public ShareDialog setDeleteCallback(DeleteCallback deleteCallback) {
        this.deleteCallback = deleteCallback;
        return this;
    }


    public ShareDialog setHuibaType(int huibaType) {
        this.huibaType = huibaType;
        return this;
    }


    /**
     * -1, the initial value, means reportShare sends nothing to the server.
     */
    public ShareDialog setShareRecordId(long shareRecordId) {
        this.shareRecordId = shareRecordId;
        return this;

    }

    public ShareDialog setCanBlock(boolean canBlock) {
        this.canBlock = canBlock;
        return this;
    }

    public ShareDialog setCanReport(boolean canReport) {
        this.canReport = canReport;
        return this;
    }

    /**
     * Unlike the other setters it returns nothing, so it can't be chained.
     */
    public void setHuibaName(String huibaName) {
        this.huibaName = huibaName;
    }

    public ShareDialog setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
        return this;
    }

    public ShareDialog setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }


    public ShareDialog setThumbnail(UMImage thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }


    public ShareDialog setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
        return this;
    }

    public ShareDialog setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public ShareDialog setCanBlacklist(boolean canBlacklist) {
        this.canBlacklist = canBlacklist;
        return this;
    }

    public ShareDialog setCanEditHuiba(boolean canEditHuiba) {
        this.canEditHuiba = canEditHuiba;
        return this;
    }

    public ShareDialog setShareCallback(CommandHolder shareCallback) {
        this.shareCallback = shareCallback;
        return this;
    }


    /**
     * Both rows share one item layout; the action adapter gets its data in show().
     */
    public ShareAdapter platformAdapter = new ShareAdapter(R.layout.item_comon_share_view);
    public ShareAdapter actionAdapter = new ShareAdapter(R.layout.item_comon_share_view);

    List<ShareData> platformItems = new ArrayList<>();

    /**
     * Rebuilds the list in place in a fixed order: copy (event 4) always comes first, then poster
     * 8, report 3, section report 7, delete 2, section edit 5 and blacklist 6 as their flags
     * allow. With default flags only canReport is true, giving copy and report.
     */
    public List<ShareData> buildActionItems() {
        actionItems.clear();
        actionItems.add(new ShareData(4, R.drawable.icon_copy_v2, "复制"));
        if (canGeneratePoster) {
            actionItems.add(new ShareData(8, R.drawable.icon_share_pic, "生成海报"));
        }
        if (canReport) {
            actionItems.add(new ShareData(3, R.drawable.icon_add_report_v2, "举报"));
        }

        if (showHuibaReport) {
            actionItems.add(new ShareData(7, R.drawable.icon_report_huiba, "与分区无关"));
        }

        if (getCanBlock()) {
            actionItems.add(new ShareData(2, R.drawable.icon_delete_v2, "删除"));
        }

        if (canEditHuiba) {
            actionItems.add(new ShareData(5, R.drawable.icon_huiba_edit_v2, "编辑分区"));
        }

        if (canBlacklist) {
            // The same blacklistItem instance is added every time, so refreshBlackState can find
            // it with indexOf and rename it in place.
            actionItems.add(getBlacklistItem());
        }

        return actionItems;
    }

    private ShareData blacklistItem;

    private ShareData getBlacklistItem() {
        if (blacklistItem == null) {
            blacklistItem = new ShareData(6, R.drawable.icon_add_black_v2, "拉黑");
        }
        return blacklistItem;
    }

    List<ShareData> actionItems = new ArrayList<>();


    /**
     * Every platform item has event 1; the SHARE_MEDIA value decides what onPlatformClick shares.
     */
    public List<ShareData> buildPlatformItems() {
        platformItems.clear();
        platformItems.add(new ShareData(SHARE_MEDIA.WEIXIN, 1, R.drawable.icon_wechat_v2, "微信"));
        platformItems.add(new ShareData(SHARE_MEDIA.WEIXIN_CIRCLE, 1, R.drawable.icon_wechat_circle_v2, "朋友圈"));
        platformItems.add(new ShareData(SHARE_MEDIA.SINA, 1, R.drawable.icon_sina_v2, "微博"));
        platformItems.add(new ShareData(SHARE_MEDIA.QQ, 1, R.drawable.icon_qq_v2, "QQ"));
        platformItems.add(new ShareData(SHARE_MEDIA.QZONE, 1, R.drawable.icon_qzone_v2, "QQ空间"));
        return platformItems;
    }

    @Override
    public void show() {
        // The action row is filled after super.show(), so flags set before each show() take
        // effect. The blacklist state is requested again on every show.
        super.show();
        actionAdapter.setNewData(buildActionItems());
        refreshBlackState();
    }


    public long getTargetUserId() {
        return targetUserId;
    }

    public String getContentId() {
        return contentId;
    }

    public int getHuibaType() {
        return huibaType;
    }

    public long getShareRecordId() {
        return shareRecordId;
    }


    public String getHuibaName() {
        return huibaName;
    }


    public String getContentType() {
        return contentType;
    }

    public long getUserId() {
        return userId;
    }


    private View contentView;

    private void initView() {

        if (contentView == null) {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_dialog, null);
        }
        setContentView(contentView);


        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = DensityUtils.getScreenWidth(getContext());


        getWindow().setAttributes(params);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setGravity(Gravity.BOTTOM);

        platformList = (RecyclerView) findViewById(R.id.rv_platform);
        actionList = (RecyclerView) findViewById(R.id.rv_action);


        Resources resources = getContext().getResources();

        // Gap between items: the screen width minus five 70dp cells and 24dp of padding, split
        // into four gaps. For example, at 1 px per dp on a 400 px screen, (400 - 350 - 24) / 4 =
        // 6.5, cast to 6. Both rows use the same value.
        int dimen = (int) ((DensityUtils.getScreenWidth(getContext()) - resources.getDimension(R.dimen.dp70) * 5 - resources.getDimension(R.dimen.dp24)) / 4);

        int dimen2 = (int) ((DensityUtils.getScreenWidth(getContext()) - resources.getDimension(R.dimen.dp70) * 5 - resources.getDimension(R.dimen.dp24)) / 4);

        platformList.addItemDecoration(new SpaceItemDecoration(dimen, false, 0));
        platformList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        platformList.setAdapter(platformAdapter);
        platformAdapter.setNewData(buildPlatformItems());

        actionList.addItemDecoration(new SpaceItemDecoration(dimen2, false, 0));
        actionList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        actionList.setAdapter(actionAdapter);


        platformAdapter.setOnItemClickListener((adapter, view, position) -> onPlatformClick(adapter, view, position));
        actionAdapter.setOnItemClickListener((adapter, view, position) -> onActionClick(adapter, view, position));


        findViewById(R.id.tv_cancel).setOnClickListener(view -> onCancelClick(view));


    }

    /**
     * Shares first, then dismisses; the share is launched from the context Activity, not from the
     * dialog.
     */
    private void onPlatformClick(BaseQuickAdapter adapter, View view, int position) {
        shareToPlatform(platformAdapter.getData().get(position).getMedia());
        dismiss();
    }

    private void onActionClick(BaseQuickAdapter adapter, View view, int position) {
        // Every branch, and any unknown event, ends with dismiss() below.
        ShareData item = actionAdapter.getData().get(position);
        switch (item.getEvent()) {
            case 3:
                //举报
                Intent intent = new Intent(getContext(), ReportActivity.class);
                intent.putExtra("extra_type", contentType);
                // Long.valueOf throws NumberFormatException if contentId is null or not numeric.
                intent.putExtra("extra_id", Long.valueOf(contentId));
                intent.putExtra("extra_user_id", userId);
                getContext().startActivity(intent);
                break;
            case 4:
                //拷贝
                copyLink();
                break;
            case 5:
                // Launched through the top activity rather than the dialog, which is dismissed
                // right after.
                HuiBaSelectActivityV3.startWithPosition(ActivityUtils.getTopActivity(), contentType, huibaName, contentId, getHuibaType(), 1, 1032);
                break;
            case 6:
                //黑名单
                if (item.getName().equals("拉黑")) {
                    UserHandler.addUserBlack(ActivityUtils.getTopActivity(), String.valueOf(getTargetUserId()));
                } else {
                    UserHandler.removeBlack(ActivityUtils.getTopActivity(), getTargetUserId());
                }
                break;
            case 2:
                //删除
                if (deleteCallback != null) {
                    deleteCallback.delete();
                }
                break;
            case 7:
                //通知后台
                TrendActions.reportContent(ActivityUtils.getTopActivity(), contentType, Long.valueOf(contentId), userId, null);
                break;

            case 8:
                // Runs asynchronously and the dialog is dismissed right after, so the result is
                // shown on the top activity.
                generatePoster();
                break;
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }


    private void shareToPlatform(SHARE_MEDIA media) {
        //统计到业务接口
        reportShare(media);

        // When no title is set, defaultTitle is used, or the description for Moments. The result
        // is written back into shareTitle, so a later share from this dialog keeps it.
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = defaultTitle;
            if (media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                shareTitle = shareDescription;
            }
        }
        // The description is passed through TextFormatUtils.restoreMentionText and the field is
        // overwritten with the result.
        shareDescription = String.valueOf(TextFormatUtils.restoreMentionText(shareDescription));
        // WeChat gets a mini program card unless userId is -999; every other case, including
        // WeChat with -999, gets a web link card.
        if (media == SHARE_MEDIA.WEIXIN && userId != -999) {
            UMMin umMin = new UMMin(parseLink(shareLink));
            umMin.setThumb(thumbnail);  //缩略图
            umMin.setTitle(shareTitle);   //标题
            umMin.setDescription(shareDescription); //描述
            try {
                // The parsed link is URL-encoded into the path's url parameter, so characters such
                // as ':', '/', '?' and '&' become percent escapes.
                umMin.setPath("/pages/gou/index?url=" + URLEncoder.encode(parseLink(shareLink), "utf-8"));
                DebugLog.d("share", "parseLink(link)===" + (parseLink(shareLink)) + "  |path==" + umMin.getPath());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            umMin.setUserName("YOUR_MINI_PROGRAM_ID");


            // context must be an Activity; otherwise this cast throws ClassCastException.
            new ShareAction((Activity) context)
                    .withMedia(umMin)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .share();
        } else {
            UMWeb umWeb = new UMWeb(parseLink(shareLink));
            umWeb.setThumb(thumbnail);  //缩略图
            umWeb.setDescription(shareDescription); //描述
            umWeb.setTitle(shareTitle);
            //分享的平台
            new ShareAction((Activity) context)
                    .setPlatform(media)
                    .withMedia(umWeb)
                    .share();
        }

        // The event is counted whenever a share is launched, whatever the platform reports back.
        MobclickAgent.onEvent(getContext(), "share");
    }

    /**
     * Replaces every occurrence of each placeholder, and both [id] and [objectid] take the content
     * id. For example, "/p/[id]?t=[objecttype]" with id "12" and type "trend" becomes
     * "/p/12?t=trend". link must be non-null.
     */
    private String parseLink(String link) {
        if (link.contains("[id]")) {
            link = link.replace("[id]", String.valueOf(getContentId()));
        }

        if (link.contains("[objectid]")) {
            link = link.replace("[objectid]", String.valueOf(getContentId()));
        }

        if (link.contains("[objecttype]")) {
            link = link.replace("[objecttype]", getContentType());
        }
        return link;
    }

    public void reportShare(SHARE_MEDIA share) {
        // Maps WEIXIN to weixin, QQ to qq, QZONE to qzone, WEIXIN_CIRCLE to weixinpyq and SINA to
        // weibo; any other media falls back to qq.
        String shareTo = share == SHARE_MEDIA.WEIXIN ? "weixin" : "qq";
        shareTo = share == SHARE_MEDIA.QQ ? "qq" : shareTo;
        shareTo = share == SHARE_MEDIA.QZONE ? "qzone" : shareTo;
        shareTo = share == SHARE_MEDIA.WEIXIN_CIRCLE ? "weixinpyq" : shareTo;
        shareTo = share == SHARE_MEDIA.SINA ? "weibo" : shareTo;
        // Without a record id nothing is sent and shareCallback never runs.
        if (getShareRecordId() == -1) {
            return;
        }
        App.getService(FeedApi.class)
                .insertShare(getShareRecordId(), shareTo)
                .compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<ServerResult<String>>() {
                    @Override
                    public void onNext(ServerResult<String> result) {

                        LogUtils.d("result-->" + GsonUtils.toJson(result));

                        // Only an OK result triggers shareCallback; errors are ignored.
                        if (result.isOk()) {
                            if (shareCallback != null) {
                                shareCallback.execute();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    private void copyLink() {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the link after placeholder filling and
        // TextFormatUtils.restoreMentionText; a confirmation text then goes to
        // ApiUtils.persistToken.
        ClipData clipData = ClipData.newPlainText("分享链接", TextFormatUtils.restoreMentionText(parseLink(shareLink)));
        manager.setPrimaryClip(clipData);
        ApiUtils.persistToken(context, "链接已复制");
    }

    public boolean getCanBlock() {
        return canBlock;
    }

    public ShareDialog setCanGeneratePoster(boolean canGeneratePoster) {
        this.canGeneratePoster = canGeneratePoster;
        return this;
    }

    private void generatePoster() {
        // The loading indicator is dismissed in both onError and onNext.
        DialogUtils.showLoading(ActivityUtils.getTopActivity());
        App.getService(SearchAndSystemService.class)
                .getPictureShare(getContentType(), getContentId() + "")
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.dismissLoading();
                    }

                    @Override
                    public void onNext(ServerResult<String> stringServerResult) {
                        DialogUtils.dismissLoading();
                        // The poster is shown only for an OK result while the top activity is an
                        // AppCompatActivity, since the fragment needs its support FragmentManager.
                        if (stringServerResult.isOk() && ActivityUtils.getTopActivity() instanceof AppCompatActivity) {
                            AppCompatActivity activity = (AppCompatActivity) ActivityUtils.getTopActivity();
                            if (activity == null) {
                                return;
                            }
                            // The returned value gets a size and format suffix, so "x" becomes
                            // "x_500x700.jpg/format/webp"; Glide preloads it before the poster
                            // fragment opens.
                            String url = stringServerResult.getData() + "_500x700.jpg/format/webp";
                            //预加载
                            GlideLoader.with(getContext()).load(url).preload();
                            SharePicDialogFragment.newInstance(getContentType(), getContentId() + "", url).show(activity.getSupportFragmentManager(), "SharePicDialogFragment");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    public ShareDialog setShowHuibaReport(boolean showHuibaReport) {
        this.showHuibaReport = showHuibaReport;
        return this;
    }
}
