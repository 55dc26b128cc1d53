/*
 * Shrinks a file before upload: videos are copied track by track into a fresh MP4 container, and
 * images other than GIFs are decoded and re-encoded at quality 95. Both paths write a temporary
 * file beside the source and keep it only if it is non-empty and strictly smaller. In that case
 * the source is deleted and the new file returned; otherwise the temporary file is removed and the
 * source returned. Callers must use the returned file and not assume the original still exists.
 */
package com.bravilin.module.message.im2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

final class IMUploadOptimizer {
  static File optimize(File file, boolean video, String mime) {
    return video ? remux(file) : image(file, mime);
  }

  private static File image(File source, String mime) {
    if (mime.contains("gif")) return source;
    Bitmap bitmap = null;
    File output = null;
    try {
      // Check the dimensions before decoding: very large images could
      // otherwise exhaust the heap.
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      bounds.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(source.getPath(), bounds);
      // The long cast keeps the product from overflowing int, e.g. 50000 × 50000. The limit is
      // inclusive: 6000 × 4000 is exactly 24,000,000 and is decoded, while 6001 × 4000 returns the
      // source. Zero or negative bounds mean the header could not be read.
      if (bounds.outWidth <= 0
          || bounds.outHeight <= 0
          || (long) bounds.outWidth * bounds.outHeight > 24_000_000L) return source;
      bitmap = BitmapFactory.decodeFile(source.getPath());
      if (bitmap == null) return source;
      // Any alpha channel forces PNG even for a JPEG mime, so transparency survives.
      boolean png = bitmap.hasAlpha() || mime.contains("png");
      output = File.createTempFile("im2-optimized-", png ? ".png" : ".jpg", source.getParentFile());
      boolean written;
      try (FileOutputStream out = new FileOutputStream(output)) {
        written = bitmap.compress(
            png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
      }
      if (!written) {
        output.delete();
        return source;
      }
      // Only the orientation tag is copied into the JPEG, so the re-encoded pixels display with
      // the same rotation as the source; PNG output skips this.
      if (!png) {
        ExifInterface input = new ExifInterface(source.getPath());
        ExifInterface copy = new ExifInterface(output.getPath());
        String orientation = input.getAttribute(ExifInterface.TAG_ORIENTATION);
        if (orientation != null) copy.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
        copy.saveAttributes();
      }
      if (output.length() <= 0 || output.length() >= source.length()) {
        output.delete();
        return source;
      }
      source.delete();
      return output;
    } catch (Exception | OutOfMemoryError ignored) {
      if (output != null) output.delete();
      return source;
    } catch (Throwable t) {
      if (output != null) output.delete();
      throw t;
    } finally {
      if (bitmap != null) bitmap.recycle();
    }
  }

  private static File remux(File source) {
    MediaExtractor extractor = new MediaExtractor();
    MediaMuxer muxer = null;
    File output = null;
    try {
      extractor.setDataSource(source.getPath());
      output = File.createTempFile("im2-remux-", ".mp4", source.getParentFile());
      muxer = new MediaMuxer(output.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
      // Rotation is read with a separate retriever and set as the orientation hint before the
      // muxer starts; a non-numeric value throws and falls back to the source.
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      try {
        retriever.setDataSource(source.getPath());
        String rotationValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        if (rotationValue != null) {
          muxer.setOrientationHint(Integer.parseInt(rotationValue));
        }
      } finally {
        retriever.release();
      }
      // tracks maps each extractor index to the muxer index from addTrack. One track that is
      // neither audio nor video aborts the remux, and the buffer grows from 4 MiB to the largest
      // declared maximum input size.
      int trackCount = extractor.getTrackCount();
      int[] tracks = new int[trackCount];
      int bufferSize = 4 * 1024 * 1024;
      for (int index = 0; index < trackCount; index++) {
        MediaFormat format = extractor.getTrackFormat(index);
        String mime = format.getString(MediaFormat.KEY_MIME);
        if (mime == null || (!mime.startsWith("video/") && !mime.startsWith("audio/"))) {
          output.delete();
          return source;
        }
        if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE))
          bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
        tracks[index] = muxer.addTrack(format);
        extractor.selectTrack(index);
      }
      // Nothing to copy, or the declared sample size is too large to buffer.
      if (trackCount == 0 || bufferSize > 32 * 1024 * 1024) {
        output.delete();
        return source;
      }
      java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocateDirect(bufferSize);
      MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
      muxer.start();
      while (true) {
        ((Buffer) buffer).clear();
        int size = extractor.readSampleData(buffer, 0);
        if (size < 0) break;
        int flags = extractor.getSampleFlags();
        // Encrypted samples are left untouched.
        if ((flags & MediaExtractor.SAMPLE_FLAG_ENCRYPTED) != 0) {
          output.delete();
          return source;
        }
        // Only the key-frame bit of the sample flags is passed on; offset is 0 because each read
        // fills the buffer from its start.
        info.set(
            0,
            size,
            extractor.getSampleTime(),
            (flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0
                ? MediaCodec.BUFFER_FLAG_KEY_FRAME
                : 0);
        muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
        extractor.advance();
      }
      muxer.stop();
      muxer.release();
      // Nulling the muxer keeps the finally block from releasing it a second time.
      muxer = null;
      if (output.length() <= 0 || output.length() >= source.length()) {
        output.delete();
        return source;
      }
      source.delete();
      return output;
    } catch (Exception | OutOfMemoryError ignored) {
      if (output != null) output.delete();
      return source;
    } catch (Throwable t) {
      if (output != null) output.delete();
      throw t;
    } finally {
      extractor.release();
      if (muxer != null) {
        try {
          muxer.release();
        } catch (RuntimeException ignored) {}
      }
    }
  }
}
