/*
 * Tests the interstitial and reward ad wrappers. Each one is built from ad data whose resource is
 * a lazily supplied file, and each reports that file's presence through isReady and the ad's price
 * through getPrice. Showing an ad starts the shell activity with the data's hashCode as the intent
 * extra. After a show the ad is no longer ready.
 */
package com.kwai.network.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.kwai.network.framework.adCommon.activity.AllianceEmptyShellActivity;
import com.kwai.network.framework.adCommon.model.KNAdInfo;

import kotlin.LazyKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AdImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Creates a file that exists and holds one byte, standing for a resource that has finished
     * downloading.
     */
    private Object downloadedResource() throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), new byte[] {1});
        return file;
    }

    @Test
    public void interstitialShowOpensTheShellOnceReadyAndMarksItShown() throws Exception {
        Object resource = downloadedResource();
        // The first KNAdInfo argument is what getPrice returns, so "3.5" here comes back as the
        // price.
        InterstitialAdData data = new InterstitialAdData(new KNAdInfo("3.5", "42"), "t1", LazyKt.lazyOf(resource));
        InterstitialAdImpl ad = new InterstitialAdImpl(data);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("3.5", ad.getPrice());
        assertTrue(ad.isReady());

        ad.show(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllianceEmptyShellActivity.class.getName(), started.getComponent().getClassName());
        // The intent carries only the data's hashCode as a string, so the shell activity must find
        // the data by that key.
        assertEquals(String.valueOf(data.hashCode()), started.getStringExtra("key_interstitial_data"));
        assertFalse(ad.isReady());
        // The first show leaves showRepeated false, and the second show on the same ad sets it.
        assertFalse(data.showRepeated);
        ad.show(activity);
        assertTrue(data.showRepeated);
    }

    @Test
    public void rewardIsNotReadyWithoutItsResourceAndNotAfterShow() throws Exception {
        // A resource file that does not exist makes the ad not ready. A null price comes back from
        // getPrice as an empty string.
        RewardAdData missing = new RewardAdData(new KNAdInfo(null, "7"), "t2", LazyKt.lazyOf(new File("absent")));
        assertFalse(new RewardAdImpl(missing).isReady());
        assertEquals("", new RewardAdImpl(missing).getPrice());

        RewardAdData data = new RewardAdData(new KNAdInfo("1.0", "7"), "t2", LazyKt.lazyOf(downloadedResource()));
        RewardAdImpl ad = new RewardAdImpl(data);
        assertTrue(ad.isReady());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ad.show(activity);
        assertEquals(String.valueOf(data.hashCode()),
                shadowOf(activity).getNextStartedActivity().getStringExtra("key_reward_data"));
        assertFalse(ad.isReady());
    }
}
