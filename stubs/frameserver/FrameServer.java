// Stand-in for the publisher's frames server: a POST with the form fields pub_name and package_name
// gets the PNG frames of a folder, each at a URL that this server serves; other requests {"success":0}.
// Alone: java stubs/frameserver/FrameServer.java PORT FOLDER
package frameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class FrameServer {
    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/frames", exchange -> {
            String form = "&" + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String answer = "{\"success\":0}";
            if (exchange.getRequestMethod().equals("POST") && form.contains("&pub_name=") && form.contains("&package_name=")) {
                String[] names = folder.list((dir, name) -> name.endsWith(".png"));
                Arrays.sort(names);
                StringBuilder frames = new StringBuilder();
                for (int i = 0; i < names.length; i++) {
                    frames.append(i > 0 ? "," : "").append("{\"frame_id\":\"").append(i + 1)
                            .append("\",\"frame_name\":\"").append(names[i].replace(".png", ""))
                            .append("\",\"frame_path\":\"http://").append(exchange.getRequestHeaders().getFirst("Host"))
                            .append("/files/").append(names[i]).append("\"}");
                }
                answer = "{\"success\":1,\"frames\":[" + frames + "]}";
            }
            send(exchange, answer.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", exchange -> send(exchange,
                Files.readAllBytes(new File(folder, new File(exchange.getRequestURI().getPath()).getName()).toPath())));
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
    }
}
