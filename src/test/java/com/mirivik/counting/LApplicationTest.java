/*
 * Checks that the test application is LApplication and that starting it fills
 * LApplication.eventInfo with the application and its context.
 */
package com.mirivik.counting;

import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LApplicationTest {

    @Test
    public void startSetsEventInfoToTheApplicationAndItsContext() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(LApplication.class, app.getClass());
        // The same instance is required, not just an equal one.
        assertSame(app, LApplication.eventInfo.application());
        assertSame(app.getApplicationContext(), LApplication.eventInfo.context());
    }
}
