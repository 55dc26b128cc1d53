package com.bravilin.widgets;

import android.graphics.Bitmap;

import java.io.InputStream;
import java.util.Vector;

/**
 * Decodes a GIF stream into full-canvas bitmaps, one per image block. Each frame is composited
 * over earlier output according to the previous frame's disposal method.
 */
public class GifDecoder {

    /**
     * File read status: No errors.
     */
    public static final int STATUS_OK = 0;

    /**
     * File read status: Error decoding file (may be partially decoded)
     */
    public static final int STATUS_FORMAT_ERROR = 1;

    /**
     * File read status: Unable to open source.
     */
    public static final int STATUS_OPEN_ERROR = 2;

    /**
     * LZW codes in GIF are at most 12 bits wide, so the string table never needs more than 4096
     * entries.
     */
    protected static final int MAX_STACK_SIZE = 4096;

    protected int[] activeColorTable;
    protected int  backgroundColor;
    protected int  backgroundColorIndex;
    protected Bitmap currentBitmap;
    protected int[] globalColorTable;
    protected boolean hasGlobalColorTable;
    protected boolean hasLocalColorTable;
    protected int height;
    protected short[] prefix;
    protected Bitmap previousBitmap;

    /**
     *  File read status.
     */
    protected int status;
    protected InputStream input;
    protected int loopCount = 1;
    protected int[] localColorTable;

    protected byte[] block = new byte[256]; // current data block
    protected byte[] indexPixels;
    protected byte[] suffix;
    protected byte[] pixelStack;
    protected int    blockSize = 0; // block size
    protected int    disposalMethod = 0;
    protected int    lastDisposalMethod = 0;

    protected Vector<GifFrame> frames; // frames read from current file
    protected int frameCount;

    private static class GifFrame {
        public GifFrame(Bitmap im, int del) {
            bitmap = im;
            delay = del;
        }
        public Bitmap bitmap;
        public int delay;
    }

    protected boolean hasTransparency = false;
    protected int     delay = 0;
    protected int       transparentIndex;
    protected int      globalColorTableSize;
    protected int       pixelAspectRatio;
    protected boolean interlace;
    protected int localColorTableSize;
    protected int frameX;
    protected int frameY;
    protected int frameWidth;
    protected int frameHeight;
    protected int lastFrameX;
    protected int lastFrameY;
    protected int lastFrameWidth;
    protected int lastFrameHeight;

    protected int lastBackgroundColor;
    protected int width;
    protected boolean hasError() {
        return status != STATUS_OK;
    }

    /**
     * Gets display duration for a specified frame.
     * 
     * @param n int index of frame
     * 
     * @return delay in milliseconds
     */
    public int getDelay( int n ) {

        // Any index outside 0 to frameCount - 1 yields -1. The per-frame delay field is
        // overwritten by this call.
        delay = -1;
        if( (n >= 0) && (n < frameCount) ) {
            delay = frames.elementAt(n).delay;
        }
        return delay;

    }

    /**
     * Gets the number of frames read from a specific GIF file.
     *
     * @return the number of frames
     */
    public int getFrameCount( ) {

        return frameCount;

    }

    /**
     * Gets the loop count read from the Netscape extension.
     *
     * @return the loop count
     */
    public int getLoopCount( ) {

        return loopCount;

    }

    /**
     * Resets frame state for reading next frame.
     */
    protected void resetFrame() {

        // Saves this frame's geometry, disposal method and bitmap, because setPixels for the next
        // frame applies this frame's disposal to them.
        lastDisposalMethod = disposalMethod;
        lastFrameX = frameX;
        lastFrameY = frameY;
        lastFrameWidth = frameWidth;
        lastFrameHeight = frameHeight;
        previousBitmap = currentBitmap;
        lastBackgroundColor = backgroundColor;

        // Graphic control values apply to one image only, so they are cleared until the next
        // extension sets them again.
        disposalMethod = 0;
        hasTransparency = false;
        delay = 0;
        localColorTable = null;

    }

