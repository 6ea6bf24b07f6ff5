package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * The backend's in-memory state: accounts, wallets, tasks and their takers, pay orders, messages,
 * recruit entries, uploads and the seed content. Plain fields, so tests can assert what was recorded.
 */
public final class Store {

    public static final class User {
        public long uid;
        public String phone = "";
        public String openId = "";
        public String unionId = "";
        public String nickname = "";
        public String headImg = "";
        public String token;
        public double remain;
        public boolean verified;
        public String realName = "";
        public String idcard = "";
        public String aliAcc = "";
        public long pid;
        public String bindTime = "";
        public long createdAt;
        public int homeTab;
        public boolean couponTaken;
        public boolean couponUsed;
        /** Phone number the one-key login proved for this account (bind without an SMS code). */
        public String oneKeyPhone;
        public final Set<Integer> newRewardsTaken = new HashSet<>();
        /** Invite rewards taken, by invited uid. */
        public final Map<Long, Set<Integer>> inviteRewardsTaken = new HashMap<>();
        public final Map<Long, Double> rewardBySon = new HashMap<>();
    }

    public static final class WalletLog {
        public long uid;
        public double change;
        public String msg;
        public long time;
    }

    public static final class Sms {
        public String phone;
        public String code;
        public int type;
        public long expires;
    }

    public static final class Task {
        public long id;
        public long uid;
        public int typeId;
        public String projName;
        public String title;
        public String intro;
        public int total;
        public double price;
        public double finishTime;
        public double checkTime;
        public String endTime;
        public int deviceType;
        public String finishStep;
        public String checkStep;
        /** 0 unpaid, 1 online, 2 paused, 3 taken down, 4 finished, 5 ended (end date passed). */
        public int status;
        /** Deposit paid in so far (refunds taken off). */
        public double deposit;
        public double feePaid;
        /** Unpaid publish order, if any. */
        public String orderNo;
        public long addTime;
        public long onlineTime;
        public long topUntil;
        public int flashNum;
        public long lastFlash;
    }

    public static final class Accept {
        public long id;
        public long taskId;
        public long uid;
        /** 0 doing, 1 submitted, 2 rejected, 3 passed, 4 appealed, 5 abandoned, 6 timed out. */
        public int status;
        public long acceptedAt;
        public long submittedAt;
        public String uploadStep = "[]";
        public String reason = "";
        public List<String> reasonImgs = new ArrayList<>();
        public boolean reportedByPublisher;
    }

    public static final class Order {
        public String orderNo;
        public long uid;
        /** publish, top, flash, invite_top */
        public String kind;
        public long target;
        public int num;
        public int topId;
        public double amount;
        public double deposit;
        public double fee;
        public boolean paid;
        /** balance / wechat / alipay, once asked for. */
        public String channel = "";
        public long time;
    }

    public static final class Message {
        public int id;
        public long uid;
        public int type;
        public int status;
        public long acceptId;
        public String title;
        public String content;
        public boolean read;
    }

    public static final class Appeal {
        public long acceptId;
        public long byUid;
        public String reason;
        public String photos;
        public long time;
    }

    public static final class Withdrawal {
        public long uid;
        public double amount;
        public double fee;
        /** wechat / alipay */
        public String channel;
        public String account;
        public long time;
    }

    public static final class Upload {
        public String name;
        public String fileName;
        public String ext;
        public byte[] bytes;
        public boolean watermark;
        public long uid;
        public int type;
    }

    /** A project line that recruit entries gather under. */
    public static final class Pub {
        public long pubId;
        public String projectName;
    }

    /** One recruit entry (ProjectCommEntity). */
    public static final class Entry {
        public long id;
        public long pubId;
        public long uid;
        public String content;
        public String imgs;
        public String qrGroup;
        public String qrUser;
        /** 0 waiting for review, 1 shown. */
        public int status;
        /** Top placements left. */
        public int sort;
        public long addTime;
    }

    final Backend backend;
    final JsonObject seed;
    public final JsonObject conf;
    long clockOffset;
    private long seq = 10000;

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final List<WalletLog> walletLogs = new ArrayList<>();
    public final Map<String, Sms> sms = new HashMap<>();
    public final Map<Long, Task> tasks = new LinkedHashMap<>();
    public final Map<Long, Accept> accepts = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Appeal> appeals = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    public final Map<Long, Pub> pubs = new LinkedHashMap<>();
    public final Map<Long, Entry> entries = new LinkedHashMap<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    public final List<Map<String, Object>> fileUps = new ArrayList<>();
    public final Map<Long, Integer> stats = new HashMap<>();
    /** "uid:project_id" liked apps. */
    public final Set<String> focus = new HashSet<>();
    /** "uid:trend_id" -> op_type. */
    public final Map<String, Integer> trendOps = new HashMap<>();
    /** "uid:evaluate_id" -> op_type. */
    public final Map<String, Integer> evaluateOps = new HashMap<>();
    public final Map<Long, Integer> articleShares = new HashMap<>();
    /** Per user, the tasks next_info already offered. */
    final Map<Long, Set<Long>> nextOffered = new HashMap<>();

