/*
 * Drives the scanner screen through two album picks on one activity instance. Each pick writes a
 * PNG into the app's cache directory, clicks the picker button and answers the result intent with
 * that file's URI. ShadowMediaBitmap makes the screen decode the real pixels. The blank picture
 * goes first because a refusal leaves the screen open, while the QR picture opens its link and
 * finishes the screen.
 */
package com.bravilin.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bravilin.JobTest;
import com.bravilin.R;
import com.bravilin.host.ShadowMediaBitmap;
import com.bravilin.module.zxing.CustomZxingActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** QR scan: a QR picture picked in the scanner is decoded and its link opened; a picture without one is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaBitmap.class)
public class ScanTest extends JobTest {

    @Test
    public void aPickedQrPictureOpensItsLinkAndAPlainPictureIsRefused() throws Exception {
        user("13700000041", "扫码的");
        // Granted before the activity is built, so the permission is already held while the screen
        // sets up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CustomZxingActivity scan = Robolectric.buildActivity(CustomZxingActivity.class).setup().get();

        // The click starts an activity for result, and answerPicker consumes that started intent.
        scan.findViewById(R.id.iv_picker).performClick();
        answerPicker(scan, picture("plain.png", null));
        settle(1);
        // The refusal is reported only by a toast; the screen stays open, which the next assertion
        // checks.
        assertEquals("未识别到二维码", toast());
        assertFalse(scan.isFinishing());

        scan.findViewById(R.id.iv_picker).performClick();
        answerPicker(scan, picture("qr.png", "huiapp://app.example/wbtopic/list"));
        settle(1);
        // The decoded link is opened through a new activity start, taken here as the next started
        // intent.
        Intent opened = nextStarted();
        assertEquals("huiapp://app.example/wbtopic/list", opened.getDataString());
        assertTrue(scan.isFinishing());
    }

    /** A PNG on the device: the QR code of a text, or a blank picture. */
    private static File picture(String name, String text) throws Exception {
        // A new TYPE_INT_RGB image starts all black, so every pixel is set in the loop below;
        // without a code the whole picture turns white.
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // Asking for 300 by 300 makes the matrix cover the same grid as the image, so code.get(x,
        // y) lines up with pixel (x, y).
        BitMatrix code = text == null ? null : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Set modules are painted black (0) and everything else white (0xffffff), giving
                // the dark-on-light contrast a QR reader expects.
                image.setRGB(x, y, code != null && code.get(x, y) ? 0 : 0xffffff);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, "png", file);
        return file;
    }

    private static void answerPicker(Activity screen, File file) {
        // getNextStartedActivityForResult also removes the intent from the queue, so each call of
        // answerPicker needs its own click first.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // receiveResult looks up the request code of the matching started intent and delivers
        // RESULT_OK. The selection goes in as an ArrayList because putParcelableArrayListExtra
        // takes that type and List.of is not one.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("extra_result_selection", new ArrayList<>(List.of(Uri.fromFile(file)))));
    }
}
