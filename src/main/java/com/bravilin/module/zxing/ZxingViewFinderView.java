/*
 * Draws a barcode-scanner overlay on top of the ZXing ViewfinderView base class. Each onDraw moves
 * the library's framing rect to a fixed top offset while keeping the height it had on the first
 * draw, and shifts the decoder's preview crop by the same scaled amount. It then paints the dark
 * mask and either the captured result bitmap or the live overlay: border, corner brackets, a
 * bouncing laser image, hint text and candidate result points. The live overlay repaints itself
 * every 80 ms, and the laser's position and direction carry over between draws.
 */
package com.bravilin.module.zxing;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.google.zxing.ResultPoint;
import com.bravilin.R;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ZxingViewFinderView extends ViewfinderView {
    /**
     * Pixels the laser image moves per draw; with an 80 ms repaint that is roughly 125 px per
     * second.
     */
    private static final int SCAN_STEP = 10;
    /**
     * The laser moves down when this is 1 and up when it is -1; drawLaser flips it at the frame
     * edges.
     */
    private int laserDirection = 1;
    private Bitmap laserBitmap;
    /**
     * Starts at 0, so the first drawLaser call clamps it up to frame.top.
     */
    private int laserY;
    /**
     * -1 means not yet measured; onDraw records the first framing rect's height here and reuses it
     * after moving the top.
     */
    int frameHeight = -1;
    private int frameColor;
    private float frameStrokeWidth;
    private int cornerColor;
    private float cornerOffset;
    private float cornerLength;
    private int lineDrawableRes;
    private String hintText;
    private float hintTextSize;
    private int hintColor;
    private float hintOffset;
    private boolean hintBelowFrame;

    /**
     * These defaults come from resources and constants, not from attrs, so layout XML cannot
     * change them.
     */
    public ZxingViewFinderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 初始化默认值
        Resources res = getResources();
        frameColor = res.getColor(R.color.white); // 边框颜色
        frameStrokeWidth = SizeUtils.dp2px(0.5f); // 边框宽度
        cornerColor = res.getColor(R.color.colorAccent); // 四角颜色
        cornerOffset = SizeUtils.dp2px(5f);// 边框和四角的偏移
        cornerLength = SizeUtils.dp2px(24);// 四角的长度
        lineDrawableRes = com.bravilin.R.drawable.icon_zxing_line;
        hintText = "将方框对准二维码，即可自动扫描";
        hintTextSize = SizeUtils.dp2px(14);
        hintColor = res.getColor(R.color.white);
        hintOffset = SizeUtils.dp2px(36);
        hintBelowFrame = true;

    }

    /**
     * Darkens everything outside the frame with four rectangles; the +1 on right and bottom starts
     * the mask one pixel past those edges. The mask uses resultColor instead of maskColor while a
     * result bitmap is shown.
     */
    private void drawMask(Canvas canvas, Rect frame, int width, int height) {
        // Draw the exterior (i.e. outside the framing rect) darkened
        // 看结果预览是否打开
        paint.setColor(resultBitmap != null ? this.resultColor : this.maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint); // 上
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint); // 左
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint); // 右
        canvas.drawRect(0, frame.bottom + 1, width, height, paint); // 下
    }

    private void drawFrame(Canvas canvas, Rect frame) {
        // A stroke width of zero or less turns the border off.
        if (frameStrokeWidth <= 0) {
            return;
        }
        // Draw a solid border inside the framing rect
        paint.setColor(frameColor);
        // 上
        canvas.drawRect(frame.left, frame.top, frame.right, frame.top + frameStrokeWidth, paint);
        // 左
        canvas.drawRect(frame.left, frame.top, frame.left + frameStrokeWidth, frame.bottom, paint);
        // 右
        canvas.drawRect(frame.right - frameStrokeWidth, frame.top, frame.right, frame.bottom, paint);
        // 下
        canvas.drawRect(frame.left, frame.bottom - frameStrokeWidth, frame.right, frame.bottom, paint);
    }

    private void drawCorners(Canvas canvas, Rect frame) {
        // Each corner is two bars cornerOffset thick lying just outside the frame, forming an L;
        // e.g. the top-left horizontal bar runs from left-5dp to left+24dp.
        if (cornerOffset <= 0 || cornerLength <= 0) {
            return;
        }
        // Draw the frame lines as the corners   画框
        paint.setColor(cornerColor);

        // 左上
        canvas.drawRect(frame.left - cornerOffset, frame.top - cornerOffset, frame.left + cornerLength, frame.top, paint);
        canvas.drawRect(frame.left - cornerOffset, frame.top - cornerOffset, frame.left, frame.top + cornerLength, paint);
        // 左下
        canvas.drawRect(frame.left - cornerOffset, frame.bottom + cornerOffset - cornerLength, frame.left, frame.bottom + cornerOffset, paint);
        canvas.drawRect(frame.left - cornerOffset, frame.bottom, frame.left - cornerOffset + cornerLength, frame.bottom + cornerOffset, paint);

        //右上
        canvas.drawRect(frame.right + cornerOffset - cornerLength, frame.top - cornerOffset, frame.right + cornerOffset, frame.top, paint);
        canvas.drawRect(frame.right, frame.top - cornerOffset, frame.right + cornerOffset, frame.top - cornerOffset + cornerLength, paint);
        //右下
        canvas.drawRect(frame.right + cornerOffset - cornerLength, frame.bottom, frame.right + cornerOffset, frame.bottom + cornerOffset, paint);
        canvas.drawRect(frame.right, frame.bottom + cornerOffset - cornerLength, frame.right + cornerOffset, frame.bottom + cornerOffset, paint);
    }

    private void drawLaser(Canvas canvas, Rect frame) {
        // A resource id of 0 falls back to the library's style: a 3 px line through the middle
        // whose alpha cycles through SCANNER_ALPHA on each draw.
        if (lineDrawableRes == 0) {
            paint.setColor(laserColor);
            paint.setAlpha(SCANNER_ALPHA[scannerAlpha]);
            scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.length;
            int middle = frame.height() / 2 + frame.top;
            canvas.drawRect(frame.left + 2, middle - 1, frame.right - 1, middle + 2, paint);
        } else {
            // The bitmap is decoded on first use and cached for later draws.
            if (laserBitmap == null) {
                laserBitmap = BitmapFactory.decodeResource(getResources(), lineDrawableRes);
            }

            // decodeResource can return null, and in that case no laser is drawn.
            if (laserBitmap != null) {
                int laserHeight = laserBitmap.getHeight();
                // These two checks keep the image inside the frame and reverse its direction. With
                // top 270, bottom 870 and a 20 px image, laserY runs 270, 280 … 850, then steps
                // back up.
                if (laserY < frame.top) {
                    laserY = frame.top;
                    laserDirection = 1;
                }
                if (laserY > frame.bottom - laserHeight) {
                    laserY = frame.bottom - laserHeight;
                    laserDirection = -1;
                }
                // The image keeps its own height but is stretched to the frame width, less 12dp on
                // each side.
                Rect laserRect = new Rect(frame.left + SizeUtils.dp2px(12), laserY, frame.right - SizeUtils.dp2px(12), laserY + laserHeight);
                canvas.drawBitmap(laserBitmap, null, laserRect, paint);
                laserY = laserY + laserDirection * SCAN_STEP;
            }
        }
    }

    private void drawResultPoints(Canvas canvas, Rect frame, Rect previewFrame) {
        // Result points are in preview coordinates; e.g. a 600 px frame over a 300 px preview
        // gives scaleX 2, so x=50 is drawn at frame.left+100.
        float scaleX = frame.width() / (float) previewFrame.width();
        float scaleY = frame.height() / (float) previewFrame.height();

        List<ResultPoint> currentPossible = possibleResultPoints;
        List<ResultPoint> currentLast = this.lastPossibleResultPoints;
        int frameLeft = frame.left;
        int frameTop = frame.top;
        // Each draw moves the current points into the "last" list and starts a fresh list. Last
        // points are drawn smaller and fainter, so a point fades for one frame and then
        // disappears.
        if (currentPossible.isEmpty()) {
            lastPossibleResultPoints = null;
        } else {
            possibleResultPoints = new ArrayList<>(5);
            lastPossibleResultPoints = currentPossible;
            paint.setAlpha(160);
            paint.setColor(resultPointColor);
            for (ResultPoint point : currentPossible) {
                canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                        frameTop + (int) (point.getY() * scaleY),
                        6.0f, paint);
            }
        }
        if (currentLast != null) {
            paint.setAlpha(80);
            paint.setColor(resultPointColor);
            for (ResultPoint point : currentLast) {
                canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                        frameTop + (int) (point.getY() * scaleY),
                        3.0f, paint);
            }
        }
    }

    private void drawHint(Canvas canvas, Rect frame, int width) {
        // An empty hint is replaced by the default text rather than being skipped.
        if (StringUtil.isEmpty(hintText)) {
            hintText = "将方框对准二维码，即可自动扫描";
        }
        paint.setColor(hintColor);
        paint.setTextSize(hintTextSize);

        float textWidth = paint.measureText(hintText);
        // x centres the text on the canvas; y is the text baseline, placed hintOffset below the
        // frame bottom or above its top.
        float x = (width - textWidth) / 2;
        float y = hintBelowFrame ? frame.bottom + hintOffset : frame.top - hintOffset;
        canvas.drawText(hintText, x, y, paint);
    }



    @Override
    public void onDraw(Canvas canvas) {
        // Lets the base class recompute framingRect and the preview rect before they are read.
        refreshSizes();
        Rect frame = this.framingRect;
        Rect previewFrame = cameraPreview == null ? null : cameraPreview.getPreviewFramingRect();
        // Nothing is drawn until both rectangles are known.
        if (frame == null || previewFrame == null) {
            return;
        }

        if(frameHeight==-1){
             frameHeight = frame.bottom-frame.top;
        }
        // Example: the library frame is 300..900, so height 600; dp90 resolves to 270; the preview
        // crop is 300 tall. The crop then shifts by (270-300)*300/600 = -15, and the frame becomes
        // 270..870. Integer division truncates the shift.
        int frameTop = (int) getResources().getDimension(R.dimen.dp90);
        // previewFrame is the decoder's crop: it moves with the drawn frame, scaled to the preview.
        previewFrame.offset(0, (frameTop - frame.top) * previewFrame.height() / frame.height());
        frame.top = frameTop;
        frame.bottom = frame.top+frameHeight;



        int width = canvas.getWidth();


        int height = canvas.getHeight();
        drawMask(canvas, frame, width, height);

        // While a result bitmap is shown, no repaint is scheduled, so the laser animation stops
        // until the bitmap is cleared.
        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            // Drawing order matters: later layers paint over earlier ones. The delayed repaint
            // below redraws only the frame area plus a small margin for the corner brackets and
            // dots.
            drawFrame(canvas, frame);// 画边框
            drawCorners(canvas, frame);// 画四角
            drawLaser(canvas, frame);// 画扫描线
            drawHint(canvas, frame, width);// 画提示信息
            drawResultPoints(canvas, frame, previewFrame);// 画扫描框边上的小圆点
            // Request another update at the animation interval, but only
            // repaint the area around the framing rect,
            // not the entire viewfinder mask.
            postInvalidateDelayed(80L,
                    frame.left - 18,
                    frame.top - 6,
                    frame.right + 18,
                    frame.bottom + 6);
        }

    }

    @Override
    public void setCameraPreview(CameraPreview view) {
        // The margin fraction is set on the preview before it is handed to the parent, so the
        // framing rect is sized with a 20% margin.
        view.setMarginFraction(.2);
        super.setCameraPreview(view);
    }

}
