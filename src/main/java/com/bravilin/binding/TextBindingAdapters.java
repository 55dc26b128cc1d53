/*
 * Static data-binding adapters that fill TextViews and EditTexts from plain values and entity
 * objects: link and emoji formatting, follow-button styling, labels that hide when empty, and a
 * random tip read from stored JSON. Each adapter acts only on the view it is given, so the only
 * shared state is the "tips2" SharedPreferences entry that setTipText reads. Two adapters,
 * setFollowState and setUserName, only forward to setFollowStatus and setNoteName, so changing
 * those two changes four XML attributes.
 */
package com.bravilin.binding;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.entries.FollowUserData;
import com.bravilin.entries.RefreshTips;
import com.bravilin.entries.Trend;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.EditTextUtils;
import com.bravilin.view.LinkTouchListener;
import com.bravilin.widgets.TagMovementMethod;

import java.lang.reflect.Type;
import java.util.List;

public class TextBindingAdapters {


    /**
     * A false value does nothing, so a movement method set by an earlier bind stays on a recycled
     * view.
     */
    @BindingAdapter(value = {"link_click"})
    public static void setLinkClick(TextView textView, boolean set) {
        if (set) {
            textView.setMovementMethod(TagMovementMethod.getInstance());
        }
    }

    /**
     * The listener is installed even when isSet is false; it then never consumes anything but
     * still replaces any earlier editor-action listener.
     */
    @BindingAdapter(value = {"disable_enter"})
    public static void setDisableEnter(EditText editText, boolean isSet) {
        if (editText == null) {
            return;
        }
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (isSet) {
                // Actions from the soft keyboard can arrive with no KeyEvent; returning false lets
                // them go through normally.
                if (event == null) return false;
                // Returning true consumes the Enter key, so the EditText does no default editor
                // action for it.
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
            }
            return false;
        });
    }

    @BindingAdapter("drawableLeft")
    public static void setDrawableLeft(TextView view, int resId) {
        // A negative id is clamped to 0, which the framework treats as no drawable; for example,
        // -1 clears the left drawable rather than failing the resource lookup.
        if (resId < 0) resId = 0;
        view.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    @BindingAdapter("format")
    public static void setFormattedText(TextView textView, String text) {
        // Null or empty text clears the view, so a recycled row never shows stale content.
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
        } else {
            // A trailing space is appended before formatting, so "hi" is formatted as "hi ".
            textView.setText(EditTextUtils.formatLinksAndEmoji(text + " "));
        }
        // The touch listener is set on every bind, even for empty text; format_only below is the
        // same apart from this listener.
        textView.setOnTouchListener(new LinkTouchListener());
    }


    @BindingAdapter("format_only")
    public static void setFormattedTextOnly(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
        } else {
            textView.setText(EditTextUtils.formatLinksAndEmoji(text + " "));
        }
    }

    @BindingAdapter("huiba_text")
    public static void setHuibaText(TextView textView, Trend trend) {
        if (trend == null) {
            textView.setText("");
            textView.setVisibility(View.GONE);
        } else {
            // The name shows only when a Huiba object is present and its ID is positive; an ID of
            // 0 or below hides the view like a null trend.
            if (trend.getHuiba() != null && trend.getHuiba().getID() > 0) {
                textView.setText(trend.getHuiba().getName());
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setText("");
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 引导语
     */
    @BindingAdapter("tipText")
    public static void setTipText(TextView textView, boolean cache) {
        // The default text is set first, so every early return and any caught exception leave it
        // in place.
        textView.setText("说两句呗！");
        try {
            String json = SPUtils.getInstance().getString("tips2");
            if (TextUtils.isEmpty(json)) return;
            Type type = new TypeToken<List<RefreshTips>>() {
            }.getType();
            List<RefreshTips> list = GsonUtils.fromJson(json, type);
            if (list == null || list.size() == 0) return;
            // Math.random() is in [0, 1), and the cast floors the product; with 3 tips the index
            // is 0, 1 or 2 and never reaches size.
            int index = (int) (Math.random() * list.size());
            textView.setText(list.get(index).text);
        } catch (Exception err) {
            // Bad JSON or a parse failure is only logged, and the default text stays.
            LogUtils.e(err.getMessage());
        }
    }

    /**
     * 关注类型，模式0-关注模式，1-排除模式
     * isFollowed 是否已关注，关注模式有效
     */
    @BindingAdapter({"follow", "status"})
    public static void setFollowStatus(TextView textView, boolean isFollowed, int followMode) {
        //关注模式
        if (followMode == 0) {
            // Followed gives grey text on the stroke background; not followed gives white text on
            // the filled follow background.
            textView.setText(isFollowed ? "已关注" : "关注");
            // Both colours pass through ThemeManager.adjustBackgroundColor, so the theme can
            // change the resource colour before it is applied.
            textView.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(),
                    ContextCompat.getColor(textView.getContext(), isFollowed ? R.color.text_gray : R.color.white)));
            textView.setBackgroundResource(isFollowed ? R.drawable.btn_followed_stroke : R.drawable.btn_follow);
        } else {
            // Any mode other than 0, such as 1, takes this branch and ignores isFollowed.
            textView.setText("移除TA");
            textView.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(),
                    ContextCompat.getColor(textView.getContext(), R.color.white)));
            textView.setBackgroundResource(R.drawable.btn_follow);
        }
    }

    @BindingAdapter(value = {"note_name"})
    public static void setNoteName(TextView textView, FollowUserData user) {
        // A null user leaves the previous text untouched instead of clearing it.
        if (user == null) return;
        if (!TextUtils.isEmpty(user.getNoteName())) {
            // The note name is appended in brackets with no space: nick "A" with note "B" shows
            // "A(B)".
            textView.setText(user.nickName + "(" + user.getNoteName() + ")");
        } else {
            textView.setText(user.nickName);
        }
    }

    /**
     * Follow button text, colour and background; same as follow/status.
     */
    @BindingAdapter({"followState", "followMode"})
    public static void setFollowState(TextView textView, boolean isFollowed, int followMode) {
        setFollowStatus(textView, isFollowed, followMode);
    }

    /**
     * User's nick name, with the note name in brackets when one is set.
     */
    @BindingAdapter(value = {"user_name"})
    public static void setUserName(TextView textView, FollowUserData user) {
        setNoteName(textView, user);
    }
}
