package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Store.Accept;
import backend.Store.Order;
import backend.Store.Task;
import backend.Store.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Backend.map;
import static backend.Backend.money;

/** Tasks: publishing and its pay orders, taking, evidence, review, appeals, top / refresh, home messages. */
final class Tasks {

    private final Backend b;
    private final Store s;

    Tasks(Backend b) {
        this.b = b;
        this.s = b.store;
        b.route("task/task/types", r -> s.taskTypes);
        b.route("task/task/list", this::list);
        b.route("task/task/info", r -> taskJson(task(r.l("id"), viewer(r)), viewer(r)));
        b.route("task/task/next_info", this::nextInfo);
        b.route("task/task/employer_order_list", this::employerList);
        b.route("task/accept/compare_price", this::comparePrice);
        b.route("task/task/add", this::add);
        b.route("task/user_task/modify", this::modify);
        b.route("task/task/pay_remain", this::payRemain);
        b.route("task/task/wechat_pay", r -> payInfo(r, "wechat"));
        b.route("task/task/ali_pay", r -> payInfo(r, "alipay"));
        b.route("task/accept/apply", this::apply);
        b.route("task/accept/sub", this::submit);
        b.route("task/accept/abandon", this::abandonAccept);
        b.route("task/accept/cancel", this::cancelAccept);
        b.route("task/accept/appeal", this::appealByTaker);
        b.route("task/accept/appeal_detail", this::appealDetail);
        b.route("task/user_task/check_info", this::checkInfo);
        b.route("task/user_task/check", this::check);
        b.route("task/user_task/appeal", this::appealByPublisher);
        b.route("task/user_task/stop", this::stop);
        b.route("task/user_task/cancel", this::cancel);
        b.route("task/user_task/abandon", this::abandonTask);
        b.route("task/user_task/top", this::top);
        b.route("task/user_task/flash", this::flash);
        b.route("task/accept/home_message", this::homeMessage);
        b.route("task/accept/set_message", this::setMessage);
    }

    private User me(Req r) throws Fail {
        return Users.me(s, r);
    }

    private User viewer(Req r) {
        return s.byToken(r.s("token_app"));
    }

    private Task task(long id, User viewer) throws Fail {
        Task t = s.tasks.get(id);
        if (t == null || (t.status == 0 && (viewer == null || viewer.uid != t.uid))) {
            throw new Fail("任务不存在");
        }
        return t;
    }

    private Task own(Req r, String key) throws Fail {
        User u = me(r);
        Task t = s.tasks.get(r.l(key));
        if (t == null || t.uid != u.uid) {
            throw new Fail("任务不存在");
        }
        return t;
    }

    private String typeName(int typeId) {
        for (Map<String, Object> m : s.taskTypes) {
            if (((Number) m.get("id")).intValue() == typeId) {
                return (String) m.get("name");
            }
        }
        return "";
    }

    private static List<Object> steps(String json) {
        return json == null || json.isEmpty() ? new ArrayList<>()
                : Backend.GSON.fromJson(json, new TypeToken<List<Object>>() { }.getType());
    }

    private Accept mine(Task t, User u) {
        Accept last = null;
        if (u != null) {
            for (Accept a : s.acceptsOf(t)) {
                if (a.uid == u.uid) {
                    last = a;
                }
            }
        }
        return last;
    }

    private boolean listed(Task t) {
        return t.status == 1 && !s.ended(t) && s.passed(t) + s.held(t) < t.total;
    }

    /** Top tasks first, then the most recently put online (a refresh moves a task up). */
    private Comparator<Task> byDefault() {
        long now = s.now();
        return Comparator.<Task>comparingInt(t -> t.topUntil > now ? 0 : 1).thenComparingLong(t -> -t.onlineTime);
    }

