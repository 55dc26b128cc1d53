package com.bravilin;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Build;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resource apk that aapt builds is the one the app runs with. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void appRunsWithItsOwnResources() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals(35, Build.VERSION.SDK_INT);
        assertEquals(BuildConfig.APPLICATION_ID, context.getPackageName());
        assertEquals("Bravilin", context.getString(R.string.app_name));
    }
}
