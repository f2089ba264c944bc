package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for a community catalog server (the requests the app's CommunityApi sends to a source:
 * {@code source + "api/v1/…"}) with its sign-in service, and for GitHub's picture hosts (github.com's
 * {@code /LOGIN.png}, which redirects to avatars.githubusercontent.com). An HTTPS server on this
 * machine, with the certificate the build makes (keytool, stubs/target/standin-key.p12; the tests
 * trust stubs/target/standin-trust.p12 through javax.net.ssl.trustStore, and jdk.net.hosts.file sends
 * GitHub's names here).
 *
 * <p>It does the work from a folder: {@code catalog.json} (the catalog; an entry's {@code file}
 * names its archive in the folder, whose size, sha256 and address are filled in; its {@code
 * previews} name pictures of the folder), {@code info.json} (what the server says about itself),
 * the archives and pictures, and {@code github/LOGIN.png} (GitHub's pictures). The catalog has an
 * ETag (its bytes' sha256) and answers 304 to it. Sign-in: {@code POST api/v1/login} starts a request,
 * {@code login/ID} is its page (opened by the browser), whose form ({@code POST login/ID}) signs in as
 * the login typed and redirects to the app ({@code APP:/community-login?request=ID&code=CODE});
 * {@code POST api/v1/login/ID} tells whether it is confirmed and {@code POST api/v1/login/ID/token}
 * hands out the session token. A signed-in request (a bearer token) reads {@code api/v1/me}, the account
 * ({@code me.json}), and posts a review ({@code PUT api/v1/libraries/ID/review}: its body is kept in
 * {@link #reviews} and answered as the posted review); a library's page reads the library ({@code
 * library.json}) and its reviews ({@code reviews.json}, the review posted last as the account's own). Only these
 * requests are served.
 */
public final class CatalogServer {
    public static final String PASSWORD = "standin";

    private final File folder;
    private final HttpsServer server;
    /** The source the app adds: https://localhost:PORT/. */
    public final String source;
    /** Each login request by id: its app, then its login and code once signed in. */
    private final Map<String, String[]> logins = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The requests served, as "METHOD /path?query", in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The bodies of the reviews posted, in order. */
    public final List<String> reviews = new CopyOnWriteArrayList<>();

    private CatalogServer(File folder, int port) throws Exception {
        this.folder = folder;
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, "application/json", "{\"error\":\"server_error\"}".getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
        source = "https://localhost:" + server.getAddress().getPort() + "/";
    }

    /** Serves the folder on a free port of this machine (the source {@link #source}). */
    public static CatalogServer start(File folder) throws Exception {
        return new CatalogServer(folder, 0);
    }

    /** Serves the folder's GitHub pictures on port 443, where github.com's addresses arrive. */
    public static CatalogServer startGithub(File folder) throws Exception {
        return new CatalogServer(folder, 443);
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The build's key, in the default SSLContext's provider (Conscrypt under Robolectric, whose
     * default SSLContext the app's connections use).
     */
    private static SSLContext sslContext() throws Exception {
        File trust = new File(System.getProperty("javax.net.ssl.trustStore", "stubs/target/standin-trust.p12"));
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(new File(trust.getParentFile(), "standin-key.p12"))) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    private void handle(HttpExchange exchange) throws Exception {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":.*", "");
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        requests.add(method + " " + exchange.getRequestURI());
        if (host.equals("github.com") && method.equals("GET") && path.matches("/[A-Za-z0-9-]+\\.png")) {
            // GitHub answers a user's picture with a redirect to its picture host.
            exchange.getResponseHeaders().set("Location", "https://avatars.githubusercontent.com" + path);
            send(exchange, 302, null, new byte[0]);
        } else if (host.equals("avatars.githubusercontent.com") && method.equals("GET")) {
            file(exchange, new File(folder, "github" + path), "image/png");
        } else if (method.equals("GET") && path.equals("/api/v1/catalog")) {
            byte[] catalog = catalog().toString().getBytes(StandardCharsets.UTF_8);
            String etag = "\"" + hex(catalog) + "\"";
            exchange.getResponseHeaders().set("ETag", etag);
            if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
                send(exchange, 304, null, new byte[0]);
            } else {
                send(exchange, 200, "application/json", catalog);
            }
        } else if (method.equals("GET") && path.equals("/api/v1/info")) {
            file(exchange, new File(folder, "info.json"), "application/json");
        } else if (method.equals("GET") && path.equals("/api/v1/authors")) {
            // The folder's authors.json, a page of it by the request's offset and limit.
            JSONArray all = new JSONObject(new String(Files.readAllBytes(new File(folder, "authors.json").toPath()), StandardCharsets.UTF_8)).getJSONArray("authors");
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            int offset = Integer.parseInt(query.replaceFirst(".*offset=(\\d+).*", "$1"));
            int limit = Integer.parseInt(query.replaceFirst(".*limit=(\\d+).*", "$1"));
            JSONArray page = new JSONArray();
            for (int i = offset; i < Math.min(all.length(), offset + limit); i++) page.put(all.get(i));
            json(exchange, 200, new JSONObject().put("authors", page).put("total", all.length()));
        } else if (method.equals("GET") && path.matches("/files/[^/]+")) {
            file(exchange, new File(folder, path.substring(7)), "application/octet-stream");
        } else if (method.equals("POST") && path.equals("/api/v1/login")) {
            JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String id = random();
            logins.put(id, new String[]{body.optString("app"), null, null});
            json(exchange, 200, new JSONObject().put("request", id).put("url", source + "login/" + id).put("interval", 1).put("expires", 600));
        } else if (path.matches("/login/[^/]+") && logins.containsKey(path.substring(7))) {
            String id = path.substring(7);
            if (method.equals("GET")) {
                String page = "<html><body><form method=\"post\" action=\"/login/" + id + "\">"
                        + "<input name=\"login\"><button>Sign in</button></form></body></html>";
                send(exchange, 200, "text/html", page.getBytes(StandardCharsets.UTF_8));
            } else {
                String[] login = logins.get(id);
                String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                login[1] = java.net.URLDecoder.decode(form.replaceFirst("^login=", ""), StandardCharsets.UTF_8);
                login[2] = random();
                exchange.getResponseHeaders().set("Location", login[0] + ":/community-login?request=" + id + "&code=" + login[2]);
                send(exchange, 302, null, new byte[0]);
            }
        } else if (method.equals("POST") && path.matches("/api/v1/login/[^/]+")) {
            String[] login = logins.get(path.substring(14));
            if (login == null) {
                json(exchange, 404, new JSONObject().put("error", "not_found"));
            } else {
                json(exchange, 202, new JSONObject().put("confirmed", login[2] != null));
            }
        } else if (method.equals("POST") && path.matches("/api/v1/login/[^/]+/token")) {
            String[] login = logins.get(path.substring(14, path.length() - 6));
            JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (login == null || login[2] == null || !login[2].equals(body.optString("code"))) {
                json(exchange, 403, new JSONObject().put("error", "denied"));
            } else {
                String token = random();
                tokens.put(token, login[1]);
                json(exchange, 200, new JSONObject().put("token", token).put("login", login[1]));
            }
        } else if (path.matches("/api/v1/(me|libraries/[^/]*/review)") && exchange.getRequestHeaders().getFirst("Authorization") == null) {
            json(exchange, 401, new JSONObject().put("error", "signed_out"));
        } else if (method.equals("GET") && path.equals("/api/v1/me")) {
            file(exchange, new File(folder, "me.json"), "application/json");
        } else if (method.equals("GET") && path.matches("/api/v1/libraries/[^/]*")) {
            file(exchange, new File(folder, "library.json"), "application/json");
        } else if (method.equals("GET") && path.matches("/api/v1/libraries/[^/]*/reviews")) {
            // The page's reviews, with the review posted last as the account's own.
            JSONObject page = new JSONObject(new String(Files.readAllBytes(new File(folder, "reviews.json").toPath()), StandardCharsets.UTF_8));
            if (!reviews.isEmpty()) page.put("mine", new JSONObject(reviews.get(reviews.size() - 1)));
            json(exchange, 200, page);
        } else if (method.equals("PUT") && path.matches("/api/v1/libraries/[^/]*/review")) {
            String review = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reviews.add(review);
            json(exchange, 200, new JSONObject().put("review", new JSONObject(review).put("mine", true)));
        } else {
            json(exchange, 404, new JSONObject().put("error", "not_found"));
        }
    }

    /** The folder's catalog.json, each entry's archive measured and addressed. */
    private JSONObject catalog() throws Exception {
        JSONObject catalog = new JSONObject(new String(Files.readAllBytes(new File(folder, "catalog.json").toPath()), StandardCharsets.UTF_8));
        JSONArray libraries = catalog.optJSONArray("libraries");
        for (int i = 0; libraries != null && i < libraries.length(); i++) {
            JSONObject library = libraries.getJSONObject(i);
            String name = library.optString("file", null);
            if (name != null) {
                byte[] archive = Files.readAllBytes(new File(folder, name).toPath());
                library.put("size", archive.length).put("sha256", hex(archive)).put("url", source + "files/" + name);
            }
            JSONArray previews = library.optJSONArray("previews");
            for (int j = 0; previews != null && j < previews.length(); j++) {
                previews.put(j, source + "files/" + previews.getString(j));
            }
        }
        return catalog;
    }

    private static void file(HttpExchange exchange, File file, String type) throws Exception {
        if (!file.isFile()) {
            json(exchange, 404, new JSONObject().put("error", "not_found"));
        } else {
            send(exchange, 200, type, Files.readAllBytes(file.toPath()));
        }
    }

    private static void json(HttpExchange exchange, int status, JSONObject body) throws Exception {
        send(exchange, status, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static String hex(byte[] bytes) throws Exception {
        StringBuilder out = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) out.append(String.format("%02x", b));
        return out.toString();
    }

    private static String random() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) out.append(String.format("%02x", b));
        return out.toString();
    }
}
