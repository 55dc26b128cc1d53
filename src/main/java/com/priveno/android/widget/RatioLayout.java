/*
 * Sizes a FrameLayout to a fixed width-to-height ratio. The constructors read ratio_x, ratio_y and
 * ratio_mode from XML into three fields, and setRatio and setRatioMode change them later, asking
 * for a new layout only when a value really differs. onMeasure measures once as usual, derives one
 * side from the other using the ratio, then measures again with both sides forced exact so
 * children see the final size.
 */
package com.priveno.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 自定义布局控制子布局的 [宽高比例]
 *
 * <p>
 * 使用的模式可以设置为 [填充X轴] 或者 [填充Y轴]
 * <p>
 * e.g. 如果设置为填充[X轴], 就在测量时设置 height = width * ratioY / ratioX
 */
public class RatioLayout extends FrameLayout {

    public static final String TAG = RatioLayout.class.getSimpleName();

    /**
     * 填充[X轴] 模式
     */
    public static final int MODE_FIX_WIDTH = 1;

    /**
     * 填充[Y轴] 模式
     */
    public static final int MODE_FIX_HEIGHT = 2;

    private int ratioX;

    private int ratioY;

    private int ratioMode;


    public RatioLayout(Context context) {
        super(context);

        // With no attribute set, the reads in readAttributes fall back to their defaults: a 1:1
        // ratio in fill-width mode.
        readAttributes(null, 0);
    }

    public RatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs, 0);
    }

    public RatioLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        readAttributes(attrs, defStyle);
    }


    /**
     * 读取参数
     *
     * @param attrs       attrs
     * @param defStyleRes defStyleRes
     */
    private void readAttributes(AttributeSet attrs, int defStyleRes) {
        Context context = getContext();
        // ratio=1,1表示正方形
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioLayout, defStyleRes, 0);

        ratioX = a.getInt(R.styleable.RatioLayout_ratio_x, 1);
        ratioY = a.getInt(R.styleable.RatioLayout_ratio_y, 1);
        ratioMode = a.getInt(R.styleable.RatioLayout_ratio_mode, MODE_FIX_WIDTH);

        a.recycle();
    }

    /**
     * 设置 X轴、Y轴比例
     *
     * @param ratioX ratioX
     * @param ratioY ratioY
     */
    public void setRatio(int ratioX, int ratioY) {
        if (this.ratioX != ratioX || this.ratioY != ratioY) {
            this.ratioX = ratioX;
            this.ratioY = ratioY;

            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass fills getMeasuredWidth and getMeasuredHeight, which the ratio math below
        // starts from.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        switch (ratioMode) {
            case MODE_FIX_WIDTH:
                // Integer math truncates: width 300 at ratio 16:9 gives 300 * 9 / 16 = 168. A
                // ratioX of 0 makes this division throw ArithmeticException.
                measuredHeight = measuredWidth * ratioY / ratioX;
                break;
            case MODE_FIX_HEIGHT:
                // Height 200 at ratio 4:3 gives 200 * 4 / 3 = 266, and a ratioY of 0 throws in the
                // same way.
                measuredWidth = measuredHeight * ratioX / ratioY;
                break;
            // Any other mode value keeps the first pass's size but still re-measures it as
            // EXACTLY.
            default:
                break;
        }

        // do the usual thing
        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
    }

    public void setRatioMode(int ratioMode) {
        if (this.ratioMode != ratioMode) {
            this.ratioMode = ratioMode;

            requestLayout();
        }
    }
}
