// Stand-in for the novel server, which can't be had: a small HTTP server on this machine, at the address
// AppConfig.novelServer names, answering SAX's calls from the small catalogue below in the JSON shapes the
// app's view models parse. Started by the tests and by the README's start command (RunApp).
package novelserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dordalor.bqgnovel.AppConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class NovelServer {
    /** The name of the key that chapter text is encrypted with; the reader decrypts with the same name. */
    static final String CONTENT_KEY = "CONTENT_DECRYPT_KEY";
    static final int PAGE_SIZE = 6;
    static final int CHAPTERS = 3;

    /** channel (type) -> category id -> name */
    static final String[][] CATEGORIES = {
            {"1", "1", "玄幻"}, {"1", "2", "都市"}, {"1", "3", "历史"},
            {"2", "1", "古言"}, {"2", "2", "现言"}, {"2", "3", "幻言"},
    };

    /** id, channel, category, title, author, score, finished */
    static final String[][] BOOKS = {
            {"1001", "1", "1", "星河剑主", "青山客", "9.1", "0"},
            {"1002", "1", "1", "万古神帝", "飞天鱼", "8.7", "1"},
            {"1003", "1", "1", "太初道尊", "青山客", "8.2", "0"},
            {"1004", "1", "1", "雷霆战神", "夜北", "7.9", "0"},
            {"1005", "1", "1", "九霄龙吟", "风起时", "8.5", "1"},
            {"1006", "1", "1", "混沌天书", "夜北", "7.4", "0"},
            {"1007", "1", "1", "荒古圣体", "飞天鱼", "8.9", "0"},
            {"1008", "1", "2", "都市最强医仙", "柳下风", "8.0", "1"},
            {"1009", "1", "2", "重回十八岁", "柳下风", "7.6", "0"},
            {"1010", "1", "3", "大明锦衣卫", "南山", "8.8", "1"},
            {"2001", "2", "1", "凤归长安", "云裳", "9.0", "1"},
            {"2002", "2", "1", "嫡女谋", "云裳", "8.3", "0"},
            {"2003", "2", "1", "盛世医妃", "花间月", "8.6", "0"},
            {"2004", "2", "1", "锦绣良缘", "花间月", "7.8", "1"},
            {"2005", "2", "1", "宫阙深深", "落雪", "7.7", "0"},
            {"2006", "2", "1", "一品王妃", "落雪", "8.1", "0"},
            {"2007", "2", "1", "清平乐", "云裳", "8.4", "0"},
            {"2008", "2", "1", "相府千金", "花间月", "7.2", "1"},
            {"2009", "2", "2", "遇见你的夏天", "苏小暖", "8.0", "0"},
            {"2010", "2", "3", "灵珠传", "苏小暖", "7.5", "1"},
    };

    /** The running server is kept in the JVM's properties, so every test sandbox's copy of this class sees it. */
    private static final String RUNNING = "novelserver.running";

    /** Starts the server once per JVM, on the port that AppConfig.novelServer names. */
    public static synchronized void start() throws IOException {
        if (System.getProperties().get(RUNNING) != null) {
            return;
        }
        URI base = URI.create(AppConfig.Companion.getNovelServer());
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        } catch (BindException e) {
            return; // already serving (another process on this machine started it)
        }
        server.createContext("/", NovelServer::handle);
        server.start();
        System.getProperties().put(RUNNING, server);
    }

    /** Stops serving, as when the server can't be reached; start() serves again. */
    public static synchronized void stop() {
        HttpServer server = (HttpServer) System.getProperties().remove(RUNNING);
        if (server != null) {
            server.stop(0);
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("novel server at " + AppConfig.Companion.getNovelServer());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        JSONObject reply;
        try {
            reply = reply(exchange.getRequestURI().getPath().substring(1), q);
        } catch (Exception e) {
            reply = error("请求无效: " + e.getMessage());
        }
        byte[] body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static JSONObject reply(String path, Map<String, String> q) throws Exception {
        switch (path) {
            case "bookStore":
                return data("sections", bookStore(q.get("channel"), q.get("page")));
            case "search":
                return data("books", search(q.get("keyword"), Integer.parseInt(q.get("page"))));
            case "noveBase": {
                String[] book = book(q.get("id"));
                return book == null ? error("没有找到这本书") : data("book", base(book));
            }
            case "chapterList": {
                String[] book = book(q.get("id"));
                return book == null ? error("没有找到这本书") : data("chapter_lists", chapters(book));
            }
            case "classifyList":
                return data("category_list", classify(q.get("type")));
            case "noveList":
                return data("books", noveList(q.get("type"), q.get("category_id"), Integer.parseInt(q.get("page"))));
            case "chapterContent": {
                String[] book = book(q.get("book_id"));
                int chapter = book == null ? -1 : chapters(book).stream().map(c -> ((JSONObject) c).getString("id"))
                        .collect(Collectors.toList()).indexOf(q.get("chapter_id"));
                if (chapter < 0) {
                    return error("没有找到这一章");
                }
                JSONObject content = new JSONObject();
                content.put("content", encrypt(text(book, chapter)));
                JSONArray contents = new JSONArray();
                contents.add(content);
                return data("chapter_contents", contents);
            }
            default:
                return error("未知请求: " + path);
        }
    }

    private static JSONObject data(String key, Object value) {
        JSONObject data = new JSONObject();
        data.put(key, value);
        JSONObject reply = new JSONObject();
        reply.put("data", data);
        return reply;
    }

    private static JSONObject error(String title) {
        JSONObject errors = new JSONObject();
        errors.put("title", title);
        JSONObject reply = new JSONObject();
        reply.put("errors", errors);
        return reply;
    }

    private static String[] book(String id) {
        for (String[] book : BOOKS) {
            if (book[0].equals(id)) {
                return book;
            }
        }
        return null;
    }

    private static List<String[]> books(Predicate<String[]> filter) {
        List<String[]> list = new ArrayList<>();
        for (String[] book : BOOKS) {
            if (filter.test(book)) {
                list.add(book);
            }
        }
        return list;
    }

    private static String category(String[] book) {
        for (String[] c : CATEGORIES) {
            if (c[0].equals(book[1]) && c[1].equals(book[2])) {
                return c[2];
            }
        }
        return "";
    }

    private static JSONObject item(String[] book) {
        JSONObject o = new JSONObject();
        o.put("id", book[0]);
        o.put("title", book[3]);
        o.put("author", book[4]);
        o.put("image_link", "");
        return o;
    }

    private static JSONArray items(List<String[]> books, String descKey) {
        JSONArray array = new JSONArray();
        for (String[] book : books) {
            JSONObject o = item(book);
            o.put(descKey, descKey.equals("score") ? book[5] : intro(book));
            array.add(o);
        }
        return array;
    }

    private static <T> List<T> page(List<T> list, int page) {
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
        return list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    /** Page 1: the channel's books, its ranking by score in two halves, its finished books; page 2: one section per category. */
    static JSONArray bookStore(String channel, String page) {
        List<String[]> all = books(b -> b[1].equals(channel));
        JSONArray sections = new JSONArray();
        if ("1".equals(page)) {
            sections.add(section("books", items(all, "sub_title")));
            List<String[]> ranked = new ArrayList<>(all);
            ranked.sort(Comparator.comparing((String[] b) -> Double.parseDouble(b[5])).reversed());
            JSONArray ranks = new JSONArray();
            ranks.add(items(ranked.subList(0, ranked.size() / 2), "score"));
            ranks.add(items(ranked.subList(ranked.size() / 2, ranked.size()), "score"));
            sections.add(section("ranks", ranks));
            sections.add(section("books", items(books(b -> b[1].equals(channel) && b[6].equals("1")), "sub_title")));
        } else {
            for (String[] c : CATEGORIES) {
                if (c[0].equals(channel)) {
                    sections.add(section("books", items(books(b -> b[1].equals(channel) && b[2].equals(c[1])), "sub_title")));
                }
            }
        }
        return sections;
    }

    private static JSONObject section(String key, JSONArray value) {
        JSONObject section = new JSONObject();
        section.put(key, value);
        return section;
    }

    /** Books whose title or author holds the keyword (show_type "0"), and a card for each matching author (show_type "3"). */
    static JSONArray search(String keyword, int page) {
        List<JSONObject> results = new ArrayList<>();
        List<String> authors = new ArrayList<>();
        for (String[] book : BOOKS) {
            if (book[4].contains(keyword) && !authors.contains(book[4])) {
                authors.add(book[4]);
                JSONObject author = new JSONObject();
                author.put("show_type", "3");
                author.put("title", book[4]);
                results.add(author);
            }
        }
        for (String[] book : books(b -> b[3].contains(keyword) || b[4].contains(keyword))) {
            JSONObject o = item(book);
            o.put("show_type", "0");
            o.put("sub_title", intro(book));
            results.add(o);
        }
        return new JSONArray(new ArrayList<>(page(results, page)));
    }

    static JSONObject base(String[] book) {
        JSONObject o = item(book);
        o.put("category_over_words", category(book) + " · " + ("1".equals(book[6]) ? "完结" : "连载"));
        o.put("intro", intro(book));
        o.put("chapter_list_desc", "共" + CHAPTERS + "章");
        o.put("update_time_desc", "最新: 第" + CHAPTERS + "章");
        return o;
    }

    static JSONArray chapters(String[] book) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < CHAPTERS; i++) {
            JSONObject c = new JSONObject();
            c.put("id", book[0] + "-" + (i + 1));
            c.put("title", "第" + (i + 1) + "章");
            list.add(c);
        }
        return list;
    }

    /** The categories of one channel, as one group. */
    static JSONArray classify(String type) {
        JSONArray list = new JSONArray();
        for (String[] c : CATEGORIES) {
            if (c[0].equals(type)) {
                JSONObject o = new JSONObject();
                o.put("category_id", c[1]);
                o.put("category_type", c[0]);
                o.put("title", c[2]);
                o.put("image_link", "");
                list.add(o);
            }
        }
        JSONArray groups = new JSONArray();
        groups.add(section("list", list));
        return groups;
    }

    /** One page of the books of a channel's category; sub_title carries the author. */
    static JSONArray noveList(String type, String category, int page) {
        JSONArray array = new JSONArray();
        for (String[] book : page(books(b -> b[1].equals(type) && b[2].equals(category)), page)) {
            JSONObject o = item(book);
            o.put("intro", intro(book));
            o.put("sub_title", book[4]);
            array.add(o);
        }
        return array;
    }

    private static String intro(String[] book) {
        return "《" + book[3] + "》是" + book[4] + "所写的" + category(book) + "小说。";
    }

    static String text(String[] book, int chapter) {
        StringBuilder text = new StringBuilder("第" + (chapter + 1) + "章\n\n");
        for (int p = 1; p <= 3; p++) {
            text.append("《").append(book[3]).append("》第").append(chapter + 1).append("章，第").append(p).append("段。\n\n");
        }
        return text.toString();
    }

    /** Base64 of a random 16-byte IV and the AES/CBC/PKCS5 cipher text, keyed by the MD5 of CONTENT_KEY. */
    static String encrypt(String text) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5")
                .digest(CONTENT_KEY.getBytes(StandardCharsets.UTF_8)), "AES"), new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[16 + sealed.length];
        System.arraycopy(iv, 0, out, 0, 16);
        System.arraycopy(sealed, 0, out, 16, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }
}
