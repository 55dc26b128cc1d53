/*
 * Binds chat views: a buddy avatar loaded by account, and a status icon chosen from the message
 * status. Sending shows the sending icon, fail shows the failed icon, and every other status hides
 * the view.
 */
package com.bravilin.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bravilin.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

public class MessageBindingAdapters {


    @BindingAdapter(requireAll = false, value = "loadAvatar")
    public static void bindAvatar(HeadImageView avatar, String account) {
        avatar.loadBuddyAvatar(account);
    }

    /**
     * msgStatusEnum must not be null, because switching on a null enum throws a
     * NullPointerException.
     */
    @BindingAdapter("state")
    public static void bindMsgState(ImageView stateImg, MsgStatusEnum msgStatusEnum) {

        switch (msgStatusEnum) {
            case sending:
                stateImg.setImageResource(R.drawable.nim_recent_contact_ic_sending);
                stateImg.setVisibility(View.VISIBLE);
                break;
            // Case order does not affect matching, so fail still reaches its own branch below.
            default:
                stateImg.setVisibility(View.GONE);
                break;
            case fail:
                stateImg.setImageResource(R.drawable.nim_g_ic_failed_small);
                stateImg.setVisibility(View.VISIBLE);
                break;

        }
    }
}
