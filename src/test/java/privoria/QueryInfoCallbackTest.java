package privoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ad.f0_2;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import hb.a_2;

import v5.u_2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class QueryInfoCallbackTest {

    @Test
    public void theGeneratedSignalOrItsErrorReachesTheListener() {
        List<String> heard = new ArrayList<>();
        f0_2 listener = new f0_2(new a_2() {
            @Override
            public void a(String adUnitId, String signal) {
                heard.add(adUnitId + " " + signal);
            }

            @Override
            public void b(String error) {
                heard.add("error " + error);
            }
        }, new u_2());
        AdRequest request = new AdRequest.Builder().setRequestAgent("agent").build();
        QueryInfo.generate(null, AdFormat.REWARDED, request, new QueryInfoCallback("rewarded", listener));
        QueryInfo.generate(null, AdFormat.UNKNOWN, request, new QueryInfoCallback("other", listener));
        assertEquals(2, heard.size());
        assertTrue(heard.get(0), heard.get(0).startsWith("rewarded {") && heard.get(0).contains("REWARDED"));
        assertTrue(heard.get(1), heard.get(1).startsWith("error "));
    }
}
