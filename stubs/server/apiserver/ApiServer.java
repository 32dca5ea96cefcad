// Replacement for the app's API server, which cannot be had here: a small working server on the
// JDK's com.sun.net.httpserver that serves every path of http.request.Request from its data file
// (data.json beside it) and keeps accounts, favourites, messages, subscriptions, catalogs, uploads,
// contributions and feedback in memory. It also stands in for the WeChat and QQ sign-in services.
// Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=apiserver.ApiServer
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class ApiServer {
    public static final int PORT = 18765;
    static final int SUCCESS = 200, MESSAGE = 201, BAD_REQUEST = 400, BAD_TOKEN = 401, BAD_SIGN = 403, NOT_FOUND = 404;
    static final long TWO_HOURS = 2 * 3600 * 1000L;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final JsonObject data;
    private final HttpServer http;
    private final File files;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private int nextUser = 1, nextMessage = 1;
    /** Contributions and feedback as they were sent, each with its user, time and pictures. */
    public final List<JsonObject> contributions = new ArrayList<>(), feedback = new ArrayList<>();

    static class User {
        String userid, phone, password, nickname, headimg = "", token, rndcode, unionid, qqOpenid;
        List<String> catalog = new ArrayList<>();
        List<String> favorites = new ArrayList<>();
        List<JsonObject> messages = new ArrayList<>();
        Set<String> subscriptions = new LinkedHashSet<>();
        long lastContribution, lastFeedback;
    }

    static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("API server replacement on http://127.0.0.1:" + port + "/");
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    private ApiServer(int port) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/server/apiserver/data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        files = Files.createTempDirectory("apiserver-files").toFile();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject seed = e.getAsJsonObject();
            User user = newUser(seed.get("phone").getAsString(), sha256(seed.get("password").getAsString()), seed.get("nickname").getAsString());
            for (JsonElement id : seed.getAsJsonArray("favorites")) {
                user.favorites.add(id.getAsString());
            }
            for (JsonElement m : seed.getAsJsonArray("messages")) {
                addMessage(user, m.getAsJsonObject().deepCopy());
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** Puts a file where files/name serves it, as the release of a new version is put. */
    public void publish(String name, byte[] content) throws IOException {
        Files.write(new File(files, name).toPath(), content);
    }

    /** The code last sent to a phone by verifycode, as a person would read it from the SMS. */
    public String codeSentTo(String phone) {
        return codes.get(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        int code = SUCCESS;
        String msg = "success";
        Object result;
        try {
            if (path.startsWith("files/") && "GET".equals(exchange.getRequestMethod())) {
                File file = new File(files, path.substring(6));
                if (!file.isFile()) {
                    send(exchange, NOT_FOUND, new byte[0]);
                    return;
                }
                send(exchange, 200, Files.readAllBytes(file.toPath()));
                return;
            }
            result = route(path, query, exchange.getRequestHeaders().getFirst("token"),
                    exchange.getRequestHeaders().getFirst("Content-Type"), body);
        } catch (Failure f) {
            code = f.code;
            msg = f.getMessage();
            result = null;
        } catch (RuntimeException e) {
            code = BAD_REQUEST;
            msg = "请求错误：" + e;
            result = null;
        }
        if (result instanceof RawJson) {
            send(exchange, 200, ((RawJson) result).json.getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject response = new JsonObject();
        response.addProperty("code", code);
        response.addProperty("msg", msg);
        if (result != null) {
            response.add("data", gson.toJsonTree(result));
        }
        send(exchange, 200, gson.toJson(response).getBytes(StandardCharsets.UTF_8));
    }

    /** A sign-in service's answer, which is not wrapped in code, msg and data. */
    static class RawJson {
        final String json;

        RawJson(JsonObject json) {
            this.json = json.toString();
        }
    }

    private Object route(String path, Map<String, String> q, String token, String contentType, byte[] body) {
        switch (path) {
            case "app/home/list":
                return data.get("home");
            case "app/home/topadv":
                return home("topadv");
            case "app/home/fastnews":
                return home("fastnews");
            case "app/home/attention":
                return home("attention");
            case "app/home/midadv":
                return home("midadv");
            case "app/home/quick":
                return home("quick");
            case "app/home/heatpoi":
                return home("heatpoi");
            case "app/home/pilot":
                return home("pilot");
            case "app/home/special":
                return home("special");
            case "app/home/fingertip":
                return home("fingertip");
            case "app/welcome":
            case "app/catalog":
            case "app/style":
            case "app/serverswitch":
            case "app/checkversion":
                return data.get(path.substring(4));
            case "app/news/livetop":
                return data.get("livetop");
            case "app/vod/list":
                return data.get("vod");
            case "app/publisher/list": {
                JsonArray pubs = new JsonArray();
                data.getAsJsonArray("publishers").forEach(e -> pubs.add(brief(e.getAsJsonObject())));
                return pubs;
            }
            case "app/service/officehall":
                return data.get("officehall");
            case "app/service/tollhall":
                return data.get("tollhall");
            case "app/tv/index":
                return channels("tv");
            case "app/radio/index":
                return channels("radio");
            case "app/channe/index":
                return channels("channe");
            case "app/news/list":
                return page(data.getAsJsonObject("news").getAsJsonArray(required(q, "indexid")), q);
            case "app/news/listtop":
                return data.getAsJsonObject("listtop").get(required(q, "indexid"));
            case "app/news/search":
                return page(search(required(q, "keyword")), q);
            case "app/vod/more":
                return page(data.getAsJsonArray("vod"), q);
            case "app/live/list":
                return page(data.getAsJsonArray("live"), q);
            case "app/shortvod/list":
                return page(data.getAsJsonArray("shortvod"), q);
            case "app/publisher/newslist":
                return page(publisherNews(null), q);
            case "app/publisher/news":
                return page(publisherNews(java.util.Collections.singleton(required(q, "indexid"))), q);
            case "app/tv/list":
                return programmes(required(q, "indexid"), q);
            // On these four sign-in paths, a missing parameter comes back in the code and msg
            // wrapper built by handle. WeChat reports errors as errcode and errmsg, and QQ as ret
            // and msg.
            case "sns/oauth2/access_token":
                return wxAccessToken(required(q, "code"));
            case "sns/userinfo":
                return wxUserInfo(required(q, "access_token"), required(q, "openid"));
            case "oauth2.0/me":
                return qqMe(required(q, "access_token"));
            case "user/get_user_info":
                return qqUserInfo(required(q, "openid"));
            case "app/upload/image":
                return upload(user(token), contentType, body, "image/");
            case "app/upload/video":
                return upload(user(token), contentType, body, "video/");
            case "app/userinfo/headimg": {
                User user = user(token);
                JsonObject saved = upload(user, contentType, body, "image/");
                user.headimg = saved.get("url").getAsString();
                return saved;
            }
            case "app/upload/files":
                return upload(user(token), contentType, body, "");
            default:
                return signed(path, token, new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    /** A signed envelope: the sign must be the SHA-256 of action, version and the payload's JSON. */
    private Object signed(String path, String token, JsonObject envelope) {
        String action = envelope.get("action").getAsString();
        String version = envelope.get("version").getAsString();
        JsonElement payload = envelope.has("data") ? envelope.get("data") : new JsonObject();
        if (!action.equals(path)) {
            throw new Failure(NOT_FOUND, "未知请求：" + path);
        }
        if (!envelope.has("sign") || !sha256(action + version + gson.toJson(payload)).equals(envelope.get("sign").getAsString())) {
            throw new Failure(BAD_SIGN, "签名错误");
        }
        JsonObject p = payload.isJsonObject() ? payload.getAsJsonObject() : new JsonObject();
        switch (action) {
            case "verifycode": {
                String phone = phone(p);
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                return code;
            }
            case "register": {
                String phone = phone(p);
                checkCode(phone, p);
                if (byPhone(phone) != null) {
                    throw new Failure(BAD_REQUEST, "手机号已注册");
                }
                return login(newUser(phone, str(p, "password"), "用户" + phone.substring(7)));
            }
            case "login": {
                User user = byPhone(str(p, "phone"));
                if (user == null || !user.password.equals(str(p, "password"))) {
                    throw new Failure(BAD_REQUEST, "手机号或密码错误");
                }
                return login(user);
            }
            case "losspass": {
                String phone = phone(p);
                User user = byPhone(phone);
                if (user == null) {
                    throw new Failure(BAD_REQUEST, "手机号未注册");
                }
                checkCode(phone, p);
                user.password = str(p, "password");
                user.token = null;
                throw new Failure(MESSAGE, "密码已经重置，请使用新密码登录。");
            }
            case "logout": {
                User user = users.get(str(p, "userid"));
                if (user != null) {
                    user.token = null;
                }
                return "退出成功";
            }
            case "loginwechat":
                return login(thirdParty(str(p, "unionid"), null, str(p, "nickname")));
            case "loginqq":
                return login(thirdParty(null, str(p, "openid"), null));
            default:
                return withUser(action, user(token), p, payload);
        }
    }

    private Object withUser(String action, User user, JsonObject p, JsonElement payload) {
        switch (action) {
            case "app/catalog/save":
                user.catalog.clear();
                for (JsonElement id : payload.getAsJsonArray()) {
                    user.catalog.add(id.getAsString());
                }
                return user.catalog;
            case "app/userinfo/modifynickname":
                if (str(p, "nickname").trim().isEmpty()) {
                    throw new Failure(BAD_REQUEST, "昵称不能为空");
                }
                user.nickname = str(p, "nickname");
                throw new Failure(MESSAGE, "昵称修改成功");
            case "app/userinfo/modifypassword": {
                if (!user.password.equals(str(p, "oldpassword"))) {
                    throw new Failure(BAD_REQUEST, "原密码错误");
                }
                user.password = str(p, "password");
                JsonObject res = login(user);
                res.remove("usercatalog");
                return res;
            }
            case "app/userinfo/deleteuser":
                if (!user.password.equals(str(p, "password"))) {
                    throw new Failure(BAD_REQUEST, "密码错误");
                }
                checkCode(user.phone, p);
                users.remove(user.userid);
                throw new Failure(MESSAGE, "账户注销成功。");
            case "app/userinfo/bindwechat":
                user.unionid = str(p, "unionid");
                throw new Failure(MESSAGE, "微信绑定成功");
            case "app/userinfo/bindqq":
                user.qqOpenid = str(p, "openid");
                throw new Failure(MESSAGE, "QQ绑定成功");
            case "app/userinfo/bindmobile": {
                String phone = phone(p);
                checkCode(phone, p);
                if (byPhone(phone) != null && byPhone(phone) != user) {
                    throw new Failure(BAD_REQUEST, "手机号已注册");
                }
                user.phone = phone;
                user.password = str(p, "password");
                return login(user);
            }
            case "app/favorites/myfav": {
                JsonArray favs = new JsonArray();
                for (String id : user.favorites) {
                    JsonObject item = findNews(id);
                    if (item != null) {
                        item.addProperty("newsid", id);
                        favs.add(item);
                    }
                }
                return page(favs, p.get("page").getAsInt(), p.get("limit").getAsInt());
            }
            case "app/favorites/del":
                if (p.get("type").getAsInt() == 1) {
                    user.favorites.clear();
                } else {
                    for (JsonElement id : p.getAsJsonArray("ids")) {
                        user.favorites.remove(id.getAsString());
                    }
                }
                throw new Failure(MESSAGE, "操作成功");
            case "app/messanger/list": {
                JsonArray msgs = new JsonArray();
                user.messages.forEach(msgs::add);
                return page(msgs, p.get("page").getAsInt(), p.get("limit").getAsInt());
            }
            case "app/messanger/del":
                if (p.get("type").getAsInt() == 1) {
                    user.messages.clear();
                } else if (!user.messages.removeIf(m -> m.get("indexid").getAsString().equals(str(p, "indexid")))) {
                    throw new Failure(BAD_REQUEST, "消息不存在");
                }
                throw new Failure(MESSAGE, "删除成功!");
            case "app/publisher/subscribe":
                if (publisher(str(p, "indexid")) == null) {
                    throw new Failure(BAD_REQUEST, "没有这个潮之阳号");
                }
                if (p.get("flag").getAsInt() == 1) {
                    user.subscriptions.add(str(p, "indexid"));
                } else {
                    user.subscriptions.remove(str(p, "indexid"));
                }
                throw new Failure(MESSAGE, "操作成功");
            case "app/publisher/mysubscribe": {
                String text = p.has("Text") ? str(p, "Text") : "";
                JsonArray subs = new JsonArray();
                for (String id : user.subscriptions) {
                    JsonObject pub = publisher(id);
                    if (pub.get("pubname").getAsString().contains(text)) {
                        subs.add(brief(pub));
                    }
                }
                return page(subs, p.get("page").getAsInt(), p.get("limit").getAsInt());
            }
            case "app/publisher/guess": {
                JsonArray guess = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("publishers")) {
                    if (!user.subscriptions.contains(e.getAsJsonObject().get("indexid").getAsString()) && guess.size() < p.get("limit").getAsInt()) {
                        guess.add(brief(e.getAsJsonObject()));
                    }
                }
                return guess;
            }
            case "app/publisher/mynewslist":
                return page(publisherNews(user.subscriptions), p.get("page").getAsInt(), p.get("limit").getAsInt());
            case "app/contribute/add": {
                long now = System.currentTimeMillis();
                if (now - user.lastContribution < TWO_HOURS) {
                    throw new Failure(MESSAGE, "您2小时内发的投稿正在等待处理中，请耐心等待。");
                }
                for (String key : new String[]{"phone", "content"}) {
                    if (str(p, key).trim().isEmpty()) {
                        throw new Failure(BAD_REQUEST, "请填写完整");
                    }
                }
                if (!str(p, "vodpath").isEmpty() && !new File(files, str(p, "vodpath").replaceFirst("^files/", "")).isFile()) {
                    throw new Failure(MESSAGE, "上传视频不正确，请重新上传。");
                }
                user.lastContribution = now;
                p.addProperty("time", now);
                contributions.add(p);
                throw new Failure(MESSAGE, "投稿已经提交，我们将尽快与您取得联系，请耐心等待。");
            }
            case "app/contribute/feedback": {
                long now = System.currentTimeMillis();
                if (now - user.lastFeedback < TWO_HOURS) {
                    throw new Failure(MESSAGE, "您2小时内发的反馈信息正在等待处理中，请耐心等待。");
                }
                user.lastFeedback = now;
                p.addProperty("time", now);
                feedback.add(p);
                throw new Failure(MESSAGE, "反馈信息已经提交，我们将尽快与您取得联系，请耐心等待。");
            }
            default:
                throw new Failure(NOT_FOUND, "未知请求：" + action);
        }
    }

    // ---- accounts

    private User newUser(String phone, String password, String nickname) {
        User user = new User();
        user.userid = String.valueOf(nextUser++);
        user.phone = phone;
        user.password = password;
        user.nickname = nickname;
        users.put(user.userid, user);
        return user;
    }

    private JsonObject login(User user) {
        user.token = UUID.randomUUID().toString().replace("-", "");
        user.rndcode = String.valueOf(100000 + random.nextInt(900000));
        JsonObject res = new JsonObject();
        res.addProperty("token", user.token);
        res.addProperty("nickname", user.nickname);
        res.addProperty("userid", user.userid);
        res.addProperty("headimg", user.headimg);
        res.addProperty("rndcode", user.rndcode);
        res.addProperty("phone", user.phone == null ? "" : user.phone);
        // an account that never saved its channels has the channel list as its own
        List<String> catalog = new ArrayList<>(user.catalog);
        if (catalog.isEmpty()) {
            data.getAsJsonArray("catalog").forEach(e -> catalog.add(e.getAsJsonObject().get("indexid").getAsString()));
        }
        res.add("usercatalog", gson.toJsonTree(catalog));
        return res;
    }

    /** The user of a token: the bare token, or the JSON of RequestHeader whose token and userid must agree. */
    private User user(String token) {
        String userid = null;
        if (token != null && token.startsWith("{")) {
            JsonObject header = new JsonParser().parse(token).getAsJsonObject();
            token = header.has("token") ? header.get("token").getAsString() : null;
            userid = header.has("userid") ? header.get("userid").getAsString() : null;
        }
        for (User user : users.values()) {
            if (token != null && token.equals(user.token) && (userid == null || userid.equals(user.userid))) {
                return user;
            }
        }
        throw new Failure(BAD_TOKEN, "token错误");
    }

    private User byPhone(String phone) {
        for (User user : users.values()) {
            if (phone != null && phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    private User thirdParty(String unionid, String qqOpenid, String nickname) {
        for (User user : users.values()) {
            if (unionid != null && unionid.equals(user.unionid) || qqOpenid != null && qqOpenid.equals(user.qqOpenid)) {
                return user;
            }
        }
        User user = newUser(null, null, nickname != null ? nickname : "QQ用户");
        user.unionid = unionid;
        user.qqOpenid = qqOpenid;
        return user;
    }

    private String phone(JsonObject p) {
        String phone = str(p, "phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Failure(BAD_REQUEST, "手机号格式错误");
        }
        return phone;
    }

    private void checkCode(String phone, JsonObject p) {
        String sent = codes.get(phone);
        if (sent == null || !sent.equals(str(p, "code"))) {
            throw new Failure(BAD_REQUEST, "验证码错误");
        }
        codes.remove(phone);
    }

    private void addMessage(User user, JsonObject message) {
        message.addProperty("indexid", "m" + nextMessage++);
        user.messages.add(message);
    }

    // ---- sign-in services (WeChat and QQ stand-ins)

    private RawJson wxAccessToken(String code) {
        // Only code is read, and appid, secret and grant_type are not checked. The same code
        // always yields the same token and openid here, whereas WeChat accepts a code once and
        // also returns expires_in, refresh_token and scope.
        JsonObject res = new JsonObject();
        res.addProperty("access_token", "wx" + sha256("token" + code).substring(0, 24));
        res.addProperty("openid", "wx" + sha256("openid" + code).substring(0, 24));
        return new RawJson(res);
    }

    private RawJson wxUserInfo(String accessToken, String openid) {
        // The access token is not checked here, unlike WeChat, which rejects an invalid one. sex,
        // province, city, country and privilege are left out, and headimgurl is a path on this
        // server rather than the full URL WeChat gives.
        JsonObject res = new JsonObject();
        res.addProperty("openid", openid);
        res.addProperty("unionid", "un" + sha256("unionid" + openid).substring(0, 24));
        res.addProperty("nickname", "微信用户" + openid.substring(2, 6));
        res.addProperty("headimgurl", "files/wx" + openid.substring(2, 6) + ".png");
        return new RawJson(res);
    }

    private RawJson qqMe(String accessToken) {
        // Plain JSON with only an openid derived from the token, whereas QQ's oauth2.0/me answers
        // by default inside a JavaScript callback wrapper carrying client_id and openid.
        JsonObject res = new JsonObject();
        res.addProperty("openid", "qq" + sha256("openid" + accessToken).substring(0, 24));
        return new RawJson(res);
    }

    private RawJson qqUserInfo(String openid) {
        // Only nickname, made from the openid. QQ's get_user_info also needs access_token and
        // oauth_consumer_key, and answers with ret and msg beside fields such as the figure URLs.
        JsonObject res = new JsonObject();
        res.addProperty("nickname", "QQ用户" + openid.substring(2, 6));
        return new RawJson(res);
    }

    // ---- content

    private JsonElement home(String section) {
        return data.getAsJsonObject("home").get(section);
    }

    /** TV, radio or topic channels without their programme lists. */
    private JsonArray channels(String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(kind)) {
            JsonObject channel = e.getAsJsonObject().deepCopy();
            channel.remove("list");
            out.add(channel);
        }
        return out;
    }

    private JsonObject programmes(String indexid, Map<String, String> q) {
        for (String kind : new String[]{"tv", "radio", "channe"}) {
            for (JsonElement e : data.getAsJsonArray(kind)) {
                JsonObject channel = e.getAsJsonObject();
                if (channel.get("indexid").getAsString().equals(indexid)) {
                    JsonObject res = new JsonObject();
                    res.add("title", channel.get("title"));
                    res.add("content", channel.get("content"));
                    res.add("list", page(channel.getAsJsonArray("list"), q));
                    return res;
                }
            }
        }
        throw new Failure(NOT_FOUND, "没有这个频道");
    }

    private JsonArray search(String keyword) {
        JsonArray found = new JsonArray();
        for (Map.Entry<String, JsonElement> channel : data.getAsJsonObject("news").entrySet()) {
            for (JsonElement item : channel.getValue().getAsJsonArray()) {
                if (item.getAsJsonObject().get("title").getAsString().contains(keyword)) {
                    found.add(item);
                }
            }
        }
        return found;
    }

    private JsonObject findNews(String indexid) {
        for (Map.Entry<String, JsonElement> channel : data.getAsJsonObject("news").entrySet()) {
            for (JsonElement item : channel.getValue().getAsJsonArray()) {
                if (item.getAsJsonObject().get("indexid").getAsString().equals(indexid)) {
                    return item.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    private JsonObject publisher(String indexid) {
        for (JsonElement e : data.getAsJsonArray("publishers")) {
            if (e.getAsJsonObject().get("indexid").getAsString().equals(indexid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject brief(JsonObject publisher) {
        JsonObject out = publisher.deepCopy();
        out.remove("news");
        return out;
    }

    /** The news of the given publishers, or of all of them when ids is null. */
    private JsonArray publisherNews(Set<String> ids) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("publishers")) {
            if (ids == null || ids.contains(e.getAsJsonObject().get("indexid").getAsString())) {
                out.addAll(e.getAsJsonObject().getAsJsonArray("news"));
            }
        }
        return out;
    }

    private JsonArray page(JsonArray all, Map<String, String> q) {
        return page(all, Integer.parseInt(required(q, "page")), Integer.parseInt(required(q, "limit")));
    }

    /** Page index from 1, of the given size; an empty list past the end. */
    private static JsonArray page(JsonArray all, int page, int limit) {
        if (all == null) {
            throw new Failure(NOT_FOUND, "没有这个栏目");
        }
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * limit); i < Math.min(all.size(), page * limit); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    // ---- uploads

    /** Keeps the multipart body's "file" part, which must be of the given type, and returns its URL. */
    private JsonObject upload(User user, String contentType, byte[] body, String type) {
        if (contentType == null || !contentType.contains("boundary=")) {
            throw new Failure(BAD_REQUEST, "没有文件");
        }
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        for (int start = indexOf(body, boundary, 0); start >= 0; ) {
            int next = indexOf(body, boundary, start + boundary.length);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            String partType = headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n;]+).*", "$1").trim();
            if (headers.contains("name=\"file\"") && partType.startsWith(type)) {
                String name = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String saved = user.userid + "_" + UUID.randomUUID().toString().substring(0, 8) + "_" + new File(name).getName();
                try {
                    Files.write(new File(files, saved).toPath(), java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2));
                } catch (IOException e) {
                    throw new Failure(BAD_REQUEST, "保存失败");
                }
                JsonObject res = new JsonObject();
                res.addProperty("url", "files/" + saved);
                return res;
            }
            start = next;
        }
        throw new Failure(BAD_REQUEST, type.startsWith("video") ? "上传视频不正确，请重新上传。" : "没有文件");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- plumbing

    private static String str(JsonObject p, String key) {
        return p.has(key) && !p.get(key).isJsonNull() ? p.get(key).getAsString() : "";
    }

    private static String required(Map<String, String> q, String key) {
        String value = q.get(key);
        if (value == null) {
            throw new Failure(BAD_REQUEST, "缺少参数 " + key);
        }
        return value;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    try {
                        out.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return out;
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
