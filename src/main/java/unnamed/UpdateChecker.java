/*
 * Fetches a URL's body with HttpURLConnection on a new thread per check and hands the outcome back
 * through a main-looper Handler. check calls onShow synchronously, and the worker fills either
 * body or failure. A single posted message then calls onHide, followed by exactly one of
 * onResponse and onFailure.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the update server's payload: an HTTP GET on a worker thread. The callback is told on the
 * main thread: onShow before the request, onHide after it, then onResponse with the body or
 * onFailure with the reason.
 */
public final class UpdateChecker {
    public final Context context;
    public final String url;
    public final Callback callback;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onShow();

        void onHide();

        void onResponse(String response);

        void onFailure(String message);
    }

    public UpdateChecker(Context context, String url, Callback callback) {
        this.context = context;
        this.url = url;
        this.callback = callback;
    }

    /** Starts the check; called on the main thread. */
    public void check() {
        callback.onShow();
        new Thread(() -> {
            String body = null;
            String failure = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Each timeout is 15 seconds, so a dead server fails with the exception's text
                // instead of hanging the thread.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    body = read(connection.getInputStream());
                } else {
                    // Any status but 200 fails with a text such as "HTTP 404"; a 200 with an empty
                    // body still counts as a response.
                    failure = "HTTP " + code;
                }
                connection.disconnect();
            } catch (Exception e) {
                failure = e.toString();
            }
            // The lambda needs effectively final values, and body and failure are reassigned
            // above, so these copies are made.
            String response = body;
            String message = failure;
            handler.post(() -> {
                callback.onHide();
                if (response != null) {
                    callback.onResponse(response);
                } else {
                    callback.onFailure(message);
                }
            });
        }).start();
    }

    public static String read(InputStream in) throws IOException {
        // Try-with-resources on the existing stream closes it even when a read throws.
        try (in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
