// Stand-in for the game's server (a game's server is not rebuilt): a small HTTP server on 127.0.0.1 that
// keeps accounts and payment orders in memory. Register and login answer {"code", "msg"|"data"} with the
// codes of Constant; the Xsolla token path answers {"token"} made for the order it is sent.
package gameserver;

import com.calrivik.util.Constant;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Runs an in-memory HTTP server on the loopback address that answers register, login and
 * Xsolla-token requests, all read from the URL query string. Register and login share the
 * synchronized account maps, while the token handler stores each request's query as an order in
 * the public orders map. The constructor starts serving at once and stop() ends it without delay.
 * Every answer is JSON sent with status 200, failures included, which carry their code in the
 * body.
 */
public class GameServer {
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Integer> userIds = new HashMap<>();
    public final Map<String, Map<String, String>> orders = new HashMap<>();
    private final HttpServer server;

    public GameServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Removing every "?" from the Constant path gives the context path, and HttpServer matches
        // contexts by path prefix, not query.
        server.createContext(Constant.REGISTER.replace("?", ""), handler(true));
        server.createContext(Constant.LOGIN.replace("?", ""), handler(false));
        server.createContext("/pay/xsolla_token/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> order = query(exchange);
                // An external_id of "42" gives "xs-42-" plus a random UUID, and a missing one
                // gives "xs-null-…".
                String token = "xs-" + order.get("external_id") + "-" + UUID.randomUUID();
                // Locks orders itself because the map is public, so outside readers must
                // synchronize on the same map.
                synchronized (orders) {
                    orders.put(token, order);
                }
                answer(exchange, "{\"token\":\"" + token + "\"}");
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private HttpHandler handler(final boolean register) {
        return new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> q = query(exchange);
                try {
                    answer(exchange, (register ? register(q.get("account"), q.get("password"))
                            : login(q.get("account"), q.get("password"))).toString());
                } catch (JSONException e) {
                    // handle may only throw IOException, so the JSON error is wrapped.
                    throw new IOException(e);
                }
            }
        };
    }

    private synchronized JSONObject register(String account, String password) throws JSONException {
        // A request without an account uses the null key, which HashMap permits, so it can
        // register once.
        if (passwords.containsKey(account)) {
            return new JSONObject().put("code", Constant.REGISTER_FAIL_USER_EXISTED).put("msg", "account already exists");
        }
        passwords.put(account, password);
        // Ids come from the count so far, so the first account gets 10000 and the next 10001, and
        // none repeat because entries are never removed.
        userIds.put(account, 10000 + userIds.size());
        return success(Constant.REGISTER_SUCCESS, account);
    }

    private synchronized JSONObject login(String account, String password) throws JSONException {
        // A missing field, an unknown account (get gives null) and a wrong password all get the
        // same not-existed code.
        if (account == null || password == null || !password.equals(passwords.get(account))) {
            return new JSONObject().put("code", Constant.LOGIN_FAIL_USER_NOT_EXISTED).put("msg", "wrong account or password");
        }
        return success(Constant.LOGIN_SUCCESS, account);
    }

    private JSONObject success(int code, String account) throws JSONException {
        // Each success makes a new random token that the server does not keep.
        JSONObject data = new JSONObject().put("userId", userIds.get(account)).put("account", account)
                .put("token", UUID.randomUUID().toString());
        return new JSONObject().put("code", code).put("data", data);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> map = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        // A request with no query yields an empty map.
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            // With limit 2, "a=b=c" maps a to "b=c", a key without "=" maps to "", and a repeated
            // key keeps its last value.
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // Passing the exact byte count sends a fixed-length body.
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
