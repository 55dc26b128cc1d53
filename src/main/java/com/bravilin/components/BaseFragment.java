/*
 * Base fragment that publishes its lifecycle to an RxLifecycle subject, runs initData lazily once
 * per created view, and reports page start and end to analytics. Visibility comes from
 * setUserVisibleHint, used by pagers, and from onHiddenChanged, used by show and hide
 * transactions; both set hasVisible and call onVisible or onInvisible. lazyLoad calls initData
 * only when the view exists, the fragment is visible, and the current view has not loaded yet.
 * onViewCreated resets that last flag, so a recreated view loads again. onStop pauses image
 * loading, and onViewCreated posts a theme pass over the new view.
 */
package com.bravilin.components;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bravilin.App;
import com.bravilin.theme.ThemeDrawables;
import com.priveno.library.load.GlideLoader;
import com.umeng.analytics.MobclickAgent;

import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.FragmentLifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import rx.Observable;
import rx.subjects.BehaviorSubject;


public abstract class BaseFragment extends Fragment implements FragmentLifecycleProvider {
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private boolean hasVisible = false;
    /**
     * True from the first onViewCreated onward; nothing in this class sets it back to false.
     */
    private boolean isPrepared = false;
    /**
     * True until initData runs for the current view.
     */
    private boolean isFirstLoad = true;

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindFragment(lifecycleSubject);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public String getPageName() {
        return this.getClass().getSimpleName();
    }

    protected boolean isBindPhone() {
        // True for any non-empty phone stored under the key PHONE; null or empty means not bound.
        String phone = SPUtils.getInstance().getString("PHONE", null);
        return !TextUtils.isEmpty(phone);
    }

    protected boolean isSend() {
        // Reads a separate stored flag under the key isBindPhone, defaulting to false, rather than
        // checking the stored phone.
        return SPUtils.getInstance().getBoolean("isBindPhone", false);
    }

    /**
     * initData runs only after setUserVisibleHint(true) or onHiddenChanged(false) has marked the
     * fragment visible. In a pager, the visible hint can arrive before the view exists; isPrepared
     * is then false, so nothing loads, and onViewCreated later finds hasVisible true and loads. A
     * second visible call with isFirstLoad false returns without loading.
     */
    protected void lazyLoad() {
        if (!isPrepared || !hasVisible) {
            return;
        } else if (isFirstLoad) {
            isFirstLoad = false;
        } else {
            return;
        }
        initData();
    }

    @Override
    @CheckResult
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding through a transaction is handled like a pager swipe away, and showing like a
        // swipe back.
        if (!hidden) {
            hasVisible = true;
            onVisible();
        } else {
            hasVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    /**
     * Does nothing here; BasePageFragment overrides it to scroll its list to position 0.
     */
    public void backToTop() {

    }


    protected void onInvisible() {
    }

    public void onPageEnd() {
        // No end event while the current view has not run initData, so a page that never loaded
        // reports no end.
        if (isFirstLoad) {
            return;
        }
        LogUtils.d("state --> onInvisible --> onPageEnd" + getPageName());
        MobclickAgent.onPageEnd(getPageName());
    }

    public void onPageStart() {
        LogUtils.d("state --> onVisible --> onPageStart" + getPageName());
        MobclickAgent.onPageStart(getPageName());
    }

    @Override
    public void onPause() {
        // PAUSE goes out before super, and RESUME after super in onResume, so bound subscriptions
        // stop before the pause and restart only once the fragment is running.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
        if (enablePageCount()) {
            onPageEnd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (enablePageCount()) {
            onPageStart();
        }
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        // Pauses requests on the loader for the application context, so this affects image loading
        // shared beyond this fragment.
        GlideLoader.with(App.getInstance().getApplication()).pauseRequests();
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted so the theme pass runs on a later turn of the main thread, after this callback
        // and any subclass onViewCreated work have returned.
        view.post(() -> ThemeDrawables.adaptView(view));
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // A new view resets the one-time load so initData runs again for it; lazyLoad then loads
        // at once if the fragment is already visible.
        isFirstLoad = true;
        isPrepared = true;
        lazyLoad();
    }

    protected void initData() {
    }

    public boolean enablePageCount() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            hasVisible = true;
            onVisible();
        } else {
            hasVisible = false;
            onInvisible();
        }
    }
}
