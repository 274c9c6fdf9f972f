/*
 * Registers a package under the store's package name and a fake identifier service, then runs
 * AdvertisingIdFetcher.fetchAdInfo on a worker thread and checks the id and limit flag it parses
 * from the binder's replies. The test thread keeps idling the main looper while the fetch runs,
 * because Robolectric delivers service connections through that looper. The fetch is given 5000
 * ms.
 */
package tracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import device.util.PrefsStore;

// The advertising id and its limit flag, read from the Play services identifier service.
@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdFetcherTest {

    @Test
    public void aUserWhoLimitedAdTrackingIsReportedAsLimited() throws Exception {
        // The app's start has asked already, without Play services: its try must be over first.
        long end = System.currentTimeMillis() + 20000;
        // Waits up to 20 s for is_save_adid, which marks the start's own attempt as finished.
        // After that the test goes on regardless.
        while (!PrefsStore.getBoolean("is_save_adid", false) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Registering a package under this name with the shadow package manager makes it appear
        // installed.
        shadowOf(app.getPackageManager()).installPackage(store);
        // The identifier service: transaction 1 answers the id, 2 the limit flag (1 = limited).
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The reply starts with the no-exception marker, which the reading side consumes
                // before the value, as in the framework's reply layout.
                reply.writeNoException();
                if (code == 1) {
                    reply.writeString("ad-id-1");
                } else {
                    reply.writeInt(1);
                }
                return true;
            }
        };
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms");
        // Binding with an intent that has this action and package hands back the fake binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("com.google.android.gms", "AdIdService"), service);

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<AdvertisingIdFetcher.AdIdInfo> info = executor.submit(() -> AdvertisingIdFetcher.fetchAdInfo(app, 5000L));
        while (!info.isDone()) {
            // Each idle lets the service connection posted to the main looper reach the waiting
            // fetch.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        executor.shutdown();
        assertEquals("ad-id-1", info.get().adId);
        assertEquals(Boolean.TRUE, info.get().limitAdTracking);
    }
}
