// Stand-in for the app's OA backend: daily reports, tasks and meetings.
package oaserver;

import static oaserver.OaServer.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class Work {
    private Work() {}

    static void register(OaServer s) {
        // ---------------------------------------------------------- daily reports
        s.on(MEMBER + "PostDaily", r -> {
            JSONObject b = r.body();
            List<String> to = csv(b.getString("UserIds"));
            need(!to.isEmpty(), "请选择接收人");
            need(!blank(b.getString("Content")).trim().isEmpty() || !csv(b.getString("PicPaths")).isEmpty(), "日报内容不能为空");
            for (String u : to) s.user(u);
            JSONObject d = json("DailyId", s.id(), "UserId", r.uid(), "Content", blank(b.getString("Content")), "CreateTime", now(),
                    "ToUserIds", new JSONArray(new ArrayList<>(to)), "PicPaths", rels(b.getString("PicPaths")), "Comment", new JSONArray(), "Fabulous", new JSONArray());
            s.arr("dailies").add(d);
            for (String u : to)
                if (!u.equals(r.uid())) dailyMsg(s, d, u, r.uid(), r.user.getString("RealName") + "给你发送了日报");
            return ok(d.getString("DailyId")).fluentPut("Id", d.getString("DailyId"));
        });
        s.on(MEMBER + "UploadFile", r -> s.uploadAnswer(r, s.save(r, "daily", r.query("strTime")).get(0)));
        s.on(MEMBER + "GetMyDaily", r -> page(dailies(s, r, d -> r.uid().equals(d.getString("UserId")), null), r));
        s.on(MEMBER + "GetDailyList", r -> page(dailies(s, r, d -> d.getJSONArray("ToUserIds").contains(r.uid()), null), r));
        s.on(MEMBER + "GetDailyListById", r -> {
            String who = r.who(s, "userId").getString("UserId");
            return page(dailies(s, r, d -> who.equals(d.getString("UserId")), month(r.query("time"))), r);
        });
        s.on(MEMBER + "GetDailyDetail", r -> {
            JSONObject d = s.get("dailies", "DailyId", r.query("DailyId"));
            s.readAbout(r.user, "DailyId", d.getString("DailyId"));
            return ok(daily(s, r, d));
        });
        s.on(MEMBER + "PostFabulous", r -> {
            JSONObject d = s.get("dailies", "DailyId", r.body().getString("DailyId"));
            need(!liked(d, r.uid()), "您已经赞过这篇日报了~");
            d.getJSONArray("Fabulous").add(json("userId", r.uid(), "title", s.label(r.uid())));
            String owner = d.getString("UserId");
            if (!owner.equals(r.uid())) {
                dailyMsg(s, d, owner, r.uid(), r.user.getString("RealName") + "赞了你的日报");
                s.peach(owner, 1, "收到1个桃子", r.user.getString("RealName") + "赞了你的日报");
            }
            return ok();
        });
        s.on(MEMBER + "PostComment", r -> {
            JSONObject d = s.get("dailies", "DailyId", r.body().getString("DailyId"));
            String c = blank(r.body().getString("Content")).trim();
            need(!c.isEmpty(), "评论内容不能为空");
            d.getJSONArray("Comment").add(json("UserId", r.uid(), "title", s.label(r.uid()), "Content", c, "ReplyTime", now()));
            if (!d.getString("UserId").equals(r.uid()))
                dailyMsg(s, d, d.getString("UserId"), r.uid(), r.user.getString("RealName") + "评论了你的日报:" + c);
            return ok();
        });
        s.on(MEMBER + "IsDailyMessageExists", r -> ok(s.unread(r.user, 4)));
        s.on(MSG + "GetDailyMessagesList", r -> ok(s.newOld(r.user, 4)));
        s.on(MEMBER + "ClearDailyNewMessage", r -> { s.touchTab(r.user, 4, false); return ok(); });
        s.on(MSG + "ClearDailyMessage", r -> { s.touchTab(r.user, 4, true); return ok(); });

        // ---------------------------------------------------------- tasks
        s.on(TASK + "PostAddTask", r -> {
            JSONObject b = r.body();
            List<String> to = csv(b.getString("ReceiveUserId"));
            need(!blank(b.getString("Title")).trim().isEmpty(), "任务标题不能为空");
            need(!to.isEmpty(), "请选择任务接收人");
            for (String u : to) s.user(u);
            checkTimes(b);
            JSONObject t = fill(s, json("Id", s.id(), "ParentId", "", "Type", to.size() > 1 ? 1 : 0, "CreateUserId", r.uid(), "CreateDate", now(),
                    "ReceiveUserId", to.size() > 1 ? "" : to.get(0), "Receivers", new JSONArray(new ArrayList<>(to)),
                    "Comment", new JSONArray(), "Fabulous", new JSONArray(), "ModifyLog", new JSONArray()), b);
            s.arr("tasks").add(t);
            if (to.size() > 1) for (String u : to) {
                JSONObject son = (JSONObject) t.clone();
                son.fluentPut("Id", s.id()).fluentPut("ParentId", t.get("Id")).fluentPut("Type", 2).fluentPut("ReceiveUserId", u).fluentPut("Receivers", new JSONArray(java.util.Collections.singletonList(u)))
                        .fluentPut("Comment", new JSONArray()).fluentPut("Fabulous", new JSONArray()).fluentPut("ModifyLog", new JSONArray());
                s.arr("tasks").add(son);
                taskMsg(s, son, u, r.uid(), r.user.getString("RealName") + "给你发布了任务:" + t.getString("Title"));
            }
            else taskMsg(s, t, to.get(0), r.uid(), r.user.getString("RealName") + "给你发布了任务:" + t.getString("Title"));
            return json("Success", true, "Msg", "任务已发布", "Id", t.getString("Id"), "Type", t.getIntValue("Type"), "Data", t.getString("Id"));
        });
        s.on(TASK + "PostEditTask", r -> {
            JSONObject b = r.body(), t = s.get("tasks", "Id", b.getString("TaskId"));
            need(r.uid().equals(t.getString("CreateUserId")), "只有发布人可以修改任务");
            need(state(s, t) < 3, "任务已结束,不能修改");
            need(!blank(b.getString("Title")).trim().isEmpty(), "任务标题不能为空");
            checkTimes(b);
            List<String> to = csv(b.getString("ReceiveUserId"));
            List<JSONObject> all = family(s, t);
            if (t.getIntValue("Type") == 1) all.add(t); // the creator's own task logs the edit too
            for (JSONObject x : all) {
                fill(s, x, b);
                x.getJSONArray("ModifyLog").add(json("Contents", r.user.getString("RealName") + "修改了任务", "CreateDate", now(), "UserName", r.user.getString("RealName")));
                if (!"".equals(x.getString("ReceiveUserId")))
                    taskMsg(s, x, x.getString("ReceiveUserId"), r.uid(), r.user.getString("RealName") + "修改了任务:" + x.getString("Title"));
            }
            if (t.getIntValue("Type") == 0 && to.size() == 1) { s.user(to.get(0)); t.put("ReceiveUserId", to.get(0)); t.put("Receivers", new JSONArray(new ArrayList<>(to))); }
            return json("Success", true, "Msg", "任务已修改", "Id", t.getString("Id"));
        });
        // strTime is "index_seconds" (0 seconds for a picture); the name puts the seconds first, as the app reads a voice note's length from the digits after the first "_".
        s.on(TASK + "UploadTaskFile", r -> s.uploadAnswer(r, s.save(r, r.queryInt("type", 1) == 2 ? "voice" : "task",
                r.query("strTime") == null ? null : r.query("strTime").replaceAll("^(\\d+)_(\\d+)$", "$2_$1")).get(0)));
        s.on(TASK + "GetTaskDetail", r -> {
            JSONObject t = s.get("tasks", "Id", r.query("TaskId"));
            if (r.query("MessageId") != null) s.touch(r.user, r.query("MessageId"), false);
            s.readAbout(r.user, "TaskId", t.getString("Id"));
            return ok(detail(s, r, t));
        });
        s.on(TASK + "PostTaskComment", r -> {
            JSONObject t = s.get("tasks", "Id", r.body().getString("TaskId"));
            String c = blank(r.body().getString("Content")).trim();
            need(!c.isEmpty(), "留言内容不能为空");
            t.getJSONArray("Comment").add(json("UserId", r.uid(), "title", s.label(r.uid()), "Content", c, "ReplyTime", now().substring(0, 16)));
            for (String u : parties(t)) if (!u.equals(r.uid())) taskMsg(s, t, u, r.uid(), r.user.getString("RealName") + "在任务中留言:" + c);
            return ok();
        });
        s.on(TASK + "PostTaskFabulous", r -> {
            JSONObject t = s.get("tasks", "Id", r.body().getString("TaskId"));
            for (Object f : t.getJSONArray("Fabulous")) need(!r.uid().equals(((JSONObject) f).getString("userId")), "您已经赞过了~");
            t.getJSONArray("Fabulous").add(json("userId", r.uid(), "title", s.label(r.uid())));
            String rec = t.getString("ReceiveUserId");
            if (!rec.isEmpty() && !rec.equals(r.uid())) {
                taskMsg(s, t, rec, r.uid(), r.user.getString("RealName") + "赞了你的任务:" + t.getString("Title"));
                s.peach(rec, 1, "收到1个桃子", r.user.getString("RealName") + "赞了你完成的任务");
            }
            return ok();
        });
        s.on(TASK + "CloseTask", r -> {
            JSONObject b = r.body(), t = s.get("tasks", "Id", b.getString("TaskId"));
            need(r.uid().equals(t.getString("CreateUserId")), "只有发布人可以关闭任务");
            need(state(s, t) < 3, "任务已结束");
            if (t.getIntValue("Type") == 1) t.fluentPut("CloseTime", now()).fluentPut("CloseType", b.getIntValue("Type")).fluentPut("CloseRemarks", blank(b.getString("Remarks")));
            for (JSONObject x : family(s, t))
                if (state(s, x) < 3) {
                    x.fluentPut("CloseTime", now()).fluentPut("CloseType", b.getIntValue("Type")).fluentPut("CloseRemarks", blank(b.getString("Remarks")));
                    if (!"".equals(x.getString("ReceiveUserId")))
                        taskMsg(s, x, x.getString("ReceiveUserId"), r.uid(), r.user.getString("RealName") + "关闭了任务:" + x.getString("Title"));
                }
            return ok();
        });
        s.on(TASK + "CompleteTask", r -> {
            JSONObject t = s.get("tasks", "Id", r.body().getString("TaskId"));
            need(r.uid().equals(t.getString("ReceiveUserId")), "只有接收人可以完成任务");
            need(state(s, t) < 3, "任务已结束");
            t.fluentPut("CompleteTime", now()).fluentPut("Summary", blank(r.body().getString("Remarks")));
            taskMsg(s, t, t.getString("CreateUserId"), r.uid(), r.user.getString("RealName") + "完成了任务:" + t.getString("Title"));
            return ok();
        });
        s.on(TASK + "TaskUrge", r -> {
            JSONObject t = s.get("tasks", "Id", r.param("TaskId", "MainTaskId", "taskId"));
            need(r.uid().equals(t.getString("CreateUserId")), "只有发布人可以催办");
            int n = 0;
            for (JSONObject x : family(s, t))
                if (state(s, x) < 3 && !"".equals(x.getString("ReceiveUserId"))) { n++; taskMsg(s, x, x.getString("ReceiveUserId"), r.uid(), r.user.getString("RealName") + "催办任务:" + x.getString("Title")); }
            need(n > 0, "没有需要催办的人");
            return ok();
        });
        s.on(TASK + "AllTaskList", r -> {
            JSONArray[] g = {new JSONArray(), new JSONArray(), new JSONArray(), new JSONArray()};
            int size = r.queryInt("pageSize", 20);
            for (JSONObject t : newest(s.where("tasks", t -> r.uid().equals(t.getString("ReceiveUserId"))), "CreateDate")) {
                JSONArray a = g[state(s, t) - 1];
                if (a.size() < size) a.add(brief(s, t, false));
            }
            return ok(json("WKSList", g[0], "JXZList", g[1], "YWCList", g[2], "YGBList", g[3]));
        });
        s.on(TASK + "AllTaskListByWhere", r -> {
            String who = r.who(s, "userId").getString("UserId"), title = r.query("title");
            int type = r.queryInt("type", 2), st = r.queryInt("states", 0);
            return page(taskList(s, who, type, title, st), r);
        });
        s.on(TASK + "AllTaskByTitle", r -> { List<JSONObject> l = taskList(s, r.uid(), 2, r.query("title"), 0); return ok(l).fluentPut("Total", l.size()); });
        // state as the app's progress tabs ask: 1 unfinished (not started, in progress), 2 finished (completed, closed), else all.
        s.on(TASK + "GetSonTaskList", r -> {
            JSONObject main = s.get("tasks", "Id", r.query("MainTaskId"));
            int st = r.queryInt("state", 0), open = 0;
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject x : family(s, main)) {
                int k = state(s, x);
                if (k < 3) open++;
                if (st != 1 && st != 2 || st == (k < 3 ? 1 : 2)) l.add(json("Id", x.get("Id"), "Title", x.get("Title"), "ReceiveUserName", s.name(x.getString("ReceiveUserId")),
                        "StartTime", fmt(x.getString("StartTime"), "yyyy-MM-dd HH:mm"), "EndTime", fmt(x.getString("EndTime"), "yyyy-MM-dd HH:mm"),
                        "State", STATES[k - 1], "CompleteTime", fmt(x.getString("CompleteTime"), "yyyy-MM-dd HH:mm")));
            }
            return ok(l).fluentPut("UrgeStatus", open > 0 && r.uid().equals(main.getString("CreateUserId")) ? 1 : 0);
        });
        s.on(TASK + "GetTaskMessagesList", r -> ok(s.newOld(r.user, 5)));
        s.on(TASK + "IsTaskMessageExists", r -> ok(s.unread(r.user, 5)));
        s.on(TASK + "ClearTaskAllMessage", r -> { s.touchTab(r.user, 5, true); return ok(); });
        s.on(TASK + "ReadTaskNewMessage", r -> { s.touchTab(r.user, 5, false); return ok(); });

        // ---------------------------------------------------------- meetings
        s.on(MEMBER + "AllMeetingsById," + MEMBER + "AllMeetings", r -> {
            String pid = Account.root(r.query("parentId"));
            JSONArray levelItems = new JSONArray();
            List<JSONObject> own = s.where("meetings", m -> pid.equals(m.getString("DepartmentId")));
            for (JSONObject d : Account.children(s, pid)) {
                java.util.Set<String> ids = Account.subtree(s, d.getString("Id"));
                int n = s.where("meetings", m -> ids.contains(m.getString("DepartmentId"))).size();
                levelItems.add(json("level", true, "count", n, "newsCount", String.valueOf(n), "itemID", d.get("Id"), "itemTitle", d.get("Title"),
                        "companyName", s.company().get("Title"), "companyId", s.company().get("CompanyId"), "departmentList", new JSONArray()));
            }
            List<JSONObject> latest = new ArrayList<>();
            if (levelItems.isEmpty()) for (JSONObject m : newest(own, "MeetingTime"))
                levelItems.add(json("level", false, "count", 0, "itemID", m.get("MeetingId"), "itemTitle", m.get("Title"), "ReleaseTime", m.get("MeetingTime"),
                        "companyName", s.company().get("Title"), "companyId", s.company().get("CompanyId")));
            else for (JSONObject m : slice(newest("0".equals(pid) ? s.all("meetings") : own, "MeetingTime"), 1, 5)) latest.add(meeting(s, m));
            return ok(json("CompanyMeetings", levelItems, "MeetingsList", latest));
        });
        s.on(MEMBER + "GetMeetingById", r -> {
            JSONObject m = s.get("meetings", "MeetingId", r.query("MeetingId"));
            JSONArray files = new JSONArray();
            if (m.getJSONArray("FileData") != null) for (Object f : m.getJSONArray("FileData")) {
                JSONObject x = (JSONObject) ((JSONObject) f).clone();
                files.add(x.fluentPut("Url", url(r, x.getString("Url"))));
            }
            return ok(json("MeetingId", m.get("MeetingId"), "Title", m.get("Title"), "Content", m.get("Content"), "MeetingTime", m.get("MeetingTime"),
                    "TypeName", typeName(s, m), "DepartmentName", s.dept(m.getString("DepartmentId")).get("Title"), "FileData", files));
        });
        s.on(MEMBER + "GetMeetingTypes", r -> ok(s.all("meetingTypes")));
        s.on(MEMBER + "AllMeetingsByParm", r -> {
            String title = r.query("title"), type = r.query("type");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject m : newest(s.all("meetings"), "MeetingTime"))
                if ((title == null || m.getString("Title").contains(title)) && (type == null || "0".equals(type) || type.equals(m.getString("Type"))))
                    l.add(json("MeetingId", m.get("MeetingId"), "Title", m.get("Title"), "Time", m.get("MeetingTime"), "DepartmentName", s.dept(m.getString("DepartmentId")).get("Title")));
            return ok(json("Count", l.size(), "MeetingsList", l));
        });
    }

    /** The task states as the progress rows and the task lists show them (the detail keeps the number, which the app compares). */
    static final String[] STATES = {"未开始", "进行中", "已完成", "已关闭"};

    static String dailyUrl(JSONObject d) { return "tiger8://dailydetail?dailyid=" + d.getString("DailyId"); }

    static void dailyMsg(OaServer s, JSONObject d, String to, String from, String text) {
        s.msg(to, from, 4, text, text, dailyUrl(d), "DailyId", d.get("DailyId"));
    }

    static boolean liked(JSONObject d, String uid) {
        for (Object f : d.getJSONArray("Fabulous")) if (uid.equals(((JSONObject) f).getString("userId"))) return true;
        return false;
    }

    static List<JSONObject> dailies(OaServer s, Req r, java.util.function.Predicate<JSONObject> p, String timePrefix) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject d : newest(s.where("dailies", p), "CreateTime"))
            if (timePrefix == null || d.getString("CreateTime").startsWith(timePrefix)) l.add(daily(s, r, d));
        return l;
    }

    /** A daily report as the app's daily item models read it. */
    static JSONObject daily(OaServer s, Req r, JSONObject d) {
        JSONObject u = s.user(d.getString("UserId"));
        String t = d.getString("CreateTime");
        return json("DailyId", d.get("DailyId"), "UserId", d.get("UserId"), "Content", d.get("Content"), "CreateTime", t,
                "CreateDate", fmt(t, "yyyy-MM-dd"), "ShortDate", fmt(t, "yyyy-MM-dd"), "ShortTime", fmt(t, "HH:mm"), "DayOfWeek", week(t),
                "RealName", u.get("RealName"), "DepartmentTitle", s.deptTitle(u), "Avatar", url(r, u.getString("Avatar")),
                "PicPaths", urls(r, d.getJSONArray("PicPaths")), "Comment", d.getJSONArray("Comment"), "Fabulous", d.getJSONArray("Fabulous"),
                "CommentCount", d.getJSONArray("Comment").size(), "FabulousCount", d.getJSONArray("Fabulous").size(), "isCheck", liked(d, r.uid()),
                "ToUserNames", names(s, d.getJSONArray("ToUserIds")));
    }

    static String names(OaServer s, JSONArray ids) {
        StringBuilder b = new StringBuilder();
        for (Object id : ids) b.append(b.length() == 0 ? "" : ",").append(s.name((String) id));
        return b.toString();
    }

    static void checkTimes(JSONObject b) {
        try {
            need(parseTime(b.getString("EndTime")).isAfter(parseTime(b.getString("StartTime"))), "结束时间要晚于开始时间");
        } catch (Fail f) {
            throw f;
        } catch (Exception e) {
            throw new Fail("请选择任务的开始和结束时间");
        }
    }

    static JSONObject fill(OaServer s, JSONObject t, JSONObject b) {
        t.fluentPut("Title", b.getString("Title").trim()).fluentPut("Contents", blank(b.getString("Contents")))
                .fluentPut("StartTime", parseTime(b.getString("StartTime")).format(TS)).fluentPut("EndTime", parseTime(b.getString("EndTime")).format(TS))
                .fluentPut("Remind", b.getIntValue("Remind")).fluentPut("PicPaths", rels(b.getString("PicPaths")))
                .fluentPut("AudioPaths", rels(b.getString("AudioPaths"))).fluentPut("NewsId", new JSONArray(new ArrayList<>(csv(b.getString("NewsId")))));
        for (Object m : t.getJSONArray("NewsId")) s.get("meetings", "MeetingId", (String) m);
        return t;
    }

    /** The task and, for a task with several receivers, its per-receiver tasks. */
    static List<JSONObject> family(OaServer s, JSONObject t) {
        List<JSONObject> l = new ArrayList<>();
        if (t.getIntValue("Type") == 1) l.addAll(s.where("tasks", x -> t.getString("Id").equals(x.getString("ParentId"))));
        else l.add(t);
        return l;
    }

    static List<String> parties(JSONObject t) {
        List<String> l = new ArrayList<>();
        l.add(t.getString("CreateUserId"));
        for (Object u : t.getJSONArray("Receivers")) if (!l.contains(u)) l.add((String) u);
        return l;
    }

    /** 1 not started, 2 in progress, 3 completed, 4 closed; a task with several receivers follows theirs. */
    static int state(OaServer s, JSONObject t) {
        if (t.getIntValue("Type") == 1) {
            int done = 0, closed = 0;
            List<JSONObject> sons = family(s, t);
            for (JSONObject x : sons) { int k = state(s, x); if (k == 3) done++; if (k == 4) closed++; }
            if (closed == sons.size()) return 4;
            if (done + closed == sons.size()) return 3;
        } else {
            if (t.getString("CloseTime") != null) return 4;
            if (t.getString("CompleteTime") != null) return 3;
        }
        return LocalDateTime.now().isBefore(parseTime(t.getString("StartTime"))) ? 1 : 2;
    }

    static void taskMsg(OaServer s, JSONObject t, String to, String from, String text) {
        JSONObject m = s.msg(to, from, 5, text, text, null, "TaskId", t.get("Id"));
        m.put("Url", "tiger8://taskdetail?taskid=" + t.getString("Id") + "&msgid=" + m.getString("Mid") + "&type=" + t.getIntValue("Type"));
    }

    static JSONObject brief(OaServer s, JSONObject t, boolean withState) {
        JSONObject x = json("Id", t.get("Id"), "Title", t.get("Title"), "StartTime", fmt(t.getString("StartTime"), "yyyy-MM-dd HH:mm"),
                "EndTime", fmt(t.getString("EndTime"), "yyyy-MM-dd HH:mm"), "Type", String.valueOf(t.getIntValue("Type")));
        return withState ? x.fluentPut("State", STATES[state(s, t) - 1]) : x;
    }

    /** type 0: created by who, 1: received by who, 2: both. states 0 = any. */
    static List<JSONObject> taskList(OaServer s, String who, int type, String title, int st) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject t : newest(s.all("tasks"), "CreateDate")) {
            boolean mine = who.equals(t.getString("CreateUserId")) && t.getIntValue("Type") != 2, got = who.equals(t.getString("ReceiveUserId"));
            if ((type == 0 ? mine : type == 1 ? got : mine || got) && (title == null || t.getString("Title").contains(title)) && (st == 0 || state(s, t) == st))
                l.add(brief(s, t, true));
        }
        return l;
    }

    static JSONObject detail(OaServer s, Req r, JSONObject t) {
        int st = state(s, t), done = 0;
        List<JSONObject> fam = family(s, t);
        for (JSONObject x : fam) if (state(s, x) == 3) done++;
        JSONArray people = new JSONArray(), meetings = new JSONArray();
        for (Object u : t.getJSONArray("Receivers")) people.add(json("itemID", u, "itemTitle", s.name((String) u), "level", false));
        for (Object m : t.getJSONArray("NewsId")) meetings.add(meeting(s, s.get("meetings", "MeetingId", (String) m)));
        String complete = t.getString("CompleteTime");
        return json("Id", t.get("Id"), "ParentId", t.get("ParentId"), "Type", t.getIntValue("Type"), "Title", t.get("Title"), "Contents", t.get("Contents"),
                "State", st, "Remind", t.getIntValue("Remind"), "CreateUserId", t.get("CreateUserId"), "CreateUserName", s.name(t.getString("CreateUserId")),
                "CreateDate", fmt(t.getString("CreateDate"), "yyyy-MM-dd HH:mm"), "ReceiveUserId", t.get("ReceiveUserId"),
                "ReceiveUserName", t.getString("ReceiveUserId").isEmpty() ? names(s, t.getJSONArray("Receivers")) : s.name(t.getString("ReceiveUserId")),
                "StartTime", fmt(t.getString("StartTime"), "yyyy-MM-dd HH:mm"), "EndTime", fmt(t.getString("EndTime"), "yyyy-MM-dd HH:mm"),
                "CompleteTime", fmt(complete, "yyyy-MM-dd HH:mm"), "CompleteTypeTitle", complete == null ? "" : parseTime(complete).isAfter(parseTime(t.getString("EndTime"))) ? "逾期" : "提前",
                "Summary", t.get("Summary"), "CloseTime", fmt(t.getString("CloseTime"), "yyyy-MM-dd HH:mm"), "CloseType", t.getIntValue("CloseType"),
                "CloseRemarks", t.get("CloseRemarks"), "PicPaths", urls(r, t.getJSONArray("PicPaths")), "OldPicPaths", t.getJSONArray("PicPaths"),
                "AudioPaths", urls(r, t.getJSONArray("AudioPaths")), "OldAudioPaths", t.getJSONArray("AudioPaths"), "NewsId", meetings,
                "Comment", t.getJSONArray("Comment"), "Fabulous", t.getJSONArray("Fabulous"), "ModifyLog", t.getJSONArray("ModifyLog"),
                "ReceiveUserArr", people, "TotalUserCount", fam.size(), "CompleteUserCount", done);
    }

    static String typeName(OaServer s, JSONObject m) {
        JSONObject ty = s.find("meetingTypes", "Value", m.getString("Type"));
        return ty == null ? "" : ty.getString("Title");
    }

    static JSONObject meeting(OaServer s, JSONObject m) {
        Object dn = s.dept(m.getString("DepartmentId")).get("Title"), cn = s.company().get("Title");
        return json("MeetingId", m.get("MeetingId"), "Title", m.get("Title"), "Time", m.get("MeetingTime"), "Value", m.get("Type"),
                "CompanyName", cn, "DepartmentName", dn, "companyName", cn, "departmentName", dn);
    }
}
