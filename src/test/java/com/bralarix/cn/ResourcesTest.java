/*
 * Pins raw resource numbers used in code. One layout must hold seven views under their numeric
 * ids, and four fixed numbers must still match their named resources.
 */
package com.bralarix.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The linked resources keep the numeric ids that the code uses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void splashLayoutHasEveryViewThatSplashActivityLooksUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Inflated with the unthemed application context and no parent; a failing lookup reports
        // the missing id's name.
        View root = LayoutInflater.from(app).inflate(2131427380, null, false);
        for (int id : new int[] {2131231557, 2131231558, 2131231559, 2131231560, 2131231796, 2131231833, 2131231840}) {
            assertNotNull(app.getResources().getResourceName(id), root.findViewById(id));
        }
    }

    @Test
    public void firstCommitResourceNumbersAreKept() {
        Application app = RuntimeEnvironment.getApplication();
        // getResourceName maps a number back to package:type/name, so a renumbered resource fails
        // with the expected and the actual names shown.
        assertEquals("com.bralarix.cn:style/Theme.AIDreamMaster", app.getResources().getResourceName(2131886506));
        assertEquals("com.bralarix.cn:xml/file_paths", app.getResources().getResourceName(2132017154));
        // Compares generated R constants with fixed values, catching any shift in the ids the
        // build assigns.
        assertEquals(R.dimen.qb_px_1, 0x7f0601c6);
        assertEquals(R.mipmap.ic_launcher, 0x7f0d00d6);
    }
}
