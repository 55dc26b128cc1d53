/*
 * Stand-in for pl.droidsonroids.gif.GifDrawable (android-gif-drawable), whose served artifact decodes
 * through its own native library. This one decodes the GIF with Glide's GIF decoder
 * (com.bumptech.glide.gifdecoder, which the app already carries) and shows its frames one after
 * another, each for the delay the file gives it. Like the library's drawable it plays as soon as it
 * is shown, as often as the file's loop count says (0 = forever) unless setLoopCount changes that.
 */
package pl.droidsonroids.gif;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class GifDrawable extends Drawable implements Animatable, Runnable {

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    private final StandardGifDecoder decoder;
    private final int duration;
    private Bitmap frame;
    /** Times the animation plays before it stops on its last frame; 0 plays it forever. */
    private int loopCount;
    private int loopsPlayed;
    private boolean running = true;
    private boolean frameScheduled;

    /** Decodes the GIF file. */
    public GifDrawable(File file) throws IOException {
        this(readAll(new FileInputStream(file)));
    }

    /** Decodes the GIF in the app's assets under assetName. */
    public GifDrawable(AssetManager assets, String assetName) throws IOException {
        this(readAll(assets.open(assetName)));
    }

    /** Decodes the GIF resource id (a drawable or raw resource). */
    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        // The library scales a resource GIF's intrinsic size by the resource density against the
        // screen density. This stub leaves that size alone, so getIntrinsicWidth and
        // getIntrinsicHeight give the GIF's own pixel size whatever folder it comes from.
        this(readAll(res.openRawResource(id)));
    }

    /** Parses the data, adds up the frame delays and decodes the first frame. */
    private GifDrawable(byte[] data) throws IOException {
        GifHeader header = new GifHeaderParser().setData(data).parseHeader();
        if (header.getStatus() != GifDecoder.STATUS_OK || header.getNumFrames() <= 0) {
            throw new IOException("Not a GIF that can be decoded (status " + header.getStatus() + ")");
        }
        decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()), header, ByteBuffer.wrap(data));
        int total = 0;
        for (int i = 0; i < decoder.getFrameCount(); i++) {
            total += decoder.getDelay(i);
        }
        duration = total;
        loopCount = decoder.getTotalIterationCount();
        decoder.advance();
        frame = decoder.getNextFrame();
        if (frame == null) {
            throw new IOException("GIF frame could not be decoded (status " + decoder.getStatus() + ")");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /** Length of one pass through all frames, in milliseconds. */
    public int getDuration() {
        return duration;
    }

    /** How many times the animation plays; 0 plays it forever. */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    /** The paint the frames are drawn with. */
    public Paint getPaint() {
        return paint;
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        paint.setFilterBitmap(filter);
        invalidateSelf();
    }

    /** Plays the animation (again from its loop count if it had finished). */
    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        loopsPlayed = 0;
        invalidateSelf();
    }

    /** Holds the animation on the frame it shows. */
    @Override
    public void stop() {
        running = false;
        frameScheduled = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** Moves to the next frame when the current one's delay is over, ending after the last loop. */
    @Override
    public void run() {
        frameScheduled = false;
        if (!running) {
            return;
        }
        if (decoder.getCurrentFrameIndex() == decoder.getFrameCount() - 1) {
            loopsPlayed++;
            if (loopCount != 0 && loopsPlayed >= loopCount) {
                running = false;
                return;
            }
        }
        decoder.advance();
        Bitmap next = decoder.getNextFrame();
        if (next != null) {
            frame = next;
        }
        invalidateSelf();
    }

    /** Draws the current frame over the bounds and, while playing, schedules the next one. */
    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(frame, null, getBounds(), paint);
        if (running && !frameScheduled && decoder.getFrameCount() > 1 && getCallback() != null) {
            frameScheduled = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + decoder.getNextDelay());
        }
    }

    /** A hidden drawable drops its pending frame; the next draw schedules again. */
    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (!visible) {
            unscheduleSelf(this);
            frameScheduled = false;
        }
        return changed;
    }

    @Override
    public int getIntrinsicWidth() {
        return decoder.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return decoder.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
