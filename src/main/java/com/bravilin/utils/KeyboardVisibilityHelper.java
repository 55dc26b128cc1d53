/*
 * Detects the soft keyboard showing or hiding by measuring the window's visible display frame on
 * every global layout of the decor view. The first measurement only sets a baseline. After that, a
 * shrink of more than 200 px calls keyBoardShow and a growth of more than 200 px calls
 * keyBoardHide, each with the size of the change, and the new height becomes the baseline.
 * register builds the helper and attaches the listener.
 */
package com.bravilin.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityHelper {
    /**
     * Last accepted visible height in pixels. 0 means no baseline has been recorded yet.
     */
    int previousHeight;

    private View decorView;

    private KeyboardListener listener;
    /**
     * @param activity the activity whose window is observed
     */
    public KeyboardVisibilityHelper(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);

                        int currentHeight=rect.height();

                        System.out.println(""+currentHeight);



                        if (previousHeight==0){
                            previousHeight=currentHeight;
                            return;
                        }

                        if (previousHeight == currentHeight){
                            return;
                        }else if (previousHeight-currentHeight>200){ // In case keyboard is open
                            if (listener!=null)listener.keyBoardShow(previousHeight-currentHeight);
                            previousHeight=currentHeight;
                        }else if (currentHeight-previousHeight>200){
                            if (listener!=null)listener.keyBoardHide(currentHeight-previousHeight);
                            previousHeight=currentHeight;

                        }else {
                            return;
                        }



                    }
                });
    }

    public static void register(Activity activity,KeyboardListener listener){
        new KeyboardVisibilityHelper(activity)
                    .setListener(listener);
    }

    private void setListener(KeyboardListener listener) {
        this.listener=listener;
    }

    public interface KeyboardListener {
        void keyBoardShow(int height);
        void keyBoardHide(int height);
    }



}
