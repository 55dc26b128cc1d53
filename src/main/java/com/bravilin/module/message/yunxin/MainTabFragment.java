/*
 * Defers building a tab's content until the tab first becomes current. onCreateView returns an
 * empty frame. onCurrent later adds a child frame carrying the tab's fragment id and calls onInit
 * exactly once. attachTabData has to be called before the first onCurrent, or that call builds
 * nothing.
 */
package com.bravilin.module.message.yunxin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.common.fragment.TFragment;

/**
 * A tab of the IM main screen. Its content is built only when the tab first becomes current: then
 * the container for the tab's fragment is made and onInit fills it.
 */
public abstract class MainTabFragment extends TFragment {

    private MainTab tabData;
    private boolean loaded;

    /**
     * Puts the tab's content in place; runs once, the first time the tab is current.
     */
    protected abstract void onInit();

    public void attachTabData(MainTab tabData) {
        this.tabData = tabData;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An empty root; the real content waits for onCurrent.
        return new FrameLayout(inflater.getContext());
    }

    /**
     * The tab became the current one.
     */
    public void onCurrent() {
        ViewGroup root = (ViewGroup) getView();
        // A call made before the view exists or before attachTabData leaves loaded false, so a
        // later call still builds the content.
        if (loaded || root == null || tabData == null) {
            return;
        }
        // Set before onInit so that a nested onCurrent call can't build the content twice.
        loaded = true;
        FrameLayout content = new FrameLayout(root.getContext());
        // The tab's id lets onInit place its fragment into this frame.
        content.setId(tabData.fragmentId);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        onInit();
    }

    /**
     * The current tab was tapped again.
     */
    public void onCurrentTabClicked() {
    }
}
