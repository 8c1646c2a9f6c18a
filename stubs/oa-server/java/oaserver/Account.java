// Stand-in for the app's OA backend: token, login, splash, update, the user's own data and settings, contacts.
package oaserver;

import static oaserver.OaServer.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Account {
    private Account() {}

    static void register(OaServer s) {
        // OAuth password grant: Basic client header, form body (the app sends it with a JSON media type).
        s.on("token", true, r -> {
            String client = Req.basic(r.header("Authorization"));
            if (client == null || client.indexOf(':') < 0) throw new Status(400, json("error", "invalid_client", "error_description", "客户端认证失败"));
            Map<String, String> f = new HashMap<>();
            for (String kv : r.text().split("&")) if (kv.indexOf('=') > 0) f.put(kv.substring(0, kv.indexOf('=')), Req.dec(kv.substring(kv.indexOf('=') + 1)));
            if (!"password".equals(f.get("grant_type"))) throw new Status(400, json("error", "unsupported_grant_type"));
            JSONObject u = check(s, f.get("username"), f.get("password"));
            if (u == null) throw new Status(400, json("error", "invalid_grant", "error_description", "密码和账户名不匹配"));
            int ttl = s.company().getIntValue("TokenSeconds");
            String tk = Req.token();
            s.tokens.put(tk, new Object[]{u.getString("UserId"), s.company().getString("Code"), System.currentTimeMillis() + ttl * 1000L});
            return json("access_token", tk, "token_type", "bearer", "expires_in", ttl, "userName", u.getString("UserName"));
        });
        s.on(MEMBER + "login", true, r -> {
            need(s.company().getString("Code").equalsIgnoreCase(blank(r.header("companyMark")).trim()), "公司代码不存在");
            JSONObject u = check(s, r.body().getString("UserName"), r.body().getString("Password"));
            need(u != null, "密码和账户名不匹配");
            return ok(loginResult(s, r, u));
        });
        s.on(MEMBER + "GetMobileStartImg", true, r -> ok(r.host + "/files/launcher" + (r.queryInt("isPhoneX", 0) == 1 ? 1 : 0) + ".png"));
        s.on(MEMBER + "LoadVersion", r -> {
            JSONObject v = (JSONObject) s.db.getJSONObject("version").clone();
            return v.fluentPut("ComSkins", s.company().getString("ComSkins")).fluentPut("Success", true).fluentPut("Msg", "操作成功");
        });
        s.on(MEMBER + "GetMyInfo", r -> ok(userInfo(s, r.user)));
        s.on(MEMBER + "GetFabulousCount", r -> {
            int n = s.peachOf(r.who(s, "UserId").getString("UserId"));
            return ok(n).fluentPut("FabulousCount", n);
        });
        s.on(MEMBER + "GetUserSet", r -> ok(settings(r.user)));
        s.on(MEMBER + "PostEditUserSet", r -> {
            for (String k : new String[]{"ShenPiStatus", "TaskStatus", "WorkOrderStatus"})
                if (r.body().containsKey(k)) r.user.put(k, r.body().getIntValue(k));
            return settings(r.user).fluentPut("Success", true).fluentPut("Msg", "设置已保存");
        });
        s.on(MEMBER + "EditUserAvatar", r -> {
            String rel = s.save(r, "avatar", null).get(0);
            r.user.put("Avatar", rel);
            return s.uploadAnswer(r, rel);
        });
        s.on(MEMBER + "EditPassword", r -> {
            need(r.user.getString("Password").equals(r.body().getString("OldPassword")), "原密码不正确");
            String np = blank(r.body().getString("NewPassword"));
            need(np.length() >= 6, "新密码至少6位");
            r.user.put("Password", np);
            return ok();
        });
        s.on(MEMBER + "UpdateMobile", r -> {
            String m = blank(r.body().getString("mobile"));
            need(m.matches("1\\d{10}"), "手机号格式不正确");
            for (JSONObject u : s.all("users")) need(u == r.user || !m.equals(u.getString("Mobile")), "该手机号已被使用");
            r.user.put("Mobile", m);
            return ok();
        });

        // ---------------------------------------------------------- contacts
        s.on(MEMBER + "AllMemberList", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject u : s.all("users")) l.add(person(s, r, u, 0));
            return ok(l);
        });
        s.on(MEMBER + "AllDepartmentByParentId", r -> ok(level(s, r, r.query("parentId"), false)));
        s.on(TASK + "AllTaskByParentId", r -> ok(level(s, r, r.query("parentId"), true)));
        s.on(TASK + "AllMemberTaskList", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject u : s.all("users")) l.add(person(s, r, u, tasks(s, u.getString("UserId"))));
            return ok(l);
        });
        s.on(MEMBER + "GetMemberByUserId", r -> {
            JSONObject u = s.user(r.query("userId")), c = s.company();
            return ok(json("UserId", u.get("UserId"), "UserName", u.get("UserName"), "RealName", u.get("RealName"), "CompanyName", c.get("Title"),
                    "Avatar", url(r, u.getString("Avatar")), "Sex", u.getIntValue("Sex"), "SexCode", sex(u), "DepartmentTitle", s.deptTitle(u),
                    "Position", u.get("Position"), "Mobile", u.get("Mobile"), "Email", u.get("Email"), "QQ", u.get("QQ"), "FJH", u.get("FJH"),
                    "EntryTime", u.get("EntryTime"), "AddressBookStatus", u.containsKey("AddressBookStatus") ? u.getIntValue("AddressBookStatus") : 1, "IsDailyView", dailyView(s, r.user, u)));
        });
        s.on(MEMBER + "AllCompanyDepartmentMember," + TASK + "AllTask", r -> {
            JSONObject c = s.company();
            JSONArray deps = new JSONArray();
            for (JSONObject d : s.all("departments")) {
                JSONArray us = new JSONArray();
                int tc = 0;
                for (JSONObject u : members(s, d.getString("Id"))) {
                    int n = tasks(s, u.getString("UserId"));
                    tc += n;
                    us.add(json("userId", u.get("UserId"), "userName", u.get("RealName"), "HeadIcon", url(r, u.getString("Avatar")), "PostName", u.get("Position"),
                            "Account", u.get("UserName"), "companyName", c.get("ShortName"), "departmentName", d.get("Title"), "taskCount", n));
                }
                deps.add(json("departmentId", d.get("Id"), "departmentName", d.get("Title"), "userCount", String.valueOf(us.size()), "taskCount", tc, "userList", us));
            }
            int tc = 0;
            for (JSONObject u : s.all("users")) tc += tasks(s, u.getString("UserId"));
            JSONArray l = new JSONArray();
            l.add(json("companyId", c.get("CompanyId"), "companyName", c.get("Title"), "companyShortName", c.get("ShortName"),
                    "userCount", String.valueOf(s.all("users").size()), "taskCount", tc, "departmentList", deps));
            return ok(l);
        });
        s.on(MEMBER + "AllDepartmentMember", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject d : s.all("departments")) {
                JSONArray us = new JSONArray();
                for (JSONObject u : members(s, d.getString("Id")))
                    us.add(json("UserId", u.get("UserId"), "DepartmentID", Integer.parseInt(d.getString("Id").replaceAll("\\D", "0")), "RealName", u.get("RealName"),
                            "Sex", sex(u), "Account", u.get("UserName")));
                l.add(json("UserId", d.get("LeaderId"), "Title", d.get("Title"), "UserList", us));
            }
            return ok(l);
        });
    }

    /** The user whose account name (or mobile) and password match, else null. */
    static JSONObject check(OaServer s, String name, String pwd) {
        if (name == null || pwd == null) return null;
        for (JSONObject u : s.all("users"))
            if ((name.trim().equalsIgnoreCase(u.getString("UserName")) || name.trim().equals(u.getString("Mobile"))) && pwd.equals(u.getString("Password"))) return u;
        return null;
    }

    /** Who may see a person's dailies: the person, the company admin, and the leader of the person's department or of any department above it. */
    static boolean dailyView(OaServer s, JSONObject viewer, JSONObject u) {
        String vid = viewer.getString("UserId");
        if (vid.equals(u.getString("UserId")) || vid.equals(s.company().getString("AdminId"))) return true;
        for (JSONObject d = s.dept(u.getString("DepartmentID")); d.getString("Id") != null; d = s.dept(d.getString("ParentId")))
            if (vid.equals(d.getString("LeaderId"))) return true;
        return false;
    }

    static String sex(JSONObject u) { return u.getIntValue("Sex") == 2 ? "女" : "男"; }

    static JSONObject loginResult(OaServer s, Req r, JSONObject u) {
        String uid = u.getString("UserId");
        JSONObject c = s.company();
        int lv = s.levelOf(s.expOf(uid, false));
        return json("UserId", uid, "UserName", u.get("UserName"), "RealName", u.get("RealName"), "QQ", u.get("QQ"), "Sex", u.getIntValue("Sex"), "SexCode", sex(u),
                "Position", u.get("Position"), "DepartmentID", u.get("DepartmentID"), "DepartmentTitle", s.deptTitle(u), "State", 1, "StateCode", "在职",
                "Avatar", url(r, u.getString("Avatar")), "Grade", s.grade(lv), "Level", lv, "Mobile", u.get("Mobile"), "Email", u.get("Email"),
                "FabulousCount", String.valueOf(s.peachOf(uid)), "IsWorkOrder", u.getBooleanValue("IsWorkOrder"), "ComSkins", c.get("ComSkins"),
                "FJH", u.get("FJH"), "CompanyTitle", c.get("Title"), "CompanyId", c.get("CompanyId"), "ComLogo", url(r, c.getString("ComLogo")),
                "PushAlias", c.getString("Code") + "_" + uid);
    }

    static JSONObject userInfo(OaServer s, JSONObject u) {
        String uid = u.getString("UserId");
        int exp = s.expOf(uid, false), lv = s.levelOf(exp), rank = 0;
        for (JSONObject x : Game.ranking(s, null, true)) if (x.getString("Id").equals(uid)) rank = x.getIntValue("Ranking");
        int[] perLevel = new int[6];
        for (JSONObject x : s.all("users")) perLevel[s.levelOf(s.expOf(x.getString("UserId"), false))]++;
        int rakes = s.votes(uid, true, 1, false), crescents = s.votes(uid, true, 2, false), bolas = s.votes(uid, true, 3, false);
        return json("MonthRanking", rank, "TotalCount", s.all("users").size(), "Level", lv, "Grade", s.grade(lv), "RealName", u.get("RealName"),
                "Department", s.deptTitle(u), "Exp", exp, "TotalExp", s.nextExp(exp),
                "Rake", s.votes(uid, true, 1, true), "CrescentSpade", s.votes(uid, true, 2, true), "Bola", s.votes(uid, true, 3, true),
                "RakeCount", rakes, "CrescentCount", crescents, "BolaCount", bolas,
                "JinGuBang", rakes / 5, "JiaSha", crescents / 5, "ZhenJin", bolas / 5,
                "Rookie", perLevel[1], "NvErGuo", perLevel[2], "HuoYanShan", perLevel[3], "TongTianHe", perLevel[4], "RuLaiDaDian", perLevel[5]);
    }

    static JSONObject settings(JSONObject u) {
        return json("ShenPiStatus", u.getIntValue("ShenPiStatus"), "TaskStatus", u.getIntValue("TaskStatus"), "WorkOrderStatus", u.getIntValue("WorkOrderStatus"));
    }

    static JSONObject person(OaServer s, Req r, JSONObject u, int count) {
        return json("level", false, "count", count, "itemID", u.get("UserId"), "itemTitle", u.get("RealName"), "Account", u.get("UserName"),
                "HeadIcon", url(r, u.getString("Avatar")), "PostName", u.get("Position"), "departmentTitle", s.deptTitle(u));
    }

    static String root(String pid) { return pid == null || pid.isEmpty() || "0".equals(pid) ? "0" : pid; }

    static List<JSONObject> children(OaServer s, String pid) { String p = root(pid); return s.where("departments", d -> p.equals(root(d.getString("ParentId")))); }

    static Set<String> subtree(OaServer s, String id) {
        Set<String> ids = new HashSet<>();
        ids.add(id);
        for (JSONObject d : children(s, id)) ids.addAll(subtree(s, d.getString("Id")));
        return ids;
    }

    static List<JSONObject> members(OaServer s, String deptId) { return s.where("users", u -> deptId.equals(u.getString("DepartmentID"))); }

    /** Tasks the user has received (single and per-receiver tasks). */
    static int tasks(OaServer s, String uid) { return s.where("tasks", t -> uid.equals(t.getString("ReceiveUserId"))).size(); }

    /**
     * One level of the organisation, all of one kind (the app reads the kind of the whole answer from its first item):
     * the sub-departments of parentId (level=true) while no member sits in parentId itself, else the members of
     * parentId and of every department below it.
     */
    static List<JSONObject> level(OaServer s, Req r, String parentId, boolean taskCounts) {
        List<JSONObject> l = new ArrayList<>();
        if (!"0".equals(root(parentId)) && !members(s, parentId).isEmpty()) {
            Set<String> ids = subtree(s, parentId);
            for (JSONObject u : s.all("users"))
                if (ids.contains(u.getString("DepartmentID"))) l.add(person(s, r, u, taskCounts ? tasks(s, u.getString("UserId")) : 0));
            return l;
        }
        for (JSONObject d : children(s, parentId)) {
            Set<String> ids = subtree(s, d.getString("Id"));
            int n = 0;
            for (JSONObject u : s.all("users")) if (ids.contains(u.getString("DepartmentID"))) n += taskCounts ? tasks(s, u.getString("UserId")) : 1;
            l.add(json("level", true, "count", n, "itemID", d.get("Id"), "itemTitle", d.get("Title")));
        }
        return l;
    }
}
