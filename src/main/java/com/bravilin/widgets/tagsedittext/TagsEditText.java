/*
 * Turns typed text into tags drawn as chips inside an editable field. Enter (in onKeyDown) or an
 * editor action calls commitTag. It takes the text after the last chip, rewrites it as the trimmed
 * text plus a space, attaches a TagSpan and appends it to tagSpans; Delete next to a chip calls
 * removeTagSpan. These two methods keep tagSpans and the spans in the Editable in step. Both end
 * in notifyTagsChanged, which sends the listener the current tag texts.
 */
package com.bravilin.widgets.tagsedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Edit text that turns what is typed into tags. Enter turns the text after the last tag into a
 * tag chip (while fewer than the maximum number of tags exist); Delete right after a chip removes
 * it. Listeners hear about every change of the tag list and about each removed tag.
 */
public class TagsEditText extends AppCompatEditText {

    /**
     * Told the tag names in order whenever the tags change, and when editing ends.
     */
    public interface TagsEditListener {
        void onTagsChanged(List<String> tags);

        void onEditingFinished();
    }

    /**
     * Told which tag was removed.
     */
    public interface OnTagDelListener {
        void onTagDeleted(TagSpan tagSpan);
    }

    /**
     * The text a tag was made from.
     */
    public static class Tag {
        private final String source;

        Tag(String source) {
            this.source = source;
        }

        public String getSource() {
            return source;
        }
    }

    /**
     * Draws one tag as a rounded chip in place of its text.
     */
    public class TagSpan extends ReplacementSpan {
        private final Tag tag;
        private final RectF rect = new RectF();

        TagSpan(Tag tag) {
            this.tag = tag;
        }

        public Tag getTag() {
            return tag;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // Copying the paint's metrics keeps the line height the same as plain text, so chips
            // don't change the row size.
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            // Text width plus padding on both sides, plus chipMargin, which is measured but never
            // painted and leaves a gap after each chip. At density 2, a 60 px word gives 60 + 32 +
            // 12 = 104 px.
            return (int) (paint.measureText(tag.getSource()) + 2 * chipPadding + chipMargin);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            float width = paint.measureText(tag.getSource()) + 2 * chipPadding;
            rect.set(x, top, x + width, bottom);
            // The paint is shared with the text layout, so its colour is saved and restored. A
            // radius of half the line height gives fully rounded ends.
            int color = paint.getColor();
            paint.setColor(chipColor);
            canvas.drawRoundRect(rect, (bottom - top) / 2f, (bottom - top) / 2f, paint);
            paint.setColor(color);
            canvas.drawText(tag.getSource(), x + chipPadding, y, paint);
        }
    }

    /** Tags in the order they appear in the text. */
    public final List<TagSpan> tagSpans = new ArrayList<>();
    /**
     * In pixels, fixed once in the constructor from the display density (8 dp and 6 dp).
     */
    private final float chipPadding;
    private final float chipMargin;
    private final int chipColor = 0x1F000000;
    /**
     * MAX_VALUE means no limit. A value below the current count keeps the existing tags and only
     * blocks new ones.
     */
    private int maxSize = Integer.MAX_VALUE;
    private TagsEditListener tagsEditListener;
    private OnTagDelListener onTagDelListener;

    public TagsEditText(@NonNull Context context) {
        this(context, null);
    }

    public TagsEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        chipPadding = 8 * density;
        chipMargin = 6 * density;
    }

    /**
     * Most tags that can be made.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Whether another tag may still be made.
     */
    public boolean canAddTag() {
        return tagSpans.size() < maxSize;
    }

    public void setTagsEditListener(TagsEditListener tagsEditListener) {
        this.tagsEditListener = tagsEditListener;
    }

    public void setOnTagDelListener(OnTagDelListener onTagDelListener) {
        this.onTagDelListener = onTagDelListener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            commitTag();
            // Enter is always consumed, so no line break is ever inserted, even when commitTag
            // makes no tag.
            return true;
        }
        // Only a collapsed cursor counts; with a range selected, Delete falls through to normal
        // editing.
        if (keyCode == KeyEvent.KEYCODE_DEL && getText() != null && getSelectionStart() == getSelectionEnd()) {
            Editable text = getText();
            int cursor = getSelectionStart();
            // A copy is walked because removeTagSpan changes tagSpans. Only the first chip in list
            // order that matches is removed.
            for (TagSpan span : new ArrayList<>(tagSpans)) {
                int end = text.getSpanEnd(span);
                // The cursor sits right after the chip or after its trailing space.
                if (end == cursor || end + 1 == cursor) {
                    removeTagSpan(text, span, true);
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onEditorAction(int actionCode) {
        // Pending text is committed first, so the listener hears onTagsChanged before
        // onEditingFinished.
        commitTag();
        if (tagsEditListener != null) {
            tagsEditListener.onEditingFinished();
        }
        super.onEditorAction(actionCode);
    }

    /**
     * Turns the text after the last tag into a tag, when there is text and room for a tag.
     */
    private void commitTag() {
        Editable text = getText();
        if (text == null || !canAddTag()) {
            return;
        }
        // With no tags, start stays 0 and all the text becomes the first tag.
        int start = 0;
        for (TagSpan span : tagSpans) {
            start = Math.max(start, text.getSpanEnd(span));
        }
        // Example: "cat" with no tags becomes "cat ", with the chip over 0..3 and the cursor at 4.
        // Text that is empty or only spaces makes no tag.
        String source = text.subSequence(start, text.length()).toString().trim();
        if (source.isEmpty()) {
            return;
        }
        // The replace begins at the last chip's end, so everything after it, spaces included,
        // gives way to the trimmed text and one space.
        text.replace(start, text.length(), source + " ");
        TagSpan span = new TagSpan(new Tag(source));
        // Exclusive at both ends, so text typed right before or after the chip is not pulled into
        // it.
        text.setSpan(span, start, start + source.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tagSpans.add(span);
        setSelection(text.length());
        notifyTagsChanged();
    }

    /**
     * Removes a tag and its text, with the space after it when includeSpace is set.
     */
    public void removeTagSpan(Editable editable, TagSpan span, boolean includeSpace) {
        int start = editable.getSpanStart(span);
        int end = editable.getSpanEnd(span);
        editable.removeSpan(span);
        tagSpans.remove(span);
        // A span no longer in the text reports -1. Then only the list entry goes, and the
        // listeners are still told.
        if (start >= 0 && end >= start) {
            // The following space is taken only if it lies inside the text and really is a space.
            if (includeSpace && end < editable.length() && editable.charAt(end) == ' ') {
                end++;
            }
            editable.delete(start, end);
        }
        // The delete listener runs after the text is edited and before the change listener.
        if (onTagDelListener != null) {
            onTagDelListener.onTagDeleted(span);
        }
        notifyTagsChanged();
    }

    private void notifyTagsChanged() {
        if (tagsEditListener == null) {
            return;
        }
        // A new list each time, so the listener can keep it without seeing later changes.
        List<String> tags = new ArrayList<>();
        for (TagSpan span : tagSpans) {
            tags.add(span.getTag().getSource());
        }
        tagsEditListener.onTagsChanged(tags);
    }
}
