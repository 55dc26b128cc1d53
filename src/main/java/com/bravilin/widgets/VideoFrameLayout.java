/*
 * Frame layout that sizes itself from the screen rather than its parent's measure specs. Its width
 * is the screen minus a dp24 margin. The default height is the width times 0.562, capped at two
 * thirds of the screen height. The VideoEmpty overload always follows the video's aspect ratio,
 * while the Video overload does so only for portrait videos.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bravilin.R;
import com.bravilin.entries.Video;
import com.bravilin.entries.VideoEmpty;

public class VideoFrameLayout extends FrameLayout {

    public VideoFrameLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public VideoFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public int imageWidth, imageHeight, maxHeight, screenWidth;

    private void init() {
        maxHeight = (int) (ScreenUtils.getScreenHeight() * 0.66666f);
        // Must be set before the next line, since getImageWidth reads screenWidth.
        screenWidth = ScreenUtils.getScreenWidth();
        imageWidth = (int) getImageWidth();
        // A 1080px screen with dp24 at 72px gives width 1008 and height 566.
        imageHeight = (int) (imageWidth * 0.562f);
    }

    private float getImageWidth() {
        return screenWidth - Utils.getApp().getResources().getDimension(R.dimen.dp24);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (imageHeight > maxHeight) {
            imageHeight = maxHeight;
        }
        setMeasuredDimension(imageWidth, imageHeight);
    }

    public void setVideo(VideoEmpty video) {
        if (video == null) {
            return;
        }
        int width = video.getVideoWidth();
        int height = video.getVideoHeight();
        // A 1920x1080 video gives a scale of 1008/1920 = 0.525 and a height of 567.
        float scale = getImageWidth() / width;
        //按视频原始宽高比显示
        imageHeight = (int) (height * scale);
        // Width is also reset here, unlike in the Video overload.
        imageWidth = (int) getImageWidth();
        requestLayout();
    }

    public void setVideo(Video video) {
        if (video == null) {
            return;
        }
        int width = video.width;
        int height = video.height;
        float scale = getImageWidth() / width;
        // A 720x1280 video gives a scale of 1.4 and a height of 1792, which onMeasure caps at 1599
        // on a 2400px screen.
        if (width < height) {
            //竖向短视频
            imageHeight = (int) (height * scale);
        } else {
            //横向视频按约16:9比例显示
            imageHeight = (int) (imageWidth * 0.562f);
        }
        requestLayout();
    }
}
