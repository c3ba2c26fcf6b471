// 替身：学校平台服务器（真实服务器无法获得）。
// 用 JDK 的 com.sun.net.httpserver 与 Gson 应答 CloudApi 的 POST 接口，信封为 {result, message, object}；
// 状态全在内存，启动时由同目录的 seed.json 播种，每个应答都由状态与请求算出。
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SchoolServer {

    /** 一个接口：由请求体算出应答的 object；拒绝时抛 Refusal */
    public interface Endpoint {
        Object answer(JsonObject body);
    }

    /** 业务上的拒绝（如密码错误），以 result 500 与其消息作答 */
    public static class Refusal extends RuntimeException {
        public Refusal(String message) {
            super(message);
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final JsonObject data;
    private final Map<String, byte[]> files = new HashMap<>();

    private SchoolServer(int port) throws IOException {
        try (InputStream in = SchoolServer.class.getResourceAsStream("seed.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        StudentEndpoints.register(this);
        HomeEndpoints.register(this);
        CourseEndpoints.register(this);
        ActivityEndpoints.register(this);
        MineEndpoints.register(this);
        LeaveEndpoints.register(this);
        ImEndpoints.register(this);
    }

    /** 在 baseUrl（应用的服务器地址设置）所指的本机端口上启动 */
    public static SchoolServer start(String baseUrl) throws IOException {
        SchoolServer server = new SchoolServer(URI.create(baseUrl).getPort());
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** 本服务器的地址，即学生的 resourceAddress */
    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** 服务器当前的全部状态 */
    public JsonObject data() {
        return data;
    }

    /** 状态中名为 name 的列表（没有则新建） */
    JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** 列表中 key 等于 value 的第一条记录，没有则为 null */
    JsonObject find(String name, String key, String value) {
        for (JsonElement e : list(name)) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 列表中 key 等于 value 的记录数 */
    int count(String name, String key, String value) {
        int n = 0;
        for (JsonElement e : list(name)) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) {
                n++;
            }
        }
        return n;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** 把同目录下某个种子文件的各项并入状态（各业务的接口类各自带一份） */
    void seed(String resource) {
        try (InputStream in = SchoolServer.class.getResourceAsStream(resource)) {
            JsonObject more = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : more.entrySet()) {
                data.add(e.getKey(), e.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException(resource, e);
        }
    }

    /** 服务器保存的文件：路径 -> 内容 */
    public Map<String, byte[]> files() {
        return files;
    }

    void register(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.equals("fileResource/upload")) {
            upload(exchange);
            return;
        }
        if (path.startsWith("fileResource/show")) {
            String query = exchange.getRequestURI().getRawQuery();
            String url = query == null ? "" : java.net.URLDecoder.decode(query.replaceFirst("^url=", ""), "UTF-8");
            byte[] content = files.get(url);
            if (content == null) {
                send(exchange, 404, "{\"result\":404,\"message\":\"文件不存在\"}");
            } else {
                exchange.sendResponseHeaders(200, content.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(content);
                }
            }
            return;
        }
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            send(exchange, 404, "{\"result\":404,\"message\":\"无此接口\"}");
            return;
        }
        JsonObject envelope = new JsonObject();
        try {
            JsonElement body = JsonParser.parseReader(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            Object object;
            synchronized (data) {
                object = endpoint.answer(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
            }
            envelope.addProperty("result", 200);
            envelope.addProperty("message", "操作成功");
            envelope.add("object", GSON.toJsonTree(object));
        } catch (Refusal refusal) {
            envelope.addProperty("result", 500);
            envelope.addProperty("message", refusal.getMessage());
        }
        send(exchange, 200, GSON.toJson(envelope));
    }

    /** 上传（multipart/form-data）：保存名为 file 的各部分，答以保存后的路径 */
    private void upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("result", 500);
        envelope.addProperty("message", "没有文件");
        String folder = "";
        java.util.List<String[]> uploads = new java.util.ArrayList<>();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (headers.contains("name=\"folder\"")) {
                folder = content;
            } else if (name.find()) {
                uploads.add(new String[]{new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), content});
            }
        }
        for (String[] upload : uploads) {
            String stored = "upload" + folder + "/" + (files.size() + 1) + "_" + upload[0];
            files.put(stored, upload[1].getBytes(StandardCharsets.ISO_8859_1));
            envelope.addProperty("result", 200);
            envelope.addProperty("message", "上传成功");
            envelope.addProperty("object", stored);
            envelope.addProperty("originalFilename", upload[0]);
        }
        send(exchange, 200, GSON.toJson(envelope));
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
