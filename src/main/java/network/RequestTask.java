/*
 * Runs one HttpConnector on a pool thread and reports one outcome to its ResponseCallback:
 * onSuccess for a 2xx response, onFailure otherwise. Each exception from execute is logged and
 * turned into a Response from Response.error, so the callback receives a Response object rather
 * than a thrown exception.
 */
package network;

import java.io.IOException;
import java.net.SocketTimeoutException;

import tracking.SolarEngineGlobal;

public class RequestTask implements Runnable {


    public final HttpConnector request;

    public final ResponseCallback callback;


    public RequestTask(HttpConnector request, ResponseCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        Response resource = null;
        try {
            //真正执行Http请求
            resource = request.execute();
        } catch (SocketTimeoutException exception) {
            SolarEngineGlobal instance = SolarEngineGlobal.InstanceHolder.instance;
            instance.getEventSender().logException(exception);
            callback.onFailure(request.requestData, Response.error(exception.getMessage()));
            return;
        } catch (IOException exception) {
            SolarEngineGlobal instance = SolarEngineGlobal.InstanceHolder.instance;
            instance.getEventSender().logException(exception);
            // A ConnectionException (status 300 or more) is reported with a null message, so the
            // status text does not reach the callback. Other I/O errors pass their own message.
            if (exception instanceof ConnectionException) {
                callback.onFailure(request.requestData, Response.error(null));
                return;
            }
            callback.onFailure(request.requestData, Response.error(exception.getMessage()));
            return;
        } catch (Throwable throwable) {
            SolarEngineGlobal instance2 = SolarEngineGlobal.InstanceHolder.instance;
            instance2.getEventSender().logThrowable(throwable);
            callback.onFailure(request.requestData, Response.error(throwable.getMessage()));
            return;
        }
        ResponseCallback responseCallback = callback;
        int statusCode = resource.statusCode;
        // execute returns only for codes below 300, so codes 100 to 199 are the ones that reach
        // onFailure here with a real Response.
        if (statusCode >= 200 && statusCode < 300) {
            responseCallback.onSuccess(request.requestData, resource);
        } else {
            responseCallback.onFailure(request.requestData, resource);
        }
    }
}
