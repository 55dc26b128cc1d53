/*
 * Base for dialog fragments that publishes each lifecycle step to an RxLifecycle subject, so
 * subscriptions built with bindToLifecycle or bindUntilEvent end on the matching event. The
 * content view is inflated once from getLayoutId and kept in contentView; when the view is asked
 * for again, it is detached from its old parent and reused. initView and initData run only on the
 * first onActivityCreated. onStart sizes the dialog window to 85% of the screen width with wrapped
 * height, a dimmed transparent background and an optional animation. Dismiss and show are wrapped
 * so that a finishing activity or saved state does not throw, and analytics get page start and end
 * on resume and pause.
 */
package com.bravilin.components;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CheckResult;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bravilin.R;
import com.umeng.analytics.MobclickAgent;

import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.FragmentLifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import rx.Observable;
import rx.subjects.BehaviorSubject;


public abstract class BaseDialogFragment extends DialogFragment
    implements FragmentLifecycleProvider {
  /**
   * BehaviorSubject replays the latest event to new subscribers, so a transformer created partway
   * through the lifecycle knows the current state.
   */
  private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
  protected String tag = "BaseDialogFragment";
  /**
   * Assigned in onStart from the dialog and null before then, so setWindowAnimation must not run
   * earlier.
   */
  protected Window window;
  protected View contentView;
  /**
   * Limits initView and initData to one call per instance, even when onActivityCreated runs again
   * over a reused content view.
   */
  private boolean hasInitData;

  private DialogInterface.OnDismissListener dismissListener;

  public View inflateView(int id) {
    // Inflated with no parent, so the root's layout params are not taken from any container.
    return getActivity().getLayoutInflater().inflate(id, null);
  }

  @Override
  @NonNull
  @CheckResult
  public final <T> LifecycleTransformer<T> bindToLifecycle() {
    // bindFragment ends the stream at the event that pairs with the current one; for example, a
    // subscription made after RESUME ends at PAUSE.
    return RxLifecycle.bindFragment(lifecycleSubject);
  }

  @Override
  @NonNull
  @CheckResult
  public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
    return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
  }

  @Override
  public void dismiss() {
    // Every dismiss goes through dismissSafely, which allows state loss.
    dismissSafely();
  }

  public void dismissSafely() {
    // Skipped when detached or when the activity is finishing. dismissAllowingStateLoss does not
    // throw if the host has already saved its state.
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }
    super.dismissAllowingStateLoss();
  }

  protected abstract void initView(View contentView);

  protected abstract void initData();

  protected abstract @LayoutRes
  int getLayoutId();

  public boolean useWindowAnimation() {
    return true;
  }

  protected void setWindowAnimation() {
    window.setWindowAnimations(R.style.dialogAnim);
  }

  public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
    this.dismissListener = dismissListener;
  }

  @Override
  @NonNull
  @CheckResult
  public final Observable<FragmentEvent> lifecycle() {
    return lifecycleSubject.asObservable();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // tag becomes the concrete subclass name, so a subclass ShareDialog gets the tag ShareDialog.
    tag = BaseDialogFragment.this.getClass().getSimpleName();
    if (!hasInitData) {
      hasInitData = true;
      initView(contentView);
      initData();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    lifecycleSubject.onNext(FragmentEvent.ATTACH);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleSubject.onNext(FragmentEvent.CREATE);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // A cached view from an earlier call is still attached to the previous container and must be
    // removed from it before being returned, or adding it again throws.
    if (contentView == null) {
      contentView = inflateView(getLayoutId());
      // requestWindowFeature must come before the dialog gets its content, and it runs only on the
      // first inflation.
      getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    } else {
      ViewGroup viewGroup = (ViewGroup) contentView.getParent();
      if (viewGroup != null) {
        viewGroup.removeView(contentView);
      }
    }
    return contentView;
  }

  @Override
  public void onDestroy() {
    // Closing events are emitted before the super call and opening events after it, so bound
    // subscriptions stop before the framework tears down and start only once it is set up.
    lifecycleSubject.onNext(FragmentEvent.DESTROY);
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
    // Hides the soft keyboard while the activity is still reachable.
    KeyboardUtils.hideSoftInput(getActivity());
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    lifecycleSubject.onNext(FragmentEvent.DETACH);
    super.onDetach();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // The external listener runs after the framework's own dismiss handling.
    super.onDismiss(dialog);
    if (dismissListener != null) {
      dismissListener.onDismiss(dialog);
    }
  }

  @Override
  public void onPause() {
    lifecycleSubject.onNext(FragmentEvent.PAUSE);
    // Analytics page names are the concrete class name, the same name used by onPageStart in
    // onResume.
    MobclickAgent.onPageEnd(getClass().getSimpleName());
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(getClass().getSimpleName());
    lifecycleSubject.onNext(FragmentEvent.RESUME);
  }

  @Override
  public void onStart() {
    super.onStart();
    lifecycleSubject.onNext(FragmentEvent.START);
    final Dialog dialog = getDialog();
    if (dialog != null) {
      window = dialog.getWindow();
      DisplayMetrics metrics = new DisplayMetrics();
      getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
      // On a display 1080 pixels wide, the dialog is 918 pixels wide, and its height follows the
      // content.
      window.setLayout((int) (metrics.widthPixels * 0.85), WindowManager.LayoutParams.WRAP_CONTENT);
      // 0.8 on the 0 to 1 dim scale strongly darkens what lies behind the dialog.
      window.getAttributes().dimAmount = 0.8f;
      // With a transparent window background, the content layout's own background and shape show
      // at the edges.
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      if (useWindowAnimation()) {
        setWindowAnimation();
      }
    }
  }

  @Override
  public void onStop() {
    lifecycleSubject.onNext(FragmentEvent.STOP);
    super.onStop();
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    try {
      // show commits a fragment transaction, which throws IllegalStateException once the host has
      // saved its state; in that case the dialog is just not shown.
      super.show(manager, tag);
    } catch (IllegalStateException illegalStateException) {
      // ignore on purpose
    }
  }
}
