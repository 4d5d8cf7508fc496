/*
 * Opens an HttpURLConnection from one PostServiceParams, sets its method and content type, and
 * sends the UTF-8 body before returning it, so callers only read the reply.
 */
package com.payu.india.PostParams;

import com.payu.india.Payu.PostServiceParams;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Stand-in: opens a PayU post (method, content type, body sent); null when the connection fails. */
public final class ConnectionHelper {

    public static HttpURLConnection getConnection(PostServiceParams params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(params.url).openConnection();
            // A null method throws here, inside the try, so the call returns null.
            connection.setRequestMethod(params.method.name());
            connection.setRequestProperty("Content-Type", params.contentType);
            // Only connecting is capped, at 30000 ms; no read timeout is set here.
            connection.setConnectTimeout(30000);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                // A null postData sends an empty body rather than failing.
                out.write((params.postData == null ? "" : params.postData).getBytes(StandardCharsets.UTF_8));
            }
            return connection;
        } catch (Exception e) {
            com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose("PayU post to " + params.url + " failed: " + e);
            return null;
        }
    }
}
