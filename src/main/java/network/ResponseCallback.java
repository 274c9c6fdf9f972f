package network;

/**
 * Each RequestTask calls exactly one of these per request, on a RequestExecutor pool thread rather
 * than the caller's thread.
 */
public interface ResponseCallback {
    /**
     * Invoked when the request returned a 2xx status code.
     *
     * @param request  请求
     * @param response 请求响应
     */
    public abstract void onSuccess(Request request, Response response);

    /**
     * Invoked when the request failed or returned a status code other than 2xx.
     *
     * @param request  请求
     * @param response 请求响应
     */
    public abstract void onFailure(Request request, Response response);
}
