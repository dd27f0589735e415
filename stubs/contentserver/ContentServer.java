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
 * Stand-in for the content servers a.4493.com, img.1985t.com, img.m.duba.com and meizitu.example:
 * takes proxy requests on 127.0.0.1 and answers by Host from data.json beside it, with
 * placeholder.png for any image path.
 */
public class ContentServer {
    private static final String DIR = "stubs/contentserver/";

    record Item(String id, String doc, String title, String img, List<String> imgs) { }
    record Album(String id, String category, String title, String cover, int up_num, List<String> imgs) { }
    record Set(int id, String title, List<String> imgs) { }
    record Data(List<Object> tabs, List<Item> items, List<Object> cates, List<Album> albums, List<Set> sets) { }

    private final Gson gson = new Gson();
    private final Data data;
    private final HttpServer server;

    public ContentServer() throws IOException {
        data = gson.fromJson(Files.readString(Paths.get(DIR + "data.json")), Data.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Points this JVM's HTTP proxy at the server, so the app's URLs reach it unchanged. */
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
        byte[] body;
        try {
            body = path.endsWith(".png") ? Files.readAllBytes(Paths.get(DIR + "placeholder.png"))
                    : gson.toJson(answer(exchange.getRequestHeaders().getFirst("Host") + path, q)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            body = new byte[0]; // an unknown path, id or parameter: 404
        }
        exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private Object answer(String url, Map<String, String> q) {
        switch (url) {
            case "a.4493.com/rest/tabs":
                return data.tabs();
            case "a.4493.com/rest/list":
                return Map.of("data", Map.of("list", page(find(data.items(), i -> i.doc().equals(q.get("doc"))), q)));
            case "a.4493.com/rest/search":
                return Map.of("data", Map.of("list", page(find(data.items(),
                        i -> i.title().toLowerCase().contains(q.get("keywords").toLowerCase())), q)));
            case "a.4493.com/rest/detail":
                Item item = find(data.items(), i -> i.id().equals(q.get("id"))).get(0);
                List<Item> same = find(data.items(), i -> i.doc().equals(item.doc()));
                Map<String, Object> detail = new HashMap<>(Map.of("title", item.title(), "media", item.doc(), "list", images(item.imgs())));
                for (int step = -1; step <= 1; step += 2) {
                    Item near = near(same, item, step);
                    String name = step < 0 ? "before" : "after";
                    detail.put(name, near == null ? null : near.id());
                    detail.put(name + "Url", near == null ? null : "http://a.4493.com/rest/detail?id=" + near.id());
                }
                return Map.of("data", detail);
            case "img.m.duba.com/api.php":
                List<Album> albums = find(data.albums(), a -> a.category().equals(q.get("category")));
                if (q.get("a").equals("getCategoryList")) {
                    return data.cates();
                } else if (q.get("a").equals("getImageList")) {
                    q.put("pagesize", "4");
                    return Map.of("data", page(albums, q));
                }
                Album album = find(albums, a -> a.id().equals(q.get("id"))).get(0);
                Map<String, Object> info = new HashMap<>(Map.of("category", album.category(), "up_num", album.up_num()));
                info.put("prev", near(albums, album, -1) == null ? null : near(albums, album, -1).id());
                info.put("next", near(albums, album, 1) == null ? null : near(albums, album, 1).id());
                return Map.of("data", images(album.imgs()), "info", info);
            case "meizitu.example/meizitu.php":
                boolean since = q.containsKey("since_id");
                int id = Integer.parseInt(since ? q.get("since_id") : q.get("max_id"));
                List<Set> sets = find(data.sets(), s -> since ? s.id() > id : s.id() < id);
                return Map.of("data", sets.subList(since ? 0 : Math.max(0, sets.size() - 3), since ? Math.min(3, sets.size()) : sets.size()));
            default:
                throw new IllegalArgumentException(url);
        }
    }

    private static <T> List<T> page(List<T> list, Map<String, String> q) {
        int size = Integer.parseInt(q.get("pagesize"));
        int from = Math.min((Integer.parseInt(q.get("page")) - 1) * size, list.size());
        return list.subList(from, Math.min(from + size, list.size()));
    }

    private static <T> List<T> find(List<T> list, Predicate<T> test) {
        return list.stream().filter(test).collect(Collectors.toList());
    }

    private static <T> T near(List<T> list, T item, int step) {
        int at = list.indexOf(item) + step;
        return at < 0 || at >= list.size() ? null : list.get(at);
    }

    private static List<Map<String, String>> images(List<String> imgs) {
        return imgs.stream().map(img -> Map.of("img", img)).collect(Collectors.toList());
    }
}
