/*
 * Registers request handlers on the backend's route table and serves them from the shared Store,
 * keeping accounts, tokens, SMS codes, wallet logs, withdrawals and invite links in memory. Most
 * handlers first resolve the caller from token_app through me, which fails with the token-expired
 * code when no account matches; the unread count and home-tab reads instead fall back to zero or
 * the configured default. Sign-in issues codes that are only logged, and a one-key token is turned
 * into a phone number by hashing it. Reward buttons and payouts follow the rule lists in the seed
 * JSON, and each payout is booked through Store.credit.
 */
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Store.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.Backend.map;
import static backend.Backend.money;

/** Accounts, sign-in, SMS codes, wallet, withdrawals, real-name data, invites and rewards. */
final class Users {

    private final Backend b;
    private final Store s;
    private final Random random = new Random();

    Users(Backend b) {
        this.b = b;
        this.s = b.store;
        b.route("user/sms/send_app", this::sendSms);
        b.route("user/login/phone", this::loginPhone);
        b.route("user/login/wx", this::loginWx);
        b.route("third/chuanglan/get_mobile", this::oneKeyMobile);
        b.route("user/user/bind_phone_num", this::bindPhone);
        b.route("user/user/info", r -> info(me(r)));
        b.route("user/user/logout", this::logout);
        b.route("user/user/bind_invite_code", this::bindInviteCode);
        b.route("chat/getUnreadNum", this::unread);
        b.route("user/user/wallet_list", this::walletList);
        b.route("user/user_wallet/cash_out", this::cashOut);
        b.route("user/user/sm_verify", this::verify);
        b.route("user/user/get_verify_info", this::verifyInfo);
        b.route("user/user/invite_list", this::inviteList);
        b.route("user/user/get_reward", this::getReward);
        b.route("user/user/get_all_reward", this::getAllReward);
        b.route("user/user/new_reward", this::newReward);
        b.route("user/user/receive_coupon", this::receiveCoupon);
        b.route("user/user/banner", r -> s.banners);
        b.route("user/question/put_question", this::putQuestion);
        b.route("task/accept/get_home_tab", this::getHomeTab);
        b.route("task/accept/set_home_tab", this::setHomeTab);
    }

