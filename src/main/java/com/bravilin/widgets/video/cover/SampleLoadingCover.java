package com.bravilin.widgets.video.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bravilin.R;
import com.kk.taurus.playerbase.h.b_2;
import com.kk.taurus.playerbase.h.n_2;

import rx.internal.util.SubscriptionList;

/**
 * 缓冲
 */
public class SampleLoadingCover extends b_2 {


    public SubscriptionList subscriptions = new SubscriptionList();


    public SampleLoadingCover(Context context) {
        super(context);
    }

    @Override
    public View N(Context context) {
        return View.inflate(context, R.layout.layout_loading_cover_sample, null);
    }

    /**
     * Any error hides the loading view.
     */
    @Override
    public void a(int eventCode, Bundle bundle) {
        setLoadingVisible(false);
    }

    @Override
    public void b(int eventCode, Bundle bundle) {
        // The first group of events hides the view and the second shows it. LoadingCover uses the
        // same lists.
        switch (eventCode) {
            case -99052:
            case -99015:
            case -99014:
            case -99011:
            case -99007:
                setLoadingVisible(false);
                break;
            case -99050:
            case -99013:
            case -99010:
            case -99001:
                setLoadingVisible(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void c(int eventCode, Bundle bundle) {

    }

    @Override
    public void u() {
        super.u();

    }

    /**
     * States -2, -1, 0, 1 and 5 never count as loading.
     */
    private boolean isLoadingState(n_2 player) {
        int state = player.getState();
        return state != -2
                && state != -1
                && state != 0
                && state != 1
                && state != 5;
    }

    private void setLoadingVisible(boolean visible) {
        y(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void L() {
        super.L();
        //界面初始化完成再执行
        n_2 player = d();
        // On attach, visibility follows player.a() only when the player is in a loading state.
        // Otherwise it stays as it is.
        if (player != null && isLoadingState(player)) {
            setLoadingVisible(player.a());
        }
    }

    @Override
    public int w() {
        return J(1);
    }

}
