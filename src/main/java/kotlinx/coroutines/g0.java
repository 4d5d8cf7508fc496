// Stand-in for Clarity's R8 network helpers (Clarity is not served): the connections they make stay on the device, never reach Clarity's servers, and answer 503 (unavailable).
package kotlinx.coroutines;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public final class g0 {
    /** A connection for method on url carrying the headers. */
    public static HttpURLConnection c(Map<String, String> headers, String url, String method) {
        URL target;
        try {
            target = new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
        HttpURLConnection connection = new HttpURLConnection(target) {
            private final ByteArrayOutputStream body = new ByteArrayOutputStream();

            @Override
            public void connect() {
                connected = true;
            }

            @Override
            public void disconnect() {
                connected = false;
            }

            @Override
            public boolean usingProxy() {
                return false;
            }

            @Override
            public int getResponseCode() {
                return HTTP_UNAVAILABLE;
            }

            @Override
            public OutputStream getOutputStream() {
                return body;
            }
        };
        try {
            connection.setRequestMethod(method);
        } catch (java.net.ProtocolException e) {
            throw new IllegalArgumentException(e);
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        return connection;
    }

    /** True when the connection answered 2xx. */
    public static boolean i(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        return code >= 200 && code < 300;
    }

    /** Writes body as the request body. */
    public static void g(HttpURLConnection connection, byte[] body) throws IOException {
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
    }
}
