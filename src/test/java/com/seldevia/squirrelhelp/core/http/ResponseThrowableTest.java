/*
 * Sends real HTTP requests through the app's Retrofit client to a local JDK HttpServer and checks
 * which consumer each outcome reaches. setUp starts the server on a free loopback port and points
 * AppConfig.baseUrl at it. request sets the status and body the server will answer with,
 * subscribes through both transformers, then pumps the main looper until a consumer fires. The
 * handler reads status and reply on the server's thread, while the consumers write response and
 * error on the main looper.
 */
package com.seldevia.squirrelhelp.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seldevia.squirrelhelp.app.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import unnamed.Consumer;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;

/**
 * A request made the way the app makes it (schedulers + exception transformer) reaches the error
 * consumer as a ResponseThrowable whose message the screens toast; answers reach the other consumer
 * on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseThrowableTest {
    private HttpServer server;
    /**
     * Volatile because the server's handler thread reads these after the test thread writes them.
     */
    private volatile int status;
    private volatile String reply;
    private BaseResponse<Object> response;
    private ResponseThrowable error;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length sent is the byte count of the UTF-8 body; closing the stream ends the
            // exchange.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        AppConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api.php/";
        RetrofitClient.resetInstance();
    }

    @After
    public void tearDown() {
        server.stop(0);
        RetrofitClient.resetInstance();
    }

    /**
     * Clears both results, subscribes, then polls at most 1000 times with a 10 ms sleep, about 10
     * s, idling Robolectric's paused main looper each round so results posted to the main thread
     * are delivered; if nothing arrives, both stay null and the caller's asserts fail.
     */
    @SuppressWarnings("unchecked")
    private void request(int status, String reply) throws InterruptedException {
        this.status = status;
        this.reply = reply;
        response = null;
        error = null;
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getUserInfo()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> r) {
                        response = r;
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        error = throwable;
                    }
                });
        for (int i = 0; i < 1000 && response == null && error == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void answersReachTheResponseConsumerWithTheirCodeAndMessage() throws Exception {
        // A 200 reply whose body carries a non-OK code still reaches the response consumer.
        request(200, "{\"code\":50003,\"message\":\"请先实名登记\",\"data\":null}");
        assertNull(error);
        assertEquals(false, response.isOk());
        assertEquals(50003, response.getCode());
        assertEquals("请先实名登记", response.getMessage());
    }

    @Test
    public void failuresBecomeResponseThrowablesWithAMessage() throws Exception {
        request(500, "{}");
        assertNull(response);
        assertEquals(500, error.code);
        assertEquals("网络错误", error.message);

        // A 200 whose body is not JSON ends with a different message than an error status.
        request(200, "<html>busy</html>");
        assertEquals("解析错误", error.message);

        // Once the server is stopped, the request cannot connect at all.
        server.stop(0);
        request(200, "{}");
        assertEquals("连接失败", error.message);
    }
}
