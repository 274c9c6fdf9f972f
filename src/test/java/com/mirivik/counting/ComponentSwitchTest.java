/*
 * Tests ComponentSwitch, which changes the enabled state of app components by class name and
 * registers an action receiver at application start.
 */
package com.mirivik.counting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentSwitchTest {

    @Test
    public void enableComponentResetsAnEnabledComponentToDefaultButLeavesADisabledOne() {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        ComponentName main = new ComponentName(app, MainActivity.class);
        // Sets the state explicitly, with flags 0, so the call below starts from a known enabled
        // state.
        packageManager.setComponentEnabledSetting(main, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
        ComponentSwitch.INSTANCE.enableComponent(MainActivity.class.getName());
        // enableComponent turns the explicitly enabled state back into DEFAULT.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, packageManager.getComponentEnabledSetting(main));

        packageManager.setComponentEnabledSetting(main, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        ComponentSwitch.INSTANCE.enableComponent(MainActivity.class.getName());
        // A component that is explicitly disabled is left disabled by the same call.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(main));
    }

    @Test
    public void theAppRegistersTheActionReceiverWhichIgnoresAnActionNotAmongItsOwn() {
        Application app = RuntimeEnvironment.getApplication();
        // The lazily created receiver is the very instance found among the application's
        // registered receivers, which shows that the app registers it at start.
        Object registered = ComponentSwitch.receiverFactory.getValue();
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver == registered));
        List<Boolean> states = new ArrayList<>();
        // ActionReceiver reports Boolean states through its callback. An action outside its own
        // set produces no callback.
        new ComponentSwitch.ActionReceiver(states::add).onReceive(app, new Intent("other"));
        assertEquals(List.of(), states);
    }
}
