/*
 * Runs one blocking HTTP request described by a Request and turns it into a Response. execute
 * opens the connection and installs CertHostnameVerifier on HTTPS connections. It then applies the
 * timeout, the method and a close-connection header, and writes a UTF-8 JSON body only for a POST
 * with a non-empty payload. A status below 300 has its body read through readStream, gunzipped
 * when needed, and wrapped as a String; any other status disconnects and throws
 * ConnectionException. NetworkManager builds one connector per request, and RequestTask runs it on
 * a pool thread.
 */
package network;

import android.text.TextUtils;
import android.util.Log;

import utils.ObjectUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

import tracking.SolarEngineGlobal;

import log.Logger;

public class HttpConnector {

    /**
     * The request this connector executes; RequestTask hands it back to the callback with the
     * outcome.
     */
    public Request requestData;//请求数据,包裹request

    public HttpConnector(Request request) {
        requestData = request;
    }

    /**
     * 执行http请求
     *
     * @return 返回响应
     * @throws IOException 连接失败或响应码不小于300时抛出
     */
    public Response execute() throws IOException {
        Response response;
        //尝试获取HttpURLConnection实例
        HttpURLConnection connection = null;
        String errorMessage = "";
        InputStream inputStream = null;
        int responseCode;
        // A timeout of 0, the Request default, goes straight to both timeouts, which
        // HttpURLConnection treats as no limit.
        int timeout = requestData.timeout;
        String url = requestData.url;
        // A malformed url makes this throw MalformedURLException, an IOException, before any
        // connection is opened.
        URL httpUrl = new URL(url);
        //打开连接
        connection = (HttpURLConnection) httpUrl.openConnection();
        if (connection instanceof HttpsURLConnection) {
            SolarEngineGlobal instance = SolarEngineGlobal.InstanceHolder.instance;
            Logger logger = instance.getEventSender();
            if (logger.enabled) {
                Log.e("SolarEngineSDK.UrlConnectionLoader", "openConnnection -------- httpUrl = " + url);
            }
            // If installing the verifier fails, the failure is logged and the request still
            // proceeds.
            try {
                CertHostnameVerifier certHostnameVerifier = new CertHostnameVerifier(this, connection);
                HttpsURLConnection httpsConn = (HttpsURLConnection) connection;
                httpsConn.setHostnameVerifier(certHostnameVerifier);
            } catch (Throwable t) {
                SolarEngineGlobal instance2 = SolarEngineGlobal.InstanceHolder.instance;
                instance2.getEventSender().logThrowable(t);
            }
        }
        //设置超时时间
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        //设置请求方法
        connection.setRequestMethod(requestData.method);
        //设置判断keep-alive属性,已处理一次后断开（处理一个请求后，该请求通道不保留。）
        connection.setRequestProperty("Connection", "close");
        SolarEngineGlobal instance3 = SolarEngineGlobal.InstanceHolder.instance;
        Logger logger3 = instance3.getEventSender();
        if (logger3.enabled) {
            Log.d("SolarEngineSDK.UrlConnectionLoader", "set time out " + timeout + " " + requestData.url);
        }
        // The comparison is case-sensitive, so only exactly "POST" can carry a body, and a POST
        // with an empty payload is sent without one.
        if (requestData.method.equals("POST")) {//POST方式设置请求数据和Content-Type
            String payload = requestData.payload;
            if (!TextUtils.isEmpty(payload)) {
                connection.setDoOutput(true);
                Objects.requireNonNull(requestData);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                Objects.requireNonNull(requestData);
                if (ObjectUtils.isNotEmpty((String) null)) {
                    connection.setRequestProperty("Accept-Encoding", (String) null);
                }
                if (ObjectUtils.isNotEmpty(requestData.sign)) {
                    connection.setRequestProperty("Sig", requestData.sign);
                }
                // All headers must be set before getOutputStream, because opening the output
                // stream commits the request headers.
                OutputStream out = connection.getOutputStream();
                out.write(payload.getBytes("UTF-8"));
                out.flush();
                out.close();
            }
        }
        //真正请求
        responseCode = connection.getResponseCode();
        String message = connection.getResponseMessage();
        // Every code below 300 counts as success here, 1xx included; RequestTask later separates
        // 2xx from the rest.
        if (responseCode < 300) {
            inputStream = connection.getInputStream();
            
            String encoding = connection.getContentEncoding();
            boolean isGunzip = false;
            // The check uses contains, so a value such as "x-gzip" also triggers decompression.
            if (encoding != null && encoding.contains("gzip")) {
                isGunzip = true;
            }
            byte[] ret = readStream(inputStream, isGunzip);
            String data = "";
            // readStream returns null on any read or gunzip failure, which leaves an empty body
            // instead of an exception; the bytes are decoded with the platform default charset.
            if (ret != null && ret.length > 0) {
                data = new String(ret);
            }
            connection.disconnect();
            ResponseBody body = new ResponseBody(data);
            response = new Response(body, responseCode, message);
        } else {
            errorMessage = connection.getResponseMessage();
            connection.disconnect();
            throw new ConnectionException(errorMessage, responseCode, true);
        }
        return response;
    }

    /**
     * Copies inStream into a byte array in 8192-byte chunks, optionally through GZIPInputStream.
     * It returns null for a null stream or on any logged failure. Closing the buffered wrapper in
     * finally also closes the underlying stream.
     */
    public static byte[] readStream(InputStream inStream, boolean isGunzip) {
        byte[] buffer;
        if (inStream == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        BufferedOutputStream bous = new BufferedOutputStream(bos);
        InputStream binStream = null;
        byte[] tmp = new byte[8192];
        try {
            if (isGunzip) {
                binStream = new BufferedInputStream(new GZIPInputStream(inStream));
            } else {
                binStream = new BufferedInputStream(inStream);
            }
            while (true) {
                int len = binStream.read(tmp);
                if (len <= 0) {
                    break;
                }
                bous.write(tmp, 0, len);
            }
            bous.flush();
            buffer = bos.toByteArray();
        } catch (Throwable th) {
            SolarEngineGlobal instance = SolarEngineGlobal.InstanceHolder.instance;
            instance.getEventSender().logThrowable(th);
            buffer = null;
        } finally {
            try {
                bous.close();
            } catch (IOException ex) {
                SolarEngineGlobal instance2 = SolarEngineGlobal.InstanceHolder.instance;
                instance2.getEventSender().logException(ex);
            }
            // binStream为null说明输入流创建失败（如gzip头无效）
            if (binStream != null) {
                try {
                    binStream.close();
                } catch (IOException ex2) {
                    SolarEngineGlobal instance3 = SolarEngineGlobal.InstanceHolder.instance;
                    instance3.getEventSender().logException(ex2);
                }
            }
        }
        return buffer;
    }
}
