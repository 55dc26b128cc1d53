/*
 * Glide request listener that, after a Drawable is loaded into an ImageView target, hands the
 * view, the drawable and the model to one process-wide callback. The callback runs on a later
 * UI-thread pass, and only if the view still shows that exact drawable. Both listener methods
 * return false, so Glide's own handling of results and failures goes on.
 */
package com.priveno.library.load;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

public final class ImageViewRequestListener implements RequestListener<Object> {

  /**
   * Static and volatile, so a callback set from any thread reaches every instance; null turns the
   * callback off.
   */
  public static volatile ImageReadyCallback callback;

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Object> target,
      boolean isFirstResource) {
    return false;
  }

  @Override
  public boolean onResourceReady(Object resource, Object model,
      Target<Object> target, DataSource dataSource,
      boolean isFirstResource) {
    // Only Drawable results on ViewTarget targets whose view is an ImageView reach the callback.
    if (resource instanceof Drawable && target instanceof ViewTarget) {
      View targetView = ((ViewTarget) target).getView();
      if (targetView instanceof ImageView){
        ImageView imageView = (ImageView) targetView;
        Drawable drawable = (Drawable) resource;
        imageView.post(() -> {
          ImageReadyCallback cb = callback;
          if (cb != null) {
            if (imageView.getDrawable() == drawable) {
              cb.onImageReady(imageView, drawable, model);
            }
          }
        });
      }
    }
    return false;
  }

  public interface ImageReadyCallback {

    void onImageReady(ImageView iv, Drawable load, Object model);
  }
}
