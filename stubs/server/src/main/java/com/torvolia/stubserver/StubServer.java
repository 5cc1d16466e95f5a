// Stands in for: the app maker's API server (its HTTP front: URL signature check, request parsing,
// routing by the "s" parameter, the download pages, the web-view pages and the uploaded files).
package com.torvolia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * The stand-in API server. {@code start(port)} binds 127.0.0.1 and serves, in the background:
 * <ul>
 * <li>{@code /api?s=<route>&t=..&v=..&sign=<md5>}: every API route, after checking the sign;</li>
 * <li>{@code /download/<Page>.aspx?id=..&key=..}: files made from a stored query result;</li>
 * <li>{@code /page/<key>}: the web-view pages (and the licence images) the config links to;</li>
 * <li>{@code /upload/<name>}: the files sent to {@code uploadfile/uploadcert}.</li>
 * </ul>
 */
public final class StubServer {
    /** A handler answers the {@code data} part of the reply, or throws {@link Fail}. */
    public interface Handler { JsonElement handle(Req r); }

    /** A refused request: answered with this HTTP status and a JSON error. */
    public static final class Fail extends RuntimeException {
        final int status;
        public Fail(int status, String msg) { super(msg); this.status = status; }
    }

    /** One parsed request: the route, every parameter (query and body), uploaded files, host. */
    public static final class Req {
        public String route = "";
        public final Map<String, String> p = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public String host = "127.0.0.1";

        public String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        public int i(String k) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return 0; } }
        public String base() { return "http://" + host; }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final Map<String, Handler> ROUTES = new LinkedHashMap<>();
    private static HttpServer server;
    private static ExecutorService pool;
    private static Store store;

    private StubServer() { }

    /** The state of the running server (tests may credit {@code store().user(id).balance}). */
    public static synchronized Store store() { return store; }

    /** Starts the server on 127.0.0.1:port (0 = any free port) and returns the bound port. */
    public static synchronized int start(int port) {
        if (server != null) return server.getAddress().getPort();
        try {
            store = new Store(Data.load());
            ROUTES.clear();
            Users.register(ROUTES);
            Catalog.register(ROUTES);
            Account.register(ROUTES);
            Queries.register(ROUTES);
            Batch.register(ROUTES);
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
            pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
            s.setExecutor(pool);
            s.createContext("/", StubServer::serve);
            s.start();
            server = s;
            int bound = s.getAddress().getPort();
            log("listening on http://127.0.0.1:" + bound + "/api?s=");
            return bound;
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot bind 127.0.0.1:" + port, e);
        }
    }

    /** Stops the server; a later start begins with fresh state. */
    public static synchronized void stop() {
        if (server != null) { server.stop(0); server = null; }
        if (pool != null) { pool.shutdownNow(); pool = null; }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = 8787;
        String prop = System.getProperty("stub.port");
        if (args.length > 0 && !args[0].isBlank()) port = Integer.parseInt(args[0].trim());
        else if (prop != null && !prop.isBlank()) port = Integer.parseInt(prop.trim());
        start(port);
        Thread.currentThread().join();
    }

    static void log(String s) { System.out.println("[stub-server] " + s); System.out.flush(); }

    // ------------------------------------------------------------------------------------------
    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Req r = new Req();
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host != null && !host.isBlank()) r.host = host.trim();
            if (path.equals("/api") || path.equals("/api/")) {
                api(ex, r);
            } else if (path.startsWith("/download/")) {
                parseQuery(ex.getRequestURI().getRawQuery(), r.p);
                byte[][] out = new byte[1][];
                String[] meta;
                synchronized (store) { meta = Downloads.make(store, path.substring(10), r, out); }
                ex.getResponseHeaders().set("Content-Type", meta[0]);
                ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + meta[1] + "\"");
                send(ex, 200, out[0]);
            } else if (path.startsWith("/page/")) {
                page(ex, r, path.substring(6));
            } else if (path.startsWith("/upload/")) {
                byte[] b;
                synchronized (store) { b = store.uploads.get(URLDecoder.decode(path.substring(8), StandardCharsets.UTF_8)); }
                if (b == null) throw new Fail(404, "文件不存在");
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                send(ex, 200, b);
            } else {
                throw new Fail(404, "not found: " + path);
            }
        } catch (Fail f) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 0);
            o.addProperty("msg", f.getMessage());
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(ex, f.status, GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("error: " + e);
            e.printStackTrace(System.out);
            JsonObject o = new JsonObject();
            o.addProperty("code", 0);
            o.addProperty("msg", "server error: " + e);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(ex, 500, GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void api(HttpExchange ex, Req r) throws IOException {
        String raw = ex.getRequestURI().getRawQuery();
        checkSign(raw);
        parseQuery(raw, r.p);
        r.route = r.s("s");
        byte[] body = ex.getRequestBody().readAllBytes();
        String ctype = ex.getRequestHeaders().getFirst("Content-Type");
        if (ctype != null && ctype.toLowerCase().startsWith("multipart/")) {
            Multipart.parse(ctype, body, r);
        } else if (body.length > 0) {
            parseQuery(new String(body, StandardCharsets.UTF_8), r.p);
        }
        Handler h = ROUTES.get(r.route);
        if (h == null) throw new Fail(404, "unknown route: " + r.route);
        JsonElement data;
        synchronized (store) { data = h.handle(r); }
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", "");
        o.add("data", data);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, 200, GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    /** The sign is the lowercase hex MD5 of the raw query text before "&sign=". */
    static void checkSign(String raw) {
        if (raw == null) throw new Fail(403, "签名错误：缺少sign");
        int at = raw.indexOf("&sign=");
        if (at < 0) throw new Fail(403, "签名错误：缺少sign");
        String signed = raw.substring(0, at);
        int end = raw.indexOf('&', at + 6);
        String sign = end < 0 ? raw.substring(at + 6) : raw.substring(at + 6, end);
        if (!md5(signed).equalsIgnoreCase(sign)) throw new Fail(403, "签名错误");
    }

    public static String md5(String s) { return md5(s.getBytes(StandardCharsets.UTF_8)); }

    public static String md5(byte[] b) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(b);
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String part : q.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, byte[] b) throws IOException {
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    /** Web-view pages: a short HTML page per key; the licence keys are small PNG images. */
    private static void page(HttpExchange ex, Req r, String key) throws IOException {
        JsonObject pages = store.data.config.getAsJsonObject("pages");
        if (!pages.has(key)) throw new Fail(404, "no page " + key);
        JsonObject pg = pages.getAsJsonObject(key);
        if (pg.has("image")) {
            BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 240, 160);
            g.setColor(new Color(0xE70202));
            g.drawRect(8, 8, 223, 143);
            g.fillRect(20, 20, 60, 60);
            g.dispose();
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bo);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            send(ex, 200, bo.toByteArray());
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + pg.get("title").getAsString()
                + "</title></head><body><h3>" + pg.get("title").getAsString() + "</h3><p>" + pg.get("text").getAsString()
                + "</p></body></html>";
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        send(ex, 200, html.getBytes(StandardCharsets.UTF_8));
    }
}
