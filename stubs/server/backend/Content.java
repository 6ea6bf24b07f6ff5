package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Store.Entry;
import backend.Store.User;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.Backend.map;

/** System config, version info, stats, uploads, projects and recruit entries, articles, notices, trends. */
final class Content {

    private final Backend b;
    private final Store s;

    Content(Backend b) {
        this.b = b;
        this.s = b.store;
        storeApk();
        b.route("dl/sys_conf", this::sysConf);
        b.route("dl/android", this::version);
        b.route("stats/operation", r -> s.stats.merge(r.l("id"), 1, Integer::sum));
        b.route("disclose/project/upload_oss", this::upload);
        b.route("disclose/article/get_url", r -> map("url", apkUrl(), "text", s.confS("share_text")));
        b.route("disclose/article/list", this::articles);
        b.route("disclose/article/get_article_cate", r -> s.articleCates);
        b.route("disclose/article/notice_list", r -> s.notices);
        b.route("disclose/article/detail", this::articleDetail);
        b.route("disclose/article/share", this::articleShare);
        b.route("disclose/trend/list", this::trends);
        b.route("disclose/trend/evaluate_op", r -> opinion(r, s.trends, "trend_id", s.trendOps, "true_num", "false_num"));
        b.route("disclose/project/list", this::discloseProjects);
        b.route("disclose/project/detail", r -> discloseProject(find(s.discloseProjects, "evaluate_id", r.l("evaluate_id")), viewer(r)));
        b.route("disclose/project/evaluate_op", r -> opinion(r, s.discloseProjects, "evaluate_id", s.evaluateOps, "good_num", "bad_num"));
        b.route("project/proj/apps", this::apps);
        b.route("project/proj/focus", this::focus);
        b.route("project/proj/file_up", this::fileUp);
        b.route("project/proj/publishing_new", this::publishingNew);
        b.route("project/publish/all_invite", r -> entries(r, 0));
        b.route("project/publish/invite_list", r -> entries(r, r.l("pub_id")));
        b.route("project/publish/info", this::entryInfo);
        b.route("project/proj/add_publish_new", this::addPublishNew);
        b.route("project/publish/add_invite", this::addInvite);
        b.route("project/publish/del", this::delEntry);
        b.route("project/publish/top", this::topEntry);
    }

    private User viewer(Req r) {
        return s.byToken(r.s("token_app"));
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, long id) throws Fail {
        for (Map<String, Object> m : list) {
            if (((Number) m.get(key)).longValue() == id) {
                return m;
            }
        }
        throw new Fail("内容不存在");
    }

    private static boolean has(Map<String, Object> m, String key, String word) {
        return word.isEmpty() || String.valueOf(m.get(key)).contains(word);
    }

    // ------------------------------------------------------------------ system

    private Object sysConf(Req r) {
        return map("top", bean("top"), "top_1", bean("top_1"), "invite_top", bean("invite_top"),
                "price_flash", s.confD("price_flash"));
    }

    private Object bean(String key) {
        JsonObject o = s.conf.getAsJsonObject(key);
        return map("id", o.get("id").getAsInt(), "type", o.get("type").getAsString(), "time", o.get("time").getAsInt(),
                "price", o.get("price").getAsDouble(), "price_fake", o.get("price_fake").getAsDouble(),
                "active", o.get("active").getAsInt());
    }

    private Object version(Req r) {
        JsonObject v = s.conf.getAsJsonObject("version");
        return map("version_code", v.get("version_code").getAsInt(), "version_name", v.get("version_name").getAsString(),
                "desc", v.get("desc").getAsString(), "force", v.get("force").getAsBoolean(),
                "is_check", v.get("is_check").getAsInt(), "url", apkUrl());
    }

    private String apkName() {
        return "squirrel-" + s.conf.getAsJsonObject("version").get("version_name").getAsString() + ".apk";
    }

    private String apkUrl() {
        return b.baseUrl() + "files/" + apkName();
    }

    /** The package the version info points at, served from files/ like an upload. */
    private void storeApk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(s.conf.getAsJsonObject("version").toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Store.Upload u = new Store.Upload();
        u.name = apkName();
        u.fileName = u.name;
        u.ext = "apk";
        u.bytes = out.toByteArray();
        s.uploads.put(u.name, u);
    }

