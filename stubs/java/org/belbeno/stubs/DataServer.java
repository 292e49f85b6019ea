/*
 * Stand-in for the conference data server, which cannot be had here. It serves the files of a
 * data folder (stubs/data: schedule_items.json, people.json, sponsors.json and the banner images)
 * over HTTP on 127.0.0.1, through the JDK's own HTTP server. sponsors.json lists the banners as
 * paths in that folder; it is answered with them as URLs on this server's own address.
 */
package org.belbeno.stubs;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DataServer {
    private static final String SPONSORS = "sponsors.json";

    private final File mRoot;
    private final HttpServer mServer;
    private final ConcurrentHashMap<String, AtomicInteger> mRequests = new ConcurrentHashMap<>();

    public DataServer(File root, int port) throws IOException {
        mRoot = root.getCanonicalFile();
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /** The base URL that the app takes as its data server address, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    /** How many requests this server has answered for a path such as "/people.json". */
    public int requestCount(String path) {
        AtomicInteger count = mRequests.get(path);
        return count == null ? 0 : count.get();
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        mRequests.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
        File file = new File(mRoot, path).getCanonicalFile();
        if (!file.toPath().startsWith(mRoot.toPath()) || !file.isFile()) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else if (file.getName().equals(SPONSORS)) {
            List<String> banners = new Gson().fromJson(new String(Files.readAllBytes(file.toPath()),
                    StandardCharsets.UTF_8), new TypeToken<List<String>>() {}.getType());
            List<String> urls = new ArrayList<>();
            for (String banner : banners) {
                urls.add(URI.create(url()).resolve(banner).toString());
            }
            send(exchange, 200, "application/json", new Gson().toJson(urls).getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, file.getName().endsWith(".png") ? "image/png" : "application/json",
                    Files.readAllBytes(file.toPath()));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
