/*
 * Robolectric tests check that every R constant resolves to a resource of matching type and entry
 * name, and that the running activity swaps the manifest's splash theme for AppTheme.
 */
package com.syvomex.app;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static ints, so null serves as the receiver.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Entry names may contain dots, which R field names carry as underscores.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
        int font = R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign;
        try (DataInputStream in = new DataInputStream(res.openRawResource(font))) {
            // Reads the first four bytes big-endian, so the check fails if the raw font is empty,
            // truncated or differently formatted.
            assertEquals(0x00010000, in.readInt());
        }
    }

    @Test
    public void startsUnderItsOwnTheme() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(activity.getString(R.string.app_name), activity.getTitle());
        assertEquals(R.style.AppTheme, activity.getThemeResId());
        // The manifest still declares the splash theme, so only the running activity switches to
        // AppTheme.
        int declared = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme;
        assertEquals(R.style.Theme_App_SplashScreen, declared);
    }
}
