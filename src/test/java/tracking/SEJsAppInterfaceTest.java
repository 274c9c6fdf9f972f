/*
 * Attaches the global SEJsAppInterface to a WebView under the name "SolarEngine" and calls
 * getSEAppData with several URLs, then reads the script the bridge last evaluated. Only a URL with
 * the sesdk scheme and a funcName parameter gets an answer: a call to that function with the app
 * data JSON inside single quotes.
 */
package tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// A page's call to the JS bridge gets the app data back through its own callback.
@RunWith(RobolectricTestRunner.class)
public class SEJsAppInterfaceTest {

    @Test
    public void thePageThatAsksGetsTheAppDataInItsCallbackAndAWrongSchemeGetsNothing() throws Exception {
        SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        global.jsAppInterface.attach(webView, "SolarEngine");
        SEJsAppInterface bridge = (SEJsAppInterface) shadowOf(webView).getJavascriptInterface("SolarEngine");

        // The first URL has no funcName and the second has the wrong scheme, so neither produces a
        // script.
        bridge.getSEAppData("sesdk://interface/getSEAppData");
        bridge.getSEAppData("https://page.invalid/getSEAppData?funcName=onAppData");
        // Idling the main looper runs any evaluation the bridge posted, so the null below really
        // means nothing was answered.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());

        bridge.getSEAppData("sesdk://interface/getSEAppData?funcName=onAppData");
        ShadowLooper.idleMainLooper();
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("onAppData('") && script.endsWith("')"));
        // Removing the function prefix and the trailing quote and parenthesis leaves the JSON
        // text.
        JSONObject data = new JSONObject(script.substring("onAppData('".length(), script.length() - 2));
        assertEquals("counting", data.getString("_appkey"));
        // The session id in the data is the global's current one.
        assertEquals(global.sessionId, data.optString("_session_id"));
        assertEquals("com.mirivik.counting", data.getJSONObject("properties").getString("_package_name"));
    }
}
