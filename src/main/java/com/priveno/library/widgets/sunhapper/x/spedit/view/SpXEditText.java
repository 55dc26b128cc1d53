/*
 * An EditText whose Editable factory attaches a SelectionSnapWatcher and a
 * ViewInvalidatingWatcher, spanning the whole text, to every Editable it creates. Backspace
 * arrives by three routes: hardware onKeyDown, IME deleteSurroundingText and IME sendKeyEvent.
 * Each route first tries deleteSnapSpan, which removes a whole SnapSpan ending at the cursor, and
 * falls back to normal deletion when it returns false.
 */
package com.priveno.library.widgets.sunhapper.x.spedit.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import com.priveno.library.widgets.span.marker.SnapSpan;
import com.priveno.library.widgets.span.selection.SelectionSnapWatcher;
import com.priveno.library.widgets.span.watch.ViewInvalidatingWatcher;

/**
 * 支持整体Span的输入框：文字里的SnapSpan（话题、@某人等）不能被选中一部分，按删除键时整段删除；
 * 可刷新的图片Span（动图表情）变化时重绘本输入框。
 */
public class SpXEditText extends AppCompatEditText {

    public SpXEditText(Context context) {
        super(context);
        init();
    }

    public SpXEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpXEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // One instance of each watcher is shared by every Editable the factory produces.
        final ViewInvalidatingWatcher invalidatingWatcher = new ViewInvalidatingWatcher(this);
        final SelectionSnapWatcher snapWatcher = new SelectionSnapWatcher();
        setEditableFactory(new Editable.Factory() {
            @Override
            public Editable newEditable(CharSequence source) {
                SpannableStringBuilder builder = new SpannableStringBuilder(source);
                // Inclusive on both ends, so the watchers grow with text typed at either end and
                // keep covering the whole text. Priority 100 puts them ahead of default-priority
                // spans in getSpans order, which is also the order change watchers are called in.
                int flags = Spanned.SPAN_INCLUSIVE_INCLUSIVE | (100 << Spanned.SPAN_PRIORITY_SHIFT);
                builder.setSpan(snapWatcher, 0, builder.length(), flags);
                builder.setSpan(invalidatingWatcher, 0, builder.length(), flags);
                return builder;
            }
        });
        // 让已有文字也换成带监听的Editable
        setText(getText());
    }

    /**
     * 光标紧挨在一个SnapSpan后面且没有选中文字时，删掉整个Span（含其文字），返回true
     */
    private boolean deleteSnapSpan() {
        Editable text = getText();
        if (text == null) {
            return false;
        }
        int start = Selection.getSelectionStart(text);
        int end = Selection.getSelectionEnd(text);
        // Only a collapsed cursor after the first character qualifies; with a selection, normal
        // deletion removes the selected range.
        if (start != end || start <= 0) {
            return false;
        }
        // With an empty range, getSpans returns every span touching the cursor, so the loop also
        // checks that the span ends exactly there.
        SnapSpan[] spans = text.getSpans(start, end, SnapSpan.class);
        for (SnapSpan span : spans) {
            if (text.getSpanEnd(span) == start) {
                int spanStart = text.getSpanStart(span);
                text.removeSpan(span);
                // Example: a span over 3..8 with the cursor at 8 deletes characters 3..8 in one
                // step instead of one character.
                text.delete(spanStart, start);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Backspace from hardware keyboards arrives here.
        if (keyCode == KeyEvent.KEYCODE_DEL && deleteSnapSpan()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (connection == null) {
            return null;
        }
        // The wrapper is mutable (true), and calls not overridden go straight to the original
        // connection.
        return new InputConnectionWrapper(connection, true) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Soft keyboards can report backspace as deleting one character before the cursor.
                if (beforeLength == 1 && afterLength == 0 && deleteSnapSpan()) {
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                // Only ACTION_DOWN is handled; the matching ACTION_UP still goes through super.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                        && deleteSnapSpan()) {
                    return true;
                }
                return super.sendKeyEvent(event);
            }
        };
    }
}
