/*
 * Loads data.json once in the constructor and serves it from an HTTP server on a free loopback
 * port. proxy() points the JVM-wide HTTP proxy properties at that port, so plain-HTTP requests
 * reach handle. Any path ending in .png gets placeholder.png. Any other path is matched by Host
 * plus path in answer, which returns JSON of entries filtered by the query and paged by page and
 * pagesize. A route it does not know throws in the handler.
 */
package contentserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the content servers a.4493.com, img.1985t.com, img.m.duba.com and meizitu.example,
 * answering proxy requests by Host from data.json, with placeholder.png for any image; it drops
 * a request that it does not know.
 */
public class ContentServer {
    private static final String DIR = "stubs/contentserver/";

    record Entry(String id, String doc, String category, String title, String img, String cover, List<String> imgs) { }

    record Data(List<Object> tabs, List<Entry> items, List<Object> cates, List<Entry> albums, List<Entry> sets) { }

    private final Gson gson = new Gson();
    private final Data data;
    private final HttpServer server;

    public ContentServer() throws IOException {
        data = gson.fromJson(Files.readString(Paths.get(DIR + "data.json")), Data.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Points the JVM's HTTP proxy here, so that no URL changes. */
    public void proxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            q.put(pair.split("=")[0], URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8));
        }
        String path = exchange.getRequestURI().getPath();
        byte[] body = path.endsWith(".png") ? Files.readAllBytes(Paths.get(DIR + "placeholder.png"))
                : gson.toJson(answer(exchange.getRequestHeaders().getFirst("Host") + path, q)).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private Object answer(String url, Map<String, String> q) {
        switch (url) {
            case "a.4493.com/rest/tabs":
                return data.tabs();
            case "a.4493.com/rest/list":
            case "a.4493.com/rest/search":
                return Map.of("data", Map.of("list", page(find(data.items(), i -> q.containsKey("doc") ? i.doc().equals(q.get("doc"))
                        : i.title().toLowerCase().contains(q.get("keywords").toLowerCase())), q)));
            case "a.4493.com/rest/detail":
                Entry item = find(data.items(), i -> i.id().equals(q.get("id"))).get(0);
                Map<String, Object> detail = new HashMap<>(Map.of("list", images(item)));
                detail.put("after", next(find(data.items(), i -> i.doc().equals(item.doc())), item));
                return Map.of("data", detail);
            case "img.m.duba.com/api.php":
                List<Entry> albums = find(data.albums(), a -> a.category().equals(q.get("category")));
                if (q.get("a").equals("getCategoryList")) {
                    return data.cates();
                } else if (q.get("a").equals("getImageList")) {
                    q.put("pagesize", "3");
                    return Map.of("data", page(albums, q));
                }
                Entry album = find(albums, a -> a.id().equals(q.get("id"))).get(0);
                Map<String, Object> info = new HashMap<>(Map.of("category", album.category()));
                info.put("next", next(albums, album));
                return Map.of("data", images(album), "info", info);
            case "meizitu.example/meizitu.php":
                List<Entry> sets = find(data.sets(), s -> Integer.parseInt(s.id()) > Integer.parseInt(q.get("since_id")));
                return Map.of("data", sets.subList(0, Math.min(3, sets.size())));
            default:
                throw new IllegalArgumentException(url);
        }
    }

    private static List<Entry> page(List<Entry> list, Map<String, String> q) {
        int size = Integer.parseInt(q.get("pagesize"));
        int from = Math.min((Integer.parseInt(q.get("page")) - 1) * size, list.size());
        return list.subList(from, Math.min(from + size, list.size()));
    }

    private static List<Entry> find(List<Entry> list, Predicate<Entry> test) {
        return list.stream().filter(test).collect(Collectors.toList());
    }

    private static String next(List<Entry> list, Entry entry) {
        int at = list.indexOf(entry) + 1;
        return at < list.size() ? list.get(at).id() : null;
    }

    private static List<Map<String, String>> images(Entry entry) {
        return entry.imgs().stream().map(img -> Map.of("img", img)).collect(Collectors.toList());
    }
}
