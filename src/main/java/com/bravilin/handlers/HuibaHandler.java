/*
 * Handles taps on a bound TopHuiba: opening its page, following or unfollowing it, opening one of
 * its top-list links, and sharing it. Follow and unfollow change the bound item's flag and count
 * before the service call and undo that change in onError. On success they post a MessageEvent
 * with code 106 and the huiba on the EventBus. Sharing needs the app's loaded Links to build the
 * share URL. Each instance method returns without doing anything when getData() gives null.
 */
package com.bravilin.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.bravilin.App;
import com.bravilin.LauncherActivity;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.Links;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.operations.IShare;
import com.bravilin.services.HuibaApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.ShareDialog;
import com.bravilin.utils.rx.ServerSubscriber;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HuibaHandler extends BaseHandler<TopHuiba> implements IShare {

    private static final String TAG = HuibaHandler.class.getSimpleName();


    /**
     * Both attributes are optional, so a layout may set only the item. A missing showAll stays
     * false, and the click then opens the huiba page. When showAll is true, the click posts
     * MessageEvent code 5 and does not open a page.
     */
    @BindingAdapter(value = {"searchShowHuiba", "seachShowAllHuiba"}, requireAll = false)
    public static void viewHuiba(View view, TopHuiba topHuiba, boolean showAll) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showAll) {
                    EventBus.getDefault().post(new MessageEvent(5));
                } else {
                    showHuiba(v.getContext(), topHuiba.getID());
                }

            }
        });
    }


    public void showHuiba(View view) {
        TopHuiba topHuiba = getData();
        if (topHuiba != null) {
            showHuiba(view.getContext(), topHuiba.getID());
        }

    }

    /**
     * Only positive ids open anything; an id of 0 or below is ignored. The id is appended to the
     * page path and sent with a custom VIEW action, so the activity that handles that action must
     * be registered to receive it.
     */
    public static void showHuiba(Context context, long id) {
        if (id > 0) {
            context.startActivity(new Intent("android.intent.action.VIEW.HF", Uri.parse("https://m.costume-mall.example/hui/huiba/" + id)));
        }
    }

    /**
     * Posts the same event code, 106, with the same payload as refreshHuiba.
     */
    private static void deleteHuiba(Context context, TopHuiba huiba) {
        EventBus.getDefault().post(new MessageEvent(106, huiba));
    }

    private static void refreshHuiba(Context context, TopHuiba huiba) {
        EventBus.getDefault().post(new MessageEvent(106, huiba));
    }

    public void follow(View v) {
        final TopHuiba huiba = getData();
        if (huiba == null) {
            return;
        }
        final Context mContext = v.getContext();

        final BaseActivity mActivity = ApiUtils.findActivity(v.getContext());

        final HuibaApi huibaApi = ApiUtils.getService(mActivity, HuibaApi.class);
        final boolean oldIsFollow = huiba.isHuibaFollow();
        long oldFollowCount = huiba.getFollowCount();
        // Optimistic update before the request is sent. For example, a huiba that is not followed
        // and has a count of 10 becomes followed with a count of 11.
        huiba.setFollowCount(oldIsFollow ? (oldFollowCount - 1) : (oldFollowCount + 1));
        huiba.setHuibaFollow(!huiba.isHuibaFollow());
        // The flag now holds the target state, so true means a follow request and false means an
        // unfollow request.
        if (huiba.isHuibaFollow()) {
            List<Long> list = new ArrayList<>();
            list.add(huiba.getID());
            // Follow takes a list of ids, here holding only this one, while unfollow takes a
            // single id.
            ApiUtils.bindActivityResult(mActivity, huibaApi.followHuibas(list)).subscribe(new ServerSubscriber<Boolean>(mActivity) {

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Undoes the optimistic change. The flag still holds the new state, so a
                    // followed huiba at 11 goes back to 10 and becomes unfollowed again.
                    huiba.setFollowCount(huiba.isHuibaFollow() ? (huiba.getFollowCount() - 1) : (huiba.getFollowCount() + 1));
                    huiba.setHuibaFollow(!huiba.isHuibaFollow());

                }

                @Override
                public void onNext(Boolean aBoolean) {
                    super.onNext(aBoolean);

                    // Both branches post event 106 with the huiba, so listeners receive the final
                    // follow state whichever way it went.
                    if (!huiba.isHuibaFollow()) {
                        deleteHuiba(mContext, huiba);
                    } else {
                        refreshHuiba(mContext, huiba);
                    }

                }

            });


        } else {
            ApiUtils.bindActivityResult(mActivity, huibaApi.unfollowHuiba(huiba.getID())).subscribe(new ServerSubscriber<Boolean>(mActivity) {

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Same undo as in the follow branch. A huiba unfollowed from 11 down to 10
                    // returns to 11 and becomes followed again.
                    huiba.setFollowCount(huiba.isHuibaFollow() ? (huiba.getFollowCount() - 1) : (huiba.getFollowCount() + 1));
                    huiba.setHuibaFollow(!huiba.isHuibaFollow());
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    super.onNext(aBoolean);
                    if (!huiba.isHuibaFollow()) {
                        deleteHuiba(mContext, huiba);
                    } else {
                        refreshHuiba(mContext, huiba);
                    }

                }

            });
        }
    }

    public void showTopItem(View view) {
        final TopHuiba topHuiba = getData();
        if (topHuiba == null || topHuiba.getTopBeanList() == null || topHuiba.getTopBeanList().size() <= 0) {
            return;
        }
        Context context = view.getContext();
        // The view's tag must hold an Integer index into the top list, since it is cast and
        // unboxed directly.
        int currentIndex = (int) view.getTag();
        String link = topHuiba.getTopBeanList().get(currentIndex).getLink();
        if (!TextUtils.isEmpty(link)) {
            // Web links open in the in-app WebActivity. Any other non-empty link is handed as data
            // to LauncherActivity, which resolves it. Empty links do nothing.
            if (link.startsWith("https://") || link.startsWith("http://")) {
                Intent intent = new Intent(view.getContext(), WebActivity.class);
                intent.setData(Uri.parse(link));
                view.getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(context, LauncherActivity.class);
                intent.setData(Uri.parse(link));
                context.startActivity(intent);
            }
        }

    }


    @Override
    public void share(View v) {
        final TopHuiba topHuiba = getData();
        final BaseActivity mActivity = ApiUtils.findActivity(v.getContext());
        if (topHuiba == null || mActivity == null) {
            return;
        }
        // Without loaded Links there is no share URL template, so no dialog is shown.
        Links links = App.getInstance().getLinksComponent().getData().getValue();
        if (links == null) {
            return;
        }
        final String url = topHuiba.getFaceUrl();
        UMImage image;
        if (!TextUtils.isEmpty(url)) {
            // The thumbnail is the face image with a size suffix. A locally resolved file is used
            // when it exists, the remote URL is used otherwise, and the app icon is used when
            // there is no face URL.
            String weixin_url = url + "_200x200.jpg";
            File file = ImageLoadUtils.resolveFile(v.getContext(), Uri.parse(weixin_url));
            if (file != null && file.exists()) {
                image = new UMImage(mActivity, file);
            } else {
                image = new UMImage(mActivity, weixin_url);
            }
        } else {
            image = new UMImage(mActivity, R.drawable.about_icon);
        }


        // Fills the [id] and [objecttype] placeholders of the share URL template.
        String shareUrl = links.getHuibaShareUrl().replace("[id]", String.valueOf(topHuiba.getID())).replace("[objecttype]", "huiba");
        String describe = topHuiba.getDescribe();
        // Descriptions longer than 80 characters are cut to their first 81 characters, so a
        // 100-character text becomes 81 characters long.
        if (describe != null && describe.length() > 80) {
            describe = describe.substring(0, 81);
        }

        new ShareDialog(mActivity)
                .setShareTitle(topHuiba.getName())
                .setShareDescription(describe)
                .setShareLink(shareUrl)
                .setContentId(topHuiba.getID())
                .setContentType("huiba")
                .setCanBlock(false)
                .setThumbnail(image)
                .show();

    }
}
