/*
 * A single-line, 12sp text tag for where a post was published. bindTrend picks the city name,
 * falls back to the province name, and hides the view when neither is present.
 */
package com.bravilin.module.trend;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bravilin.entries.Trend;

/**
 * 影话底部的城市标签：显示发布时选的城市，没有城市时显示省份，都没有时隐藏
 */
public class TrendCityTagView extends AppCompatTextView {

    public TrendCityTagView(Context context) {
        this(context, null);
    }

    public TrendCityTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendCityTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        // Starts hidden so an unbound tag takes no space; only bindTrend makes it visible.
        setVisibility(GONE);
    }

    /**
     * 绑定影话的城市；trend 可以为 null，这时标签隐藏
     */
    public static void bindTrend(TrendCityTagView view, Trend trend) {
        String name = null;
        if (trend != null) {
            // An empty cityName falls back to provinceName, e.g. cityName "" with provinceName
            // "Hebei" shows "Hebei".
            name = !TextUtils.isEmpty(trend.cityName) ? trend.cityName : trend.provinceName;
        }
        view.setText(name);
        // Hidden whenever trend is null or both names are null or empty.
        view.setVisibility(TextUtils.isEmpty(name) ? GONE : VISIBLE);
    }
}
