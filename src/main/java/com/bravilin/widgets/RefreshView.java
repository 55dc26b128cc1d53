/*
 * Acts as a pull-to-refresh header for a SmartRefreshLayout and inflates R.layout.layout_refresh
 * into itself. The loading icon's frame animation starts in onStartAnimator and stops in onFinish.
 * When the state changes to None or PullDownToRefresh, the tip text is replaced by a random entry
 * from a JSON list saved in SPUtils under "tips".
 */
package com.bravilin.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.bravilin.R;
import com.bravilin.entries.RefreshTips;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import java.util.Date;
import java.util.List;

public class RefreshView extends LinearLayout implements RefreshHeader {
    private TextView tipsText;
    private ImageView iconView;
    public String lastUpdateKey = "KEY_LAST_UPDATE_TIME";


    public RefreshView(Context context) {
        super(context);
        initView(context);
    }

    public RefreshView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_refresh, this);
        iconView = (ImageView) this.findViewById(R.id.iv_load);
        tipsText = findViewById(R.id.tv_text);
        // loadingAnimation is set only when the icon's drawable is an AnimationDrawable. Otherwise
        // it stays null and the start and stop calls are skipped.
        if (iconView != null && iconView.getDrawable() != null && iconView.getDrawable()instanceof AnimationDrawable) {
            loadingAnimation = (AnimationDrawable) iconView.getDrawable();
        }

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedFront;
    }

    /**
     * This field has no initializer, so the value assigned in initView during construction is not
     * overwritten afterwards.
     */
    private AnimationDrawable loadingAnimation;

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (loadingAnimation != null){
            loadingAnimation.start();
        }

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (loadingAnimation != null){
            loadingAnimation.stop();
        }
        // The 20 is handed back to the refresh layout as its finish delay.
        return 20;
    }

    @Override
    public void onMoving(boolean lastDrag, float percent, int realOffset, int maxDragHeight, int extendHeight) {

    }

    public Date lastUpdateTime;

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh: {
                try {
                    // An empty "tips" value returns at once and leaves the text shown last time
                    // unchanged.
                    String string = SPUtils.getInstance().getString("tips");
                    if (TextUtils.isEmpty(string)) {
                        return;
                    }
                    List<RefreshTips> tips = GsonUtils.fromJson(string, new TypeToken<List<RefreshTips>>() {
                    }.getType());
                    if (tips == null || tips.size() == 0) return;

                    // Math.random() is below 1, so the truncated product is always an index from 0
                    // to size-1. With 3 tips, 0.9 gives 2.7 and picks index 2.
                    int random = (int) (Math.random() * tips.size());
                    RefreshTips refreshTips = tips.get(random);
                    // Stored tips may contain the two characters backslash and n, and these become
                    // real line breaks.
                    tipsText.setText(refreshTips.text.replace("\\n", "\n"));
                } catch (Exception exception) {
                    // Malformed JSON, or any other failure while picking a tip, is only logged.
                    // The header keeps its current text and the refresh continues.
                    LogUtils.e(exception.getMessage());
                }
            }
            break;

        }
    }

    public void setKEY(String key) {
        this.lastUpdateKey = key;
    }
}
