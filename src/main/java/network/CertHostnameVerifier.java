/*
 * Checks an HTTPS host name against the platform's default verifier. When the handshake supplies
 * no name, it substitutes one taken from the connection. HttpConnector installs one of these on
 * each HTTPS connection it opens.
 */
package network;

import android.text.TextUtils;

import java.net.HttpURLConnection;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class CertHostnameVerifier implements HostnameVerifier {
    /**
     * 被校验的连接
     */
    public final HttpURLConnection httpURLConnection;


    public CertHostnameVerifier(HttpConnector httpConnector, HttpURLConnection httpURLConnection) {
        this.httpURLConnection = httpURLConnection;
    }

    /**
     * 使用系统默认的HostnameVerifier校验主机名
     * {@link HostnameVerifier#verify(String, SSLSession)}
     *
     * @return 返回true，标识验证通过
     */
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // 如果hostname为空，则先取请求头Host，如果还为空，则取当前URL的host
        String fellBackHost = hostname;
        // Example: with an empty hostname and no Host header set, the name checked is the host
        // part of the connection's URL.
        if (TextUtils.isEmpty(hostname)) {
            fellBackHost = httpURLConnection.getRequestProperty("Host");
            if (fellBackHost == null) {
                fellBackHost = httpURLConnection.getURL().getHost();
            }
        }

        HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        // 没有默认的HostnameVerifier时直接视为通过
        if (defaultVerifier != null && !defaultVerifier.verify(fellBackHost, session)) {
            return false;
        }
        return true;
    }

}