    /** A task as HelpEarnEntity, with the button and flags for whoever is looking. */
    Map<String, Object> taskJson(Task t, User viewer) {
        User pub = s.users.get(t.uid);
        boolean isPub = viewer != null && viewer.uid == t.uid;
        Accept a = mine(t, viewer);
        boolean holding = a != null && Store.active(a);
        Order order = t.orderNo == null ? null : s.orders.get(t.orderNo);
        Map<String, Object> btn;
        if (isPub) {
            btn = order != null ? btnMap("去支付", 0, 1) : t.status == 4 ? btnMap("已完成", 1, 0) : btnMap("编辑任务", 0, 2);
        } else if (holding && a.status == 0) {
            btn = btnMap("提交审核", 0, 4);
        } else if (holding && a.status == 2) {
            btn = btnMap("重新提交", 0, 5);
        } else if (holding && a.status == 1) {
            btn = btnMap("审核中", 1, 0);
        } else if (holding && a.status == 4) {
            btn = btnMap("申诉中", 1, 0);
        } else if (a != null && a.status == 3) {
            btn = btnMap("做下一个任务", 0, 6);
        } else if (listed(t)) {
            btn = btnMap("立即报名", 0, 3);
        } else {
            btn = btnMap(t.status == 1 && !s.ended(t) ? "名额已满" : "任务已结束", 1, 3);
        }
        boolean sameDone = false;
        if (viewer != null && !isPub) {
            for (Accept o : s.accepts.values()) {
                Task ot = s.tasks.get(o.taskId);
                sameDone |= o.uid == viewer.uid && o.status == 3 && ot.id != t.id && ot.projName.equals(t.projName);
            }
        }
        return map("id", t.id,
                "task_id", t.id,
                "task_no", Store.taskNo(t),
                "order_no", order == null ? "" : order.orderNo,
                "need_pay", order == null ? "0" : String.valueOf(order.amount),
                "task_need", order == null ? 0 : order.deposit,
                "fee_need", order == null ? 0 : order.fee,
                "accept_id", a == null ? 0 : a.id,
                "uid", t.uid,
                "type_id", t.typeId,
                "type_name", typeName(t.typeId),
                "proj_name", t.projName,
                "title", t.title,
                "intro", t.intro,
                "total_num", t.total,
                "ready_num", s.passed(t) + s.held(t),
                "checking_num", count(t, 1),
                "finish_num", s.passed(t),
                "price", t.price,
                "device_type", t.deviceType,
                "finish_time", t.finishTime,
                "check_time", t.checkTime,
                "status", t.status,
                "end_time", t.endTime,
                "online_time", t.onlineTime,
                "add_time", t.addTime,
                "top_time", t.topUntil,
                "is_top", t.topUntil > s.now() ? 1 : 0,
                "nickname", s.displayName(pub),
                "head_img", pub.headImg,
                "is_accept", holding ? 1 : 0,
                "is_submit", holding && a.status == 1 ? 1 : 0,
                "is_pub", isPub ? 1 : 0,
                "is_do_same_tip", sameDone ? 1 : 0,
                "remain", String.valueOf(money(t.deposit - s.spent(t))),
                "remain_lock", String.valueOf(s.locked(t)),
                "remain_use", String.valueOf(s.refundable(t)),
                "finish_step", steps(t.finishStep),
                "check_step", steps(t.checkStep),
                "upload_step", a == null ? new ArrayList<>() : steps(a.uploadStep),
                "btn", btn,
                "can_top", isPub && (t.status == 1 || t.status == 2) ? 1 : 0,
                "can_appeal", a != null && a.status == 2 ? 1 : 0,
                "avail", Math.max(0, t.total - s.passed(t) - s.held(t)),
                "reason", a == null ? "" : a.reason,
                "sort", t.topUntil > s.now() ? 1 : 0,
                "flash_num", t.flashNum);
    }

    private static Map<String, Object> btnMap(String value, int disable, int act) {
        return map("value", value, "disable", disable, "act", act);
    }

    private int count(Task t, int status) {
        int n = 0;
        for (Accept a : s.acceptsOf(t)) {
            n += a.status == status ? 1 : 0;
        }
        return n;
    }

    // ------------------------------------------------------------------ lists

    /** order 2: highest price first, order 5: shortest time limit first, otherwise the default order. */
    private Object list(Req r) {
        User viewer = viewer(r);
        int type = r.i("type_id");
        String search = r.s("search");
        List<Task> found = new ArrayList<>();
        for (Task t : s.tasks.values()) {
            if (listed(t) && (type == 0 || t.typeId == type) && (search.isEmpty() || t.title.contains(search)
                    || t.projName.contains(search) || typeName(t.typeId).contains(search)
                    || String.valueOf(Store.taskNo(t)).equals(search))) {
                found.add(t);
            }
        }
        Comparator<Task> order = r.i("order") == 2 ? Comparator.<Task>comparingDouble(t -> -t.price).thenComparing(byDefault())
                : r.i("order") == 5 ? Comparator.<Task>comparingDouble(t -> t.finishTime).thenComparing(byDefault()) : byDefault();
        found.sort(order);
        List<Object> out = new ArrayList<>();
        for (Task t : Backend.page(found, r)) {
            out.add(taskJson(t, viewer));
        }
        return out;
    }

