/*
 * Runs QueryInfoGenerator.collectSignal for a rewarded format and checks that the listener's
 * onSignal gets the ad unit id and a JSON signal built from the AdConfig2 held by the
 * ResponseBody. The assertions follow straight after the call with no waiting, so the listener
 * must be called before collectSignal returns.
 */
package privoria;

import static org.junit.Assert.assertEquals;

import ads.AdConfig2;

import hb.SignalListener;

import jb.MediationAdFormat;

import network.ResponseBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import v5.SignalExtras;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QueryInfoGeneratorTest {

    @Test
    public void theSignalGeneratedForTheAdMobRequestReachesTheCallback() throws Exception {
        AdConfig2 config = new AdConfig2();
        config.requestAgent = "agent-7";
        List<String> heard = new ArrayList<>();
        new QueryInfoGenerator(new ResponseBody(config)).collectSignal(RuntimeEnvironment.getApplication(),
                MediationAdFormat.REWARDED,
                new SignalListener() {
                    @Override
                    public void onSignal(String adUnitId, String signal) {
                        heard.add(adUnitId);
                        heard.add(signal);
                    }

                    @Override
                    public void onError(String error) {
                        heard.add("error " + error);
                    }
                }, new SignalExtras());
        assertEquals(2, heard.size());
        // The ad unit id is the format's lower-case name, while the signal's format field is the
        // upper-case name. request_agent is copied from the config, and query_info_type is a fixed
        // value.
        assertEquals("rewarded", heard.get(0));
        JSONObject signal = new JSONObject(heard.get(1));
        assertEquals("REWARDED", signal.getString("format"));
        assertEquals("agent-7", signal.getString("request_agent"));
        assertEquals("requester_type_5", signal.getString("query_info_type"));
    }
}
