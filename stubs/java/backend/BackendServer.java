// Stand-in for the app's backend (the file host of the ads config and the movie web service), on
// the JDK's HttpServer, serving the files in stubs/data.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class BackendServer {
    private final Path data;
    private final HttpServer server;

    /** Starts on 127.0.0.1 at the given port (0 for a free one), serving the files in data. */
    public BackendServer(Path data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/uc", exchange -> send(exchange, 200, Files.readAllBytes(data.resolve("ads.json"))));
        server.createContext("/web-service/new_pro_res.php", this::movies);
        server.createContext("/upload-images/", this::image);
        server.start();
    }

    /** The address to set as app.server, e.g. http://127.0.0.1:8080. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** POST with form field mid: the movies whose mid matches. */
    private void movies(HttpExchange exchange) throws IOException {
        String mid = "";
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2 && URLDecoder.decode(field[0], StandardCharsets.UTF_8).equals("mid")) {
                mid = URLDecoder.decode(field[1], StandardCharsets.UTF_8);
            }
        }
        JsonArray all = new Gson().fromJson(Files.readString(data.resolve("movies.json")), JsonArray.class);
        JsonArray matching = new JsonArray();
        for (JsonElement movie : all) {
            if (movie.getAsJsonObject().get("mid").getAsString().equals(mid)) {
                matching.add(movie);
            }
        }
        send(exchange, 200, matching.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = Paths.get(exchange.getRequestURI().getPath()).getFileName().toString();
        Path file = data.resolve(name);
        if (Files.isRegularFile(file)) {
            send(exchange, 200, Files.readAllBytes(file));
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
