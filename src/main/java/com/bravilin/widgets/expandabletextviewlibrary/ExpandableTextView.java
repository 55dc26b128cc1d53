/*
 * Shows text cut to a configurable number of lines and lets callers toggle between that limit and
 * a limit of 99 lines. The limit comes from an integer styled attribute and defaults to 5.
 * setContent stores the text, and the first attach triggers updateContent, which reposts itself
 * until the view has a width. setRealContent then measures the text with a DynamicLayout, picks
 * the line limit, reports the count and collapsed flag to the OnGetLineCountListener, and sets the
 * text unchanged. A LinkTouchListener is installed as the view's touch listener.
 */
package com.bravilin.widgets.expandabletextviewlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bravilin.R;
import com.bravilin.view.LinkTouchListener;

/**
 * Collaspsed textview which suport expand/collaspsed .
 */

public class ExpandableTextView extends AppCompatTextView {

    /**
     * Run of spaces shown in place of the content once the shared retry count is above 10 and
     * there is still no width.
     */
    public static final String PLACEHOLDER = "                                                                                                                                                                                                                                                                                                                           ";

    private CharSequence content;

    private DynamicLayout layout;
    /**
     * Width minus horizontal padding. It is cached once positive and not recomputed by later
     * updates.
     */
    private int layoutWidth ;
    private int maxLines = 5;
    private int lineCount;
    /**
     * Static, so retries from every instance add to one count, which this class never resets.
     */
    private static int retryCount ;
    /**
     * Becomes true on the first attach and stays true, so content given later is laid out
     * immediately.
     */
    private boolean attached;

    private TextPaint paint;

    private OnGetLineCountListener lineCountListener;
    private boolean collapsed =false;


    public ExpandableTextView(Context context) {
        this(context, null);
    }

    /**
     * Null content reports 0 lines and false and stops there. A 720 px view with 16 px padding on
     * each side gives layoutWidth 688 and is measured right away.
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

        // Without a width, the runnable runs later on the view's message queue; by then attached
        // is true, so setContent re-enters this method.
        if(layoutWidth <=0){

            if(retryCount >10){
                //replace placeholder
                setText(PLACEHOLDER);
            }
            //retry later
            post(new Runnable() {
                @Override
                public void run() {
                    retryCount++;
                    setContent(content);
                }
            });
        }else{

            setRealContent(content);
        }

    }

    /**
     * The view's own paint is used and its style is changed, so measurement and drawing share the
     * same settings. The line limit is read from index 7 of the styled attributes and stays 5 when
     * no attributes are given.
     */
    private void initAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        if(attributeSet!=null){
            TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.a0, defStyleAttr, 0);
            maxLines = a.getInt(7, 5);
            a.recycle();
        }

    }


    /**
     * Measures at layoutWidth with 1.2 line spacing. With maxLines 5, 7 lines apply a limit of 5
     * and leave collapsed false after the negation; 3 lines apply 99 and leave it true. The
     * listener receives the measured count with that flag.
     */
    private void setRealContent(CharSequence content) {
        layout = new DynamicLayout(content,paint,layoutWidth, Layout.Alignment.ALIGN_NORMAL,1.2f,0.0f,true);
        lineCount = layout.getLineCount();

        collapsed = lineCount>maxLines;
        if(collapsed)
            setMaxLines(maxLines);
        else
            setMaxLines(99);

        collapsed = !collapsed;
        if(lineCountListener!=null)
            lineCountListener.onGetLineCount(lineCount,collapsed);

        setText(content);

    }


    /**
     * expand/collapsed
     */
    public void toggleExpand(){
        // Chooses between the configured limit and 99 based on the flag, flips it, and reports 99
        // as the line count.
        if(collapsed){
            setMaxLines(maxLines);

        }else{
            setMaxLines(99);

        }

        collapsed = !collapsed;
        if(lineCountListener!=null)
            lineCountListener.onGetLineCount(99,collapsed);

    }

    /**
     * Before attach this only stores the text.
     */
    public void setContent(CharSequence content) {
        this.content = content;
        if(attached)
            updateContent();
    }

    /**
     * listen real lineCount
     * @param lineCountListener
     */
    public void setOnGetLineCountListener(OnGetLineCountListener lineCountListener){
        this.lineCountListener = lineCountListener;
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }

    /**
     * Passes -1 as the default style attribute when the two-argument constructor is used.
     * Attributes are read first, so maxLines is set before any content is measured.
     */
    public ExpandableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context,attrs,defStyleAttr);
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if(!attached){
                    //If not attached,the view maybe not measured.
                    updateContent();
                }
                attached = true;
            }

            @Override
            public void onViewDetachedFromWindow(View view) {

            }
        });
        setOnTouchListener(new LinkTouchListener());
    }

    /**
     * Gets the line count and flag after null content, measurement and each toggle.
     */
    public interface OnGetLineCountListener {

        void onGetLineCount(int lineCount, boolean canExpand);

    }

}
