/*
 * Stand-in for com.netease.nim.uikit.common.activity.UI of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.common.activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.netease.nim.uikit.common.fragment.TFragment;

/**
 * Stand-in for the IM kit's UI: the base of the app's screens, an AppCompatActivity with the
 * toolbar and fragment helpers its subclasses call.
 */
public abstract class UI extends AppCompatActivity {

    /**
     * Puts the fragment into its container, unless a fragment of its class is already there; returns
     * the one shown.
     */
    public TFragment addFragment(TFragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        String tag = fragment.getClass().getName();
        Fragment shown = manager.findFragmentByTag(tag);
        if (shown instanceof TFragment) {
            return (TFragment) shown;
        }
        manager.beginTransaction().add(fragment.getContainerId(), fragment, tag).commitAllowingStateLoss();
        return fragment;
    }

    /**
     * The toolbar's second line.
     */
    public void setSubTitle(String subTitle) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(subTitle);
        }
    }
}
