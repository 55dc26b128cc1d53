/*
 * Forwards each window-insets pass on a view to SplashActivity.onApplyFooterInsets and returns the
 * same insets object it received.
 */
package com.bravilin;

import android.view.View;
import android.view.WindowInsets;

public final class SplashInsetsListener implements View.OnApplyWindowInsetsListener {
  public final SplashActivity activity;

  public SplashInsetsListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    this.activity.onApplyFooterInsets(view, insets);
    return insets;
  }
}
