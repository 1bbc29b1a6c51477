// Stand-in API server for tests and the app host: the HTTP server, its state and its Java API.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's API, answered in memory on 127.0.0.1 at an ephemeral port (JDK HttpServer, Gson).
 *
 * <p>Use: {@code ApiServer server = ApiServer.start();} (static), point the app at
 * {@link #baseUrl()} (system property {@code api.base.url}), add content through the methods
 * below, and {@link #stop()} it at the end.
 *
 * <p>It starts empty: no accounts, videos, categories, tiers, activities or messages, no QQ number
 * (/Home/GetConfig answers State 0) and no version (/version/get answers "no update"). Nothing
 * else is needed for the app to run: /Home answers its four lists empty.
 *
 * <p>Every endpoint of the app's mvp/model/api answers HTTP 200 with
 * {@code application/json; charset=utf-8} and the envelope its entity reads: BaseJson
 * (State/Error/Info), BaseJsonLogin (state/msg/token/uid/scope), BaseJsonOut (state/msg/Info),
 * BaseJsonRoot (code/msg/data); GET /users answers a bare array. A user's endpoint without a
 * known token answers State 3 (logout: state 3). Lists page by pageIndex/pageSize from 1 and
 * answer [] past the end. Answers worth knowing:
 * <ul>
 * <li>/Video/GetSpecialList t: 1 = IsCommon (home ListCommon), 2 = IsTop, 3 = IsGood (home
 * listGood); ot: 0 newest (PubTime, text order), 1 hottest (PlayTimes).</li>
 * <li>/Home: listActivity = the newest 5 activities, listNew = the newest 4 videos, listGood and
 * ListCommon = the newest 4 of special lists 3 and 1.</li>
 * <li>/Collect/*: t 0 and 1 are the favourites, t 2 the history; /Video/GetInfo with a known
 * token adds the video to the history and counts a hit.</li>
 * <li>/User/GetCode: Info is the JSON text {"orderCode":"…"} of the user's latest unpaid order.</li>
 * <li>/wxpay/unified_cz_order and /alipay/notifyUrl (total_fee must equal the order's money)
 * answer State 0 "订单未支付" until {@link #markOrderPaid(String)}; then State 1, and the first
 * of them gives the user the order's tier (MemberType) and one more year (PassedTime).</li>
 * </ul>
 */
public final class ApiServer {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final int HOME_VIDEOS = 4;
    private static final int HOME_ACTIVITIES = 5;
    private static final long YEAR = 365L * 24 * 60 * 60 * 1000;
    /** Answers for a user's endpoint without a known token. */
    private static final int NOT_LOGGED_IN = 3;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final SimpleDateFormat codeFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<Video> videos = new ArrayList<>();
    private final List<Category> categories = new ArrayList<>();
    private final List<Notice> activities = new ArrayList<>();
    private final List<Notice> messages = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<Integer, LinkedList<Integer>> favourites = new HashMap<>();
    private final Map<Integer, LinkedList<Integer>> history = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> config = new HashMap<>();
    private final Map<String, Integer> hits = new HashMap<>();
    private int nextNoticeId = 1;
    private int nextOrder = 1;
    private int nextUpload = 1;
    private int versionCode;
    private String versionNo;
    private String versionUrl;
    private String versionMessage;

    private HttpServer http;
    private ExecutorService executor;

    private ApiServer() {
    }

    /** Starts a new, empty server on 127.0.0.1 at a free port. */
    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-api-server");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    /** e.g. {@code http://127.0.0.1:41234}, no trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ---------------------------------------------------------------- content

    /** Adds a subject category (GetCateList t=2); returns its Id (1, 2, 3 …, never 0). */
    public synchronized int addCategory(String name) {
        return addCategory(2, name, 0).Id;
    }

    /** Adds a member tier (GetCateList t=1); returns its level, which is its Id and TypeId. */
    public synchronized int addMemberTier(String name, int price) {
        return addCategory(1, name, price).Id;
    }

    /**
     * Adds a video; returns its Id. pubTime is text such as "2024-05-01 10:00" (the newest-first
     * order compares it as text); picUrl is a path starting with "/".
     */
    public synchronized int addVideo(String title, int categoryId, boolean memberOnly, String pubTime,
                                     int hits, String picUrl) {
        Video v = new Video();
        v.Id = videos.size() + 1;
        v.Title = title;
        v.CateId = categoryId;
        v.MemberType = memberOnly ? 1 : 0;
        v.PubTime = pubTime;
        v.PlayTimes = hits;
        v.PicUrl = picUrl;
        videos.add(v);
        return v.Id;
    }

    /** Puts a video in special list t of /Video/GetSpecialList: 1 专题 (IsCommon), 2 IsTop, 3 推荐 (IsGood). */
    public synchronized void addToSpecialList(int videoId, int t) {
        Video v = findVideo(videoId);
        if (t == 1) {
            v.IsCommon = 1;
        } else if (t == 2) {
            v.IsTop = 1;
        } else if (t == 3) {
            v.IsGood = 1;
        } else {
            throw new IllegalArgumentException("special list " + t);
        }
    }

    /** Adds an activity of type 1 (the type the app asks for); returns its Id. */
    public synchronized int addActivity(String title, String remark, String pic, String addTime) {
        Notice n = notice(0, title, remark, pic, addTime);
        activities.add(n);
        return n.Id;
    }

    /** Adds an unread message of type 1 for the user; returns its Id. */
    public synchronized int addMessage(int userId, String title, String remark, String addTime) {
        Notice n = notice(userId, title, remark, null, addTime);
        messages.add(n);
        return n.Id;
    }

    /** The latest Android version: newer than the app's versionCode means an update is offered. */
    public synchronized void setLatestVersion(int versionCode, String versionNo, String url, String message) {
        this.versionCode = versionCode;
        this.versionNo = versionNo;
        this.versionUrl = url;
        this.versionMessage = message;
    }

    /** The customer-service QQ number answered by /Home/GetConfig t=qq. */
    public synchronized void setQq(String qq) {
        config.put("qq", qq);
    }

    // ---------------------------------------------------------------- accounts

    /** Creates an account and logs it in; returns the token (the app's user_token). */
    public synchronized String createAccount(String userName, String password) {
        if (findAccount(userName) != null) {
            throw new IllegalStateException("account exists: " + userName);
        }
        return newToken(register(userName, password, null));
    }

    /** The Id of the account with this user name, or 0. */
    public synchronized int userId(String userName) {
        Account a = findAccount(userName);
        return a == null ? 0 : a.Id;
    }

    /** The Id of the user this token is logged in as, or 0. */
    public synchronized int userIdOfToken(String token) {
        Account a = byToken(token);
        return a == null ? 0 : a.Id;
    }

    /** Adds a video to the user's favourites (as /Collect/AddCollect t=0 does). */
    public synchronized void addFavourite(int userId, int videoId) {
        findVideo(videoId);
        push(favourites, userId, videoId);
    }

    /** Adds a video to the user's history (as a /Video/GetInfo with the user's token does). */
    public synchronized void addHistory(int userId, int videoId) {
        findVideo(videoId);
        push(history, userId, videoId);
    }

    // ---------------------------------------------------------------- reading state (copies)

    /** A copy of the user's profile, or null. */
    public synchronized Account profile(int userId) {
        Account a = account(userId);
        return a == null ? null : a.copy();
    }

    /** A copy of the video, or null. */
    public synchronized Video video(int videoId) {
        for (Video v : videos) {
            if (v.Id == videoId) {
                return v.copy();
            }
        }
        return null;
    }

    /** The user's favourites, newest first. */
    public synchronized List<Video> favourites(int userId) {
        return copies(videosOf(favourites, userId));
    }

    /** The user's history, newest first. */
    public synchronized List<Video> history(int userId) {
        return copies(videosOf(history, userId));
    }

    /** The user's orders, oldest first. */
    public synchronized List<Order> orders(int userId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.userId == userId) {
                list.add(o.copy());
            }
        }
        return list;
    }

    /** The user's messages with their read state (IsRead), oldest first. */
    public synchronized List<Notice> messages(int userId) {
        List<Notice> list = new ArrayList<>();
        for (Notice n : messages) {
            if (n.UserId == userId) {
                list.add(n.copy());
            }
        }
        return list;
    }

    /** The file stored by an avatar upload at this path (as answered to the app), or null. */
    public synchronized byte[] upload(String path) {
        return uploads.get(path);
    }

    /** How many requests have come for this path (such as "/users"). */
    public synchronized int hits(String path) {
        Integer n = hits.get(path);
        return n == null ? 0 : n;
    }

    /** Marks the order paid (the billing side); false when no order has this code. */
    public synchronized boolean markOrderPaid(String orderCode) {
        Order o = findOrder(orderCode);
        if (o == null) {
            return false;
        }
        o.paid = true;
        return true;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String json;
        try {
            Request r = new Request(exchange);
            synchronized (this) {
                hits.put(r.path, hits(r.path) + 1);
                Object answer = answer(r);
                if (answer == null) {
                    status = 404;
                    answer = envelope(0, "请求地址不存在", null);
                }
                // Written out while the state it points at cannot change.
                json = gson.toJson(answer);
            }
        } catch (NumberFormatException e) {
            json = gson.toJson(envelope(0, "参数错误", null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            json = gson.toJson(envelope(0, String.valueOf(e), null));
        }
        byte[] bytes = json.getBytes(UTF8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The body for the request, or null for a path the API does not have. */
    private Object answer(Request r) {
        switch (r.path) {
            case "/Login/Post":
                return login(r);
            case "/Login/Post/Insert":
                return registerAnswer(r);
            case "/Login/Auth/Logout":
                return logout(r);
            case "/User/GetInfo":
                return userInfo(r);
            case "/User/UsersUpdate":
                return updateUser(r);
            case "/Upload/UploadAvatar":
                return uploadAvatar(r);
            case "/Home/GetConfig":
                return homeConfig(r);
            case "/Home":
                return home();
            case "/Video/GetSpecialList":
                return specialList(r);
            case "/Video/GetOrderList":
                return orderList(r);
            case "/Video/GetList":
                return searchList(r);
            case "/Video/GetMemberList":
                return memberList(r);
            case "/Video/GetCateList":
                return categoryList(r);
            case "/Video/GetInfo":
                return videoInfo(r);
            case "/Collect/GetCollectList":
                return collectList(r);
            case "/Collect/AddCollect":
                return addCollect(r);
            case "/Collect/DeleteCollect":
                return deleteCollect(r);
            case "/Active/GetList":
                return activeList(r);
            case "/Message/GetList":
                return messageList(r);
            case "/Message/GetInfo":
                return messageInfo(r);
            case "/Message/UpdateAll":
                return messagesReadAll(r);
            case "/User/MakeCzOrder":
                return makeOrder(r);
            case "/User/GetCode":
                return payCode(r);
            case "/wxpay/unified_cz_order":
                return pay(r, r.get("orderId"), false);
            case "/alipay/notifyUrl":
                return pay(r, r.get("out_trade_no"), true);
            case "/version/get":
                return version(r);
            case "/users":
                return users(r);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- accounts and profile

    private Object login(Request r) {
        Account a = findAccount(r.get("uname"));
        if (a == null || r.get("pwd") == null || !r.get("pwd").equals(a.password)) {
            return loginEnvelope(0, "账号或密码错误", null, null);
        }
        a.LastLoginIp = r.remoteIp;
        return loginEnvelope(1, "登录成功", newToken(a), a);
    }

    private Object registerAnswer(Request r) {
        String name = r.get("uname");
        String pwd = r.get("pwd");
        if (name == null || name.isEmpty() || pwd == null || pwd.isEmpty()) {
            return loginEnvelope(0, "账号和密码不能为空", null, null);
        }
        if (findAccount(name) != null) {
            return loginEnvelope(0, "账号已存在", null, null);
        }
        return loginEnvelope(1, "注册成功", null, register(name, pwd, r.remoteIp));
    }

    private Object logout(Request r) {
        String token = r.get("token");
        Map<String, Object> m = new LinkedHashMap<>();
        if (token == null || tokens.remove(token) == null) {
            m.put("state", NOT_LOGGED_IN);
            m.put("msg", "请先登录");
        } else {
            m.put("state", 1);
            m.put("msg", "退出成功");
        }
        m.put("Info", null);
        return m;
    }

    private Object userInfo(Request r) {
        Account a = byToken(r.get("token"));
        if (a == null) {
            return notLoggedIn(null);
        }
        return ok(a);
    }

    private Object updateUser(Request r) {
        Account a = byToken(r.get("token"));
        if (a == null) {
            return notLoggedIn(null);
        }
        String value = r.get("value");
        switch (r.getInt("fieldName")) {
            case 1:
                a.RealName = value;
                break;
            case 3:
                a.Gender = Integer.parseInt(value);
                break;
            case 4:
                a.Address = value;
                break;
            case 5:
                a.Remark = value;
                break;
            default:
                return envelope(0, "不能修改该项", null);
        }
        a.UpdateTime = now();
        return ok(null);
    }

    private Object uploadAvatar(Request r) {
        Account a = byToken(r.get("token"));
        if (a == null) {
            return notLoggedIn(null);
        }
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) {
            return envelope(0, "请选择图片", null);
        }
        String name = r.fileNames.get("file");
        int dot = name.lastIndexOf('.');
        String path = "/upload/avatar/" + a.Id + "_" + (nextUpload++) + (dot < 0 ? "" : name.substring(dot));
        uploads.put(path, file);
        a.Avatar = path;
        a.UpdateTime = now();
        return ok(path);
    }

    private Object homeConfig(Request r) {
        String value = config.get(r.get("t"));
        if (value == null) {
            return envelope(0, "没有该配置", null);
        }
        return ok(value);
    }

    // ---------------------------------------------------------------- catalogue

    private Object home() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("listActivity", first(HOME_ACTIVITIES, sortedNotices(activities)));
        data.put("ListCommon", first(HOME_VIDEOS, special(1, 0)));
        data.put("listGood", first(HOME_VIDEOS, special(3, 0)));
        data.put("listNew", first(HOME_VIDEOS, sorted(new ArrayList<>(videos), 0)));
        return ok(data);
    }

    private Object specialList(Request r) {
        return ok(page(special(r.getInt("t"), r.getInt("ot")), r));
    }

    private Object orderList(Request r) {
        return ok(page(sorted(filter(r.get("key"), r.getInt("cid")), r.getInt("ot")), r));
    }

    private Object searchList(Request r) {
        return ok(page(sorted(filter(r.get("key"), r.getInt("cid")), 0), r));
    }

    private Object memberList(Request r) {
        List<Video> list = new ArrayList<>();
        for (Video v : videos) {
            if (v.MemberType > 0) {
                list.add(v);
            }
        }
        return ok(page(sorted(list, r.getInt("ot")), r));
    }

    private Object categoryList(Request r) {
        int group = r.getInt("t");
        List<Category> list = new ArrayList<>();
        for (Category c : categories) {
            if (c.ParentId == group) {
                list.add(c);
            }
        }
        return ok(list);
    }

    private Object videoInfo(Request r) {
        Video v = videoOf(r);
        if (v == null) {
            return envelope(0, "视频不存在", null);
        }
        v.PlayTimes++;
        Account a = byToken(r.get("token"));
        if (a != null) {
            push(history, a.Id, v.Id);
        }
        return ok(v);
    }

    // ---------------------------------------------------------------- favourites and history

    private Object collectList(Request r) {
        Account a = byToken(r.get("token"));
        if (a == null) {
            return notLoggedIn(new ArrayList<>());
        }
        Map<Integer, LinkedList<Integer>> lists = collection(r.getInt("t"));
        if (lists == null) {
            return envelope(0, "没有该类型", new ArrayList<>());
        }
        return ok(page(videosOf(lists, a.Id), r));
    }

    private Object addCollect(Request r) {
        Account a = byToken(r.get("token"));
        if (a == null) {
            return notLoggedIn(null);
        }
        Map<Integer, LinkedList<Integer>> lists = collection(r.getInt("t"));
        if (lists == null) {
            return envelope(0, "没有该类型", null);
        }
        Video v = videoOf(r);
        if (v == null) {
            return envelope(0, "视频不存在", null);
        }
        LinkedList<Integer> list = lists.get(a.Id);
        if (lists == favourites && list != null && list.contains(v.Id)) {
            return envelope(0, "已收藏", null);
        }
        push(lists, a.Id, v.Id);
        return ok(null);
    }

    private Object deleteCollect(Request r) {
        Account a = byToken(r.get("token"));
        if (a == null) {
            return notLoggedIn(null);
        }
        Map<Integer, LinkedList<Integer>> lists = collection(r.getInt("t"));
        if (lists == null) {
            return envelope(0, "没有该类型", null);
        }
        LinkedList<Integer> list = lists.get(a.Id);
        if (list == null || !list.remove(Integer.valueOf(r.getInt("id")))) {
            return envelope(0, "记录不存在", null);
        }
        return ok(null);
    }

    // ---------------------------------------------------------------- activities and messages

    private Object activeList(Request r) {
        return ok(page(ofType(activities, r.getInt("type")), r));
    }

    private Object messageList(Request r) {
        Account a = byToken(r.get("token"));
        if (a == null) {
            return notLoggedIn(new ArrayList<>());
        }
        List<Notice> mine = new ArrayList<>();
        for (Notice n : ofType(messages, r.getInt("type"))) {
            if (n.UserId == a.Id) {
                mine.add(n);
            }
        }
        return ok(page(mine, r));
    }

    private Object messageInfo(Request r) {
        Account a = byToken(r.get("token"));
        if (a == null) {
            return notLoggedIn(null);
        }
        int id = r.getInt("id");
        for (Notice n : messages) {
            if (n.Id == id && n.UserId == a.Id) {
                n.IsRead = 1;
                return ok(n);
            }
        }
        return envelope(0, "消息不存在", null);
    }

    private Object messagesReadAll(Request r) {
        Account a = byToken(r.get("token"));
        if (a == null) {
            return notLoggedIn(null);
        }
        for (Notice n : messages) {
            if (n.UserId == a.Id) {
                n.IsRead = 1;
            }
        }
        return ok(null);
    }

    // ---------------------------------------------------------------- orders and payment

    private Object makeOrder(Request r) {
        Account a = byToken(r.get("token"));
        if (a == null) {
            return notLoggedIn(null);
        }
        int mt = r.getInt("mt");
        if (tier(mt) == null) {
            return envelope(0, "会员类型不存在", null);
        }
        Order o = new Order();
        o.code = "CZ" + codeFormat.format(new Date()) + String.format("%04d", nextOrder++);
        o.userId = a.Id;
        o.money = r.getInt("money");
        o.memberType = mt;
        o.createTime = now();
        orders.add(o);
        return ok(orderCode(o));
    }

    private Object payCode(Request r) {
        Account a = byToken(r.get("token"));
        if (a == null) {
            return notLoggedIn(null);
        }
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.userId == a.Id && !o.paid) {
                return ok(gson.toJson(orderCode(o)));
            }
        }
        return envelope(0, "没有待支付订单", null);
    }

    private Object pay(Request r, String code, boolean checkMoney) {
        Account a = byToken(r.get("token"));
        if (a == null) {
            return notLoggedIn(null);
        }
        Order o = findOrder(code);
        if (o == null || o.userId != a.Id) {
            return envelope(0, "订单不存在", null);
        }
        if (checkMoney && r.getInt("total_fee") != o.money) {
            return envelope(0, "支付金额不符", null);
        }
        if (!o.paid) {
            return envelope(0, "订单未支付", null);
        }
        if (!o.applied) {
            o.applied = true;
            long from = Math.max(System.currentTimeMillis(), a.passedUntil);
            a.passedUntil = from + YEAR;
            a.MemberType = o.memberType;
            a.PassedTime = timeFormat.format(new Date(a.passedUntil));
            a.UpdateTime = now();
        }
        return ok(orderCode(o));
    }

    // ---------------------------------------------------------------- version and /users

    private Object version(Request r) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("code", versionCode > r.getInt("AppVersionNo") ? 1 : 0);
        info.put("versionNo", versionNo);
        info.put("url", versionUrl);
        info.put("msgTitle", versionMessage);
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("code", 1);
        root.put("msg", "");
        root.put("data", ok(info));
        return root;
    }

    private Object users(Request r) {
        int since = r.getInt("since");
        int perPage = r.get("per_page") == null ? 30 : r.getInt("per_page");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Account a : accounts) {
            if (a.Id > since && list.size() < perPage) {
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("id", a.Id);
                u.put("login", a.UserName);
                u.put("avatarUrl", a.Avatar);
                list.add(u);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, Object> ok(Object info) {
        return envelope(1, "", info);
    }

    private Map<String, Object> notLoggedIn(Object info) {
        return envelope(NOT_LOGGED_IN, "请先登录", info);
    }

    private static Map<String, Object> envelope(int state, String error, Object info) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("State", state);
        m.put("Error", error);
        m.put("Info", info);
        return m;
    }

    private static Map<String, Object> loginEnvelope(int state, String msg, String token, Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", state);
        m.put("msg", msg);
        m.put("token", token);
        m.put("uid", a == null ? 0 : a.Id);
        Map<String, Object> scope = null;
        if (a != null) {
            scope = new LinkedHashMap<>();
            scope.put("Address", a.Address);
            scope.put("Avatar", a.Avatar);
            scope.put("Gender", a.Gender);
            scope.put("MemberType", a.MemberType);
            scope.put("PassedTime", a.PassedTime);
            scope.put("RealName", a.RealName);
            scope.put("UpdateTime", a.UpdateTime);
            scope.put("UserName", a.UserName);
        }
        m.put("scope", scope);
        return m;
    }

    private static Map<String, Object> orderCode(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderCode", o.code);
        return m;
    }

    private String now() {
        return timeFormat.format(new Date());
    }

    private Account register(String userName, String password, String ip) {
        Account a = new Account();
        a.Id = accounts.size() + 1;
        a.UserName = userName;
        a.RealName = userName;
        a.password = password;
        a.RegisterIp = ip;
        a.RegisterDate = now();
        a.UpdateTime = a.RegisterDate;
        a.Status = 1;
        accounts.add(a);
        return a;
    }

    private String newToken(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a.Id);
        return token;
    }

    private Account findAccount(String userName) {
        for (Account a : accounts) {
            if (a.UserName.equals(userName)) {
                return a;
            }
        }
        return null;
    }

    private Account account(int id) {
        return id >= 1 && id <= accounts.size() ? accounts.get(id - 1) : null;
    }

    private Account byToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : account(id);
    }

    private Category addCategory(int group, String name, int price) {
        int id = 1;
        for (Category c : categories) {
            if (c.ParentId == group) {
                id++;
            }
        }
        Category c = new Category();
        c.Id = id;
        c.TypeId = id;
        c.ParentId = group;
        c.CateName = name;
        c.MemberPrice = price;
        categories.add(c);
        return c;
    }

    private Category tier(int typeId) {
        for (Category c : categories) {
            if (c.ParentId == 1 && c.TypeId == typeId) {
                return c;
            }
        }
        return null;
    }

    private Notice notice(int userId, String title, String remark, String pic, String addTime) {
        Notice n = new Notice();
        n.Id = nextNoticeId++;
        n.UserId = userId;
        n.Type = 1;
        n.Title = title;
        n.Remark = remark;
        n.Pic = pic;
        n.AddTime = addTime;
        return n;
    }

    /** Newest first: AddTime as text, then the later added. */
    private static List<Notice> sortedNotices(List<Notice> list) {
        List<Notice> out = new ArrayList<>(list);
        Collections.sort(out, Comparator.comparing((Notice n) -> n.AddTime == null ? "" : n.AddTime)
                .thenComparingInt(n -> n.Id).reversed());
        return out;
    }

    private static List<Notice> ofType(List<Notice> list, int type) {
        List<Notice> out = new ArrayList<>();
        for (Notice n : sortedNotices(list)) {
            if (n.Type == type) {
                out.add(n);
            }
        }
        return out;
    }

    private Video findVideo(int id) {
        for (Video v : videos) {
            if (v.Id == id) {
                return v;
            }
        }
        throw new IllegalArgumentException("no video " + id);
    }

    private Video videoOf(Request r) {
        int id = r.getInt("id");
        return id >= 1 && id <= videos.size() ? videos.get(id - 1) : null;
    }

    /** ot 1: most hits first; otherwise newest (PubTime as text) first; ties: the later added. */
    private static List<Video> sorted(List<Video> list, int ot) {
        Comparator<Video> order = ot == 1
                ? Comparator.comparingInt((Video v) -> v.PlayTimes)
                : Comparator.comparing((Video v) -> v.PubTime == null ? "" : v.PubTime);
        Collections.sort(list, order.thenComparingInt(v -> v.Id).reversed());
        return list;
    }

    private List<Video> special(int t, int ot) {
        List<Video> list = new ArrayList<>();
        for (Video v : videos) {
            if ((t == 1 && v.IsCommon == 1) || (t == 2 && v.IsTop == 1) || (t == 3 && v.IsGood == 1)) {
                list.add(v);
            }
        }
        return sorted(list, ot);
    }

    /** Videos whose Title holds key (any case; none or "" for all) in category cid (0 for all). */
    private List<Video> filter(String key, int cid) {
        String k = key == null ? "" : key.toLowerCase();
        List<Video> list = new ArrayList<>();
        for (Video v : videos) {
            if ((cid == 0 || v.CateId == cid) && (v.Title != null && v.Title.toLowerCase().contains(k))) {
                list.add(v);
            }
        }
        return list;
    }

    /** t 0 and 1: favourites; t 2: history; anything else: none. */
    private Map<Integer, LinkedList<Integer>> collection(int t) {
        return t == 0 || t == 1 ? favourites : t == 2 ? history : null;
    }

    private static void push(Map<Integer, LinkedList<Integer>> lists, int userId, int videoId) {
        LinkedList<Integer> list = lists.get(userId);
        if (list == null) {
            list = new LinkedList<>();
            lists.put(userId, list);
        }
        list.remove(Integer.valueOf(videoId));
        list.addFirst(videoId);
    }

    private List<Video> videosOf(Map<Integer, LinkedList<Integer>> lists, int userId) {
        List<Video> list = new ArrayList<>();
        LinkedList<Integer> ids = lists.get(userId);
        if (ids != null) {
            for (int id : ids) {
                list.add(findVideo(id));
            }
        }
        return list;
    }

    private static List<Video> copies(List<Video> list) {
        List<Video> out = new ArrayList<>();
        for (Video v : list) {
            out.add(v.copy());
        }
        return out;
    }

    private static <T> List<T> first(int n, List<T> list) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    /** Page pageIndex (from 1) of pageSize rows (10 when not given); [] past the end. */
    private static <T> List<T> page(List<T> list, Request r) {
        int index = Math.max(1, r.getInt("pageIndex"));
        int size = r.getInt("pageSize") > 0 ? r.getInt("pageSize") : 10;
        long from = (long) (index - 1) * size;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + size)));
    }

    private Order findOrder(String code) {
        for (Order o : orders) {
            if (o.code.equals(code)) {
                return o;
            }
        }
        return null;
    }
}
