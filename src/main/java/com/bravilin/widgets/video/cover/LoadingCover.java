package com.bravilin.widgets.video.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bravilin.R;
import com.bravilin.databinding.LayoutLoadingCoverBinding;
import com.bravilin.module.video.play.VideoPlayViewModel;
import com.bravilin.utils.rx.RxUtils;
import com.kk.taurus.playerbase.h.b_2;
import com.kk.taurus.playerbase.h.n_2;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.internal.util.SubscriptionList;

/**
 * 加载视图
 */
public class LoadingCover extends b_2 {
    private LayoutLoadingCoverBinding binding;
    public SubscriptionList subscriptions = new SubscriptionList();
    private VideoPlayViewModel viewModel;

    public LoadingCover(Context context) {
        super(context);
    }

    @Override
    public View N(Context context) {
        return View.inflate(context, R.layout.layout_loading_cover, null);
    }

    @Override
    public void a(int eventCode, Bundle bundle) {
        setLoadingVisible(false);
    }

    @Override
    public void b(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case -99052:
            case -99015:
            case -99014:
            case -99011:
            case -99007:
                // Cancels a pending delayed show so it cannot bring the animation back after
                // loading has ended.
                subscriptions.clear();
                setLoadingVisible(false);
                binding.loadingView.setVisibility(View.GONE);
                break;
            case -99050:
            case -99013:
            case -99010:
            case -99001:
                setLoadingVisible(true);
                // The cover shows at once and only the animation waits. Clearing first keeps a
                // single timer pending when start events repeat.
                subscriptions.clear();
                // 延迟一秒再显示加载动画
                subscriptions.add(Observable.just("").delay(1L, TimeUnit.SECONDS)
                        .compose(RxUtils.ioSchedulers())
                        .subscribe(s -> showLoadingView(s)));
                break;
            default:
                break;
        }
    }


    @Override
    public void c(int eventCode, Bundle bundle) {

    }

    private void showLoadingView(String s) {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void u() {
        super.u();
        binding = LayoutLoadingCoverBinding.bind(getView());
        // Registered here and removed in i(), so every bind must be paired with i().
        B().u(viewModelListener);
    }

    private com.kk.taurus.playerbase.h.l_2.a_2 viewModelListener = new com.kk.taurus.playerbase.h.l_2.a_2() {
        @Override
        public String[] a() {
            return new String[]{"view_model"};
        }

        @Override
        public void b(String s, Object value) {
            // Only VideoPlayViewModel values get bound. Any other value under "view_model" is
            // ignored.
            if (value instanceof VideoPlayViewModel) {
                viewModel = (VideoPlayViewModel) value;
                binding.setViewModel(viewModel);
            }
        }
    };

    @Override
    public void i() {
        super.i();
        B().v(viewModelListener);
    }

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
        // On attach, visibility follows player.a() only in a loading state. The delayed animation
        // view is not touched here.
        if (player != null && isLoadingState(player)) {
            setLoadingVisible(player.a());
        }
    }

    @Override
    public int w() {
        return J(40);
    }

}
