/*
 * Stand-in for com.netease.nim.uikit.business.session.actions.ImageAction of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.business.session.actions;

import android.content.Intent;
import android.widget.Toast;

import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.IOException;

/**
 * Stand-in for the IM kit's ImageAction: picks an image on the device and sends it to the session.
 */
public class ImageAction extends BaseAction {

    private static final int PICK_IMAGE = 1;

    public ImageAction() {
        super(android.R.drawable.ic_menu_gallery, "图片");
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        getActivity().startActivityForResult(intent, makeRequestCode(PICK_IMAGE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE || data == null || data.getData() == null) {
            return;
        }
        try {
            sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(),
                    copyToCache(data.getData(), "nim/image")));
        } catch (IOException e) {
            Toast.makeText(getActivity(), "图片读取失败", Toast.LENGTH_SHORT).show();
        }
    }
}
