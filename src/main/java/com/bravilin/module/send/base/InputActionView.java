/*
 * Builds, all in code, a bar of three text buttons above a hidden 260dp expression list. The
 * expression button swaps the list with the soft keyboard, the @ button starts the user picker for
 * REQUEST_USER, and the # button starts the topic search. The host sets activityRef, inputEditText
 * and the listeners, calls bindKeyboard once inputEditText is set, and forwards onActivityResult
 * here.
 */
package com.bravilin.module.send.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.entries.WbTopicData;
import com.bravilin.module.expression.ExpressionManager;
import com.bravilin.module.expression.ExpressionPanel;
import com.bravilin.module.send.wbtopic.WbTopicSearchActivity;
import com.bravilin.module.user.ati.UserAtiActivity;

import java.lang.ref.WeakReference;

/**
 * The action bar under a send screen's text box: expressions (a panel in the keyboard's place),
 * "@" a user and "#" a topic. Text emojis and chosen topics go to the listener, image expressions
 * to imageConsumer; the "@" result (request 101) is handled by the activity itself.
 */
public class InputActionView extends LinearLayout {

    /**
     * Gets text emojis to insert and the topic chosen from the topic search.
     */
    public interface InputActionListener {
        void onTextChanged(String text);

        void onTopicSelected(WbTopicData topicData);
    }

    /**
     * The host activity routes its results by these request codes; only REQUEST_TOPIC is handled
     * inside this class.
     */
    public static final int REQUEST_USER = 101;
    public static final int REQUEST_TOPIC = 108;

    /**
     * Held weakly so the view doesn't keep a finished activity alive; without it the @ button does
     * nothing.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Used by bindKeyboard and by the panel toggle to move focus and the keyboard. It may stay
     * null.
     */
    public EditText inputEditText;
    /**
     * Receives image expressions chosen in the panel.
     */
    public Consumer<ExpressionManager.Expression> imageConsumer;

    private InputActionListener listener;
    private final TextView topicButton;
    private final RecyclerView expressionList;

    public InputActionView(@NonNull Context context) {
        this(context, null);
    }

    public InputActionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // A 44dp bar on top, then the 260dp panel below it, hidden until the expression button is
        // tapped.
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        TextView emojiButton = addButton(bar, "☺", "表情");
        TextView userButton = addButton(bar, "@", "提醒谁看");
        topicButton = addButton(bar, "#", "话题");
        expressionList = new RecyclerView(context);
        expressionList.setVisibility(GONE);
        addView(expressionList, new LayoutParams(LayoutParams.MATCH_PARENT, dp(260)));
        // The callbacks read imageConsumer and listener at pick time, so both may be set after
        // construction; while either is null, that kind of pick is dropped.
        ExpressionPanel.create(expressionList, new ExpressionPanel.ExpressionListener() {
            @Override
            public void image(ExpressionManager.Expression expression) {
                if (imageConsumer != null) {
                    imageConsumer.accept(expression);
                }
            }

            @Override
            public void text(String text) {
                if (listener != null) {
                    listener.onTextChanged(text);
                }
            }
        });
        emojiButton.setOnClickListener(v -> toggleExpressions());
        userButton.setOnClickListener(v -> openUserSearch());
        topicButton.setOnClickListener(v -> openTopicSearch());
    }

    private TextView addButton(LinearLayout bar, String label, String description) {
        TextView button = new TextView(getContext());
        button.setText(label);
        // setTextSize with a plain number uses sp units.
        button.setTextSize(22);
        button.setGravity(Gravity.CENTER);
        // Glyph-only buttons carry a spoken description for accessibility services.
        button.setContentDescription(description);
        bar.addView(button, new LayoutParams(dp(48), LayoutParams.MATCH_PARENT));
        return button;
    }

    private int dp(int value) {
        // Converts dp to whole pixels for the screen density: 44dp at density 2.75 is 121px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setListener(InputActionListener listener) {
        this.listener = listener;
    }

    public void hideTopicButton() {
        // Hides only the # button; the panel and the @ button stay.
        topicButton.setVisibility(GONE);
    }

    /**
     * Ties the panel to the keyboard: touching the text box brings the keyboard back in the
     * panel's place.
     */
    public void bindKeyboard() {
        // Does nothing if called before inputEditText is set.
        if (inputEditText == null) {
            return;
        }
        // Tapping a box that already has focus fires no focus change, so the click listener covers
        // that case.
        inputEditText.setOnClickListener(v -> expressionList.setVisibility(GONE));
        inputEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Gaining focus any other way also hides the panel, so the keyboard takes its
                // place.
                expressionList.setVisibility(GONE);
            }
        });
    }

    /**
     * Shows the expression panel instead of the keyboard, or the keyboard instead of the panel.
     */
    private void toggleExpressions() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (expressionList.getVisibility() == VISIBLE) {
            expressionList.setVisibility(GONE);
            if (inputEditText != null) {
                // Focus comes first, because showSoftInput acts on the focused view.
                inputEditText.requestFocus();
                imm.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        } else {
            if (inputEditText != null) {
                // The keyboard is hidden before the panel shows, so the two don't stack.
                imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
            }
            expressionList.setVisibility(VISIBLE);
        }
    }

    private void openUserSearch() {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity != null) {
            // The result arrives in the activity under REQUEST_USER; this class's onActivityResult
            // ignores it.
            activity.startActivityForResult(new Intent(activity, UserAtiActivity.class), REQUEST_USER);
        }
    }

    private void openTopicSearch() {
        WbTopicSearchActivity.launch("");
    }

    /**
     * Takes the topic chosen in the topic search.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only successful topic results with data count, and only while a listener is set to take
        // them.
        if (requestCode != REQUEST_TOPIC || resultCode != Activity.RESULT_OK || data == null || listener == null) {
            return;
        }
        // The chosen topic travels as the parcelable extra "data"; a missing one is ignored.
        WbTopicData topic = data.getParcelableExtra("data");
        if (topic != null) {
            listener.onTopicSelected(topic);
        }
    }
}
