package com.bravilin.module.trend;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.entries.Trend;

import java.util.List;

/**
 * 自定义卡片：服务端以 "custom" 类型下发的影话，显示为一张带图片、标题与摘要的卡片。
 * 普通影话不显示这张卡片。
 */
public class CustomTrendCardView extends LinearLayout {

    private final ImageView imageView;
    private final TextView titleView;
    private final TextView summaryView;

    public CustomTrendCardView(Context context) {
        this(context, null);
    }

    public CustomTrendCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTrendCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(10);
        setPadding(padding, padding, padding, padding);

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams imageParams = new LayoutParams(dp(64), dp(64));
        imageParams.rightMargin = dp(10);
        addView(imageView, imageParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        summaryView = new TextView(context);
        summaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        summaryView.setMaxLines(2);
        summaryView.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        texts.addView(summaryView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        setVisibility(GONE);
    }

    /**
     * 绑定影话：自定义卡片显示标题、摘要和第一张图，其它影话隐藏卡片
     */
    public static void bindCustomTrend(CustomTrendCardView view, Trend trend) {
        if (trend == null || !trend.isCustomCard()) {
            view.setVisibility(GONE);
            return;
        }
        view.setVisibility(VISIBLE);
        setTextOrHide(view.titleView, trend.getTitle());
        setTextOrHide(view.summaryView, trend.getSummary());
        String imageUrl = getImageUrl(trend);
        if (TextUtils.isEmpty(imageUrl)) {
            view.imageView.setVisibility(GONE);
        } else {
            view.imageView.setVisibility(VISIBLE);
            ImageBindingAdapters.loadUri(view.imageView, imageUrl);
        }
    }

    /**
     * 卡片图片：Images 的第一张，没有时取 ImageSrcs 的第一张，都没有时为 null
     */
    public static String getImageUrl(Trend trend) {
        if (trend == null) {
            return null;
        }
        List<Trend.ImagesBean> images = trend.getImages();
        if (images != null && !images.isEmpty() && !TextUtils.isEmpty(images.get(0).getImgSrc())) {
            return images.get(0).getImgSrc();
        }
        List<String> imageList = trend.getImageList();
        if (imageList != null && !imageList.isEmpty()) {
            return imageList.get(0);
        }
        return null;
    }

    private static void setTextOrHide(TextView textView, String text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
