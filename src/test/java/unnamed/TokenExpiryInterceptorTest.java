/*
 * Runs real HTTP calls through an OkHttp client that carries TokenExpiryInterceptor. The calls go
 * to a loopback server that answers every path with whatever JSON is in reply. Two Messenger
 * listeners record each message key they hear in order. This lets the tests check two things:
 * which codes send a message, and that the caller still gets the body as served. Registering in
 * setUp and unregistering in tearDown keeps each test's list its own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The backend's codes for an expired session and for a forced update become app-wide messages. */
@RunWith(RobolectricTestRunner.class)
public class TokenExpiryInterceptorTest {
    private HttpServer server;
    /**
     * Written by the test thread in call and read on the server's handler thread, hence volatile.
     */
    private volatile String reply;
    private final List<String> messages = new ArrayList<>();
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TokenExpiryInterceptor()).build();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which call reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact length goes out before the body, and the try block closes the stream,
            // which ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        Messenger.getDefault().register(this, "token_session_outtime", () -> messages.add("token_session_outtime"));
        Messenger.getDefault().register(this, "token_version_update", () -> messages.add("token_version_update"));
    }

    @After
    public void tearDown() {
        // Removes both registrations made under this instance, so later tests cannot add to this
        // list.
        Messenger.getDefault().unregister(this);
        server.stop(0);
    }

    private String call(String json) throws Exception {
        // Set before the request is built, so the handler serves this JSON for this call.
        reply = json;
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + server.getAddress().getPort() + "/api.php/user/user/info").build();
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void expiryAndUpdateCodesSendTheirMessagesAndLeaveTheBodyToTheCaller() throws Exception {
        String expired = "{\"code\":10013,\"message\":\"登录已过期\",\"data\":null}";
        // The body reaches the caller unchanged even when its code sends a message.
        assertEquals(expired, call(expired));
        assertEquals(1, messages.size());
        assertEquals("token_session_outtime", messages.get(0));

        call("{\"code\":10016,\"message\":\"请更新\"}");
        call("{\"code\":10019,\"message\":\"请更新\"}");
        assertEquals(3, messages.size());
        assertEquals("token_version_update", messages.get(1));
        assertEquals("token_version_update", messages.get(2));
    }

    @Test
    public void otherCodesAndNonJsonBodiesSendNothing() throws Exception {
        call("{\"code\":200,\"message\":\"ok\",\"data\":{\"id\":1}}");
        call("{\"code\":50003,\"message\":\"请先实名\"}");
        // A body that is not JSON passes through untouched and sends no message.
        assertEquals("<html>busy</html>", call("<html>busy</html>"));
        assertEquals(0, messages.size());
    }
}