    private Object employerList(Req r) {
        User viewer = viewer(r);
        List<Task> found = new ArrayList<>();
        for (Task t : s.tasks.values()) {
            if (t.uid == r.l("uid") && t.status == 1 && !s.ended(t)) {
                found.add(t);
            }
        }
        found.sort(byDefault());
        List<Object> out = new ArrayList<>();
        for (Task t : Backend.page(found, r)) {
            out.add(taskJson(t, viewer));
        }
        return out;
    }

    /** Other open tasks of the same project (app_name, else the given task's), dearest first. */
    private Object comparePrice(Req r) {
        Task self = s.tasks.get(r.l("id"));
        String name = !r.s("app_name").isEmpty() ? r.s("app_name") : self == null ? "" : self.projName;
        List<Task> found = new ArrayList<>();
        for (Task t : s.tasks.values()) {
            if (listed(t) && t.id != r.l("id") && t.projName.equals(name)) {
                found.add(t);
            }
        }
        found.sort(Comparator.<Task>comparingDouble(t -> -t.price).thenComparing(byDefault()));
        List<Object> out = new ArrayList<>();
        for (Task t : Backend.page(found, r)) {
            User pub = s.users.get(t.uid);
            out.add(map("id", t.id, "title", t.title, "proj_name", t.projName, "type_name", typeName(t.typeId),
                    "head_img", pub.headImg, "price", t.price, "total_num", t.total, "ready_num", s.passed(t) + s.held(t)));
        }
        return out;
    }

    /** Offers the next open task the user hasn't taken, one after the other. */
    private Object nextInfo(Req r) throws Fail {
        User u = me(r);
        Set<Long> offered = s.nextOffered.computeIfAbsent(u.uid, k -> new HashSet<>());
        for (int round = 0; round < 2; round++) {
            List<Task> open = new ArrayList<>();
            for (Task t : s.tasks.values()) {
                if (listed(t) && t.uid != u.uid && mine(t, u) == null && !offered.contains(t.id)) {
                    open.add(t);
                }
            }
            if (!open.isEmpty()) {
                open.sort(byDefault());
                offered.add(open.get(0).id);
                return taskJson(open.get(0), u);
            }
            offered.clear();
        }
        throw new Fail("暂时没有更多任务了");
    }

    // ------------------------------------------------------------------ publishing and paying

    private static String orderNo(Store s) {
        return "SQ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(s.now())) + s.nextId();
    }

    static Order newOrder(Store s, User u, String kind, long target, double amount) {
        Order o = new Order();
        o.orderNo = orderNo(s);
        o.uid = u.uid;
        o.kind = kind;
        o.target = target;
        o.amount = money(amount);
        o.time = s.now();
        s.orders.put(o.orderNo, o);
        return o;
    }

    /** Deposit plus the publishing fee (the user's coupon, if any, is used up on it). */
    static Order publishOrder(Store s, User u, Task t, double deposit) {
        double rate = s.confD("fee_rate");
        if (u.couponTaken && !u.couponUsed) {
            rate *= s.conf.getAsJsonObject("coupon").get("rate").getAsDouble();
            u.couponUsed = true;
        }
        if (t.orderNo != null) {
            s.orders.remove(t.orderNo);
        }
        double fee = money(deposit * rate);
        Order o = newOrder(s, u, "publish", t.id, deposit + fee);
        o.deposit = money(deposit);
        o.fee = fee;
        t.orderNo = o.orderNo;
        return o;
    }

    /** Pays an order from the wallet; false when the balance is short. */
    static boolean payByBalance(Store s, User u, Order o) {
        if (u.remain < o.amount) {
            return false;
        }
        s.credit(u, -o.amount, o.kind.equals("publish") ? "发布任务" : o.kind.equals("flash") ? "购买刷新包" : "购买置顶");
        o.channel = "balance";
        paid(s, o);
        return true;
    }

