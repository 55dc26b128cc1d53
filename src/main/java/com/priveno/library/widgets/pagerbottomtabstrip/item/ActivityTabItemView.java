/*
 * A bottom-tab item that shows either an icon with a label or, in message mode, a single message
 * image in their place. configure loads the three drawables and sets the label. setChecked then
 * chooses the selected or default drawable and text colour. The checked field lets the drawable
 * setters refresh the visible icon only when the new drawable matches the current state.
 */
package com.priveno.library.widgets.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.priveno.library.R;

public class ActivityTabItemView extends BaseTabItem {

    private ImageView iconView;
    private ImageView activityIconView;
    private TextView labelView;
    private Drawable defaultDrawable;
    private Drawable selectedDrawable;
    private Drawable messageDrawable;
    private boolean checked;
    /**
     * Packed ARGB colours with full alpha; setChecked applies one of the two.
     */
    private int unselectedTextColor = 0xff999999;
    private int selectedTextColor = 0xffff6699;
    private boolean hasMessage = false;

    public ActivityTabItemView(@NonNull Context context) {
        this(context, null);
    }

    public ActivityTabItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityTabItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this FrameLayout makes the layout's views children of this item, so the
        // findViewById lookups below must come after this call.
        LayoutInflater.from(context).inflate(R.layout.tab_activity, this, true);
        iconView = (ImageView) findViewById(R.id.icon);
        labelView = (TextView) findViewById(R.id.label);
        activityIconView = (ImageView) findViewById(R.id.icon_activity);
    }

    /**
     * Each id must name an existing drawable, or ContextCompat.getDrawable throws. Call this
     * before setChecked, which otherwise shows null drawables.
     */
    public void configure(@DrawableRes int defaultResId, @DrawableRes int selectedResId,
                          @DrawableRes int messageResId, String title, boolean hasMessage) {
        defaultDrawable = ContextCompat.getDrawable(getContext(), defaultResId);
        selectedDrawable= ContextCompat.getDrawable(getContext(), selectedResId);
        messageDrawable = ContextCompat.getDrawable(getContext(), messageResId);
        labelView.setText(title);
        this.hasMessage = hasMessage;
    }

    @Override
    public String getTitle() {
        // Reads back from the TextView, so this returns whatever the last configure or setTitle
        // wrote.
        return labelView.getText().toString();
    }

    @Override
    public void setChecked(boolean checked) {
        if(checked){
            iconView.setImageDrawable(selectedDrawable);
            labelView.setTextColor(selectedTextColor);
        }else {
            iconView.setImageDrawable(defaultDrawable);
            labelView.setTextColor(unselectedTextColor);
        }
        this.checked = checked;
    }

    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {
        this.defaultDrawable = defaultDrawable;
        // When checked, the selected drawable is on screen and must stay there; the new default
        // appears on the next setChecked(false).
        if(!checked){
            iconView.setImageDrawable(defaultDrawable);
        }
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
        // GONE rather than INVISIBLE, so the hidden icon and label take no layout space and the
        // message image has the item to itself.
        if (hasMessage) {
            activityIconView.setVisibility(VISIBLE);
            activityIconView.setImageDrawable(messageDrawable);
            iconView.setVisibility(GONE);
            labelView.setVisibility(GONE);
        } else {
            iconView.setVisibility(VISIBLE);
            activityIconView.setVisibility(GONE);
            labelView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setMessageNumber(int messageNumber) {

    }

    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
        // Mirrors setDefaultDrawable: when unchecked, the new drawable waits for setChecked(true).
        if(checked){
            iconView.setImageDrawable(selectedDrawable);
        }
    }

    @Override
    public void setTitle(String title) {
        labelView.setText(title);
    }
}
