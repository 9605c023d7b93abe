/*
 * Checks that HttpRequest with OkHttp enabled goes on using the same connection after an error
 * answer. A local HttpServer answers every request with a 404 and a JSON body and records each
 * exchange's client port. When two requests from one client share a port, they went over one
 * connection.
 */
package app.sdk.common.http;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.VipTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    /** A failed answer hands its connection back: the next request of the same client goes over it. */
    @Test
    public void failedAnswerFreesItsConnection() throws Exception {
        List<Integer> clientPorts = new ArrayList<>();
        // Port 0 lets the system choose a free loopback port; the real port is read back from
        // getAddress when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The handler runs on the server's threads while the test thread reads the list, so
            // additions are synchronized on it.
            synchronized (clientPorts) {
                clientPorts.add(exchange.getRemoteAddress().getPort());
            }
            byte[] body = "{\"status\":1,\"msg\":\"no\"}".getBytes(StandardCharsets.UTF_8);
            // The declared length matches the body exactly, so the client can read the answer to
            // its end and the connection can be reused.
            exchange.sendResponseHeaders(404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            HttpRequest request = HttpRequest.createAsync("http://127.0.0.1:" + server.getAddress().getPort() + "/", "x")
                    .enableOkHttp();
            List<Integer> codes = new ArrayList<>();
            HttpRequest.ResponseCallback<JSONObject> callback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onError(int code, String message, String data) {
                    codes.add(code);
                }
            };
            request.execute(callback);
            // Waiting for the first error callback makes the second request start only after the
            // first answer has been fully handled.
            VipTestSupport.await(() -> codes.size() == 1);
            request.execute(callback);
            VipTestSupport.await(() -> codes.size() == 2);
            assertEquals("[404, 404]", codes.toString());
            // Equal client ports mean both requests used one socket.
            assertEquals(clientPorts.get(0), clientPorts.get(1));
        } finally {
            server.stop(0);
        }
    }
}
