/*
 * Opens AlbumLargeImagePreviewActivity when a bound DetailImgInfo is clicked, passing the image's
 * sort value as "extra_position" and its object id as "extra_album"; clicks with no bound data are
 * ignored.
 */
package com.bravilin.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.bravilin.entries.DetailImgInfo;
import com.bravilin.module.preview.AlbumLargeImagePreviewActivity;

public class AlbumImageHandler extends BaseHandler<DetailImgInfo> {

    public void onClick(@NonNull View v) {


        DetailImgInfo info=getData();
        if(info==null) {
            return;
        }
        Context context=v.getContext();
        Intent intent=new Intent(context, AlbumLargeImagePreviewActivity.class);
        intent.putExtra("extra_position", info.getSort());
        intent.putExtra("extra_album",info.getObjectId());
        context.startActivity(intent);
    }
}
