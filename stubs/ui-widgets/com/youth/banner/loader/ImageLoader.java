/* Stand-in for banner 1.x (com.youth.banner), not served by the registry:
 * how a Banner turns one of its images (any object the caller gives) into a page view. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Creates the view of one page; a plain ImageView cropped to fill the page. */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /** Shows the image given as path (an URL, an entity ...) in the page view. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