    // seed content, as the entity field names
    public final List<Map<String, Object>> taskTypes;
    public final List<Map<String, Object>> banners;
    public final List<Map<String, Object>> notices;
    public final List<Map<String, Object>> articleCates;
    public final List<Map<String, Object>> articles;
    public final List<Map<String, Object>> trends;
    public final List<Map<String, Object>> apps;
    public final List<Map<String, Object>> newProjects;
    public final List<Map<String, Object>> discloseProjects;

    Store(Backend backend, JsonObject seed) {
        this.backend = backend;
        this.seed = seed;
        this.conf = seed.getAsJsonObject("config");
        taskTypes = list("task_types");
        banners = list("banners");
        notices = list("notices");
        articleCates = list("article_cates");
        articles = list("articles");
        trends = list("trends");
        apps = list("apps");
        newProjects = list("new_projects");
        discloseProjects = list("disclose_projects");
    }

    private List<Map<String, Object>> list(String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (!seed.has(key)) {
            return out;
        }
        for (JsonElement e : seed.getAsJsonArray(key)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) plain(e);
            out.add(m);
        }
        return out;
    }

    /** JSON value to a plain Java value: whole numbers as Long, strings with {base} expanded. */
    Object plain(JsonElement v) {
        if (v.isJsonNull()) {
            return null;
        }
        if (v.isJsonPrimitive()) {
            if (v.getAsJsonPrimitive().isNumber()) {
                double d = v.getAsDouble();
                return d == Math.rint(d) ? (Object) (long) d : (Object) d;
            }
            if (v.getAsJsonPrimitive().isBoolean()) {
                return v.getAsBoolean();
            }
            String s = v.getAsString();
            if (s.startsWith("{base}")) {
                String name = s.substring("{base}".length());
                if (name.startsWith("files/")) {
                    placeholderImage(name.substring("files/".length()));
                }
                return backend.baseUrl() + name;
            }
            return s;
        }
        if (v.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : v.getAsJsonArray()) {
                l.add(plain(x));
            }
            return l;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> f : v.getAsJsonObject().entrySet()) {
            m.put(f.getKey(), plain(f.getValue()));
        }
        return m;
    }

    /** Seed pictures (banners, article covers, avatars) are drawn here and served like uploads. */
    private void placeholderImage(String name) {
        if (uploads.containsKey(name)) {
            return;
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(name.hashCode() | 0xFF404040));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Upload u = new Upload();
        u.name = name;
        u.fileName = name;
        u.ext = "png";
        u.bytes = out.toByteArray();
        uploads.put(name, u);
    }

    /** Seed accounts and their tasks go through the same code paths as the app's requests. */
    void seedAccounts() {
        if (!seed.has("users")) {
            return;
        }
        List<User> made = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser();
            u.phone = o.get("phone").getAsString();
            u.nickname = o.get("nickname").getAsString();
            u.headImg = o.has("head_img") ? (String) plain(o.get("head_img")) : "";
            u.remain = o.get("remain").getAsDouble();
            if (o.has("real_name")) {
                u.verified = true;
                u.realName = o.get("real_name").getAsString();
                u.idcard = o.get("idcard").getAsString();
                u.aliAcc = o.get("ali_acc").getAsString();
            }
            made.add(u);
        }
        if (seed.has("tasks")) {
            for (JsonElement e : seed.getAsJsonArray("tasks")) {
                JsonObject o = e.getAsJsonObject();
                User u = made.get(o.get("user").getAsInt());
                Task t = new Task();
                t.uid = u.uid;
                t.typeId = o.get("type_id").getAsInt();
                t.projName = o.get("proj_name").getAsString();
                t.title = o.get("title").getAsString();
                t.intro = o.get("intro").getAsString();
                t.total = o.get("total_num").getAsInt();
                t.price = o.get("price").getAsDouble();
                t.finishTime = o.get("finish_time").getAsDouble();
                t.checkTime = o.get("check_time").getAsDouble();
                t.endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(now() + o.get("end_days").getAsLong() * 86400000L));
                t.deviceType = o.get("device_type").getAsInt();
                t.finishStep = o.get("finish_step").toString();
                t.checkStep = o.get("check_step").toString();
                t.id = nextId();
                t.addTime = now();
                tasks.put(t.id, t);
                Order order = Tasks.publishOrder(this, u, t, t.price * t.total);
                Tasks.payByBalance(this, u, order);
            }
        }
    }

    // ------------------------------------------------------------------ shared operations

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    long nextId() {
        return ++seq;
    }

    String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    double confD(String key) {
        return conf.get(key).getAsDouble();
    }

    String confS(String key) {
        return conf.get(key).getAsString();
    }

    User newUser() {
        User u = new User();
        u.uid = nextId();
        u.createdAt = now();
        u.homeTab = conf.get("home_tab").getAsInt();
        users.put(u.uid, u);
        return u;
    }

    /** A fresh token for the account; earlier tokens stop working. */
    String issueToken(User u) {
        u.token = Long.toHexString(Double.doubleToLongBits(Math.random())) + Long.toHexString(u.uid) + Long.toHexString(now());
        return u.token;
    }

    User byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    User byPhone(String phone) {
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    String displayName(User u) {
        return u == null ? "" : u.nickname.isEmpty() ? "用户" + u.uid : u.nickname;
    }

    /** Moves money in or out of a wallet and writes the bill line. */
    void credit(User u, double amount, String msg) {
        u.remain = Backend.money(u.remain + amount);
        WalletLog w = new WalletLog();
        w.uid = u.uid;
        w.change = Backend.money(amount);
        w.msg = msg;
        w.time = now();
        walletLogs.add(w);
    }

    public void message(long uid, int type, int status, long acceptId, String title, String content) {
        Message m = new Message();
        m.id = messages.size() + 1;
        m.uid = uid;
        m.type = type;
        m.status = status;
        m.acceptId = acceptId;
        m.title = title;
        m.content = content;
        messages.add(m);
    }

    List<Accept> acceptsOf(Task t) {
        List<Accept> out = new ArrayList<>();
        for (Accept a : accepts.values()) {
            if (a.taskId == t.id) {
                out.add(a);
            }
        }
        return out;
    }

    /** Doing, submitted, rejected (may resubmit) or appealed: holds a place and its reward. */
    static boolean active(Accept a) {
        return a.status == 0 || a.status == 1 || a.status == 2 || a.status == 4;
    }

    int passed(Task t) {
        int n = 0;
        for (Accept a : acceptsOf(t)) {
            n += a.status == 3 ? 1 : 0;
        }
        return n;
    }

    int held(Task t) {
        int n = 0;
        for (Accept a : acceptsOf(t)) {
            n += active(a) ? 1 : 0;
        }
        return n;
    }

    double spent(Task t) {
        return Backend.money(passed(t) * t.price);
    }

    double locked(Task t) {
        return Backend.money(held(t) * t.price);
    }

    /** Deposit not yet paid out nor held for takers. */
    double refundable(Task t) {
        return Backend.money(t.deposit - spent(t) - locked(t));
    }

    boolean ended(Task t) {
        return t.endTime != null && day(now()).compareTo(t.endTime) > 0;
    }

    /** Gives the publisher back what is left of a task's deposit, less a fee in percent. */
    void refund(Task t, double feePercent, String msg) {
        double back = refundable(t);
        if (back <= 0) {
            return;
        }
        double fee = Backend.money(back * feePercent / 100);
        t.deposit = Backend.money(t.deposit - back);
        credit(users.get(t.uid), Backend.money(back - fee), msg);
    }

    /** A reviewed pass: the taker's wallet gets the task price. */
    void pass(Task t, Accept a) {
        a.status = 3;
        User taker = users.get(a.uid);
        credit(taker, t.price, "任务奖励：" + t.title);
        message(a.uid, 4, 0, a.id, "赏金到账", "任务" + taskNo(t) + "审核通过，" + Backend.money(t.price) + "元已到账");
        if (passed(t) >= t.total) {
            t.status = 4;
            refund(t, 0, "任务完成，退回多余保证金");
        }
    }

    static long taskNo(Task t) {
        return 100000 + t.id;
    }

    /** Runs before every request: lapsed time limits take effect, from the backend's clock. */
    void settle() {
        long now = now();
        for (Accept a : accepts.values()) {
            Task t = tasks.get(a.taskId);
            // a rejected taker gets a fresh finish time to redo the work (acceptedAt is reset on reject)
            if ((a.status == 0 || a.status == 2) && now > a.acceptedAt + (long) (t.finishTime * 3600000)) {
                a.status = 6;
            } else if (a.status == 1 && now > a.submittedAt + (long) (t.checkTime * 3600000)) {
                pass(t, a);
            }
        }
        for (Task t : tasks.values()) {
            if (t.status == 1 && t.flashNum > 0 && now - t.lastFlash >= 3600000L) {
                t.flashNum--;
                t.lastFlash = now;
                t.onlineTime = now;
            }
            if ((t.status == 1 || t.status == 2) && ended(t)) {
                t.status = 5;
                refund(t, 0, "任务到期，退回剩余保证金");
            }
        }
    }

    // ------------------------------------------------------------------ for tests

    public User user(long uid) {
        return users.get(uid);
    }

    public User userByPhone(String phone) {
        return byPhone(phone);
    }

    public List<WalletLog> walletOf(long uid) {
        List<WalletLog> out = new ArrayList<>();
        for (WalletLog w : walletLogs) {
            if (w.uid == uid) {
                out.add(w);
            }
        }
        return out;
    }
}
