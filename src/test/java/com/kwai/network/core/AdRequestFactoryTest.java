/*
 * Tests AdRequestFactory, which builds a request from an id and an AdRequestApi.Request and then
 * sends it. Successful ads and error codes both go into outcomes, so their combined order is what
 * the tests check.
 */
package com.kwai.network.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kwai.network.framework.adCommon.model.KNAdInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// Requests go through the SDK's client from ServiceManager.
@RunWith(RobolectricTestRunner.class)
public class AdRequestFactoryTest {

    private final List<Object> outcomes = new ArrayList<>();
    /**
     * Records each error code into the same list as successful results.
     */
    private final Function1<AdErrorApi.Code, Unit> onError = code -> {
        outcomes.add(code);
        return Unit.INSTANCE;
    };

    private NetClient.Request build(String id, String placementId, String bidFloor) {
        AdRequestApi.Request request = new AdRequestApi.Request(placementId);
        request.extras.put("bidfloor", bidFloor);
        // buildParams returns null when the parameters are refused, after reporting the reason
        // through onError.
        return AdRequestFactory.INSTANCE.buildParams$counting(id, request, true, onError);
    }

    private void send(NetClient.Request request) {
        AdRequestFactory.INSTANCE.sendRequest$counting(request, outcomes::add, onError);
    }

    @Test
    public void aBidFloorThatIsNoNumberBuildsNoRequest() {
        assertNull(build("r1", "p1", "abc"));
        assertEquals(List.of(AdErrorApi.Code.BID_FLOOR_ERROR), outcomes);
    }

    @Test
    public void theFirstAdIsTheResult() {
        NetClient.Request request = build("r1", "p1", "2.5");
        // With true as the third build argument, the params carry adType KN_REWARD_VIDEO.
        assertEquals("KN_REWARD_VIDEO", ((ParamsRequest) request).params.get("adType"));
        send(request);
        assertEquals("2.5", ((KNAdInfo) outcomes.get(0)).price);
    }

    @Test
    public void noAdIsNoFillAndARefusedRequestAnErrorCode() {
        // These three sends produce only two outcomes, NO_FILL and then REQUEST_ERROR. An empty
        // bid floor raises no BID_FLOOR_ERROR.
        send(build("r1", "", ""));
        send(build("", "p1", ""));
        send(null);
        assertEquals(List.of(AdErrorApi.Code.NO_FILL, AdErrorApi.Code.REQUEST_ERROR), outcomes);
    }
}
