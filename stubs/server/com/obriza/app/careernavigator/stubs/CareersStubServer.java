/*
 * Each path is bound to one handler through handle, which logs the request into requests, answers
 * 405 to any other HTTP method, turns a RuntimeException (such as malformed JSON in a body or
 * file) into a 500 and closes the exchange in every case. The data files are read afresh on every
 * request, so edits under the data folder show without a restart. A careers request whose body is
 * blank or lacks schemaVersion counts as schema 1; for a schema other than the document's,
 * getVersions gives data version 0 and getCareers answers 404.
 */
package com.obriza.app.careernavigator.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands for the careers API (https://api.careers.example/careers/: POST getVersions and
 * getCareers), the recruiter API (https://api.appbackend.example/recruiting/CNAV/: GET getVersion
 * and getLocations) and the career video host, none of which can be reached here.
 *
 * It serves the files under stubs/data on a loopback port: careers/careers.json is a careers
 * document (its schemaVersion and dataVersion answer getVersions; "{{base}}" in it becomes this
 * server's address), recruiters/locations.json is the station list with its version, videos/ holds
 * the video files. The app is pointed at it through the system properties
 * careernavigator.careersApi and careernavigator.recruitersApi, which {@link #shared()} sets.
 */
public final class CareersStubServer {

    private static CareersStubServer shared;

    private final HttpServer server;
    private final File dataDir;
    /** "METHOD path" of every request served, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public CareersStubServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/careers/getVersions", ex -> handle(ex, "POST", this::careersVersions));
        server.createContext("/careers/getCareers", ex -> handle(ex, "POST", this::careers));
        server.createContext("/recruiting/CNAV/getVersion", ex -> handle(ex, "GET", this::recruitersVersion));
        server.createContext("/recruiting/CNAV/getLocations", ex -> handle(ex, "GET", this::recruiterLocations));
        server.createContext("/videos/", ex -> handle(ex, "GET", this::video));
    }

    /** One server per test run, started on first use, with the app's settings pointed at it. */
    public static synchronized CareersStubServer shared() throws IOException {
        if (shared == null) {
            shared = new CareersStubServer(new File(System.getProperty("basedir", "."), "stubs/data"));
            shared.start();
            System.setProperty("careernavigator.careersApi", shared.baseUrl() + "/careers/");
            System.setProperty("careernavigator.recruitersApi", shared.baseUrl() + "/recruiting/CNAV/");
        }
        return shared;
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    private interface Handler {
        void handle(HttpExchange exchange) throws IOException;
    }

    private void handle(HttpExchange exchange, String method, Handler handler) throws IOException {
        try {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            if (!method.equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{\"error\":\"method not allowed\"}");
            } else {
                handler.handle(exchange);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        } finally {
            exchange.close();
        }
    }

    private int requestedSchema(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject request = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        return request.has("schemaVersion") ? request.get("schemaVersion").getAsInt() : 1;
    }

    private JsonObject careersDocument() throws IOException {
        return JsonParser.parseString(read("careers/careers.json")).getAsJsonObject();
    }

    private void careersVersions(HttpExchange exchange) throws IOException {
        int requested = requestedSchema(exchange);
        JsonObject document = careersDocument();
        int schema = document.get("schemaVersion").getAsInt();
        int data = document.get("dataVersion").getAsInt();
        JsonObject versions = new JsonObject();
        versions.add("requestedSchema", version(requested, requested == schema ? data : 0));
        versions.add("latestSchema", version(schema, data));
        JsonObject response = new JsonObject();
        response.add("versions", versions);
        send(exchange, 200, response.toString());
    }

    private static JsonObject version(int schema, int data) {
        JsonObject version = new JsonObject();
        version.addProperty("schemaVersion", schema);
        version.addProperty("dataVersion", data);
        return version;
    }

    private void careers(HttpExchange exchange) throws IOException {
        int requested = requestedSchema(exchange);
        if (requested != careersDocument().get("schemaVersion").getAsInt()) {
            send(exchange, 404, "{\"error\":\"no careers for schema " + requested + "\"}");
            return;
        }
        send(exchange, 200, read("careers/careers.json").replace("{{base}}", baseUrl()));
    }

    private void recruitersVersion(HttpExchange exchange) throws IOException {
        JsonObject locations = JsonParser.parseString(read("recruiters/locations.json")).getAsJsonObject();
        JsonObject response = new JsonObject();
        response.addProperty("rsidDataVersion", locations.get("version").getAsInt());
        send(exchange, 200, response.toString());
    }

    private void recruiterLocations(HttpExchange exchange) throws IOException {
        send(exchange, 200, read("recruiters/locations.json"));
    }

    private void video(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/videos/".length());
        File file = new File(dataDir, "videos/" + name);
        if (name.isEmpty() || name.contains("/") || name.contains("..") || !file.isFile()) {
            send(exchange, 404, "{\"error\":\"no such video\"}");
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", "video/mp4");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String read(String path) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, path).toPath()), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server until the process ends, printing the two base URLs to use. */
    public static void main(String[] args) throws IOException {
        CareersStubServer server = new CareersStubServer(new File(args.length > 0 ? args[0] : "stubs/data"));
        server.start();
        System.out.println("careernavigator.careersApi=" + server.baseUrl() + "/careers/");
        System.out.println("careernavigator.recruitersApi=" + server.baseUrl() + "/recruiting/CNAV/");
    }
}
