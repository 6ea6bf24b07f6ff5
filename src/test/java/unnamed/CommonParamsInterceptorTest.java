/*
 * Checks how the app's HTTP client sends requests by pointing it at a local JDK HttpServer and
 * reading what arrives. setUp starts the server on a free loopback port, sets AppConfig.baseUrl to
 * it, resets RetrofitClient so the next client uses that URL, and stores a user with a token. The
 * handler records the path and the parameters, from the query for GET or the form body for POST,
 * and answers with a fixed success reply. Each test makes one real API call and checks the token
 * rule, the common parameters, and the signature, recomputed here with SignUtils.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.seldevia.squirrelhelp.app.AppApplication;
import com.seldevia.squirrelhelp.app.AppConfig;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every request the app sends carries the common parameters and a signature over them, as the
 * backend receives it (GET in the query, form POST in the body).
 */
@RunWith(RobolectricTestRunner.class)
public class CommonParamsInterceptorTest {
    private HttpServer server;
    /**
     * Written on the server's thread and read by the test after blockingFirst returns, hence
     * volatile.
     */
    private volatile String path;
    private volatile Map<String, String> params;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, read back below for the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            String form = exchange.getRequestURI().getRawQuery();
            if ("POST".equals(exchange.getRequestMethod())) {
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                // Reads the whole body until read returns -1; the form then replaces the query as
                // the parameter source.
                for (int n; (n = in.read(buf)) != -1; ) {
                    body.write(buf, 0, n);
                }
                form = body.toString("UTF-8");
            }
            params = parse(form);
            // A code of 200 in the reply is what makes response.isOk() true in the GET test.
            byte[] reply = "{\"code\":200,\"message\":\"ok\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // The port is known only after start; resetting the client makes the next getInstance
        // build one with this base URL.
        AppConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api.php/";
        RetrofitClient.resetInstance();
        // The stored user supplies the token tk-1 that requests needing a token must carry.
        UserPrefs.getInstance().putString("SP_USER", "{\"token_app\":\"tk-1\",\"is_bind_phone\":1}");
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Reset again so later tests do not keep a client aimed at the stopped server.
        RetrofitClient.resetInstance();
    }

    /**
     * Null or empty input gives an empty map; a pair without = maps its decoded name to null;
     * names and values are URL-decoded as UTF-8.
     */
    private static Map<String, String> parse(String form) throws java.io.UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return map;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                map.put(URLDecoder.decode(pair, "UTF-8"), null);
            } else {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static SquirrelApiService api() {
        return RetrofitClient.getInstance().create(SquirrelApiService.class);
    }

    /** The key is the 24-character sign key without its character at the timestamp's last digit. */
    private static void assertSigned(Map<String, String> p) {
        String t = p.get("t");
        // The last digit of t picks the character to drop, 0 to 9; if t ends in 7, the key is the
        // sign key without its eighth character, 23 characters long.
        int c = t.charAt(t.length() - 1) - '0';
        String key = "SIGN_KEY_PLACEHOLDER_000".substring(0, c) + "SIGN_KEY_PLACEHOLDER_000".substring(c + 1);
        // The TreeMap sorts the keys; s, v and vc are taken out of the signed set, and v and vc
        // are passed to encodeSign on their own.
        TreeMap<String, String> signed = new TreeMap<>(p);
        signed.remove("s");
        signed.remove("v");
        signed.remove("vc");
        assertEquals(SignUtils.encodeSign(signed, key, p.get("v"), p.get("vc")), p.get("s"));
    }

    private void assertCommonParams(Map<String, String> p) {
        assertEquals("10000", p.get("union_id"));
        assertEquals("20001", p.get("channel_id"));
        assertEquals(AppApplication.registrationId, p.get("machine_id"));
        assertNotNull(p.get("t"));
        assertNotNull(p.get("u"));
        assertNotNull(p.get("s"));
        assertSigned(p);
    }

    @Test
    public void getCarriesTokenCommonParamsAndSignatureInTheQuery() {
        BaseResponse<Object> response = api().getUserInfo().blockingFirst();

        assertTrue(response.isOk());
        assertEquals("/api.php/user/user/info", path);
        assertEquals("tk-1", params.get("token_app"));
        assertCommonParams(params);
    }

    @Test
    public void versionCheckGoesWithoutTheToken() {
        api().versionUpdate().blockingFirst();

        assertEquals("/api.php/dl/android", path);
        // The version check is sent with no token_app at all, yet still with all common parameters
        // and a valid signature.
        assertFalse(params.containsKey("token_app"));
        assertCommonParams(params);
    }

    @Test
    public void formPostSignsItsFieldsWithTheCommonParamsAndNeverSendsTheKey() {
        api().sendProjectFileUp("7", "plan.pdf").blockingFirst();

        assertEquals("/api.php/project/proj/file_up", path);
        assertEquals("7", params.get("project_id"));
        assertEquals("plan.pdf", params.get("file_info"));
        assertEquals("tk-1", params.get("token_app"));
        // The form fields are signed together with the common parameters, and no parameter named
        // key reaches the server.
        assertFalse(params.containsKey("key"));
        assertCommonParams(params);
    }
}
