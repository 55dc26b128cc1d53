/*
 * Scrolls a RecyclerView so a chosen comment item sits at the top. When the content below that
 * comment is too short to let it scroll that far, a footer of computed height is added. Both
 * methods wait 50 ms so the comment view is laid out, then measure it in screen coordinates
 * against the list's total scroll range. They add the footer through the HeaderFooterAdapter,
 * scroll, and call the listener 150 ms later.
 */
package com.bravilin.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bravilin.R;
import com.priveno.library.widgets.HeaderFooterAdapter;

public class RecyclerScrollUtils {


    /**
     * 根据评论的item位置滚动recyclerview 并填充底部view
     * @param commentPosition 评论item的位置
     * @param commentView 评论item的条目视图
     * @param onChangeListener 滚动完成后的回调
     */
    public static void scrollToCommentWithPlaceholder(RecyclerView view, int commentPosition, View commentView, HeaderFooterAdapter adapter,OnChangeListener onChangeListener){
        // needShow compares the content left from the comment's top to the end with the screen
        // height. For example, with a 2000 screen, a 2600 scroll range and a comment top at 1200,
        // 1400 is under 2000. The footer is then 2000 - 1400 - status bar - dp90, which is 250
        // with an 80 status bar and a 270 dp90.
        view.postDelayed(() -> {
            Rect rect = new Rect();
            commentView.getGlobalVisibleRect(rect);
            //获得recyclerview 滑动的总高度（滑动的内容总高度不限于屏幕，而是全部内容的总高度）
            long height = view.computeVerticalScrollRange();
            Context context = view.getContext();

            //总内容高度 - 评论的 view的 top 小于 屏幕高度，就需要进行占位符判断
            boolean needShow = (height - rect.top) < ScreenUtils.getScreenHeight();

            // A top of 0, as when the rect stays unset because commentView is not visible, always adds a
            // placeholder.
            needShow = rect.top == 0 || needShow;

            if (needShow) {
                View childAt = LayoutInflater.from(view.getContext()).inflate(R.layout.layout_comment_placehold, view, false);
                float v;

                //rect.top 为 0 时按屏幕高度的 2/3 填充
                if (rect.top == 0) {
                    v = ScreenUtils.getScreenHeight() * 0.666f;
                } else {
                    // 用评论条目到底部的距离 减去 recyclerview到底部的距离 减去底部控制栏的距离 就能算出 需要填充的底部占位 view 的高度
                    v = ScreenUtils.getScreenHeight() - (height - rect.top) - BarUtils.getStatusBarHeight() - context.getResources()
                            .getDimension(R.dimen.dp90);
                }

                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                layoutParams.height = (int) v;
                childAt.setLayoutParams(layoutParams);
                adapter.addFooterView(childAt);
                adapter.notifyDataSetChanged();
            }
            // scrollToPosition alone only brings the item into view, while an offset of 0 puts its
            // top at the list's top. The cast requires a LinearLayoutManager and throws
            // ClassCastException for any other manager.
            view.scrollToPosition(commentPosition);
            LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(commentPosition, 0);
            }
            // onChangeListener must be non-null, since it is dereferenced here when the delayed
            // task runs.
            view.postDelayed(onChangeListener::onChange,150);
        }, 50);
    }

    /**
     * 根据评论的item位置滚动recyclerview 并填充底部view
     * @param commentPosition 评论item的位置
     * @param commentView 评论item的条目视图
     * @param onChangeListener 滚动完成后的回调
     */
    public static void scrollToCommentWithPadding(RecyclerView view, int commentPosition, View commentView, HeaderFooterAdapter adapter, OnChangeListener onChangeListener, int padding){
        // Unlike scrollToCommentWithPlaceholder, a top of 0 gets no special case and
        // notifyDataSetChanged is not called after the footer is added. The footer is also reduced
        // by twice padding, e.g. 40 less for a padding of 20.
        view.postDelayed(() -> {
            Rect rect = new Rect();
            commentView.getGlobalVisibleRect(rect);
            //获得recyclerview 滑动的总高度（滑动的内容总高度不限于屏幕，而是全部内容的总高度）
            long height = view.computeVerticalScrollRange();
            Context context = view.getContext();

            //总内容高度 - 评论的 view的 top 小于 屏幕高度，就需要进行占位符判断
            boolean needShow = (height - rect.top) < ScreenUtils.getScreenHeight();

            if (needShow) {
                View childAt = LayoutInflater.from(view.getContext()).inflate(R.layout.layout_comment_placehold, view, false);
                float v;

                    // 用评论条目到底部的距离 减去 recyclerview到底部的距离 减去底部控制栏的距离 就能算出 需要填充的底部占位 view 的高度
                    v =   ScreenUtils.getScreenHeight() - (height - rect.top) - BarUtils.getStatusBarHeight() - context.getResources()
                            .getDimension(R.dimen.dp90) - padding*2;

                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                layoutParams.height = (int) v;
                childAt.setLayoutParams(layoutParams);
                adapter.addFooterView(childAt);
            }
            view.scrollToPosition(commentPosition);
            LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(commentPosition, 0);
            }
            view.postDelayed(onChangeListener::onChange,150);
        }, 50);
    }

    /**
     * Called once per scroll method call, after the scroll request and a further 150 ms delay.
     */
    public interface OnChangeListener{
        void onChange();
    }
}
