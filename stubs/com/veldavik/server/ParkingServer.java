package com.veldavik.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the parking server: one parker with a PIN and a card, JSON over HTTP on this machine. */
public class ParkingServer implements HttpHandler {
    public String pin = "1234";
    public String card = "4111111111111111";
    public boolean locked;

    public static void main(String[] args) throws IOException { new ParkingServer().start(Integer.parseInt(args[0])); }

    public HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes()));
            JSONObject answer = new JSONObject();
            switch (exchange.getRequestURI().getPath()) {
                case "/login":
                    answer.put("success", !locked && pin.equals(request.getString("pin")));
                    break;
                case "/parker/pin":
                    locked = request.getString("pinCode").equals("LOCK");
                    pin = locked ? pin : request.getString("pinCode");
                    break;
                default:
                    answer.put("data", card == null ? new JSONObject().put("bypassid", UUID.randomUUID()) : new JSONObject().put("newCardOk", true).put("cardDetails", new JSONObject().put("tail", card.substring(12))));
            }
            byte[] body = answer.toString().getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } catch (JSONException e) {
            exchange.sendResponseHeaders(400, -1);
        }
        exchange.close();
    }
}