    /** Keeps the file and serves it back under files/; add_shuiyin=1 asks for the watermarked view. */
    private Object upload(Req r) throws Fail {
        if (r.file == null) {
            throw new Fail("请选择文件");
        }
        String name = r.fileName;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "jpg";
        Store.Upload u = new Store.Upload();
        u.name = s.nextId() + "." + ext;
        u.fileName = name;
        u.ext = ext;
        u.bytes = r.file;
        u.watermark = r.i("add_shuiyin") == 1;
        u.type = r.i("type");
        User who = viewer(r);
        u.uid = who == null ? 0 : who.uid;
        s.uploads.put(u.name, u);
        String url = b.baseUrl() + "files/" + u.name;
        return map("file_url", url, "file_show_url", u.watermark ? url + "?watermark=1" : url,
                "file_name", name, "file_size", u.bytes.length, "ext", ext);
    }

    // ------------------------------------------------------------------ articles and trends

    private Object articles(Req r) {
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> a : s.articles) {
            if ((r.i("cate_id") == 0 || ((Number) a.get("cate_id")).intValue() == r.i("cate_id"))
                    && (has(a, "title", r.s("keyword")) || has(a, "remark", r.s("keyword")))) {
                found.add(map("id", a.get("id"), "title", a.get("title"), "remark", a.get("remark"), "img", a.get("img"),
                        "add_time", a.get("add_time"), "view_num", a.get("view_num")));
            }
        }
        return Backend.page(found, r);
    }

    private Object articleDetail(Req r) throws Fail {
        Map<String, Object> a = find(s.articles, "id", r.l("id"));
        a.put("view_num", ((Number) a.get("view_num")).longValue() + 1);
        return map("title", a.get("title"), "remark", a.get("remark"), "con", a.get("con"),
                "add_time", a.get("add_time"), "view_num", a.get("view_num"));
    }

    private Object articleShare(Req r) throws Fail {
        find(s.articles, "id", r.l("id"));
        return s.articleShares.merge(r.l("id"), 1, Integer::sum);
    }

    private Object trends(Req r) {
        User u = viewer(r);
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> t : s.trends) {
            if (has(t, "project_name", r.s("keyword")) || has(t, "trend_con", r.s("keyword"))) {
                Map<String, Object> m = new java.util.LinkedHashMap<>(t);
                m.put("op_type", u == null ? 0 : s.trendOps.getOrDefault(u.uid + ":" + t.get("trend_id"), 0));
                found.add(m);
            }
        }
        return Backend.page(found, r);
    }

    /**
     * An opinion (op_type 1 or 2) on a trend or a disclosed project: the same one twice is refused,
     * changing it moves the count from one side to the other.
     */
    private Object opinion(Req r, List<Map<String, Object>> list, String key, Map<String, Integer> ops,
                           String countOf1, String countOf2) throws Fail {
        User u = Users.me(s, r);
        long id = r.l(key);
        Map<String, Object> item = find(list, key, id);
        int op = r.i("op_type");
        if (op != 1 && op != 2) {
            throw new Fail("参数错误");
        }
        Integer before = ops.get(u.uid + ":" + id);
        if (before != null && before == op) {
            throw new Fail("您已表态");
        }
        if (before != null) {
            String back = before == 1 ? countOf1 : countOf2;
            item.put(back, Math.max(0, ((Number) item.get(back)).longValue() - 1));
        }
        String count = op == 1 ? countOf1 : countOf2;
        item.put(count, ((Number) item.get(count)).longValue() + 1);
        ops.put(u.uid + ":" + id, op);
        return map(countOf1, item.get(countOf1), countOf2, item.get(countOf2));
    }

    private Map<String, Object> discloseProject(Map<String, Object> p, User u) {
        Map<String, Object> m = new java.util.LinkedHashMap<>(p);
        m.put("op_type", u == null ? 0 : s.evaluateOps.getOrDefault(u.uid + ":" + p.get("evaluate_id"), 0));
        return m;
    }

    private Object discloseProjects(Req r) {
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> p : s.discloseProjects) {
            if (has(p, "project_name", r.s("keyword"))) {
                found.add(discloseProject(p, viewer(r)));
            }
        }
        return Backend.page(found, r);
    }

    // ------------------------------------------------------------------ projects

    /** type 1 lists the most liked first, other types in seed order (newest online first). */
    private Object apps(Req r) {
        User u = viewer(r);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> a : s.apps) {
            if (has(a, "project_name", r.s("app_name"))) {
                Map<String, Object> m = new java.util.LinkedHashMap<>(a);
                m.put("is_focus", u != null && s.focus.contains(u.uid + ":" + a.get("project_id")) ? 1 : 0);
                found.add(m);
            }
        }
        if (r.i("type") == 1) {
            found.sort(Comparator.comparingLong(m -> -((Number) m.get("focus_num")).longValue()));
        }
        return Backend.page(found, r);
    }

    private Object focus(Req r) throws Fail {
        User u = Users.me(s, r);
        Map<String, Object> a = find(s.apps, "project_id", r.l("project_id"));
        if (!s.focus.add(u.uid + ":" + r.l("project_id"))) {
            throw new Fail("您已点过赞了");
        }
        a.put("focus_num", ((Number) a.get("focus_num")).longValue() + 1);
        return a.get("focus_num");
    }

    /** file_info as UploadDataViewModel writes it: "file_url=U,file_name=N,size=S;" per file. */
    private Object fileUp(Req r) throws Fail {
        User u = Users.me(s, r);
        List<Map<String, Object>> files = new ArrayList<>();
        for (String one : r.s("file_info").split(";")) {
            if (one.trim().isEmpty()) {
                continue;
            }
            Map<String, Object> f = new java.util.LinkedHashMap<>();
            for (String kv : one.split(",")) {
                int eq = kv.indexOf('=');
                if (eq > 0) {
                    f.put(kv.substring(0, eq).trim(), kv.substring(eq + 1).trim());
                }
            }
            files.add(f);
        }
        if (files.isEmpty()) {
            throw new Fail("请上传文件");
        }
        s.fileUps.add(map("uid", u.uid, "project_id", r.s("project_id"), "files", files, "add_time", s.time(s.now())));
        return null;
    }

    /** Upcoming projects from the seed together with the recruit entries users put up, newest first. */
    private Object publishingNew(Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : s.newProjects) {
            if (has(p, "project_name", r.s("app_name"))) {
                found.add(p);
            }
        }
        for (Entry e : s.entries.values()) {
            String name = s.pubs.get(e.pubId).projectName;
            if (has(map("n", name), "n", r.s("app_name"))) {
                User u = s.users.get(e.uid);
                found.add(map("project_name", name, "nickname", s.displayName(u), "head_img", u.headImg,
                        "publish_time", s.day(e.addTime), "published", 1, "status", e.status));
            }
        }
        found.sort(Comparator.comparing(m -> String.valueOf(m.get("publish_time")), Comparator.reverseOrder()));
        return Backend.page(found, r);
    }

    // ------------------------------------------------------------------ recruit entries

    private Map<String, Object> entryJson(Entry e, User viewer) {
        User u = s.users.get(e.uid);
        return map("id", e.id, "pub_id", e.pubId, "project_name", s.pubs.get(e.pubId).projectName,
                "nickname", s.displayName(u), "head_img", u.headImg, "content", e.content,
                "qrcode_group", e.qrGroup, "qrcode_user", e.qrUser, "imgs", Backend.splitList(e.imgs),
                "status", e.status, "is_edit", viewer != null && viewer.uid == e.uid ? 1 : 0, "sort", e.sort);
    }

    private boolean visible(Entry e, User viewer) {
        return e.status == 1 || (viewer != null && viewer.uid == e.uid);
    }

    /** pubId 0: all entries (app_name filters by project); else the entries of one project. Topped first. */
    private Object entries(Req r, long pubId) {
        User u = viewer(r);
        List<Entry> found = new ArrayList<>();
        for (Entry e : s.entries.values()) {
            if (visible(e, u) && (pubId == 0 ? has(map("n", s.pubs.get(e.pubId).projectName), "n", r.s("app_name")) : e.pubId == pubId)) {
                found.add(e);
            }
        }
        found.sort(Comparator.<Entry>comparingInt(e -> -e.sort).thenComparingLong(e -> -e.addTime));
        List<Object> out = new ArrayList<>();
        for (Entry e : Backend.page(found, r)) {
            out.add(entryJson(e, u));
        }
        return out;
    }

    private Object entryInfo(Req r) throws Fail {
        Entry e = s.entries.get(r.l("id"));
        if (e == null || !visible(e, viewer(r))) {
            throw new Fail("信息不存在");
        }
        return entryJson(e, viewer(r));
    }

    private Entry ownEntry(Req r, String key) throws Fail {
        User u = Users.me(s, r);
        Entry e = s.entries.get(r.l(key));
        if (e == null || e.uid != u.uid) {
            throw new Fail("信息不存在");
        }
        return e;
    }

    /** Fills an entry from the request; an edited entry is reviewed again when the seed asks for review. */
    private Entry fillEntry(Entry e, Req r) throws Fail {
        if (r.s("qrcode_group").isEmpty() && r.s("qrcode_user").isEmpty()) {
            throw new Fail("请上传二维码");
        }
        e.content = r.s("content");
        e.imgs = r.s("imgs");
        e.qrGroup = r.s("qrcode_group");
        e.qrUser = r.s("qrcode_user");
        e.status = s.conf.get("entry_need_check").getAsInt() == 1 ? 0 : 1;
        return e;
    }

    private Entry newEntry(User u, long pubId) throws Fail {
        for (Entry o : s.entries.values()) {
            if (o.uid == u.uid && o.pubId == pubId) {
                throw new Fail("您已发布过该项目的招募信息");
            }
        }
        Entry e = new Entry();
        e.id = s.nextId();
        e.uid = u.uid;
        e.pubId = pubId;
        e.addTime = s.now();
        return e;
    }

    /** A new project line (or the existing one of that name) with the user's entry; the reply is the entry id. */
    private Object addPublishNew(Req r) throws Fail {
        User u = Users.me(s, r);
        if (r.l("id") > 0) {
            return fillEntry(ownEntry(r, "id"), r).id;
        }
        String name = r.s("project_name");
        if (name.isEmpty()) {
            throw new Fail("请填写项目名称");
        }
        Store.Pub pub = null;
        for (Store.Pub p : s.pubs.values()) {
            if (p.projectName.equalsIgnoreCase(name)) {
                pub = p;
            }
        }
        if (pub == null) {
            pub = new Store.Pub();
            pub.pubId = s.nextId();
            pub.projectName = name;
        }
        Entry e = fillEntry(newEntry(u, pub.pubId), r);
        s.pubs.put(pub.pubId, pub);
        s.entries.put(e.id, e);
        return e.id;
    }

    /** An entry under an existing project line (pub_id), or an edit of one's own entry (id). */
    private Object addInvite(Req r) throws Fail {
        User u = Users.me(s, r);
        if (r.l("id") > 0) {
            return fillEntry(ownEntry(r, "id"), r).id;
        }
        if (!s.pubs.containsKey(r.l("pub_id"))) {
            throw new Fail("项目不存在");
        }
        Entry e = fillEntry(newEntry(u, r.l("pub_id")), r);
        s.entries.put(e.id, e);
        return e.id;
    }

    private Object delEntry(Req r) throws Fail {
        s.entries.remove(ownEntry(r, "id").id);
        return null;
    }

    /** pay_nums top placements at the invite_top price each. */
    private Object topEntry(Req r) throws Fail {
        Entry e = ownEntry(r, "id");
        if (r.i("pay_nums") < 1) {
            throw new Fail("请选择置顶数量");
        }
        Store.Order o = Tasks.newOrder(s, s.users.get(e.uid), "invite_top", e.id,
                s.conf.getAsJsonObject("invite_top").get("price").getAsDouble() * r.i("pay_nums"));
        o.num = r.i("pay_nums");
        return map("order_no", o.orderNo, "need_pay", o.amount);
    }
}
