/*
 * Keeps a process-wide list of activities in push order, with the last element treated as the top.
 * Callers push activities and remove them again. The finishing methods call finish() and drop each
 * entry, so their loops always shrink the list. findBaseActivity walks a view's context wrappers
 * to reach the hosting BaseActivity.
 */
package com.bravilin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.bravilin.components.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
    private static ActivityStack instance = new ActivityStack();
    public static List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    /**
     * Unwraps nested ContextWrapper layers until a BaseActivity turns up. Returns null when the
     * chain ends at a plain Context without one.
     */
    public static BaseActivity findBaseActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof BaseActivity) {
                return (BaseActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }

        return null;
    }

    public static ActivityStack getInstance() {
        return instance;
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    public Activity getTopActivity() {
        if (null == activities || activities.size() == 0) return null;
        return requireTopActivity();
    }

    /**
     * Each pass removes the current top, so the loop stops once the list is empty.
     */
    public void finishAllActivities() {
        Activity topActivity;
        while ((topActivity = getTopActivity()) != null) {
            finishActivity(topActivity);
        }
    }

    public void finishAndClear() {
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            if (null != activities.get(i)) {
                activities.get(i).finish();
            }
        }
        activities.clear();
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list; getTopActivity guards that case before
     * calling it.
     */
    public Activity requireTopActivity() {
        return activities.get(activities.size() - 1);
    }

    public void finishActivity(Activity activity) {
        if (null != activity && null != activities) {
            activity.finish();
            activities.remove(activity);
        }
    }

    /**
     * Compares exact classes, so a subclass of tClass does not stop the loop. If nothing matches,
     * every activity is finished.
     */
    public void finishUntilClass(Class<?> tClass) {
        Activity topActivity;
        while ((topActivity = getTopActivity()) != null && topActivity.getClass() != tClass) {
            finishActivity(topActivity);
        }
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }
}
