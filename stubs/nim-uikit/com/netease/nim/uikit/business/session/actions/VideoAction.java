/*
 * Stand-in for com.netease.nim.uikit.business.session.actions.VideoAction of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.business.session.actions;

import android.content.Intent;
import android.widget.Toast;

import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.IOException;

/**
 * Stand-in for the IM kit's VideoAction: picks a video on the device and sends it to the session.
 */
public class VideoAction extends BaseAction {

    private static final int PICK_VIDEO = 1;

    public VideoAction() {
        super(android.R.drawable.ic_media_play, "视频");
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
        getActivity().startActivityForResult(intent, makeRequestCode(PICK_VIDEO));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_VIDEO || data == null || data.getData() == null) {
            return;
        }
        try {
            sendMessage(MessageBuilder.createVideoMessage(getAccount(), getSessionType(),
                    copyToCache(data.getData(), "nim/video")));
        } catch (IOException e) {
            Toast.makeText(getActivity(), "视频读取失败", Toast.LENGTH_SHORT).show();
        }
    }
}