    /** The signed-in account, from the token_app the app sends with every request. */
    static User me(Store s, Req r) throws Fail {
        User u = s.byToken(r.s("token_app"));
        if (u == null) {
            throw new Fail(Backend.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        return u;
    }

    private User me(Req r) throws Fail {
        return me(s, r);
    }

    private static String phoneOf(Req r, String key) throws Fail {
        String phone = r.s(key);
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw new Fail("请输入正确的手机号码");
        }
        return phone;
    }

    private Map<String, Object> loginReply(User u) {
        return map("token_app", s.issueToken(u),
                "is_bind_phone", u.phone.isEmpty() ? 0 : 1,
                "is_bind_code", u.pid > 0 ? 1 : 0,
                "is_bind_wx", u.openId.isEmpty() ? 0 : 1,
                "headimgurl", u.headImg,
                "custom_login", "",
                "custom_share", "");
    }

    // ------------------------------------------------------------------ sign-in

    /** Makes a code and "sends" it: the SMS gateway's message is written to the log. */
    private Object sendSms(Req r) throws Fail {
        String phone = phoneOf(r, "mobile");
        Store.Sms sms = new Store.Sms();
        sms.phone = phone;
        sms.code = String.format("%06d", random.nextInt(1000000));
        sms.type = r.i("type");
        sms.expires = s.now() + 5 * 60000L;
        s.sms.put(phone, sms);
        b.log("SMS to " + phone + ": code " + sms.code + " (type " + sms.type + ")");
        return null;
    }

    /** Checks and uses up the code last sent to this phone. */
    private void useCode(String phone, String code) throws Fail {
        Store.Sms sms = s.sms.get(phone);
        if (sms == null || !sms.code.equals(code) || s.now() > sms.expires) {
            throw new Fail("验证码错误或已过期");
        }
        s.sms.remove(phone);
    }

    private Object loginPhone(Req r) throws Fail {
        String phone = phoneOf(r, "phone_num");
        useCode(phone, r.s("pwd"));
        User u = s.byPhone(phone);
        if (u == null) {
            u = s.newUser();
            u.phone = phone;
        }
        return loginReply(u);
    }

    /** uuid is the WeChat unionid (may be empty), app_id the openid, as the sign-in SDK hands them over. */
    private Object loginWx(Req r) throws Fail {
        String unionId = r.s("uuid");
        String openId = r.s("app_id");
        if (openId.isEmpty() || r.s("access_token").isEmpty()) {
            throw new Fail("微信授权失败");
        }
        User found = null;
        for (User u : s.users.values()) {
            if ((!unionId.isEmpty() && unionId.equals(u.unionId)) || openId.equals(u.openId)) {
                found = u;
                break;
            }
        }
        if (found == null) {
            found = s.newUser();
            found.openId = openId;
            found.unionId = unionId;
        }
        return loginReply(found);
    }

    /** The one-key login token stands for a phone number: the same token always gives the same number. */
    private Object oneKeyMobile(Req r) throws Fail {
        String token = r.s("token");
        if (token.isEmpty()) {
            throw new Fail("一键登录失败");
        }
        byte[] h;
        try {
            h = MessageDigest.getInstance("SHA-256").digest(token.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder phone = new StringBuilder("1").append(3 + (h[0] & 0xff) % 7);
        for (int i = 1; phone.length() < 11; i++) {
            phone.append((h[i] & 0xff) % 10);
        }
        User u = s.byToken(r.s("token_app"));
        if (u != null) {
            u.oneKeyPhone = phone.toString();
        }
        b.log("one-key token " + token + " -> " + phone);
        return map("mobile", phone.toString());
    }

    /**
     * An empty code is accepted for the number the one-key login proved. A number that already has
     * an account without WeChat takes this WeChat sign-in over; the reply then carries that
     * account's token.
     */
    private Object bindPhone(Req r) throws Fail {
        User me = me(r);
        String phone = phoneOf(r, "phone_num");
        if (r.s("code").isEmpty()) {
            if (!phone.equals(me.oneKeyPhone)) {
                throw new Fail("验证码错误或已过期");
            }
        } else {
            useCode(phone, r.s("code"));
        }
        User other = s.byPhone(phone);
        if (other == null || other == me) {
            me.phone = phone;
            return map("token", "");
        }
        if (!other.openId.isEmpty() || me.openId.isEmpty() || !me.phone.isEmpty()) {
            throw new Fail("该手机号已绑定其他账号");
        }
        other.openId = me.openId;
        other.unionId = me.unionId;
        me.openId = "";
        me.unionId = "";
        me.token = null;
        return map("token", s.issueToken(other));
    }

    private Map<String, Object> info(User u) {
        User parent = s.users.get(u.pid);
        return map("uid", u.uid,
                "open_id", u.openId,
                "nickname", u.nickname,
                "wechat_name", u.openId.isEmpty() ? "" : u.nickname,
                "head_img", u.headImg,
                "phone_num", u.phone,
                "share_code", String.valueOf(u.uid),
                "user_level", 0,
                "status", 1,
                "friend_cnt", sons(u).size(),
                "real_name", u.realName,
                "remain", u.remain,
                "is_verify", u.verified ? 1 : 0,
                "is_bind_code", u.pid > 0,
                "pid", u.pid,
                "parent_id", u.pid,
                "p_nickname", s.displayName(parent),
                "parent_nickname", s.displayName(parent),
                "parent_head_img", parent == null ? "" : parent.headImg,
                "son_rate", s.confD("son_rate"),
                "discount_coupon", u.couponTaken && !u.couponUsed ? s.conf.getAsJsonObject("coupon").get("name").getAsString() : "",
                "cash_out_fee", s.confD("cash_out_fee"),
                "show_code", canBindCode(u) ? 1 : 0,
                "show_code_tip", s.confS("show_code_tip"));
    }

    private boolean canBindCode(User u) {
        return u.pid == 0 && s.now() - u.createdAt < (long) (s.confD("show_code_days") * 86400000L);
    }

    private Object logout(Req r) throws Fail {
        me(r).token = null;
        return null;
    }

    /** The invite code is the inviter's uid; the reply is the inviter's name. */
    private Object bindInviteCode(Req r) throws Fail {
        User me = me(r);
        if (me.pid > 0) {
            throw new Fail("您已填写过邀请码");
        }
        if (!canBindCode(me)) {
            throw new Fail("只有新用户才能填写邀请码");
        }
        User parent = r.s("invite_code").matches("\\d{1,18}") ? s.users.get(Long.parseLong(r.s("invite_code"))) : null;
        if (parent == null) {
            throw new Fail("邀请码不存在");
        }
        if (parent == me || parent.pid == me.uid) {
            throw new Fail("不能填写自己或好友的邀请码");
        }
        me.pid = parent.uid;
        me.bindTime = s.day(s.now());
        return s.displayName(parent);
    }

    private Object unread(Req r) {
        User u = s.byToken(r.s("token_app"));
        int n = 0;
        for (Store.Message m : s.messages) {
            n += u != null && m.uid == u.uid && !m.read ? 1 : 0;
        }
        return n;
    }

    private Object getHomeTab(Req r) {
        User u = s.byToken(r.s("token_app"));
        return u == null ? s.conf.get("home_tab").getAsInt() : u.homeTab;
    }

    private Object setHomeTab(Req r) throws Fail {
        User u = me(r);
        if (r.i("type") != 1 && r.i("type") != 2) {
            throw new Fail("参数错误");
        }
        u.homeTab = r.i("type");
        return u.homeTab;
    }

    // ------------------------------------------------------------------ wallet

    private Object walletList(Req r) throws Fail {
        User u = me(r);
        List<Object> list = new ArrayList<>();
        List<Store.WalletLog> logs = s.walletOf(u.uid);
        for (int i = logs.size() - 1; i >= 0; i--) {
            Store.WalletLog w = logs.get(i);
            list.add(map("change_num", w.change, "change_msg", w.msg, "add_time", s.time(w.time)));
        }
        return map("remain", u.remain, "list", Backend.page(list, r));
    }

    /** com_type 0 pays out to WeChat, 1 to the Alipay account given at verification. */
    private Object cashOut(Req r) throws Fail {
        User u = me(r);
        if (!u.verified) {
            throw new Fail(Backend.NOT_VERIFIED, "请先实名登记");
        }
        double amount = money(r.d("cash_num"));
        if (amount < s.confD("min_cash")) {
            throw new Fail("金额不能少于" + s.conf.get("min_cash").getAsString() + "元");
        }
        if (amount > u.remain) {
            throw new Fail("余额不足");
        }
        boolean alipay = r.i("com_type") == 1;
        if (!alipay && u.openId.isEmpty()) {
            throw new Fail("请先绑定微信");
        }
        Store.Withdrawal w = new Store.Withdrawal();
        w.uid = u.uid;
        w.amount = amount;
        w.fee = money(amount * s.confD("cash_out_fee") / 100);
        w.channel = alipay ? "alipay" : "wechat";
        w.account = alipay ? u.aliAcc : u.openId;
        w.time = s.now();
        s.withdrawals.add(w);
        s.credit(u, -amount, "提现");
        b.log("withdraw " + amount + " (fee " + w.fee + ") of user " + u.uid + " to " + w.channel + " " + w.account);
        return null;
    }

    private Object verify(Req r) throws Fail {
        User u = me(r);
        String name = r.s("real_name");
        String idcard = r.s("idcard").toUpperCase();
        String ali = r.s("ali_acc");
        if (name.isEmpty() || ali.isEmpty()) {
            throw new Fail("请填写完整的认证信息");
        }
        if (!idcard.matches("\\d{15}|\\d{17}[\\dX]")) {
            throw new Fail("请输入正确的身份证号");
        }
        for (User o : s.users.values()) {
            if (o != u && o.verified && o.idcard.equals(idcard)) {
                throw new Fail("该身份证已被其他账号认证");
            }
        }
        u.verified = true;
        u.realName = name;
        u.idcard = idcard;
        u.aliAcc = ali;
        return null;
    }

    private Object verifyInfo(Req r) throws Fail {
        User u = me(r);
        if (!u.verified) {
            throw new Fail("尚未实名认证");
        }
        return map("real_name", u.realName, "idcard", u.idcard, "ali_acc", u.aliAcc);
    }

    // ------------------------------------------------------------------ invites and rewards

    private List<User> sons(User u) {
        List<User> out = new ArrayList<>();
        for (User o : s.users.values()) {
            if (o.pid == u.uid) {
                out.add(o);
            }
        }
        return out;
    }

    /** Whether the account has done what a reward asks for (seed "cond"). */
    private boolean met(User u, String cond) {
        switch (cond) {
            case "phone":
                return !u.phone.isEmpty();
            case "verify":
                return u.verified;
            case "first_task":
                for (Store.Accept a : s.accepts.values()) {
                    if (a.uid == u.uid && a.status == 3) {
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    private JsonObject rule(String list, int type) throws Fail {
        for (JsonElement e : s.seed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("奖励不存在");
    }

    /** Buttons for the reward rules in the list, for account u (whose progress counts) as taken in taken. */
    private List<Object> buttons(String list, User u, java.util.Set<Integer> taken) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            int type = o.get("type").getAsInt();
            boolean done = taken.contains(type);
            boolean can = !done && met(u, o.get("cond").getAsString());
            out.add(map("type", type,
                    "title", o.get("title").getAsString(),
                    "tip", "+" + o.get("reward").getAsString() + "元",
                    "btn_msg", done ? "已领取" : can ? "领取" : o.get("todo").getAsString(),
                    "btn_color", done ? 1 : can ? 2 : 3,
                    "is_click", can ? 1 : 0));
        }
        return out;
    }

    private Object newReward(Req r) throws Fail {
        User u = me(r);
        return buttons("new_rewards", u, u.newRewardsTaken);
    }

    private double sonTotal(User u) {
        double t = 0;
        for (double v : u.rewardBySon.values()) {
            t += v;
        }
        return money(t);
    }

    private Object inviteList(Req r) throws Fail {
        User u = me(r);
        List<User> sons = sons(u);
        List<Object> list = new ArrayList<>();
        for (int i = sons.size() - 1; i >= 0; i--) {
            User son = sons.get(i);
            list.add(map("uid", son.uid,
                    "nickname", s.displayName(son),
                    "head_img", son.headImg,
                    "bind_time", son.bindTime,
                    "to_pid_reward", money(u.rewardBySon.getOrDefault(son.uid, 0.0)),
                    "btn_arr", buttons("invite_rewards", son, u.inviteRewardsTaken.getOrDefault(son.uid, new HashSet<>()))));
        }
        return map("son_num", sons.size(), "son_reward", sonTotal(u), "list", Backend.page(list, r));
    }

    /** son_id 0 takes one of the account's own new-user rewards, otherwise a reward for that invited friend. */
    private Object getReward(Req r) throws Fail {
        User u = me(r);
        long sonId = r.l("son_id");
        int type = r.i("type");
        if (sonId == 0) {
            JsonObject rule = rule("new_rewards", type);
            if (u.newRewardsTaken.contains(type) || !met(u, rule.get("cond").getAsString())) {
                throw new Fail("暂不可领取");
            }
            u.newRewardsTaken.add(type);
            double reward = rule.get("reward").getAsDouble();
            s.credit(u, reward, "新人奖励：" + rule.get("title").getAsString());
            return map("son_reward", reward, "total_son_reward", sonTotal(u));
        }
        User son = s.users.get(sonId);
        if (son == null || son.pid != u.uid) {
            throw new Fail("好友不存在");
        }
        if (!takeInviteReward(u, son, rule("invite_rewards", type))) {
            throw new Fail("暂不可领取");
        }
        return map("son_reward", money(u.rewardBySon.get(sonId)), "total_son_reward", sonTotal(u));
    }

    private boolean takeInviteReward(User u, User son, JsonObject rule) {
        int type = rule.get("type").getAsInt();
        java.util.Set<Integer> taken = u.inviteRewardsTaken.computeIfAbsent(son.uid, k -> new HashSet<>());
        if (taken.contains(type) || !met(son, rule.get("cond").getAsString())) {
            return false;
        }
        taken.add(type);
        double reward = rule.get("reward").getAsDouble();
        u.rewardBySon.merge(son.uid, reward, Double::sum);
        s.credit(u, reward, "邀请奖励：" + s.displayName(son) + rule.get("title").getAsString());
        return true;
    }

    /** Takes every invite reward that can be taken; the reply is the amount. */
    private Object getAllReward(Req r) throws Fail {
        User u = me(r);
        double before = u.remain;
        for (User son : sons(u)) {
            for (JsonElement e : s.seed.getAsJsonArray("invite_rewards")) {
                takeInviteReward(u, son, e.getAsJsonObject());
            }
        }
        return money(u.remain - before);
    }

    private Object receiveCoupon(Req r) throws Fail {
        User u = me(r);
        if (u.couponTaken) {
            throw new Fail("您已领取过优惠券");
        }
        u.couponTaken = true;
        return null;
    }

    private Object putQuestion(Req r) throws Fail {
        User u = me(r);
        if (r.s("question").isEmpty()) {
            throw new Fail("请填写问题描述");
        }
        s.feedback.add(map("uid", u.uid, "project_id", r.s("project_id"), "question", r.s("question"),
                "photos", Backend.splitList(r.s("photos")), "add_time", s.time(s.now())));
        return null;
    }
}
