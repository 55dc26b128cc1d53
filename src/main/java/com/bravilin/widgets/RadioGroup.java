package com.bravilin.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import androidx.annotation.IdRes;

/**
 * A radio group built on LinearLayout. checkedId holds the one checked child, and
 * ignoreCheckedChange mutes the child listener while this class changes buttons itself.
 */
public class RadioGroup extends LinearLayout {
    private static final String TAG = RadioGroup.class.getSimpleName();


    // holds the checked id; the selection is empty by default
    private int checkedId = View.NO_ID;
    // tracks children radio buttons checked state
    private CompoundButton.OnCheckedChangeListener childCheckedListener;
    // when true, childCheckedListener discards events
    private boolean ignoreCheckedChange = false;
    private OnCheckedChangeCallback onCheckedChangeCallback;
    private HierarchyChangeForwarder hierarchyListener;
    private int pendingCheckedId = View.NO_ID;


    /**
     * {@inheritDoc}
     */
    public RadioGroup(Context context) {
        super(context);
        // Groups built in code stack vertically; the XML constructor lays them out horizontally.
        setOrientation(VERTICAL);

        init();
    }

    /**
     * {@inheritDoc}
     */
    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        //fill for autofill
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getImportantForAutofill()
                == View.IMPORTANT_FOR_AUTOFILL_AUTO) {
            // Only raises AUTO to YES on API 26 and above; any other autofill setting is kept.
            setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
        }

        setOrientation(HORIZONTAL);
        init();
    }

    private void init() {
        childCheckedListener = new ButtonCheckedListener();
        hierarchyListener = new HierarchyChangeForwarder();
        // super is called because the override below only stores a delegate. The forwarder must be
        // the real listener so that it can attach the child listeners.
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    /**
     * Unknown ids and views that are not RadioButtons are ignored silently.
     */
    private void setButtonChecked(int viewId, boolean checked) {
        View checkedView = findViewById(viewId);
        if (checkedView != null && checkedView instanceof RadioButton) {
            RadioButton b = (RadioButton) checkedView;
            b.setChecked(checked);
        }
    }

    /**
     * Fires onCheckedChanged2 on every call, even when the id is unchanged or NO_ID.
     */
    private void setCheckedId(@IdRes int viewId) {
        this.checkedId = viewId;
        if (onCheckedChangeCallback != null) {
            onCheckedChangeCallback.onCheckedChanged2(this, viewId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof RadioButton) {
            final RadioButton button = (RadioButton) child;
            // A child added already checked takes over the selection. The old button is unchecked
            // with events muted, then the new id is recorded. This runs before super.addView, so
            // the forwarder has not yet wired this child.
            if (button.isChecked()) {
                ignoreCheckedChange = true;
                if (checkedId != View.NO_ID) {
                    setButtonChecked(checkedId, false);
                }
                ignoreCheckedChange = false;
                setCheckedId(button.getId());
            }
        }

        super.addView(child, index, params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Params of any other type fail this check, so ViewGroup regenerates them when the child
        // is added.
        return p instanceof RadioLayoutParams;
    }

    public void check(@IdRes int id) {
        // don't even bother
        if (id != -1 && (id == checkedId)) {
            return;
        }
        ignoreCheckedChange = true;
        if (checkedId != -1) {
            setButtonChecked(checkedId, false);
        }
        if (id != -1) {
            setButtonChecked(id, true);
        }
        ignoreCheckedChange = false;
        // As in addView, events are muted here, so the child listener discards these
        // setChecked calls.
        setCheckedId(id);
    }

    /** {@inheritDoc} */
    @Override
    public CharSequence getAccessibilityClassName() {
        return RadioGroup.class.getName();
    }

    /**
     * <p>Returns the identifier of the selected radio button in this group.
     * Upon empty selection, the returned value is {@link View#NO_ID}.</p>
     *
     * @return the unique id of the selected radio button in this group
     * @see #check(int)
     * @see #clearCheck()
     */
    @IdRes
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    /**
     * <p>Clears the selection. When the selection is cleared, no radio button
     * in this group is selected and {@link #getCheckedRadioButtonId()} returns
     * {@link View#NO_ID}.</p>
     *
     * @see #check(int)
     * @see #getCheckedRadioButtonId()
     */
    public void clearCheck() {
        check(View.NO_ID);
    }


    @Override
    public RadioLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new RadioLayoutParams(getContext(), attrs);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // checks the appropriate radio button as requested in the XML file
        if (checkedId != View.NO_ID) {
            ignoreCheckedChange = true;
            // Muted so the child listener ignores this check made in code. The callback then fires
            // once through setCheckedId.
            setButtonChecked(checkedId, true);
            ignoreCheckedChange = false;
            setCheckedId(checkedId);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeCallback onCheckedChangeCallback) {
        this.onCheckedChangeCallback = onCheckedChangeCallback;

    }


    /**
     * The internal forwarder stays installed; a second call replaces the previous delegate.
     */
    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // the user listener is delegated to our pass-through listener
        hierarchyListener.delegate = listener;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new RadioLayoutParams(WRAP_CONTENT, WRAP_CONTENT);
    }

    /**
     * <p>This set of layout parameters defaults the width and the height of
     * the children to {@link #WRAP_CONTENT} when they are not specified in the
     * XML file. Otherwise, this class uses the value read from the XML file.</p>
     *
     * <p>See
     * {@link android.R.styleable#LinearLayout_Layout LinearLayout Attributes}
     * for a list of all child view attributes that this class supports.</p>
     *
     */
    public static class RadioLayoutParams extends LinearLayout.LayoutParams {
        /**
         * {@inheritDoc}
         */
        public RadioLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        /**
         * {@inheritDoc}
         */
        public RadioLayoutParams(int w, int h) {
            super(w, h);
        }

        /**
         * {@inheritDoc}
         */
        public RadioLayoutParams(int w, int h, float initWeight) {
            super(w, h, initWeight);
        }

        /**
         * {@inheritDoc}
         */
        public RadioLayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        /**
         * {@inheritDoc}
         */
        public RadioLayoutParams(MarginLayoutParams source) {
            super(source);
        }

        /**
         * <p>Fixes the child's width to
         * {@link android.view.ViewGroup.LayoutParams#WRAP_CONTENT} and the child's
         * height to  {@link android.view.ViewGroup.LayoutParams#WRAP_CONTENT}
         * when not specified in the XML file.</p>
         *
         * @param a the styled attributes set
         * @param widthAttr the index for the width LayoutParams attribute in <code>a</code>
         * @param heightAttr the index for the height LayoutParams attribute in <code>a</code>
         */
        @Override
        protected void setBaseAttributes(TypedArray a,
                                         int widthAttr, int heightAttr) {

            if (a.hasValue(widthAttr)) {
                // A missing width or height defaults to WRAP_CONTENT. hasValue is checked first
                // because getLayoutDimension with a name throws when the attribute is absent.
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }
    }

    private class ButtonCheckedListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Set while the group itself changes a button, so only outside changes get past this
            // point.
            if (ignoreCheckedChange) {
                return;
            }

            // The old button is unchecked under the flag so that its own event is dropped.
            // isChecked is not read, so the sender's id is always recorded.
            ignoreCheckedChange = true;
            if (checkedId != View.NO_ID) {
                setButtonChecked(checkedId, false);
            }
            ignoreCheckedChange = false;

            int id = buttonView.getId();
            setCheckedId(id);
        }
    }

    /**
     * <p>Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.</p>
     */
    public interface OnCheckedChangeCallback {
        /**
         * 选择之前
         * @param group The group in which the checked radio button has changed
         * @param newCheckRadioId the unique identifier of the newly checked radio button
         */
        void onPreCheckedChange(RadioGroup group,@IdRes int newCheckRadioId);

        /**
         * 选择之后
         * @param group
         * @param newCheckRadioId
         */
        void onCheckedChanged2(RadioGroup group,@IdRes int newCheckRadioId);


    }

    /**
     * <p>A pass-through listener acts upon the events and dispatches them
     * to another listener. This allows the radio group to set its own internal
     * hierarchy change listener without preventing the user to setup his.</p>
     */
    private class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener delegate;

        /**
         * {@inheritDoc}
         */
        public void onChildViewAdded(View parent, View child) {
            // Only direct RadioButton children are wired. Ids are generated so that findViewById
            // in setButtonChecked can find them.
            if (parent == RadioGroup.this && child instanceof RadioButton) {
                int id = child.getId();
                // generates an id if it's missing
                if (id == View.NO_ID) {
                    id = View.generateViewId();
                    child.setId(id);
                }
                ((RadioButton) child).setOnCheckedChangeListener(childCheckedListener);
            }

            // The user delegate runs after the internal wiring, and for every kind of child.
            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        /**
         * {@inheritDoc}
         */
        public void onChildViewRemoved(View parent, View child) {
            // Detaching the listener stops a removed button from changing this group's selection.
            if (parent == RadioGroup.this && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }

            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }
}
