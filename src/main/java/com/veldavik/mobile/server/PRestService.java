package com.veldavik.mobile.server;

import com.veldavik.mobile.R;
import com.veldavik.mobile.utils.Strings;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Consumer;

import org.json.JSONObject;

public class PRestService {
    public static void logIn(Map<String, String> params, Consumer<JSONObject> onResponse, Consumer<Exception> onError) { post("login", params, onResponse, onError); }

    public static void updateParkerPin(Map<String, String> params, Consumer<JSONObject> onResponse, Consumer<Exception> onError) { post("parker/pin", params, onResponse, onError); }

    public static void beginPinReset(Consumer<JSONObject> onResponse, Consumer<Exception> onError) { post("parker/pin/reset", Map.of(), onResponse, onError); }

    private static void post(String path, Map<String, String> params, Consumer<JSONObject> onResponse, Consumer<Exception> onError) {
        new Thread(() -> {
            JSONObject response;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(Strings.get(R.string.server_url) + path).openConnection();
                connection.setDoOutput(true);
                connection.getOutputStream().write(new JSONObject(params).toString().getBytes());
                response = new JSONObject(new Scanner(connection.getInputStream()).useDelimiter("\\A").next());
            } catch (Exception e) {
                onError.accept(e);
                return;
            }
            onResponse.accept(response);
        }).start();
    }
}
