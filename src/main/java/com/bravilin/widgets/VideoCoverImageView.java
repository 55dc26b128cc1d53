/*
 * Image view that sizes itself from the screen rather than its parent's measure specs. Its width
 * is half the screen minus a dp15 margin. The default height is the width times 1.365, capped at a
 * third of the screen height. The setVideo overloads make the height follow the aspect ratio of
 * portrait videos and keep the default ratio for the rest, then request a new measure.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bravilin.R;
import com.bravilin.entries.Video;
import com.bravilin.entries.VideoEmpty;

public class VideoCoverImageView extends AppCompatImageView {
    public VideoCoverImageView(Context context) {
        super(context);
        init();
    }

    public VideoCoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * On a 1080px screen with dp15 at 45px, this gives 540 - 45 = 495.
     */
    private float getImageWidth() {
        return ScreenUtils.getScreenWidth() / 2f - getResources().getDimension(R.dimen.dp15);
    }

    public int imageWidth, imageHeight, maxHeight, screenWidth;

    private void init() {
        maxHeight = (int) (ScreenUtils.getScreenHeight() * 0.3333f);
        screenWidth = ScreenUtils.getScreenWidth();
        imageWidth = (int) getImageWidth();
        // 495 x 1.365 = 675.
        imageHeight = (int) (imageWidth * 1.365f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The cap overwrites imageHeight itself, so it stays capped until setVideo sets it again.
        // A 2400px screen caps it at 799.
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
        // A 720x1280 video gives a scale of 495/720 = 0.6875 and a height of 880, which onMeasure
        // caps at 799.
        float scale = getImageWidth() / width;
        if (width < height) {
            //竖向短视频
            imageHeight = (int) (height * scale);
        } else {
            //横向视频按固定比例显示
            imageHeight = (int) (imageWidth * 1.365f);
        }
        requestLayout();
    }

    /**
     * Same sizing as the VideoEmpty overload, read from the video's public width and height
     * fields.
     */
    public void setVideo(Video video) {
        if (video == null) {
            return;
        }
        int width = video.width;
        int height = video.height;
        float scale = getImageWidth() / width;
        if (width < height) {
            //竖向短视频
            imageHeight = (int) (height * scale);
        } else {
            //横向视频按固定比例显示
            imageHeight = (int) (imageWidth * 1.365f);
        }
        requestLayout();
    }
}
