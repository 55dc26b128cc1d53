/*
 * Custom view that shows a topic name as one rounded tag and opens that topic when the tag is
 * tapped. setTopic, setTrend, setVideo and setHuibas put one entry into huibas. layoutTags then
 * turns each named entry into a rectangle in tagRects, requestLayout re-runs onMeasure to size the
 * view, and invalidate redraws it. onDraw and dispatchTouchEvent match huibas[i] to tagRects[i] by
 * index. The view's width is the right edge left in contentRect by the last layout, and its height
 * is a fixed tag height.
 */
package com.bravilin.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bravilin.R;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.TopicV2;
import com.bravilin.entries.Trend;
import com.bravilin.entries.VideoEmpty;
import com.bravilin.handlers.HuibaHandler;

import java.util.ArrayList;
import java.util.List;

public class TagListView extends View {

    public TagListView(Context context) {
        super(context);
        initViews(context);
    }

    public TagListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Entries whose positions line up with tagRects; every setter clears it and adds a single
     * entry.
     */
    public List<TopHuiba> huibas = new ArrayList<>();
    private Paint bgPaint;
    /**
     * Scratch rectangle for the tag being laid out; after layout its right edge sets the measured
     * width.
     */
    private RectF contentRect;
    private List<RectF> tagRects = new ArrayList<>();
    private int tagHeight;
    private float currentX;
    private float tagSpacing;
    private float horizontalPadding;
    private float cornerRadius;
    private Paint textPaint;

    private void layoutTags() {

        // An empty list zeroes the rectangle so onMeasure reports zero width.
        if (huibas.size() == 0) {
            //清空
            contentRect.left = 0;
            contentRect.right = 0;
            contentRect.top = 0;
            contentRect.bottom = 0;
            return;
        }

        // Entries with empty names are skipped, so they get no rectangle.
        for (int i = 0; i < huibas.size(); i++) {
            if (TextUtils.isEmpty(huibas.get(i).getName())) {
                //名称为空则跳过
                continue;
            }
            // Index 0 starts a fresh layout at x = 0 and drops old rectangles; each later tag
            // first advances by tagSpacing.
            if (i == 0) {
                contentRect.left = 0;
                contentRect.right = 0;
                contentRect.top = 0;
                contentRect.bottom = tagHeight;
                currentX = 0;
                tagRects.clear();
            } else {
                currentX += tagSpacing;
            }
            String tag = huibas.get(i).getName();
            float len = textPaint.measureText(tag);
            contentRect.left = currentX;
            // Tag width is the text width plus padding on both sides: 40px of text with 8px
            // padding gives 56px.
            contentRect.right = contentRect.left + len + 2f * horizontalPadding;
            //超出屏幕宽度的话题不显示
            if (!(contentRect.right > ScreenUtils.getScreenWidth() - (horizontalPadding * 2))) {
                tagRects.add(new RectF(contentRect));
                currentX = contentRect.right;
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews(Context context) {
        tagHeight = (int) getResources().getDimension(R.dimen.dp22);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor("#fffff0f5"));
        bgPaint.setAntiAlias(true);
        tagSpacing = getResources().getDimension(R.dimen.dp6);
        horizontalPadding = getResources().getDimension(R.dimen.dp8);
        cornerRadius = SizeUtils.dp2px(3);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(getResources().getDimension(R.dimen.dp12));
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        contentRect = new RectF(0, 0, 0, 0);
        // Consuming every event, ACTION_DOWN included, keeps the gesture coming to this view until
        // ACTION_UP, which dispatchTouchEvent handles.
        setOnTouchListener((v, event) -> true);
    }

    /**
     * A null or nameless huiba leaves the previous tag in place. Otherwise the list is replaced by
     * that one entry and laid out again.
     */
    private void applyHuiba(TopHuiba huiba, List<TopHuiba> huibas) {
        if (huiba == null) {
            return;
        }
        if (TextUtils.isEmpty(huiba.getName())) {
            return;
        }
       this.huibas.clear();
        this.huibas.add(huiba);
        layoutTags();
        requestLayout();
        invalidate();
    }

    /**
     * A null trend hides the view. A trend without a huiba leaves visibility as it was.
     */
    public void updateVisibility(Trend trend) {
        if (trend == null) {
            setVisibility(GONE);
            return;
        }
        if (trend.getHuiba() != null) {
            if (TextUtils.isEmpty(trend.getHuiba().getName())) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ACTION_UP returns true before super is called, so the touch listener never sees it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            for (int i = 0; i < tagRects.size(); i++) {
                // An entry with ID -1 does not open a topic, even when its tag is hit.
                if (tagRects.get(i).contains(x, y) && i < huibas.size() && huibas.get(i).getID() != -1) {
                    HuibaHandler.showHuiba(getContext(), huibas.get(i).getID());
                }
            }
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < huibas.size(); i++) {
            if (TextUtils.isEmpty(huibas.get(i).getName())) {
                continue;
            }

            // Stops once the rectangles run out, since rectangles are only kept for tags that fit.
            if (i >= tagRects.size()) {
                return;
            }
            if (tagRects.get(i).right == 0) {
                continue;
            }
            String tag = huibas.get(i).getName();
            float len = textPaint.measureText(tag);
            canvas.drawRoundRect(tagRects.get(i), cornerRadius, cornerRadius, bgPaint);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Baseline that centers text vertically: top -11 and bottom 3 put it at centerY + 4.
            int baseHeight = (int) (tagRects.get(i).centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2);
            canvas.drawText(tag, tagRects.get(i).centerX() - len / 2, baseHeight, textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure specs and sizes from the last layout.
        setMeasuredDimension((int) contentRect.right, tagHeight);
    }

    /**
     * Only the first element is kept, so the list must hold at least one element.
     */
    public void setHuibas(List<TopHuiba> huibas) {
        this.huibas.clear();
        this.huibas.add(huibas.get(0));
        layoutTags();
        requestLayout();
        invalidate();
    }

    public void setTopic(TopicV2 topic) {
        // Reset before the null check, so a null argument still clears the x cursor.
        currentX = 0;
        if (topic == null) {
            return;
        }
        applyHuiba(topic.getHuiba(), topic.getHuibas());
    }

    public void setTrend(Trend trendInfo) {
        currentX = 0;
        if (trendInfo == null) {
            return;
        }
        applyHuiba(trendInfo.getHuiba(), trendInfo.getHuibas());
    }

    public void setVideo(VideoEmpty video) {
        currentX = 0;
        if (video == null) {
            return;
        }
        applyHuiba(video.getHuiba(), video.getHuibas());
    }
}
