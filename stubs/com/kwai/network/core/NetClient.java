// Stand-in for the Kwai ad SDK's HTTP client service (looked up through ServiceManager).
package com.kwai.network.core;

public interface NetClient {

    <T> void send(Request request, Callback<T> callback);

    interface Request {
    }

    abstract class Callback<T> {
        public final Class<T> type;

        public Callback(Class<T> type) {
            this.type = type;
        }

        public abstract void onSuccess(Request request, T data, Result.HttpResponse response);

        public abstract void onFailure(Request request, Exception e, Result.HttpResponse response);
    }

    final class Result {
        public static final class HttpResponse {
            public final int code;
            public final String message;

            public HttpResponse(int code, String message) {
                this.code = code;
                this.message = message;
            }
        }
    }
}
