/*
 * Runs an HTTP server on a free loopback port for tests. The constructor starts it with one
 * handler for every path. file, page and script fill concurrent maps that the handler reads on
 * each request, so paths can be registered after start. Each request first takes a queued status
 * for its path, if one is left. Otherwise it serves the registered body, honouring a single Range
 * header. Paths with no body get 404. requests counts every answer, and close stops the server.
 */
package testutil;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An HTTP server on 127.0.0.1 (free port) for the tests: serves files with Range support, HTML
 * pages, and scripted error answers given before the normal one.
 */
public final class TestServer implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();
    /**
     * Per-path queues of pending status codes; each request takes one, and once a queue is empty
     * that path gets its normal answer.
     */
    private final Map<String, Deque<Integer>> scripts = new ConcurrentHashMap<>();
    /**
     * Also counts scripted and 404 answers.
     */
    public final AtomicInteger requests = new AtomicInteger();

    public TestServer() throws IOException {
        // Port 0 lets the system pick a free port; url reads the actual one back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public TestServer file(String path, byte[] body) {
        bodies.put(path, body);
        types.put(path, "video/mp4");
        return this;
    }

    public TestServer page(String path, String html) {
        bodies.put(path, html.getBytes(StandardCharsets.UTF_8));
        types.put(path, "text/html; charset=utf-8");
        return this;
    }

    /** The next requests of path are answered with these status codes, one each, in order. */
    public TestServer script(String path, Integer... statuses) {
        // Repeated calls append to the same queue, so script(p, 500) then script(p, 503) answers
        // 500 and then 503.
        scripts.computeIfAbsent(path, k -> new ArrayDeque<>()).addAll(java.util.Arrays.asList(statuses));
        return this;
    }

    public static byte[] bytes(int size) {
        byte[] body = new byte[size];
        for (int i = 0; i < size; i++) {
            // A varying byte pattern, so a range from the wrong offset yields different bytes: i=0
            // gives 7, i=1 gives 38.
            body[i] = (byte) (i * 31 + 7);
        }
        return body;
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String path = exchange.getRequestURI().getPath();
        Deque<Integer> script = scripts.get(path);
        Integer scripted = script == null ? null : script.poll();
        byte[] body = bodies.get(path);
        // A scripted status wins even when a body is registered. Length -1 sends the status with
        // an empty body.
        if (scripted != null || body == null) {
            exchange.sendResponseHeaders(scripted != null ? scripted : 404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", types.get(path));
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        // The ETag is the body length in quotes, e.g. "1024" for a 1024-byte body.
        exchange.getResponseHeaders().set("ETag", "\"" + body.length + "\"");
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = 0;
        int to = body.length - 1;
        int status = 200;
        if (range != null && range.startsWith("bytes=")) {
            // The limit -1 keeps a trailing empty part, so "bytes=100-" splits into "100" and "",
            // and to stays at the last byte.
            String[] parts = range.substring(6).split("-", -1);
            from = Integer.parseInt(parts[0]);
            if (parts.length > 1 && !parts[1].isEmpty()) {
                // The end is capped at the body, so "bytes=100-199" on a 150-byte body serves 100
                // to 149, with Content-Range "bytes 100-149/150".
                to = Math.min(to, Integer.parseInt(parts[1]));
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        }
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        // HEAD gets the same status and headers but length -1, and no body is written.
        exchange.sendResponseHeaders(status, head ? -1 : to - from + 1);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body, from, to - from + 1);
            }
        }
        exchange.close();
    }

    @Override
    public void close() {
        // Stops the server without waiting for exchanges in progress.
        server.stop(0);
    }
}
