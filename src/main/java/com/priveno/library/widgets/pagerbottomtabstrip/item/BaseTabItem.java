package com.priveno.library.widgets.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tab item base abstract class.
 */
public abstract class BaseTabItem extends FrameLayout {

    /**
     * Each constructor passes its arguments straight to FrameLayout, so subclasses can be built in
     * code or inflated from XML layouts.
     */
    public BaseTabItem(@NonNull Context context) {
        super(context);
    }

    /**
     * Called by layout inflation, which supplies the XML attributes.
     */
    public BaseTabItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A defStyleAttr of 0 means no theme attribute is consulted for default style values.
     */
    public BaseTabItem(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Return title text.
     *
     * @return title text
     */
    public abstract String getTitle();

    /**
     * Set selection
     *
     * @param checked if is selected
     */
    public abstract void setChecked(boolean checked);

    /**
     * Set default Drawable when it not selected
     *
     * @param defaultDrawable default drawable
     */
    public abstract void setDefaultDrawable(Drawable defaultDrawable);

    /**
     * Set have message or not
     */
    public abstract void setHasMessage(boolean hasMessage);

    /**
     * Set message number
     */
    public abstract void setMessageNumber(int messageNumber);

    /**
     * Set selected Drawable when it selected
     *
     * @param selectedDrawable selected Drawable
     */
    public abstract void setSelectedDrawable(Drawable selectedDrawable);


    /**
     * Set title of TabItem
     *
     * @param title title of tabItem
     */
    public abstract void setTitle(String title);

    /**
     * Reset state. Does nothing by default.
     */
    public void reset() {

    }

}
