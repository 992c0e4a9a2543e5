/*
 * A blocking HTTP GET helper that reads the whole response body into memory and decodes it.
 */
package com.calrivik.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetUtils {

    // GET请求, 返回内容(charset为null时用UTF-8)
    public static String httpGet2(String url, String charset) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Allows 10 s for the connection and 10 s between reads; a timeout surfaces as an
        // IOException.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        // getInputStream throws for connection failures and for HTTP error statuses (4xx/5xx).
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding after the full read keeps multi-byte characters that were split across
            // buffers whole.
            return out.toString(charset == null ? "UTF-8" : charset);
        } finally {
            conn.disconnect();
        }
    }
}
