/*
 * Shows text limited to a fixed number of lines with a trailing "..." and lets callers switch
 * between that limit and a much larger one. Content passed to setContent is stored until the view
 * is first attached. The first attach runs updateContent, which keeps posting retries until the
 * view has a width, then measures the text with a DynamicLayout in setRealContent. The measured
 * line count sets the line limit and decides whether "..." is added, and it is reported with the
 * collapsed flag to the EllipsizeLineCountListener; toggleExpand later flips that flag.
 */
package com.bravilin.widgets.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Collaspsed textview which suport expand/collaspsed .
 */

public class EllipsizeTextView extends AppCompatTextView {

    /**
     * Long run of spaces shown in place of the content once the shared retry count is above 10 and
     * there is still no width.
     */
    public static final String PLACEHOLDER = "                                                                                                                                                                                                                                                                                                                           ";

    private CharSequence content;

    private DynamicLayout layout;
    /**
     * Text width in pixels: the view width minus left and right padding. Once it is positive it is
     * kept, and later updates do not recompute it.
     */
    private int layoutWidth ;
    private int maxLines = 5;
    private int lineCount;
    /**
     * Static, so every instance adds to the same count, and this class never resets it. After more
     * than 10 retries across all views, each further retry first shows the placeholder.
     */
    private static int retryCount ;
    /**
     * Set on the first attach and never cleared, so later attaches do not lay the content out
     * again.
     */
    private boolean attached;

    private TextPaint paint;

    private EllipsizeLineCountListener lineCountListener;
    private boolean collapsed =false;


    public EllipsizeTextView(Context context) {
        this(context, null);
    }

    /**
     * Null content returns at once and reports 0 lines and false. Otherwise a width is needed: for
     * example, a 720 px view with 16 px padding on each side gives layoutWidth 688 and goes
     * straight to setRealContent.
     */
    private void updateContent() {
        if(content == null){
            if(lineCountListener!=null){
                lineCountListener.onGetLineCount(0,false);
            }
            return;
        }

        if(layoutWidth <=0 && getWidth()>0){
            layoutWidth = getWidth()- getPaddingLeft() - getPaddingRight();
        }

        // With no width yet, a retry is posted to the view's message queue so that it runs after
        // the current pass, when measurement may have happened.
        if(layoutWidth <=0){


            if(retryCount >10){
                //replace placeholder
                setText(PLACEHOLDER);
            }
            //retry later
            post(()->retryContent());
        }else{
            setRealContent(content);
        }

    }

    private void initPaint(Context context, AttributeSet attributeSet, int defStyleAttr) {
        paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * Runs from the posted retry. By then the attach listener has set attached, so setContent
     * calls updateContent again.
     */
    private void retryContent() {
        retryCount++;
        setContent(content);
    }



    /**
     * Measures content at layoutWidth with 1.2 line spacing and font padding. With maxLines 5, 7
     * measured lines first set collapsed to true and the negation leaves it false, so the listener
     * gets 7 and false; 3 lines give 3 and true.
     */
    private void setRealContent(CharSequence content) {
        layout = new DynamicLayout(content,paint,layoutWidth, Layout.Alignment.ALIGN_NORMAL,1.2f,0.0f,true);
        lineCount = layout.getLineCount();

        collapsed = lineCount>maxLines;
        // The limit is applied whether or not the text overflows it.
        setMaxLines(maxLines);
        collapsed = !collapsed;
        if(lineCountListener!=null)
            lineCountListener.onGetLineCount(lineCount,collapsed);


        if(lineCount>maxLines) {

            // String concatenation turns content into a String, so any spans it carries are not
            // kept in the displayed text.
            setText(content + "...");
        } else {
            setText(content);
        }

        SpannableStringBuilder r = new SpannableStringBuilder();
        r.append(content);
        if(!TextUtils.isEmpty("...")){
            r.append("...");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
            r.setSpan(foregroundColorSpan, r.length()-3, r.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

    }


    /**
     * 展开/合并
     */
    public void toggleExpand(){
        // Sets a limit of 5 or 99 lines depending on the flag, flips the flag, and reports 99
        // rather than the measured count.
        if(collapsed){

            setMaxLines(5);
        }else{
            setMaxLines(99);

        }

        collapsed = !collapsed;
        if(lineCountListener!=null)
            lineCountListener.onGetLineCount(99,collapsed);
    }

    /**
     * Before the first attach this only stores the text; layout waits for the attach listener.
     */
    public void setContent(CharSequence content) {
        this.content = content;
        if(attached)
            updateContent();
    }

    /**
     * 监听拿到实际的行数信息
     * @param lineCountListener
     */
    public void setOnGetLineCountListener(EllipsizeLineCountListener lineCountListener){
        this.lineCountListener = lineCountListener;
    }

    public EllipsizeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }

    /**
     * Sets up the paint, then registers for attach. The first attach calls updateContent before
     * attached becomes true, so any retry it posts finds attached already set.
     */
    public EllipsizeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context,attrs,defStyleAttr);
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if(!attached){
                    //第一次attached的时候，TextView的width可能还没有被测量，可能拿不到宽度
                    updateContent();
                }
                attached = true;
            }

            @Override
            public void onViewDetachedFromWindow(View view) {

            }
        });
    }

    /**
     * Called with the line count and the collapsed flag when content is null, when it is measured,
     * and on each toggle.
     */
    public interface EllipsizeLineCountListener{

        void onGetLineCount(int lineCount,boolean canExpand);

    }

}