    /**
     * Reads GIF frame from current file.
     */
    protected void readFrame( ) {
        frameX = readShort( );  // (sub) image position & size
        frameY = readShort( );

        frameWidth = readShort( );
        frameHeight = readShort( );
        // At end of stream readByte returns -1, which can make readShort negative. The size
        // products are checked in long because indexPixels and the canvas buffer are allocated
        // with these products as their length.
        if( (frameX < 0) || (frameY < 0) || (frameWidth < 0) || (frameHeight < 0)
                || (width <= 0) || (height <= 0)
                || ((long) frameWidth * frameHeight > Integer.MAX_VALUE)
                || ((long) width * height > Integer.MAX_VALUE) ) {
            status = STATUS_FORMAT_ERROR;
            return;
        }
        int packed = readByte( );
        // 1 - local color table flag, 2 - interlace
        hasLocalColorTable = (packed & 0x80) != 0;
        // Size is 2^(n+1) for the low three bits n, so n = 7 gives 256 entries.
        localColorTableSize = (int) Math.pow(2, (packed & 0x07) + 1);
        //    3 - sort flag
        //    4-5 - reserved
        //          6-8 - local color table size
        interlace = (packed & 0x40) != 0;
        if( hasLocalColorTable ) {
            // make local color table active
            activeColorTable = localColorTable = readColorTable( localColorTableSize );
        } else {
            activeColorTable = globalColorTable; // make global color
            // table active
            if( backgroundColorIndex == transparentIndex ) {
                // With the global table in use, a background index equal to the transparent index
                // makes the background fully transparent.
                backgroundColor = 0;
            }
        }
        int save = 0;
        // The transparent entry is zeroed only while this frame is drawn, because setPixels treats
        // 0 as "keep the pixel underneath". It is put back afterwards because the global table is
        // shared by later frames.
        boolean replaceTransparent = hasTransparency && (activeColorTable != null)
                && (transparentIndex >= 0) && (transparentIndex < activeColorTable.length);
        if( replaceTransparent ) {
            save = activeColorTable[transparentIndex];
            activeColorTable[transparentIndex] = 0; // set transparent color if specified
        }

        // This is null when the file has neither a global nor a local color table.
        if( activeColorTable == null ) {
            status = STATUS_FORMAT_ERROR; // no color table defined
        }

        if( hasError() ) {
            return;
        }
        decodePixels();     // decode pixel data
        // Consumes any sub-blocks the LZW decoder left unread, up to the zero-length terminator.
        skip( );
        if( hasError() ) {
            return;
        }

        // Must run before setPixels, which derives the "image before last" index from frameCount.
        frameCount++;
        // create new image to receive frame data
        currentBitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_4444);

        // If setPixels runs out of memory, the blank bitmap created just above stays as the frame.
        setPixels(); // transfer pixel data to image
        frames.addElement(new GifFrame(currentBitmap, delay)); // add image to frame list

