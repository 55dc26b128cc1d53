/*
 * Shows a cover image for a video message, looking the cover URL up in a memory cache, then in
 * per-user shared preferences, and finally asking the server. Concurrent requests for one video
 * share a single server call: later views join a waiting list, and the reply goes to each view
 * still alive and still tagged with that video. Both in-memory maps are cleared whenever the
 * repository's generation changes.
 */
package com.bravilin.module.message.im2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.LruCache;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bravilin.R;
import com.priveno.library.load.RoundedCornersTransformation;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class IMVideoThumbnail {
  /**
   * Maps a video source to its cover URL, up to 100 entries; an empty string records that the
   * video has no cover, so no request is made for it.
   */
  private static final LruCache<String, String> covers = new LruCache<>(100);
  private static final Map<String, List<WeakReference<ImageView>>> waiting = new HashMap<>();
  /**
   * Compared with the repository's generation on each load; a mismatch clears both maps.
   */
  private static int generation = -1;

  private IMVideoThumbnail() {}

  static void load(Context context, IMModels.Message message, ImageView view) {
    IMRepository repository = IMRepository.get();
    if (generation != repository.generation()) {
      covers.evictAll();
      waiting.clear();
      generation = repository.generation();
    }
    String source = IMProtocol.string(message.object(), "VideoSrc");
    if (source.isEmpty()) source = IMProtocol.string(message.object(), "VideoUrl");
    // Later callbacks compare against this tag to ignore a view that was reused for another
    // message meanwhile.
    view.setTag(R.id.im2_thumbnail_url, source);
    view.setImageResource(R.drawable.nim_image_default);
    String cover = covers.get(source);
    long self = repository.store.self;
    SharedPreferences cache =
        context.getApplicationContext().getSharedPreferences("im2-video-covers-" + self, Context.MODE_PRIVATE);
    String cacheKey = source.isEmpty() ? "" : IMMediaCache.key(source);
    if (cover == null && !cacheKey.isEmpty()) {
      cover = cache.getString(cacheKey, null);
    }
    if (cover != null) {
      if (!cover.isEmpty()) showCover(view, cover);
      return;
    }
    // With neither source field set nothing is requested and the placeholder stays.
    if (source.isEmpty()) return;
    if (waiting.containsKey(source)) {
      waiting.get(source).add(new WeakReference<>(view));
      return;
    }
    List<WeakReference<ImageView>> work = new ArrayList<>();
    work.add(new WeakReference<>(view));
    waiting.put(source, work);
    // Effectively final copy for the callback.
    String videoSource = source;
    try {
      repository.http(
          "/Upload/GetVideoMeta?source=" + URLEncoder.encode(source, "UTF-8"),
          (value, failure) -> {
            String result = "";
            if (failure == null && value != null && value.isJsonObject()) {
              result = IMProtocol.string(value.getAsJsonObject(), "FaceSrc");
            }
            // A failed request is not cached, so the next load retries; an empty FaceSrc is
            // remembered in memory only, never in preferences.
            if (failure == null) {
              covers.put(videoSource, result);
              if (!result.isEmpty()) cache.edit().putString(cacheKey, result).apply();
            }
            List<WeakReference<ImageView>> views = waiting.remove(videoSource);
            if (views != null && !result.isEmpty()) {
              for (WeakReference<ImageView> reference : views) {
                ImageView imageView = reference.get();
                if (imageView != null && videoSource.equals(imageView.getTag(R.id.im2_thumbnail_url)))
                  showCover(imageView, result);
              }
            }
          });
    } catch (Exception ignored) {
      // If encoding or issuing the request throws, the source counts as coverless until the maps
      // are next cleared.
      covers.put(source, "");
      waiting.remove(source);
    }
  }

  private static void showCover(ImageView view, String source) {
    Context host = view.getContext();
    // Walks the wrapper chain to the hosting Activity, stopping when a base context is the wrapper
    // itself, and skips loading for a finishing or destroyed Activity.
    while (host instanceof ContextWrapper && !(host instanceof Activity)) {
      Context next = ((ContextWrapper) host).getBaseContext();
      if (next == host) break;
      host = next;
    }
    if (host instanceof Activity) {
      Activity activity = (Activity) host;
      if (activity.isFinishing()
          || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
              && activity.isDestroyed())) return;
    }
    // Captured now and compared after the download, so a file arriving after the view was reused
    // is dropped.
    Object expected = view.getTag(R.id.im2_thumbnail_url);
    IMMediaCache.fetch(
        view.getContext(),
        IMRepository.get().store.self,
        source,
        (file, failure) -> {
          if (file == null || !Objects.equals(expected, view.getTag(R.id.im2_thumbnail_url)))
            return;
          RequestBuilder<?> request =
              Glide.with(view.getContext().getApplicationContext()).load(file);
          // Views other than IMThumbView get 3 dp rounded corners.
          if (!(view instanceof IMThumbView))
            request = request.transform(new RoundedCornersTransformation(SizeUtils.dp2px(3.0F)));
          request.into(view);
        });
  }
}
