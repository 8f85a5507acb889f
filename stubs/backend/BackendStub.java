/*
 * Stand-in for the app's backend: a small HTTP server on this machine (the JDK's
 * com.sun.net.httpserver) at the port of the app's base_url setting.
 * GET /getDailyTask answers the daily task from daily_task.json beside this file, with a fresh
 * task code each time. POST /completeTask (form fields code, seconds) takes a time-away report:
 * status true for a code that it issued, false for any other; each report is printed.
 * Run from the project's root: java stubs/backend/BackendStub.java [port]
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendStub {
    public static final int PORT = 8089;

    /** Each report as "code seconds", in the order received. */
    public final List<String> reports = new CopyOnWriteArrayList<>();
    private final Set<String> issuedCodes = ConcurrentHashMap.newKeySet();
    private final HttpServer server;

    public BackendStub(int port) throws IOException {
        String dailyTask = new String(Files.readAllBytes(Paths.get("stubs/backend/daily_task.json")), StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/getDailyTask", exchange -> {
            String code = UUID.randomUUID().toString();
            issuedCodes.add(code);
            send(exchange, "{\"status\":true,\"code\":\"" + code + "\"," + dailyTask.substring(dailyTask.indexOf('{') + 1));
        });
        server.createContext("/completeTask", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            boolean known = issuedCodes.contains(form.get("code"));
            reports.add(form.get("code") + " " + form.get("seconds"));
            System.out.println("time-away report: code " + form.get("code") + ", " + form.get("seconds") + " s, " + (known ? "accepted" : "unknown code"));
            send(exchange, "{\"status\":" + known + "}");
        });
        server.start();
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        new BackendStub(port);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/");
    }
}
