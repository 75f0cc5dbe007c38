/*
 * Posts a string map as a JSON object to server_url plus a path, using a new thread for each call.
 * It passes the parsed JSON reply, or any exception, to the callbacks. Both callbacks run on that
 * background thread, so any UI work inside them must be posted to the main thread.
 */
package com.veldavik.mobile.server;

import com.veldavik.mobile.R;
import com.veldavik.mobile.utils.Strings;

import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONObject;

public class PRestService {
    public static void updateParkerPin(Map<String, String> params, Consumer<JSONObject> onResponse, Consumer<Exception> onError) { post("parker/pin", params, onResponse, onError); }

    public static void beginPinReset(Consumer<JSONObject> onResponse, Consumer<Exception> onError) { post("parker/pin/reset", Map.of(), onResponse, onError); }

    public static void post(String path, Map<String, String> params, Consumer<JSONObject> onResponse, Consumer<Exception> onError) {
        new Thread(() -> {
            try {
                // The path is appended with no separator added, so any slash between the two must
                // come from server_url.
                URLConnection connection = new URL(Strings.get(R.string.server_url) + path).openConnection();
                connection.setDoOutput(true);
                // getBytes without a charset uses the platform default encoding.
                connection.getOutputStream().write(new JSONObject(params).toString().getBytes());
                onResponse.accept(new JSONObject(new String(connection.getInputStream().readAllBytes())));
            } catch (Exception e) {
                // This also catches exceptions thrown by onResponse itself, so a failing response
                // handler reaches onError as well.
                onError.accept(e);
            }
        }).start();
    }
}