        if( replaceTransparent ) {
            activeColorTable[transparentIndex] = save;
        }
        resetFrame();

    }

    /**
     * Reads next variable length block from input.
     *
     * @return number of bytes stored in "block"
     */
    protected int readBlock( ) {

        // At end of stream blockSize becomes -1, and nothing is read.
        blockSize = readByte( );
        int n = 0;
        if( blockSize > 0 ) {
            try {
                int count = 0;
                // A single read may return fewer bytes than asked for, so this loops until the
                // block is full or the stream ends.
                while( n < blockSize ) {
                    count = input.read( block, n, blockSize - n );
                    if (count == -1)
                        break;
                    n += count;
                }
            } catch( Exception e ) {
                e.printStackTrace();
            }

            // A truncated sub-block is a format error, but the bytes that did arrive are still
            // returned.
            if( n < blockSize ) {
                status = STATUS_FORMAT_ERROR;
            }
        }
        return n;

    }

    /**
     * Reads color table as 256 RGB integer values
     *
     * @param ncolors int number of colors to read
     * @return int array containing 256 colors (packed ARGB with full alpha)
     */
    protected int[] readColorTable( int ncolors ) {

        // Three bytes per entry, e.g. 256 colors need 768 bytes. Reading stops early only at end
        // of stream, and fewer bytes than needed is treated as truncation.
        int nbytes = 3 * ncolors;
        int n = 0;
        int[] tab = null;
        byte[] c = new byte[nbytes];
        try {
            int count = 0;
            while( n < nbytes ) {
                count = input.read( c, n, nbytes - n );
                if( count == -1 )
                    break;
                n += count;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if( n < nbytes ) {
            status = STATUS_FORMAT_ERROR;
        } else {
            tab = new int[256];  // max size to avoid bounds checks
            int i = 0;
            int j = 0;
            while( i < ncolors ) {
                int r = (c[j++] & 0xff);
                int g = (c[j++] & 0xff);
                int b = (c[j++] & 0xff);
                // Colors are stored opaque, e.g. (255, 0, 0) becomes 0xFFFF0000. Because of this,
                // no real color is ever 0.
                tab[i++] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return tab;

    }

    /**
     * Main file parser.  Reads GIF content blocks.
     */
    protected void readContents( ) {
        // read GIF file content blocks
        boolean done = false;
        // Runs until the trailer byte or the first error. End of stream reads as -1, which falls
        // to the format error below, and frames decoded so far are kept.
        while( !(done || hasError()) ) {
            int code = readByte( );
            switch( code ) {

                case 0x2C:  // image separator
                    readFrame( );
                    break;

                case 0x21:  // extension
                    code = readByte( );
                    switch( code ) {
                        case 0xf9:  // graphics control extension
                            readGraphicControlExt( );
                            break;

                        case 0xff:  // application extension
                            readBlock( );
                            String app = "";
                            // The application identifier and its authentication code are the first
                            // 11 bytes of the first sub-block.
                            for( int i = 0; i < 11; i++ ) {
                                app += (char) block[i];
                            }
                            if( app.equals("NETSCAPE2.0") ) {
                                readNetscapeExt( );
                            } else {
                                skip(); // don't care
                            }
                            break;

                        case 0xfe:  // comment extension
                            skip( );
                            break;

                        case 0x01:  // plain text extension
                            skip();
                            break;

                        default: // uninteresting extension
                            skip( );
                    }
                    break;

                case 0x3b:  // terminator
                    done = true;
                    break;

                default:
                    status = STATUS_FORMAT_ERROR;
            }
        }

    }

    /**
     * Reads Graphics Control Extension values
     */
    protected void readGraphicControlExt( ) {

        readByte( ); // block size
        // Disposal is bits 2 to 4. A value of 0 is stored as 1, so lastDisposalMethod > 0 for
        // every frame after a control extension.
        int packed = readByte( );
        // packed fields
        disposalMethod = (packed & 0x1c) >> 2;  // disposal method
        if( disposalMethod == 0 ) {
            disposalMethod = 1; // elect to keep old image if discretionary

        }
        hasTransparency = (packed & 1) != 0;
        // The file stores the delay in hundredths of a second, e.g. 5 becomes 50 ms.
        delay = readShort( ) * 10; // delay in milliseconds
        transparentIndex = readByte( ); // transparent color index
        readByte( ); // block terminator
    }

    /**
     * Reads GIF file header information.
     */
    protected void readHeader( ) {

        // Reads signature and version together, but only the "GIF" prefix is checked.
        String id = "";
        for( int i = 0; i < 6; i++ ) {
            id += (char) readByte( );
        }
        if( !id.startsWith("GIF") ) {
            status = STATUS_FORMAT_ERROR;
            return;
        }

        readLogicalScreenDescriptor();  // logical screen size
        if( hasGlobalColorTable && !hasError() ) {

            // read global color table
            globalColorTable = readColorTable( globalColorTableSize );
            if( (globalColorTable != null) && (backgroundColorIndex >= 0)
                    && (backgroundColorIndex < globalColorTable.length) ) {
                backgroundColor = globalColorTable[backgroundColorIndex]; // set background color
            }

        }

    }

    /**
     * Reads Logical Screen Descriptor
     */
    protected void readLogicalScreenDescriptor( ) {

        // logical screen size
        width = readShort( );
        height = readShort( );

        // packed fields
        int packed = readByte( );

        // The global table size is 2 << n for the low three bits n, so n = 7 gives 256, the same
        // count readFrame gets from Math.pow.
        hasGlobalColorTable = (packed & 0x80) != 0;  // 1 : global color table flag
        // 2-4 : color resolution
        // 5 : gct sort flag
        globalColorTableSize = 2 << (packed & 7); // 6-8 : gct size
        backgroundColorIndex = readByte( ); // background color index

        pixelAspectRatio = readByte( ); // pixel aspect ratio

    }

    /**
     * Reads Netscape extenstion to obtain iteration count
     */
    protected void readNetscapeExt( ) {

        // Reads sub-blocks until the zero-length terminator.
        do {
            readBlock( );
            if( block[0] == 1 ) {
                // loop count sub-block
                int b1 = block[1] & 0xff;
                int b2 = block[2] & 0xff;
                // Little-endian: the bytes 1, 0xE8, 0x03 give a loop count of 1000.
                loopCount = (b2 << 8) | b1;
            }
        } while( (blockSize > 0) && !hasError() );

    }

    /**
     * Reads next 16-bit value, LSB first
     */
    protected int readShort( ) {
        // read 16-bit value, LSB first
        return readByte( ) | (readByte( ) << 8);

    }

    /**
     * Main GIF decoder method.  Sets stream, parses GIF data.
     *
     * @param input InputStream containing GIF data in proper format
     *
     * @return read status code
     */
    public int decode( InputStream input) {

        // All per-file state is reset, so one decoder can decode several streams in turn.
        resetState();
        if( input != null ) {
            this.input = input;
            readHeader();
            if( !hasError() ) {
                readContents();
                if( frameCount < 0 ) {
                    status = STATUS_FORMAT_ERROR;
                }
            }
        } else {
            status = STATUS_OPEN_ERROR;
        }

        // The stream is closed on every path and close failures are ignored. The returned status
        // alone reports the outcome.
        try {
            input.close( );
        } catch( Exception e ) {
        }

        return status;
    }

    /**
     * Prepares object for parsing new image file.
     */
    protected void resetState() {

        status = STATUS_OK;
        frameCount = 0;
        frames = new Vector<GifFrame>();
        globalColorTable = null;
        localColorTable = null;
        loopCount = 1;
        disposalMethod = 0;
        lastDisposalMethod = 0;
        previousBitmap = null;
        currentBitmap = null;
        hasTransparency = false;

    }

    /**
     * Reads single byte from input.
     */
    protected int readByte( ) {

        // Returns -1 at end of stream, per InputStream, and callers receive it as a value. An
        // IOException sets a format error and returns 0.
        int b = 0;
        try {
            b = input.read( );
        } catch( Exception e ) {
            status = STATUS_FORMAT_ERROR;
        }
        return b;

    }

    /**
     * Skips variable length blocks up to and including next
     * zero length block.
     */
    protected void skip( ) {

        // The loop also stops at end of stream, because readBlock then leaves blockSize at -1.
        do {
            readBlock( );
        } while( (blockSize > 0) && !hasError() );

    }


    /**
     * Returns current frame
     */
    public Bitmap getBitmap( ) {
        return getFrame( 0 );
    }

    /**
     * Gets the image contents of frame n.
     *
     * @return Bitmap of the frame, or null if no frames were read.
     */
    public Bitmap getFrame( int n ) {
        // Returns null when no frame was decoded.
        if (frameCount <= 0){
            return null;
        }

        // Non-negative indices wrap around, e.g. n = 7 with 3 frames gives frame 1.
        int ni = n % frameCount;
        return frames.elementAt(ni).bitmap;

    }

    /**
     * Pushes pixels to image, marks transparent pixel.
     */
    protected void setPixels( ) {


        // pixel buffer for the new image
        int[] dest = new int[width * height];

        // The canvas starts fully transparent. Earlier output is copied in only when the previous
        // frame's disposal method requires it.
        if (lastDisposalMethod > 0) {
            if( lastDisposalMethod == 3 ) {
                // use image before last
                int n = frameCount - 2;
                // frameCount already includes the current frame. With frameCount = 4 the current
                // frame is index 3, so the image before last is index 1, which is n - 1.
                if( n > 0 ) {
                    previousBitmap = getFrame(n - 1);
                } else {
                    previousBitmap = null;
                }
            }


            if( previousBitmap != null ) {
                previousBitmap.getPixels(dest, 0, this.width, 0, 0,
                        this.width, height);
                // copy pixels
                if( lastDisposalMethod == 2 ) {
                    int c = 0;
                    // A frame with transparency sees the cleared area as transparent, not as the
                    // background color.
                    if( !hasTransparency ) {
                        c = lastBackgroundColor;
                    }
                    for( int i = 0; i < lastFrameHeight; i++ ) {
                        int lastLine = lastFrameY + i;
                        if( lastLine >= height ) {
                            break;
                        }
                        int n1 = lastLine * this.width + lastFrameX;
                        int n2 = n1 + lastFrameWidth;
                        // Clips the cleared run at the canvas row end. With width 100, x 90 and
                        // width 20, it stops after 10 pixels.
                        if( (lastLine + 1) * this.width < n2 ) {
                            n2 = (lastLine + 1) * this.width; // past dest edge
                        }
                        for( int k = n1; k < n2; k++ ) {
                            dest[k] = c;
                        }
                    }
                }
            }

        }

        // copy each source line to the appropriate place in the destination
        int pass = 1;
        int inc = 8;
        int iline = 0;
        for( int i = 0; i < frameHeight; i++ ) {
            int line = i;
            // Interlaced rows arrive in four passes: every 8th row from 0, every 8th from 4, every
            // 4th from 2, every 2nd from 1. For 10 rows the order is 0, 8, 4, 2, 6, 1, 3, 5, 7, 9.
            if( interlace ) {
                if( iline >= frameHeight ) {
                    pass++;
                    switch( pass ) {
                        case 2:
                            iline = 4;
                            break;
                        case 3:
                            iline = 2;
                            inc = 4;
                            break;
                        case 4:
                            iline = 1;
                            inc = 2;
                            break;
                        default:
                            break;
                    }
                }
                line = iline;
                iline += inc;
            }
            line += frameY;
            if( line < height ) {
                int k = line * this.width;
                int dx = k + frameX; // start of line in dest
                int dlim = dx + frameWidth; // end of dest line
                // Rows are clipped at the canvas edge, and rows below the canvas are dropped.
                if( (k + this.width) < dlim ) {
                    dlim =  k + this.width; // past dest edge
                }
                int sx = i * frameWidth; // start of line in source
                while( dx < dlim ) {
                    // map color and insert in destination
                    int index = ((int) indexPixels[sx++]) & 0xff;
                    int c = activeColorTable[index];
                    // 0 occurs only for the transparent entry, so those pixels keep what was
                    // copied from the earlier frame.
                    if (c != 0) {
                        dest[dx] = c;
                    }
                    dx++;
                }
            }
        }
        // On OutOfMemoryError, currentBitmap keeps the blank bitmap from readFrame.
        try {
            System.gc();
            currentBitmap = Bitmap.createBitmap(dest, width, height, Bitmap.Config.ARGB_4444);
        } catch (OutOfMemoryError e) {
            System.gc();
            e.printStackTrace();
        }
    }

    /**
     * LZW-decodes one frame into indexPixels, one color index per pixel, in source row order.
     */
    protected void decodePixels( ) {

        int dataSize = frameWidth * frameHeight;

        // The buffer is kept across frames and only grows, so it may be longer than this frame
        // needs.
        if( (indexPixels == null) || (indexPixels.length < dataSize) ) {
            indexPixels = new byte[dataSize]; // allocate new pixel array
        }
        if( prefix == null ) {
            prefix = new short[MAX_STACK_SIZE];
        }
        if( suffix == null ) {
            suffix = new byte[MAX_STACK_SIZE];
        }
        if( pixelStack == null ) {
            pixelStack = new byte[MAX_STACK_SIZE + 1];
        }
        //        Initialize GIF data stream decoder.
        int data_size = readByte( );
        // The minimum code size must leave room for codes up to 12 bits.
        if( (data_size < 0) || (data_size >= 12) ) {
            status = STATUS_FORMAT_ERROR;
            return;
        }
        // With data_size 8: clear is 256, end is 257, the first free code is 258, and codes start
        // 9 bits wide.
        int clear = 1 << data_size;
        int end_of_information = clear + 1;
        int available = clear + 2;
        int old_code = -1;
        int code_size = data_size + 1;
        int code_mask = (1 << code_size) - 1;
        for( int code = 0; code < clear; code++ ) {
            prefix[code] = 0;
            suffix[code] = (byte) code;
        }

        //        Decode GIF pixel stream.
        int top = 0;
        int datum = 0;
        int bits = 0;
        int data_count = 0;
        int first = 0;
        int bi = 0;
        int pi = 0;
        // One pixel is popped per iteration. A string is expanded onto the stack only when the
        // stack is empty.
        for( int i = 0; i < dataSize; ) {
            if( top == 0 ) {
                if( bits < code_size ) {
                    //                Load bytes until there are enough bits for a code.
                    if( data_count == 0 ) {
                        // Read a new data block.
                        data_count = readBlock( );
                        if( data_count <= 0 ) {
                            break;
                        }
                        bi = 0;
                    }
                    // Bytes are packed least significant bit first, so each new byte goes above
                    // the bits already held.
                    datum += (block[bi] & 0xff) << bits;
                    bits += 8;
                    bi++;
                    data_count--;
                    continue;
                }
                //                Get the next code.
                int code = datum & code_mask;
                // A code beyond the next free table slot, or the end code, stops decoding. The
                // remaining pixels are zero-filled.
                datum >>= code_size;
                bits -= code_size;
                //                Interpret the code
                if( (code > available) || (code == end_of_information) ) {
                    break;
                }
                // Clear restores the initial code width and discards all codes added so far.
                if( code == clear ) {
                    // Reset decoder.
                    code_size = data_size + 1;
                    code_mask = (1 << code_size) - 1;
                    available = clear + 2;
                    old_code = -1;
                    continue;
                }
                // The first code after a clear is always a single root color, so nothing is added
                // to the table.
                if( old_code == -1 ) {
                    pixelStack[top++] = suffix[code];
                    old_code = code;
                    first = code;
                    continue;
                }
                int in_code = code;
                // A code not yet in the table stands for the previous string plus that string's
                // first pixel.
                if( code == available ) {
                    pixelStack[top++] = (byte) first;
                    code = old_code;
                }
                // The string is walked from its last pixel to its first. The stack therefore holds
                // it reversed, and popping yields the right order.
                while( code > clear ) {
                    pixelStack[top++] = suffix[code];
                    code = prefix[code];
                }
                first = ((int) suffix[code]) & 0xff;
                //                Add a new string to the string table,
                if( available >= MAX_STACK_SIZE ) {
                    // A full table ends decoding. Pixels not yet produced stay index 0.
                    break;
                } else {
                    pixelStack[top++] = (byte) first;
                    prefix[available] = (short) old_code;
                    suffix[available] = (byte) first;
                    available++;
                    // The width grows when the next free code needs one more bit, up to 12 bits.
                    if( ((available & code_mask) == 0)
                            && (available < MAX_STACK_SIZE) ) {
                        code_size++;
                        // Adding the power of two widens the mask by one bit, e.g. 511 + 512 =
                        // 1023.
                        code_mask += available;
                    }
                }
                old_code = in_code;
            }
            //            Pop a pixel off the pixel stack.
            top--;
            indexPixels[pi++] = pixelStack[top];
            i++;
        }

        //        Clear missing pixels.
        for( int i = pi; i < dataSize; i++ ) {
            // Pixels missing from truncated data use color index 0.
            indexPixels[i] = 0;
        }

    }

}
