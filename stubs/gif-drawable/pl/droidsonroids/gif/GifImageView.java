/*
 * Stand-in for pl.droidsonroids.gif.GifImageView (android-gif-drawable): the ImageView that the
 * layouts name for GIFs. The GIFs come in as drawables (this library's GifDrawable or Glide's), which
 * animate themselves, so it is a plain ImageView.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    /** Inflated from layouts. */
    public GifImageView(Context context, AttributeSet attrs) {
        // The attributes pass straight to ImageView. A GIF named in src or background is therefore
        // not turned into a GifDrawable, as the library's GifImageView would do.
        super(context, attrs);
    }
}