    /** What a paid order buys. */
    static void paid(Store s, Order o) {
        o.paid = true;
        long now = s.now();
        if (o.kind.equals("invite_top")) {
            Store.Entry e = s.entries.get(o.target);
            if (e != null) {
                e.sort += o.num;
            }
            return;
        }
        Task t = s.tasks.get(o.target);
        switch (o.kind) {
            case "publish":
                t.deposit = money(t.deposit + o.deposit);
                t.feePaid = money(t.feePaid + o.fee);
                t.orderNo = null;
                if (t.status != 4) {
                    t.status = 1;
                    t.onlineTime = now;
                }
                break;
            case "top":
                JsonObject bean = topBean(s, o.topId);
                t.topUntil = Math.max(now, t.topUntil) + o.num * bean.get("hours").getAsLong() * 3600000L;
                break;
            case "flash":
                t.flashNum += o.num * s.conf.get("flash_count").getAsInt() - 1;
                t.lastFlash = now;
                t.onlineTime = now;
                break;
            default:
                break;
        }
    }

    static JsonObject topBean(Store s, int id) {
        for (String key : new String[]{"top", "top_1"}) {
            if (s.conf.getAsJsonObject(key).get("id").getAsInt() == id) {
                return s.conf.getAsJsonObject(key);
            }
        }
        return null;
    }

    private static Map<String, Object> payReply(Task t, Order o, double needPay, boolean needCheck) {
        return map("order_no", o == null ? "" : o.orderNo,
                "need_pay", o == null ? needPay : o.amount,
                "task_id", t.id,
                "need_check", needCheck ? 1 : 0,
                "task_need", o == null ? 0 : o.deposit,
                "fee_need", o == null ? 0 : o.fee);
    }

