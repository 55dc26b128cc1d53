/*
 * Shows a two-item menu for a message, with bottom-left gravity; the label of the sticky item
 * reflects whether the message is already sticky. Tapping either item runs the matching
 * CommandHolder and then closes the popup. Show and dismiss both scale around the content's
 * top-right corner, combined with a fade, over 300 ms.
 */
package com.bravilin.widgets.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.bravilin.R;
import com.priveno.library.command.CommandHolder;

import razerdp.basepopup.BasePopupWindow;

public class MessageMenuPopup extends BasePopupWindow {

    private TextView deleteView;
    private TextView stickyView;

    /**
     * 构造
     * @param context 上下文
     */
    public MessageMenuPopup(Context context,boolean isSticky, CommandHolder delete,CommandHolder sticky) {
        super(context);
        setBackgroundColor(0);
        setPopupGravity(Gravity.BOTTOM|Gravity.LEFT);
        setAutoLocatePopup(true);
        deleteView =(TextView) findViewById(R.id.tv_del);
        stickyView=(TextView) findViewById(R.id.tv_sticky);

        // When the message is already sticky, the item offers to clear it; otherwise it offers to
        // make it sticky.
        stickyView.setText(context.getString(isSticky?R.string.main_msg_list_clear_sticky_on_top:R.string.main_msg_list_sticky_on_top));
        stickyView.setOnClickListener(v -> onStickyClicked(sticky,v));

        deleteView.setOnClickListener(v -> onDeleteClicked(delete,v));

    }

    /**
     * 置顶或取消置顶
     */
    private void onStickyClicked(CommandHolder sticky,View v){
        // The command runs first and the menu closes afterwards; delete follows the same order.
        sticky.execute();
        dismiss();
    }

    /**
     * 删除
     */
    private void onDeleteClicked(CommandHolder delete,View v){
        delete.execute();
        dismiss();
    }


    @Override
    protected Animation onCreateDismissAnimation() {
        AnimationSet set = new AnimationSet(true);
        // Scales from full size down to zero around pivot (1.0, 0) relative to the content, which
        // is its top-right corner.
        Animation scaleAnimation = getScaleAnimation(1f, 0, 1f,0,
                Animation.RELATIVE_TO_SELF, 1.f,
                Animation.RELATIVE_TO_SELF, 0);
        set.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(scaleAnimation);
        Animation alphaAnimation = getDefaultAlphaAnimation(false);
        set.addAnimation(alphaAnimation);

        // Setting the duration on the set applies 300 ms to both the scale child and the alpha
        // child.
        set.setDuration(300);

        return set;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        // This reverses the dismiss scale: the content grows from zero at the same top-right
        // pivot.
        Animation scaleAnimation = getScaleAnimation(0, 1f, 0, 1f,
                Animation.RELATIVE_TO_SELF, 1.f,
                Animation.RELATIVE_TO_SELF, 0);
       set.addAnimation(scaleAnimation);
        Animation alphaAnimation = getDefaultAlphaAnimation();
        set.addAnimation(alphaAnimation);

        set.setDuration(300);
        return set;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_menu_nim) ;
    }



}
