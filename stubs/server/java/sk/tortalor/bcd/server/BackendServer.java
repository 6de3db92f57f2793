// Stand-in for the app's REST backend, which can't be had here: an in-memory HTTP server (JDK com.sun.net.httpserver) serving the app's /api/ calls and the uploaded files.
package sk.tortalor.bcd.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * start(port) runs a server with fresh, empty state on localhost; the app's base URL is http://localhost:port/api/.
 * main() serves on the port of the app's api_url setting (src/main/res/values/settings.xml) until killed.
 */
public class BackendServer {

    /** Ends a call with an HTTP error status; the app maps 401, 404 and 422, anything else reads as a network error. */
    static class Http extends RuntimeException {
        final int code;
        Http(int code, String message) { super(message); this.code = code; }
    }

    /** Returned by a handler for "204 No Content". */
    static final Object NO_CONTENT = new Object();

    interface Handler { Object handle(Req q) throws Exception; }

    static class Part { String name, filename; byte[] data; }

    static class Req {
        String[] p;
        Map<String, String> query;
        byte[] body;
        String contentType;
        Store.User user;

        JsonElement json() { return new JsonParser().parse(new String(body, StandardCharsets.UTF_8)); }
        JsonObject obj() { JsonElement e = json(); return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
        int id(int i) {
            try { return Integer.parseInt(p[i]); } catch (NumberFormatException e) { throw new Http(404, "unknown id " + p[i]); }
        }

        Map<String, String> form() { return decode(new String(body, StandardCharsets.UTF_8)); }

        /** The parts of a multipart/form-data body by name. */
        Map<String, Part> parts() {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
            if (!b.find()) throw new Http(422, "multipart body expected");
            String boundary = "--" + b.group(1), all = new String(body, StandardCharsets.ISO_8859_1);
            Map<String, Part> parts = new LinkedHashMap<>();
            int pos = all.indexOf(boundary);
            while (pos >= 0 && !all.startsWith("--", pos + boundary.length())) {
                int head = pos + boundary.length() + 2, end = all.indexOf("\r\n\r\n", head), next = all.indexOf("\r\n" + boundary, end);
                if (end < 0 || next < 0) break;
                Part part = new Part();
                for (String h : all.substring(head, end).split("\r\n"))
                    if (h.toLowerCase(Locale.ROOT).startsWith("content-disposition")) {
                        part.name = attribute(h, "name");
                        part.filename = attribute(h, "filename");
                    }
                part.data = all.substring(end + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                parts.put(part.name, part);
                pos = next + 2;
            }
            return parts;
        }

        private static String attribute(String header, String key) {
            Matcher m = Pattern.compile(";\\s*" + key + "=\"([^\"]*)\"").matcher(header);
            return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
        }
    }

    private static class Route { String method; String[] pattern; boolean open; Handler handler; }

    final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store.base = "http://localhost:" + http.getAddress().getPort();
        Api.register(this);
        http.createContext("/api/", this::api);
        http.createContext("/files/", this::file);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server with empty state on localhost:port (0 picks a free port, see port()). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Serves on the port of the app's api_url setting, read from the project root (the working directory). */
    public static void main(String[] args) throws IOException {
        String xml = new String(Files.readAllBytes(Paths.get("src/main/res/values/settings.xml")), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("name=\"api_url\"[^>]*>\\s*([^<\\s]+)").matcher(xml);
        if (!m.find()) throw new IllegalStateException("no api_url in settings.xml");
        BackendServer s = start(new URL(m.group(1)).getPort());
        System.out.println("Backend stand-in serving " + s.store.base + "/api/");
    }

    /** A call that needs the "Authorization: Bearer <token>" of a logged-in user. */
    void route(String method, String pattern, Handler h) { add(method, pattern, false, h); }

    /** A call that needs no login. */
    void open(String method, String pattern, Handler h) { add(method, pattern, true, h); }

    private void add(String method, String pattern, boolean open, Handler h) {
        Route r = new Route();
        r.method = method;
        r.pattern = pattern.split("/");
        r.open = open;
        r.handler = h;
        routes.add(r);
    }

    private static Map<String, String> decode(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        try {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return m;
    }

    private Store.User auth(HttpExchange x, Map<String, String> query) {
        String t = x.getRequestHeaders().getFirst("Authorization");
        if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7);
        if (t == null) t = x.getRequestHeaders().getFirst("X-Auth-Token");
        if (t == null) t = query.get("token");
        Integer id = t == null ? null : store.tokens.get(t.trim());
        if (id == null) throw new Http(401, "login required");
        return store.user(id);
    }

    private void api(HttpExchange x) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            Req q = new Req();
            String[] segs = x.getRequestURI().getRawPath().substring("/api/".length()).split("/", -1);
            for (int i = 0; i < segs.length; i++) segs[i] = URLDecoder.decode(segs[i].replace("+", "%2B"), "UTF-8");
            q.query = decode(x.getRequestURI().getRawQuery());
            q.body = readAll(x.getRequestBody());
            q.contentType = x.getRequestHeaders().getFirst("Content-Type");
            Object r = null;
            Route match = null;
            for (Route rt : routes) {
                if (!rt.method.equals(x.getRequestMethod()) || rt.pattern.length != segs.length) continue;
                List<String> params = new ArrayList<>();
                for (int i = 0; i < segs.length && params != null; i++)
                    if (rt.pattern[i].equals("*")) params.add(segs[i]);
                    else if (!rt.pattern[i].equals(segs[i])) params = null;
                if (params == null) continue;
                q.p = params.toArray(new String[0]);
                match = rt;
                break;
            }
            if (match == null) throw new Http(404, "no endpoint " + x.getRequestMethod() + " " + x.getRequestURI().getPath());
            synchronized (store) {
                if (!match.open) q.user = auth(x, q.query);
                r = match.handler.handle(q);
            }
            if (r == NO_CONTENT) {
                x.sendResponseHeaders(204, -1);
                x.close();
                return;
            }
            out = r == null ? JsonNull.INSTANCE : (JsonElement) r;
        } catch (Http e) {
            code = e.code;
            JsonObject o = new JsonObject();
            o.addProperty("message", e.getMessage());
            out = o;
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            JsonObject o = new JsonObject();
            o.addProperty("message", String.valueOf(e));
            out = o;
        }
        send(x, code, "application/json; charset=utf-8", new Gson().toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange x) throws IOException {
        Store.Stored f;
        synchronized (store) {
            try {
                f = store.files.get(Integer.parseInt(x.getRequestURI().getPath().substring("/files/".length())));
            } catch (NumberFormatException e) {
                f = null;
            }
        }
        if (f == null) send(x, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(x, 200, f.mime, f.bytes);
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }
}
