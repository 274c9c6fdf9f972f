// Stand-in for the Kwai ad server behind NetClient (the ad service is not rebuilt): it answers each
// request from its own params. A request without an id is refused (400); every impression with a
// placement id gets one ad priced at its bid floor, under the next creative id; none gives an empty
// list (no fill).
package com.kwai.network.core;

import android.text.TextUtils;

import com.kwai.network.framework.adCommon.model.KNAdInfo;
import com.kwai.network.framework.adCommon.model.KNData;
import com.kwai.network.framework.adRequest.info.Impression;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class LocalNetClient implements NetClient {
    private final AtomicLong lastCreativeId = new AtomicLong();

    @Override
    public <T> void send(Request request, Callback<T> callback) {
        ParamsRequest paramsRequest = (ParamsRequest) request;
        if (TextUtils.isEmpty((String) paramsRequest.params.get("id"))) {
            callback.onFailure(request, null, new Result.HttpResponse(400, "missing request id"));
            return;
        }
        KNData data = new KNData();
        for (Object item : (List<?>) paramsRequest.params.get("imp")) {
            Impression impression = (Impression) item;
            if (!TextUtils.isEmpty(impression.placementId)) {
                data.adInfos.add(new KNAdInfo(String.valueOf(impression.bidFloor),
                        String.valueOf(lastCreativeId.incrementAndGet())));
            }
        }
        callback.onSuccess(request, callback.type.cast(data), new Result.HttpResponse(200, "OK"));
    }
}
