/*
 * Mutable description of one HTTP request, filled by field writes or the chaining post and
 * setTimeout, then passed to NetworkManager.sendRequest.
 */
package network;

public class Request {
    public String url = null;//请求地址
    public String payload = null;//请求数据
    public String method = "GET";//请求方式,默认GET
    public int timeout = 0;//超时时间

    public String sign;

    public Request post(String payload) {
        this.method = "POST";
        this.payload = payload;
        return this;
    }

    /**
     * 设置连接超时时间
     *
     * @param timeoutMills 超时时间，单位是ms，该值不能为负数。
     * @return 当前Request实例
     */
    public Request setTimeout(int timeoutMills) {
        // Zero passes this check and reaches HttpURLConnection, where it means no limit.
        if (timeoutMills < 0) {
            throw new IllegalArgumentException("The http timeout must be > 0");
        }
        this.timeout = timeoutMills;
        return this;
    }
}