    /** Reads and checks the TaskBody fields into t. */
    private void fill(Task t, Req r) throws Fail {
        if (r.i("type_id") == 0 || typeName(r.i("type_id")).isEmpty()) {
            throw new Fail("请选择任务类型");
        }
        if (r.s("proj_name").isEmpty() || r.s("title").isEmpty()) {
            throw new Fail("请填写项目名称和任务标题");
        }
        int total = r.i("total_num");
        if (total < 1 || total > s.conf.get("max_total").getAsInt()) {
            throw new Fail("任务数量需在1到" + s.conf.get("max_total").getAsInt() + "之间");
        }
        if (r.d("price") < s.confD("min_price")) {
            throw new Fail("单价不能低于" + s.conf.get("min_price").getAsString() + "元");
        }
        if (r.d("finish_time") <= 0 || r.d("check_time") <= 0) {
            throw new Fail("请选择做单时限和审核周期");
        }
        if (!r.s("end_time").matches("\\d{4}-\\d{2}-\\d{2}") || r.s("end_time").compareTo(s.day(s.now())) < 0) {
            throw new Fail("请选择正确的截止日期");
        }
        JsonArray check;
        try {
            JsonParser.parseString(r.s("finish_step")).getAsJsonArray();
            check = JsonParser.parseString(r.s("check_step")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail("任务步骤格式错误");
        }
        if (check.size() == 0) {
            throw new Fail("请添加交单要求");
        }
        t.typeId = r.i("type_id");
        t.projName = r.s("proj_name");
        t.title = r.s("title");
        t.intro = r.s("intro");
        t.total = total;
        t.price = money(r.d("price"));
        t.finishTime = r.d("finish_time");
        t.checkTime = r.d("check_time");
        t.endTime = r.s("end_time");
        t.deviceType = r.i("device_type");
        t.finishStep = r.s("finish_step");
        t.checkStep = r.s("check_step");
    }

    /** A new task waits unpaid until its deposit and fee order is paid. task_id > 0 redoes an own unpaid task. */
    private Object add(Req r) throws Fail {
        User u = me(r);
        Task t = s.tasks.get(r.l("task_id"));
        if (t == null || t.uid != u.uid || t.status != 0) {
            t = new Task();
            t.uid = u.uid;
            t.addTime = s.now();
        }
        fill(t, r);
        if (t.id == 0) {
            t.id = s.nextId();
            s.tasks.put(t.id, t);
        }
        Order o = publishOrder(s, u, t, t.price * t.total);
        return payReply(t, o, o.amount, s.conf.get("need_check").getAsInt() == 1);
    }

    /**
     * The deposit must cover what was paid out plus price x places left. More is billed as a new
     * order; less shows as a negative need_pay and comes back when the task is done.
     */
    private Object modify(Req r) throws Fail {
        Task t = own(r, "task_id");
        User u = s.users.get(t.uid);
        if (t.status == 0) {
            fill(t, r);
            Order o = publishOrder(s, u, t, t.price * t.total);
            return payReply(t, o, o.amount, false);
        }
        if (t.status == 4) {
            throw new Fail("任务已完成，不能修改");
        }
        int taken = s.passed(t) + s.held(t);
        if (r.i("total_num") < taken) {
            throw new Fail("任务数量不能少于已报名人数" + taken);
        }
        fill(t, r);
        double diff = money(s.spent(t) + t.price * (t.total - s.passed(t)) - t.deposit);
        if (diff > 0) {
            Order o = publishOrder(s, u, t, diff);
            return payReply(t, o, o.amount, false);
        }
        if (t.status != 1) {
            t.status = 1;
            t.onlineTime = s.now();
        }
        return payReply(t, null, diff, false);
    }

    private Order order(Req r) throws Fail {
        User u = me(r);
        Order o = s.orders.get(r.s("order_no"));
        if (o == null || o.uid != u.uid) {
            throw new Fail("订单不存在");
        }
        if (o.paid) {
            throw new Fail("订单已支付");
        }
        return o;
    }

    private Object payRemain(Req r) throws Fail {
        Order o = order(r);
        if (!payByBalance(s, s.users.get(o.uid), o)) {
            throw new Fail("余额不足");
        }
        return null;
    }

    /** The order handed to the pay SDK; it is paid only when the pay channel reports back. */
    private Object payInfo(Req r, String channel) throws Fail {
        Order o = order(r);
        o.channel = channel;
        b.log("pay order " + o.orderNo + " " + o.amount + " via " + channel);
        return map("order_no", o.orderNo, "pay_type", channel, "price", o.amount, "subject", o.kind);
    }

    // ------------------------------------------------------------------ taking a task

    private Accept ownAccept(Req r, String key) throws Fail {
        User u = me(r);
        Accept a = s.accepts.get(r.l(key));
        if (a == null || a.uid != u.uid) {
            throw new Fail("接单记录不存在");
        }
        return a;
    }

    /** The reply is the time limit in hours. */
    private Object apply(Req r) throws Fail {
        User u = me(r);
        Task t = task(r.l("id"), u);
        if (t.uid == u.uid) {
            throw new Fail("不能领取自己发布的任务");
        }
        if (!u.verified) {
            throw new Fail(Backend.NOT_VERIFIED, "请先实名登记");
        }
        Accept a = mine(t, u);
        if (a != null && Store.active(a)) {
            throw new Fail("您已领取该任务");
        }
        if (!listed(t)) {
            throw new Fail(t.status == 1 && !s.ended(t) ? "任务名额已满" : "任务已结束");
        }
        a = new Accept();
        a.id = s.nextId();
        a.taskId = t.id;
        a.uid = u.uid;
        a.acceptedAt = s.now();
        s.accepts.put(a.id, a);
        return t.finishTime;
    }

    /** The reply is the publisher's review time in hours. */
    private Object submit(Req r) throws Fail {
        Accept a = ownAccept(r, "id");
        Task t = s.tasks.get(a.taskId);
        if (!s.users.get(a.uid).verified) {
            throw new Fail(Backend.NOT_VERIFIED, "请先实名登记");
        }
        if (a.status != 0 && a.status != 2) {
            throw new Fail("当前状态不能提交");
        }
        List<Object> upload;
        try {
            upload = steps(r.s("upload_step"));
        } catch (RuntimeException e) {
            throw new Fail("交单内容格式错误");
        }
        if (upload.size() != steps(t.checkStep).size()) {
            throw new Fail("请完成所有交单要求");
        }
        a.uploadStep = r.s("upload_step");
        a.status = 1;
        a.submittedAt = s.now();
        s.message(t.uid, 3, 0, a.id, "有新的交单", "任务" + Store.taskNo(t) + "收到新的交单，请及时审核");
        return t.checkTime;
    }

    private Object abandonAccept(Req r) throws Fail {
        Accept a = ownAccept(r, "id");
        if (a.status != 0 && a.status != 2) {
            throw new Fail("当前状态不能放弃");
        }
        a.status = 5;
        return null;
    }

    /** Takes back a submission still waiting for review, or an appeal. */
    private Object cancelAccept(Req r) throws Fail {
        Accept a = ownAccept(r, "accept_id");
        if (a.status == 1) {
            a.status = 0;
        } else if (a.status == 4) {
            a.status = 2;
            a.acceptedAt = s.now();
        } else {
            throw new Fail("当前状态不能撤销");
        }
        return null;
    }

    private Store.Appeal appeal(long acceptId, long by, Req r) throws Fail {
        if (r.s("reason").isEmpty()) {
            throw new Fail("请填写举报理由");
        }
        Store.Appeal ap = new Store.Appeal();
        ap.acceptId = acceptId;
        ap.byUid = by;
        ap.reason = r.s("reason");
        ap.photos = r.s("photos");
        ap.time = s.now();
        s.appeals.add(ap);
        return ap;
    }

    /** The taker reports a rejection (id is the accept id). */
    private Object appealByTaker(Req r) throws Fail {
        Accept a = ownAccept(r, "id");
        if (a.status != 2) {
            throw new Fail("只有被驳回的交单可以举报");
        }
        appeal(a.id, a.uid, r);
        a.status = 4;
        Task t = s.tasks.get(a.taskId);
        s.message(t.uid, 1, t.status, a.id, "交单被举报", "任务" + Store.taskNo(t) + "的驳回被接单人举报");
        return null;
    }

    /** The publisher reports a taker's submission (id is the accept id). */
    private Object appealByPublisher(Req r) throws Fail {
        User u = me(r);
        Accept a = s.accepts.get(r.l("id"));
        if (a == null || s.tasks.get(a.taskId).uid != u.uid) {
            throw new Fail("交单记录不存在");
        }
        if (a.reportedByPublisher) {
            throw new Fail("您已举报过该交单");
        }
        if (a.status != 1 && a.status != 2 && a.status != 4) {
            throw new Fail("当前状态不能举报");
        }
        appeal(a.id, u.uid, r);
        a.reportedByPublisher = true;
        s.message(a.uid, 2, a.status, a.id, "交单被举报", "您在任务" + Store.taskNo(s.tasks.get(a.taskId)) + "的交单被雇主举报");
        return null;
    }

    /** One of the two sides of an accept, else refused. */
    private Accept party(Req r, String key) throws Fail {
        User u = me(r);
        Accept a = s.accepts.get(r.l(key));
        if (a == null || (a.uid != u.uid && s.tasks.get(a.taskId).uid != u.uid)) {
            throw new Fail("交单记录不存在");
        }
        return a;
    }

    private Object appealDetail(Req r) throws Fail {
        Accept a = party(r, "id");
        Task t = s.tasks.get(a.taskId);
        return map("pub_uid", t.uid, "apply_uid", a.uid, "task_no", Store.taskNo(t), "sub_no", 200000 + a.id,
                "status", a.status, "pub_name", s.displayName(s.users.get(t.uid)), "apply_name", s.displayName(s.users.get(a.uid)));
    }

    /** TaskCheckEntity: status 1 waiting, 2 rejected, 3 passed, 4 appealed, 5 given up. */
    private Object checkInfo(Req r) throws Fail {
        Accept a = party(r, "id");
        Task t = s.tasks.get(a.taskId);
        User taker = s.users.get(a.uid);
        boolean isPub = t.uid == Users.me(s, r).uid;
        return map("status", a.status == 6 ? 5 : a.status,
                "sub_no", String.valueOf(200000 + a.id),
                "nickname", s.displayName(taker),
                "head_img", taker.headImg,
                "reason", a.reason,
                "reason_img", a.reasonImgs,
                "show_appeal_btn", isPub && !a.reportedByPublisher && (a.status == 1 || a.status == 2) ? 1 : 0,
                "upload_step", steps(a.uploadStep));
    }

    /** is_agree 1 passes (the taker's wallet gets the price), 0 rejects with a reason. */
    private Object check(Req r) throws Fail {
        User u = me(r);
        Accept a = s.accepts.get(r.l("accept_id"));
        Task t = a == null ? null : s.tasks.get(a.taskId);
        if (t == null || t.uid != u.uid) {
            throw new Fail("交单记录不存在");
        }
        if (a.status != 1) {
            throw new Fail("该交单不在待审核状态");
        }
        if (r.i("is_agree") == 1) {
            s.pass(t, a);
            s.message(a.uid, 2, 3, a.id, "交单已通过", "任务" + Store.taskNo(t) + "的交单已审核通过");
        } else {
            if (r.s("reason").isEmpty()) {
                throw new Fail("请填写驳回理由");
            }
            a.status = 2;
            a.reason = r.s("reason");
            a.reasonImgs = Backend.splitList(r.s("imgs"));
            a.acceptedAt = s.now();
            s.message(a.uid, 2, 2, a.id, "交单被驳回", "任务" + Store.taskNo(t) + "的交单被驳回：" + a.reason);
        }
        return null;
    }

    // ------------------------------------------------------------------ the publisher's task

    private Object stop(Req r) throws Fail {
        Task t = own(r, "task_id");
        if (t.status != 1) {
            throw new Fail("任务未在进行中");
        }
        t.status = 2;
        return null;
    }

    /** Takes a task down; the unheld deposit goes back less fee_cancel percent. */
    private Object cancel(Req r) throws Fail {
        Task t = own(r, "task_id");
        if (t.status > 2) {
            throw new Fail("当前状态不能下架");
        }
        if (t.status > 0) {
            s.refund(t, s.confD("fee_cancel"), "任务下架，退回剩余保证金");
        }
        if (t.orderNo != null) {
            s.orders.remove(t.orderNo);
            t.orderNo = null;
        }
        t.status = 3;
        return null;
    }

    /** Drops a task that was never paid for. */
    private Object abandonTask(Req r) throws Fail {
        Task t = own(r, "task_id");
        if (t.status != 0) {
            throw new Fail("只能放弃未支付的任务");
        }
        s.orders.remove(t.orderNo);
        s.tasks.remove(t.id);
        return null;
    }

    /** pay_nums units of the chosen top option (top_id: sys_conf top or top_1). */
    private Object top(Req r) throws Fail {
        Task t = own(r, "task_id");
        JsonObject bean = topBean(s, r.i("top_id"));
        if (bean == null || r.i("pay_nums") < 1) {
            throw new Fail("请选择置顶方式");
        }
        if (t.status > 2) {
            throw new Fail("任务已结束");
        }
        Order o = newOrder(s, s.users.get(t.uid), "top", t.id, bean.get("price").getAsDouble() * r.i("pay_nums"));
        o.num = r.i("pay_nums");
        o.topId = r.i("top_id");
        return map("order_no", o.orderNo, "need_pay", o.amount);
    }

    /** pay_nums refresh packs at price_flash each. */
    private Object flash(Req r) throws Fail {
        Task t = own(r, "task_id");
        if (r.i("pay_nums") < 1) {
            throw new Fail("请选择刷新包数量");
        }
        if (t.status != 1 && t.status != 2) {
            throw new Fail("任务未在进行中");
        }
        Order o = newOrder(s, s.users.get(t.uid), "flash", t.id, s.confD("price_flash") * r.i("pay_nums"));
        o.num = r.i("pay_nums");
        return map("order_no", o.orderNo, "need_pay", o.amount);
    }

    // ------------------------------------------------------------------ home messages

    private Object homeMessage(Req r) throws Fail {
        User u = me(r);
        List<Object> list = new ArrayList<>();
        for (Store.Message m : s.messages) {
            if (m.uid == u.uid && !m.read) {
                list.add(map("id", m.id, "type", m.type, "status", m.status, "accept_id", m.acceptId,
                        "title", m.title, "content", m.content));
            }
        }
        return map("is_pop", list.isEmpty() ? 0 : 1, "list", list);
    }

    /** Marks one message read, or all of them for id 0. */
    private Object setMessage(Req r) throws Fail {
        User u = me(r);
        for (Store.Message m : s.messages) {
            if (m.uid == u.uid && (r.l("id") == 0 || m.id == r.l("id"))) {
                m.read = true;
            }
        }
        return null;
    }
}
