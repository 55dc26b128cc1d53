package com.bravilin.module.send.video;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.module.send.video.cover.CoverPickerActivity;
import com.bravilin.utils.MediaPickerUtils;
import com.zhihu.matisse.MimeType;

import java.util.List;

/**
 * 系统相册选视频: lets the user pick one video from the system album, checks its length, has a cover
 * chosen for it, and returns the video's uri with the cover's uri under the "album" extra.
 */
public class SystemVideoPreviewActivity extends AppCompatActivity {

    private static final int REQUEST_VIDEO = 1;
    private static final int REQUEST_COVER = 2;

    private Uri video;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            video = savedInstanceState.getParcelable("video");
        } else {
            MediaPickerUtils.openPicker(this, REQUEST_VIDEO, MimeType.ofVideo(), 1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("video", video);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        if (requestCode == REQUEST_VIDEO) {
            List<Uri> uris = MediaPickerUtils.getSelectedUris(data);
            video = uris.isEmpty() ? data.getData() : uris.get(0);
            if (video == null) {
                ToastUtils.showLong("文件获取失败");
                setResult(Activity.RESULT_CANCELED);
                finish();
                return;
            }
            openCoverPicker();
        } else if (requestCode == REQUEST_COVER) {
            Intent result = new Intent();
            result.setData(video);
            result.putExtra("album", (Uri) data.getParcelableExtra("album"));
            setResult(Activity.RESULT_OK, result);
            finish();
        }
    }

    /**
     * Videos from 3 seconds to 30 minutes go on to the cover picker with their frame size; others
     * are refused and the album opens again.
     */
    private void openCoverPicker() {
        long duration = 0;
        int width = -1;
        int height = -1;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this, video);
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            // An unreadable video is refused below like one that is too short.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (duration < 3 * 1000) {
            ToastUtils.showLong("视频时常不能低于3秒");
            MediaPickerUtils.openPicker(this, REQUEST_VIDEO, MimeType.ofVideo(), 1);
            return;
        }
        if (duration > 30 * 60 * 1000) {
            ToastUtils.showLong("暂不支持上传超过30分钟的视频");
            MediaPickerUtils.openPicker(this, REQUEST_VIDEO, MimeType.ofVideo(), 1);
            return;
        }
        Intent intent = new Intent(this, CoverPickerActivity.class);
        intent.setData(video);
        intent.putExtra("w", width);
        intent.putExtra("h", height);
        startActivityForResult(intent, REQUEST_COVER);
    }
}
