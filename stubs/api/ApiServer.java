package api;

import app.BuildConfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the account service the app signs in to: a small HTTPS server on this machine, at
 * BuildConfig.API_BASE_URL, with the self-signed certificate the build makes (target/api/keystore.p12).
 * It serves the accounts in stubs/api/accounts.json: checks passwords, issues one bearer token per
 * account (a new sign-in replaces the old one), refuses blocked accounts with 403, returns each
 * account's plan, usage and nodes, keeps a preferred node, and ranks route probes.
 */
public final class ApiServer {
    private static final String STORE_PASSWORD = "orbit-api";
    private static HttpsServer server;
    private static JSONObject accounts;
    private static final Map<String, String> tokenOwners = new HashMap<>();
    private static final Map<String, String> currentTokens = new HashMap<>();
    private static final Map<String, String> deviceKeys = new HashMap<>();
    private static final Map<String, String> preferredNodes = new HashMap<>();

    private ApiServer() {
    }

    /**
     * Starts serving once; a server already on the address (another test class's) is used as is.
     */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        accounts = new JSONObject(new String(Files.readAllBytes(Paths.get(
                System.getProperty("api.accounts", "stubs/api/accounts.json"))), StandardCharsets.UTF_8));
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("api.keystore", "target/api/keystore.p12"))) {
            keyStore.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, new SecureRandom());
        URI uri = URI.create(BuildConfig.API_BASE_URL);
        try {
            server = HttpsServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        } catch (BindException alreadyServing) {
            return;
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", ApiServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (ApiServer.class) {
                reply = route(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath(),
                        exchange.getRequestHeaders().getFirst("Authorization"),
                        body.isEmpty() ? new JSONObject() : new JSONObject(body));
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            reply = refusal.body;
        } catch (JSONException badBody) {
            status = 400;
            reply = error("bad request", null);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static JSONObject route(String call, String authorization, JSONObject request) throws JSONException {
        switch (call) {
            case "POST /api/client/auth/login":
                return signIn(request, null).put("token", currentTokens.get(username(request)));
            case "POST /api/client/login":
                String key = request.optString("devicePublicKey");
                return signIn(request, key).put("accessToken", currentTokens.get(username(request)));
            case "GET /api/client/subscription":
            case "GET /api/client/config":
                return session(owner(authorization), false);
            case "POST /api/client/preference":
                return prefer(owner(authorization), request);
            case "POST /api/client/route-quality":
                return rank(owner(authorization), request.optJSONArray("probes"));
            default:
                throw new Refusal(404, error("not found", null));
        }
    }

    private static String username(JSONObject request) {
        return request.optString("username").trim().toLowerCase(Locale.ROOT);
    }

    private static JSONObject signIn(JSONObject request, String deviceKey) throws JSONException {
        String username = username(request);
        JSONObject account = accounts.optJSONObject(username);
        if (account == null || !account.optString("password").equals(request.optString("password"))) {
            throw new Refusal(401, error("invalid credentials", null));
        }
        // One device per account: the new token replaces the one an earlier sign-in got.
        boolean replaced = currentTokens.containsKey(username)
                && !String.valueOf(deviceKey).equals(String.valueOf(deviceKeys.get(username)));
        String token = UUID.randomUUID().toString();
        tokenOwners.put(token, username);
        currentTokens.put(username, token);
        deviceKeys.put(username, deviceKey);
        return session(username, replaced);
    }

    private static String owner(String authorization) {
        String token = authorization == null ? "" : authorization.replaceFirst("^Bearer ", "");
        String username = tokenOwners.get(token);
        if (username == null) {
            throw new Refusal(401, error("session expired", null));
        }
        if (!token.equals(currentTokens.get(username))) {
            throw new Refusal(401, error("signed in on another device", null));
        }
        JSONObject account = accounts.optJSONObject(username);
        if (account.optBoolean("suspended")) {
            throw new Refusal(403, error("account suspended", "This account is suspended."));
        }
        if (account.optLong("paidUntil") < System.currentTimeMillis() / 1000) {
            throw new Refusal(403, error("account expired", "This account's plan has expired."));
        }
        if (account.has("monthlyQuotaBytes") && account.optLong("usedBytes") >= account.optLong("monthlyQuotaBytes")) {
            throw new Refusal(403, error("monthly data limit reached", "This account has used its data for this month."));
        }
        return username;
    }

    /**
     * The account's plan, usage and nodes; a preferred node comes first, and its region is the
     * preferred one.
     */
    private static JSONObject session(String username, boolean replacedDevice) throws JSONException {
        JSONObject session = new JSONObject(accounts.getJSONObject(username).toString());
        session.remove("password");
        session.remove("suspended");
        session.put("replacedDevice", replacedDevice);
        String preferred = preferredNodes.get(username);
        JSONArray nodes = session.getJSONArray("nodes");
        for (int index = 0; preferred != null && index < nodes.length(); index++) {
            JSONObject node = nodes.getJSONObject(index);
            if (node.optString("node_id").equals(preferred)) {
                nodes.remove(index);
                JSONArray ordered = new JSONArray().put(node);
                for (int rest = 0; rest < nodes.length(); rest++) {
                    ordered.put(nodes.get(rest));
                }
                session.put("nodes", ordered);
                session.getJSONObject("capabilities").put("selectionMode", "preferred_region")
                        .put("preferredRegion", node.optString("region"));
            }
        }
        return session;
    }

    private static JSONObject prefer(String username, JSONObject request) throws JSONException {
        JSONObject account = accounts.getJSONObject(username);
        if (!"preferred_region".equals(request.optString("mode"))) {
            preferredNodes.remove(username);
            return session(username, false);
        }
        String nodeId = request.optString("nodeId");
        boolean known = false;
        JSONArray nodes = account.getJSONArray("nodes");
        for (int index = 0; index < nodes.length(); index++) {
            known |= nodes.getJSONObject(index).optString("node_id").equals(nodeId);
        }
        if (!known || !account.getJSONObject("capabilities").optBoolean("serverSelectionEnabled")) {
            throw new Refusal(400, error("route preference not available", "This plan can't choose that location."));
        }
        preferredNodes.put(username, nodeId);
        return session(username, false);
    }

    /**
     * Ranks the probes of the account's own nodes: reachable ones first, fastest first.
     */
    private static JSONObject rank(String username, JSONArray probes) throws JSONException {
        JSONArray nodes = accounts.getJSONObject(username).getJSONArray("nodes");
        List<JSONObject> ranked = new ArrayList<>();
        for (int index = 0; probes != null && index < probes.length(); index++) {
            JSONObject probe = probes.getJSONObject(index);
            for (int node = 0; node < nodes.length(); node++) {
                if (nodes.getJSONObject(node).optString("node_id").equals(probe.optString("nodeId"))) {
                    ranked.add(probe);
                }
            }
        }
        ranked.sort(Comparator.comparing((JSONObject probe) -> !probe.optBoolean("reachable"))
                .thenComparingLong(probe -> probe.optLong("rttMs", Long.MAX_VALUE)));
        JSONArray result = new JSONArray();
        for (JSONObject probe : ranked) {
            long rtt = probe.optLong("rttMs", Long.MAX_VALUE);
            String quality = !probe.optBoolean("reachable") || rtt >= 400 ? "poor" : rtt >= 150 ? "fair" : "good";
            result.put(new JSONObject().put("node_id", probe.optString("nodeId")).put("quality", quality));
        }
        return new JSONObject().put("nodes", result);
    }

    private static JSONObject error(String code, String message) {
        try {
            return new JSONObject().put("error", code).putOpt("message", message);
        } catch (JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
    }

    private static final class Refusal extends RuntimeException {
        final int status;
        final JSONObject body;

        Refusal(int status, JSONObject body) {
            this.status = status;
            this.body = body;
        }
    }
}
