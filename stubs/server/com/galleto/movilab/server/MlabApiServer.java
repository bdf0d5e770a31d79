// Stand-in for the app's remote API server (server.example, movies.example, api.example ... /api),
// which the app reaches through BSJson GETs and one multipart upload (upload_profile_image).
package com.galleto.movilab.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * The API server on this machine: answers every path ending in "api" from the request's
 * ?data=base64(JSON) and the tables in api_data.json (comments sent are kept in memory), stores
 * uploaded profile images in a temp dir and serves them under /uploads/; other paths are served
 * from the resources files/HOST/PATH (the image hosts' files). Meant to be the JVM's HTTP proxy,
 * so the app's host names stay as they are.
 */
public class MlabApiServer {

    /**
     * Release dates are compared as plain strings, then movies_id as an int. reversed() applies to
     * the whole chain, so the greatest date comes first and ties put the higher id first. A row
     * without a date gets "" from str and sorts last. Every row needs a movies_id, because
     * getAsInt on a missing element throws.
     */
    private static final Comparator<JsonObject> LATEST = Comparator
            .comparing((JsonObject m) -> str(m, "tmdb_release_date"))
            .thenComparingInt(m -> m.get("movies_id").getAsInt()).reversed();
    /**
     * A missing vote average becomes "", and parseDouble throws on it. handle turns that into a
     * 400 for home_movies and for movies_all "Popular Movie".
     */
    private static final Comparator<JsonObject> POPULAR = Comparator
            .comparingDouble((JsonObject m) -> Double.parseDouble(str(m, "tmdb_vote_average"))).reversed();

    private final HttpServer server;
    private final JsonObject data;
    private final Path uploads;
    /**
     * Maps a user_id to the URL of that user's last uploaded image. It is kept in memory only, and
     * its size numbers the stored files.
     */
    private final Map<String, String> profileImages = new HashMap<>();
    /**
     * Static, so every server in this JVM shares these overrides, keyed by method_name. All access
     * goes through the synchronized answerRaw and raw, because tests set overrides while the
     * server thread reads them.
     */
    private static final Map<String, String> OVERRIDES = new HashMap<>();
    /**
     * new String gives an object no literal can share. handle compares against it with ==, so only
     * failing() yields a 503. answerRaw with the same text still answers 200.
     */
    private static final String FAIL = new String("service unavailable");

    /**
     * api_data.json is read relative to this class's package and must exist. The server binds to
     * loopback only and is started last, so handle never runs before data and uploads are set. No
     * executor is set, so the JDK runs every exchange on the server's single dispatcher thread,
     * one at a time; data and profileImages change only there.
     */
    private MlabApiServer(int port) throws IOException {
        try (InputStream in = MlabApiServer.class.getResourceAsStream("api_data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        uploads = Files.createTempDirectory("mlab-uploads");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the port (0: a free one). */
    public static MlabApiServer start(int port) {
        try {
            return new MlabApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        // A delay of 0 closes at once without waiting for exchanges in progress.
        server.stop(0);
    }

    /** Routes this JVM's plain-HTTP connections (HttpURLConnection, OkHttp) through the server. */
    public static void useAsProxy(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("http.nonProxyHosts", "");
    }

    /** Tests: answers this method_name with the raw body as it stands (null: the data's answer again). */
    public static synchronized void answerRaw(String methodName, String body) {
        // A null body removes any override for the name, including one set through failing().
        if (body == null) {
            OVERRIDES.remove(methodName);
        } else {
            OVERRIDES.put(methodName, body);
        }
    }

    /** Tests: answers this method_name with a server error (503) while failing is true. */
    public static void failing(String methodName, boolean failing) {
        // Turning failing off removes whatever override the name had, not only the failure.
        answerRaw(methodName, failing ? FAIL : null);
    }

    /**
     * Returns null when the request has no method_name or no override is set for it.
     */
    private static synchronized String raw(JsonObject request) {
        return request.has("method_name") ? OVERRIDES.get(request.get("method_name").getAsString()) : null;
    }

    public static void main(String[] args) {
        // With no argument the port is 8080; a non-numeric argument throws NumberFormatException.
        MlabApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("MlabApiServer on port " + server.port());
    }

    /**
     * Routes are tried in this order: a stored upload under /uploads/, an API call (a path ending
     * in "api" with a data parameter), a resource under files/HOST/PATH, and otherwise 404. The
     * whole request body is read first, so a multipart upload is available to the API branch.
     */
    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        int code = 200;
        byte[] request = exchange.getRequestBody().readAllBytes();
        // Only the last path segment is used: "/uploads/profile-1.png" looks up "profile-1.png" in
        // the upload directory.
        Path file = uploads.resolve(path.substring(path.lastIndexOf('/') + 1));
        // The Host header includes any non-default port, so "movies.example:8080" with "/a.jpg"
        // looks up "files/movies.example:8080/a.jpg" relative to this class's package.
        String served = "files/" + exchange.getRequestHeaders().getFirst("Host") + path;
        if (path.startsWith("/uploads/") && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
            type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
            type = type == null ? "application/octet-stream" : type;
        } else if (path.endsWith("api") && param(exchange.getRequestURI().getRawQuery()) != null) {
            try {
                // Bad Base64, JSON that is not an object, or an unknown method_name each throw a
                // RuntimeException, which the catch below turns into a 400 whose body is the
                // exception's text.
                String json = new String(Base64.getDecoder().decode(param(exchange.getRequestURI().getRawQuery())), StandardCharsets.UTF_8);
                JsonObject query = JsonParser.parseString(json).getAsJsonObject();
                String raw = raw(query);
                JsonObject answer = new JsonObject();
                // The answer is computed even when an override exists. Comments and uploads are
                // therefore still stored, and an override for a method_name that answer does not
                // know still ends in a 400. Every answer is wrapped in an object under the single
                // key BENKKSTUDIO; a raw override replaces the whole body, wrapper included.
                answer.add("BENKKSTUDIO", answer(query,
                        filePart(exchange.getRequestHeaders().getFirst("Content-Type"), request),
                        exchange.getRequestHeaders().getFirst("Host")));
                body = (raw != null ? raw : answer.toString()).getBytes(StandardCharsets.UTF_8);
                // Identity, not equals: only the FAIL object set by failing() turns the code into
                // 503.
                code = raw == FAIL ? 503 : code;
            } catch (RuntimeException e) {
                code = 400;
                body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
        } else if (MlabApiServer.class.getResource(served) != null) {
            try (InputStream in = MlabApiServer.class.getResourceAsStream(served)) {
                body = in.readAllBytes();
            }
            type = URLConnection.guessContentTypeFromName(path);
            type = type == null ? "application/octet-stream" : type;
        } else {
            code = 404;
            body = ("not found: " + path).getBytes(StandardCharsets.UTF_8);
        }
        // The JSON type stays for API answers and for the 400 and 404 texts. Only files get a type
        // guessed from their name, falling back to octet-stream.
        exchange.getResponseHeaders().set("Content-Type", type);
        // For HttpServer a length of 0 means chunked encoding, so an empty body is sent chunked
        // and ends when the stream is closed.
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The "data" parameter of a raw query; '+' stays '+', %XX escapes are decoded. */
    private static String param(String rawQuery) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.startsWith("data=")) {
                StringBuilder value = new StringBuilder(pair.substring(5));
                for (int i = value.indexOf("%"); i >= 0; i = value.indexOf("%", i + 1)) {
                    value.replace(i, i + 3, String.valueOf((char) Integer.parseInt(value.substring(i + 1, i + 3), 16)));
                }
                return value.toString();
            }
        }
        return null;
    }

    /** The part named "file" of a multipart/form-data body as {file name, bytes}, or null. */
    private static Object[] filePart(String contentType, byte[] body) {
        if (contentType == null || !contentType.startsWith("multipart/form-data") || !contentType.contains("boundary=")) {
            return null;
        }
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 maps each byte to exactly one char and back, so binary file content survives
        // the string split unchanged.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.substring(0, split).contains("name=\"file\"")) {
                continue;
            }
            String head = part.substring(0, split);
            int at = head.indexOf("filename=\"");
            String name = at < 0 ? "" : head.substring(at + 10, head.indexOf('"', at + 10));
            // Each piece between delimiters ends with the CRLF that precedes the next delimiter,
            // so the last two chars are dropped. The head yields the file name: filename="me.png"
            // gives "me.png", and with no filename the name is "".
            String content = part.substring(split + 4, part.length() - 2);
            return new Object[]{name, content.getBytes(StandardCharsets.ISO_8859_1)};
        }
        return null;
    }

    private JsonElement answer(JsonObject q, Object[] file, String host) throws IOException {
        // The movies table is read on every call. A missing method_name becomes "" and falls to
        // the default branch, which throws.
        List<JsonObject> movies = rows("movies", m -> true);
        switch (str(q, "method_name")) {
            case "home_movies": {
                JsonObject home = new JsonObject();
                home.add("latest_movies", array(sorted(movies, LATEST)));
                home.add("popular_movies", array(sorted(movies, POPULAR)));
                home.add("series_movies", data.getAsJsonArray("series"));
                // Slider ids are compared as Gson elements, so they must match movies_id in JSON
                // type as well (5 does not match "5"). The order follows the movies table, not the
                // slider list.
                home.add("slider_movies", array(rows("movies", m -> data.getAsJsonArray("slider").contains(m.get("movies_id")))));
                home.add("home_tv", data.getAsJsonArray("livetv"));
                home.add("home_categories", data.getAsJsonArray("categories"));
                home.add("genre_movies", data.getAsJsonArray("genres"));
                return home;
            }
            case "movies_all":
                // An unknown identifier gives an empty array rather than an error.
                switch (str(q, "movies_identifier")) {
                    case "Latest Movie":
                        return array(sorted(movies, LATEST));
                    case "Popular Movie":
                        return array(sorted(movies, POPULAR));
                    case "Category":
                        return array(rows("movies", m -> str(m, "movies_cid").equals(str(q, "movies_cid"))));
                    case "ALL":
                        return array(movies);
                    default:
                        return new JsonArray();
                }
            case "movies_by_genre":
                return array(rows("movies", m -> hasGenre(str(m, "movies_genre"), str(q, "movies_genre"))));
            case "all_categories":
                return data.getAsJsonArray("categories");
            case "all_series":
                return data.getAsJsonArray("series");
            case "all_live":
                return data.getAsJsonArray("livetv");
            case "all_tv": {
                JsonArray categories = new JsonArray();
                for (JsonObject category : rows("livetv_categories", c -> true)) {
                    // The stored category is copied so that adding ALL_TV does not change the
                    // table for later calls.
                    JsonObject row = category.deepCopy();
                    String id = str(category, "livetv_category_id");
                    row.add("ALL_TV", array(rows("livetv", t -> str(t, "livetv_category_id").equals(id))));
                    categories.add(row);
                }
                return categories;
            }
            case "detail_movies":
                return detail("movies", "movies_id", str(q, "movies_id"), "movies_tmdb", "movies_genre", "movie_comments", "DETAIL_");
            case "detail_series":
                return detail("series", "series_id", str(q, "series_id"), "series_tmdb", "series_genres", "series_comments", "SERIES_");
            case "movies_stream":
                return array(rows("movie_servers", s -> str(s, "video_tmdb").equals(str(q, "video_tmdb"))));
            case "send_comment":
                return comment("movie_comments", q);
            case "send_series_comment":
                return comment("series_comments", q);
            case "series_sesion":
                // Seasons are sorted by number, ascending; a season without a number throws and
                // ends in a 400.
                return array(sorted(rows("seasons", s -> str(s, "sesion_tmdb").equals(str(q, "sesion_tmdb"))),
                        Comparator.comparingInt(s -> s.get("sesion_season_number").getAsInt())));
            case "series_episode":
                // Episodes are matched on the show through the request's sesion_tmdb and on the
                // season through episode_sesion.
                return array(rows("episodes", e -> str(e, "episode_tmdb").equals(str(q, "sesion_tmdb"))
                        && str(e, "episode_sesion").equals(str(q, "episode_sesion"))));
            case "series_stream": {
                // The app sends the episode's title as video_episode_Id.
                List<JsonObject> episode = rows("episodes", e -> str(e, "episode_tmdb").equals(str(q, "series_tmdb"))
                        && str(e, "episode_sesion").equals(str(q, "video_sesion_id"))
                        && str(e, "episode_title").equals(str(q, "video_episode_Id")));
                // When no episode matches, id is null. str never returns null, so no server row
                // equals it and the answer is an empty array.
                String id = episode.isEmpty() ? null : str(episode.get(0), "episode_id");
                return array(rows("series_servers", s -> str(s, "video_episode_id").equals(id)));
            }
            case "upload_profile_image": {
                String user = str(q, "user_id");
                if (file != null) {
                    String name = (String) file[0];
                    // Files are numbered by the map's size and keep the original extension: one
                    // earlier uploader and "me.png" give "profile-2.png". A name without a dot is
                    // appended whole, so "me" gives "profile-1me". When the same user uploads
                    // again, the size does not grow, so the same name is reused and Files.write
                    // overwrites that file.
                    Path stored = uploads.resolve("profile-" + (profileImages.size() + 1) + name.substring(Math.max(0, name.lastIndexOf('.'))));
                    Files.write(stored, (byte[]) file[1]);
                    profileImages.put(user, "http://" + host + "/uploads/" + stored.getFileName());
                }
                JsonObject row = new JsonObject();
                row.addProperty("success", "1");
                // Without a file part the answer is still success, and it includes the image
                // stored earlier, if any.
                if (profileImages.containsKey(user)) {
                    row.addProperty("image", profileImages.get(user));
                }
                return array(List.of(row));
            }
            default:
                throw new IllegalArgumentException("unknown method_name " + q.get("method_name"));
        }
    }

    /** One row of the table with its related rows, trailers, images, credits and comments. */
    private JsonArray detail(String table, String idKey, String id, String tmdbKey, String genreKey, String comments, String prefix) {
        // For each row whose id matches, a copy is built with lists added under the prefix.
        // Related rows are the other rows that share at least one comma-separated genre. Trailers,
        // backdrops, posters and credits are matched on the tmdb value. Comments are matched on
        // comment_movies_id for both tables.
        JsonArray answer = new JsonArray();
        for (JsonObject item : rows(table, r -> str(r, idKey).equals(id))) {
            JsonObject row = item.deepCopy();
            String tmdb = str(item, tmdbKey);
            row.add(prefix + "RELATED", array(rows(table, r -> !str(r, idKey).equals(id)
                    && List.of(str(item, genreKey).split(",")).stream().anyMatch(g -> hasGenre(str(r, genreKey), g)))));
            row.add(prefix + "TRAILER", array(rows("trailers", t -> str(t, "tmdb").equals(tmdb))));
            row.add(prefix + "BACKDROPS", array(rows("backdrops", t -> str(t, "tmdb").equals(tmdb))));
            row.add(prefix + "POSTERS", array(rows("posters", t -> str(t, "tmdb").equals(tmdb))));
            row.add(prefix + "CREDITS", array(rows("credits", t -> str(t, "tmdb").equals(tmdb))));
            JsonArray list = new JsonArray();
            for (JsonObject comment : rows(comments, c -> str(c, "comment_movies_id").equals(id))) {
                JsonObject shown = comment.deepCopy();
                List<JsonObject> users = rows("users", u -> str(u, "user_id").equals(str(comment, "comment_user_id")));
                // A comment whose user is unknown takes the user row with an empty user_id. get(0)
                // throws when there is no such row, and the request then ends in a 400.
                JsonObject user = users.isEmpty() ? rows("users", u -> str(u, "user_id").isEmpty()).get(0) : users.get(0);
                shown.add("user_name", user.get("user_name"));
                shown.add("user_image", user.get("user_image"));
                list.add(shown);
            }
            row.add(prefix + "COMMENT", list);
            answer.add(row);
        }
        return answer;
    }

    private JsonArray comment(String table, JsonObject q) {
        JsonObject comment = new JsonObject();
        // Keys missing from the request are stored as "". The comment stays in memory for the
        // server's lifetime and appears in later detail answers.
        for (String key : new String[]{"comment_movies_id", "comment_user_id", "comment_message", "comment_time"}) {
            comment.addProperty(key, str(q, key));
        }
        data.getAsJsonArray(table).add(comment);
        JsonObject row = new JsonObject();
        row.addProperty("success", "1");
        return array(List.of(row));
    }

    private static boolean hasGenre(String genres, String genre) {
        for (String g : genres.split(",")) {
            if (g.trim().equalsIgnoreCase(genre.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the stored objects themselves, not copies, so callers that add fields call deepCopy
     * first.
     */
    private List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (filter.test(row.getAsJsonObject())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, Comparator<JsonObject> order) {
        // The rows are copied so the caller's list keeps its order.
        List<JsonObject> copy = new ArrayList<>(rows);
        copy.sort(order);
        return copy;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /**
     * A missing key or a JSON null gives "". An object or array value makes getAsString throw.
     */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
