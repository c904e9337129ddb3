/*
 * Runs the app's plain-Java pieces without a device. JsonPoster is pointed at a loopback HTTP
 * server that records each request part it receives. VPNStartArgs and VPNServer are pushed through
 * Gson under their snake_case JSON names. PlatformTrustManager and DefaultHostnameVerifier are
 * compared against the JVM's default trust manager and hostname verifier.
 */
package com.cyveria.rocket010;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import org.junit.Test;

/** The app's plain-Java parts: the JSON post, the start args, the trust checks. */
public class LibraryTest {
    @Test
    public void postJsonSendsTheBodyWithCookieAndVersion() throws Exception {
        List<String> seen = new ArrayList<>();
        // Port 0 lets the system pick any free port on the loopback address, and backlog 0 takes
        // the default; the real port is read back from getAddress when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The handler records the method, the cookie, X-version and Content-Type headers and the
        // UTF-8 body in that order, which is the order the final assertion expects.
        server.createContext("/report", exchange -> {
            seen.add(exchange.getRequestMethod());
            seen.add(exchange.getRequestHeaders().getFirst("cookie"));
            seen.add(exchange.getRequestHeaders().getFirst("X-version"));
            seen.add(exchange.getRequestHeaders().getFirst("Content-Type"));
            seen.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The length 2 matches the two bytes of "ok", and closing the exchange completes the
            // response so the client's call can return.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        try {
            JsonPoster poster = new JsonPoster();
            poster.cookie = "session=1";
            poster.client = new OkHttpClient();
            poster.postJson("http://localhost:" + server.getAddress().getPort() + "/report", "{\"a\":1}");
        } finally {
            // Stopping in finally frees the port even if postJson throws; the assertion runs
            // afterwards, so a failure shows what did reach the server.
            server.stop(0);
        }
        // The test sets only the cookie and the client, so the version header and the charset
        // suffix on the content type must come from JsonPoster itself.
        assertEquals(List.of("POST", "session=1", "2.1.11", "application/json; charset=utf-8", "{\"a\":1}"), seen);
    }

    @Test
    public void startArgsRoundTripUnderTheirJsonNames() {
        VPNStartArgs args = new VPNStartArgs();
        args.setServers(new ArrayList<>(List.of("s1", "s2")));
        args.setToken("t<k>");
        args.setMtu(1500);
        args.setFd(-1);
        args.setWorkDir("/w");
        args.setSmartRouteCnCidrFile("/lib/libcncidr.so");
        args.setHighMemory(true);
        String json = args.toJson();
        // Checks the snake_case key for workDir, and that the angle brackets in the token come out
        // literally rather than as Gson's default unicode escapes.
        assertEquals(true, json.contains("\"work_dir\":\"/w\"") && json.contains("\"token\":\"t<k>\""));
        VPNStartArgs back = VPNStartArgs.fromJson(json);
        // Serialising the parsed copy again must give identical text, so every field survives the
        // round trip under the same keys and in the same order.
        assertEquals(json, back.toJson());
        assertEquals(List.of("s1", "s2"), back.getServers());
        assertEquals("/lib/libcncidr.so", back.getSmartRouteCnCidrFile());
        Map map = new Gson().fromJson(json, Map.class);
        // Gson reads an untyped JSON number into a Map as a Double, hence 1500.0 for the mtu of
        // 1500.
        assertEquals(1500.0, map.get("mtu"));
    }

    @Test
    public void serverReadsItsMetaList() {
        // The keys are snake_case, such as server_id, vpn_type and speed_addr, so VPNServer and
        // ServerMeta must map them onto the getters checked below.
        VPNServer server = new Gson().fromJson(
                "{\"server_id\":\"s1\",\"city\":\"Tokyo\",\"vip\":true,\"meta\":[{\"vpn_type\":\"tcp\","
                        + "\"address\":\"h:1\",\"enable\":true,\"delay\":12,\"speed_addr\":\"h:2\"}]}", VPNServer.class);
        assertEquals("s1", server.getServerId());
        assertEquals(true, server.isVip());
        ServerMeta meta = server.getMeta().get(0);
        assertEquals("tcp h:1 true 12 h:2", meta.getVpnType() + " " + meta.getAddress() + " " + meta.isEnable()
                + " " + meta.getDelay() + " " + meta.getSpeedAddr());
    }

    @Test
    public void trustChecksAnswerAsThePlatformDoes() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the JVM's default trusted certificates, the set
        // PlatformTrustManager is expected to expose as well.
        factory.init((java.security.KeyStore) null);
        X509TrustManager platform = (X509TrustManager) factory.getTrustManagers()[0];
        PlatformTrustManager manager = new PlatformTrustManager();
        assertEquals(platform.getAcceptedIssuers().length, manager.getAcceptedIssuers().length);
        // An empty chain must be refused with IllegalArgumentException rather than being accepted
        // or failing as a certificate error.
        assertThrows(IllegalArgumentException.class, () -> manager.checkServerTrusted(new X509Certificate[0], "RSA"));
        // Verifying with a null session may throw; outcome turns either a result or an exception
        // class into one comparable value, so both verifiers are held to the same behaviour.
        assertEquals(outcome(() -> HttpsURLConnection.getDefaultHostnameVerifier().verify("example.com", null)),
                outcome(() -> new DefaultHostnameVerifier().verify("example.com", null)));
    }

    /**
     * Returns the call's value, or the class of any exception it throws, so two calls can be
     * compared with assertEquals whether they succeed or fail.
     */
    static Object outcome(Callable<?> check) {
        try {
            return check.call();
        } catch (Exception e) {
            return e.getClass();
        }
    }
}
