package schoolapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * Stand-in for the school's API server, which can't be had here: it serves the two calls of
 * ApiInterface on 127.0.0.1 from a JSON data file (stubs/school-api.json), answering each from the
 * request's parameters. A request without the data file's ApiKey header gets 401 and no body.
 */
public class SchoolApiServer {

    private final JsonObject data;
    private final HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    /** Starts serving at the given port, or at any free one for 0. */
    public SchoolApiServer(Path dataFile, int port) throws IOException {
        data = new Gson().fromJson(Files.readString(dataFile), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/FeeDues/GetFeeDueInstallmentDetails", exchange -> answer(exchange, this::feeDues));
        server.createContext("/api/BranchSettings/GetTermsAndConditions", exchange -> answer(exchange, this::terms));
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public JsonObject data() {
        return data;
    }

    /** How many requests have reached the server. */
    public int requestCount() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }

    /** The installments of the student enrollment, academic year and class asked for. */
    private JsonArray feeDues(Map<String, String> query) {
        for (JsonElement element : data.getAsJsonArray("Students")) {
            JsonObject student = element.getAsJsonObject();
            if (matches(student, query, "StudentEnrollmentID") && matches(student, query, "AcademicYearID")
                    && matches(student, query, "AcademicClassID")) {
                return student.getAsJsonArray("Installments");
            }
        }
        return new JsonArray();
    }

    /** The settings of the branch asked for. */
    private JsonArray terms(Map<String, String> query) {
        for (JsonElement element : data.getAsJsonArray("Branches")) {
            JsonObject branch = element.getAsJsonObject();
            if (matches(branch, query, "BranchID")) {
                return branch.getAsJsonArray("Settings");
            }
        }
        return new JsonArray();
    }

    private static boolean matches(JsonObject record, Map<String, String> query, String key) {
        return record.get(key).getAsString().equals(query.get(key));
    }

    private void answer(HttpExchange exchange, Function<Map<String, String>, JsonArray> call) throws IOException {
        requests.incrementAndGet();
        try {
            if (!data.get("ApiKey").getAsString().equals(exchange.getRequestHeaders().getFirst("ApiKey"))) {
                exchange.sendResponseHeaders(401, -1);
                return;
            }
            byte[] body = call.apply(query(exchange.getRequestURI().getRawQuery())).toString()
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
