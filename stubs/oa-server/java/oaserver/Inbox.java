// Stand-in for the app's OA backend: message box, to-do list, notices and help tickets (work orders).
package oaserver;

import static oaserver.OaServer.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class Inbox {
    private Inbox() {}

    static final String[] ORDER_STATES = {"", "待受理", "处理中", "已完成", "已关闭"}, CLOSE_TYPES = {"关闭", "已解决", "无法解决"};

    static void register(OaServer s) {
        // ---------------------------------------------------------- message box
        s.on(MSG + "GetAllMessagesList", r -> {
            String title = r.query("title");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject m : s.inbox(r.user, r.queryInt("msgType", 0)))
                if (title == null || blank(m.getString("Title")).contains(title) || blank(m.getString("MessageContent")).contains(title)) l.add(item(m));
            return r.query("msgType") == null ? ok(l) : page(l, r);
        });
        s.on(MSG + "AllMessagesList", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject m : s.inbox(r.user, 3)) l.add(item(m));
            return ok(l);
        });
        s.on(MSG + "UpdateAllMessage", r -> { s.touchTab(r.user, r.queryInt("msgType", 0), false); return ok(); });
        s.on(MSG + "ClearAllMessage", r -> { s.touchTab(r.user, r.queryInt("msgType", 0), true); return ok(); });
        s.on(MSG + "DeleteMyMessage", r -> { need(s.touch(r.user, r.query("MessageId"), true), "消息不存在"); return ok(); });
        s.on(MSG + "DeleteMessage", r -> {
            if (r.body().getBooleanValue("IsClear")) s.touchTab(r.user, 3, true);
            else need(s.touch(r.user, r.body().getString("Mid"), true), "消息不存在");
            return ok();
        });
        s.on(MSG + "ReadNewApplyMessageById", r -> { need(s.touch(r.user, r.query("MessageId"), false), "消息不存在"); return ok(); });
        s.on(MSG + "GetMessagesDetail", r -> {
            String id = r.query("MessageId");
            JSONObject p = s.find("peach", "Mid", id), m = s.find("messages", "Mid", id);
            need(p != null && p.getString("UserId").equals(r.uid()) || m != null && m.getString("To").equals(r.uid()), "消息不存在");
            s.touch(r.user, id, false);
            return ok(p != null ? json("Mid", id, "Title", p.get("Title"), "SendTime", p.get("SendTime"), "MessageType", "7", "MessageContent", p.get("Content"), "IsRead", "1")
                    : json("Mid", id, "Title", m.get("Title"), "SendTime", m.get("SendTime"), "MessageType", m.get("MessageType"), "MessageContent", m.get("MessageContent"), "IsRead", "1"));
        });
        s.on(MSG + "IsNewMessageExists", r -> ok(s.unread(r.user, 0)));
        s.on(MSG + "GetAllMessage", r -> ok(json("shenpi", summary(s, r.user, 2, "审批"), "workorder", summary(s, r.user, 6, "协助"), "task", summary(s, r.user, 5, "任务"))));
        s.on(MSG + "GetWFMessagesList", r -> ok(s.newOld(r.user, 2)));
        s.on(MSG + "IsWFMessageExists", r -> ok(s.unread(r.user, 2)));
        s.on(MSG + "ClearWFAllMessage", r -> { s.touchTab(r.user, 2, true); return ok(); });
        s.on(MSG + "ReadWFNewMessage", r -> { s.touchTab(r.user, 2, false); return ok(); });
        s.on(WORK_ORDER + "GetWorkOrderMessagesList", r -> ok(s.newOld(r.user, 6)));
        s.on(WORK_ORDER + "IsWorkOrderMessageExists", r -> ok(s.unread(r.user, 6)));
        s.on(WORK_ORDER + "ClearWorkOrderAllMessage", r -> { s.touchTab(r.user, 6, true); return ok(); });
        s.on(WORK_ORDER + "ReadWorkOrderNewMessage", r -> { s.touchTab(r.user, 6, false); return ok(); });

        // ---------------------------------------------------------- to-do
        s.on(MEMBER + "GetNeedMakeList", r -> {
            JSONArray groups = new JSONArray();
            for (JSONObject g : todo(s, r.user)) if (!g.getJSONArray("LstMakeInfo").isEmpty()) groups.add(g);
            return json("Success", "true", "Msg", "操作成功", "Data", groups);
        });
        s.on(MEMBER + "IsNewNeedMakeExists", r -> {
            int n = 0;
            for (JSONObject g : todo(s, r.user)) n += g.getJSONArray("LstMakeInfo").size();
            return ok(n);
        });

        // ---------------------------------------------------------- notices
        s.on(MEMBER + "AllNoticeList", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject n : newest(s.all("notices"), "ReleaseTime"))
                l.add(json("NoticeId", n.get("NoticeId"), "Mid", n.get("NoticeId"), "Title", n.get("Title"), "ReleaseTime", n.get("ReleaseTime"),
                        "IsRead", has(r.user, "ReadNotices", n.getString("NoticeId")) ? 1 : 0));
            return page(l, r);
        });
        s.on(MEMBER + "GetNoticeById", r -> {
            JSONObject n = s.get("notices", "NoticeId", r.query("NoticeId"));
            add(r.user, "ReadNotices", n.getString("NoticeId"));
            JSONArray files = new JSONArray();
            if (n.getJSONArray("FileData") != null) for (Object f : n.getJSONArray("FileData")) {
                JSONObject x = (JSONObject) ((JSONObject) f).clone();
                files.add(x.fluentPut("Url", url(r, x.getString("Url"))));
            }
            return ok(json("NoticeId", n.get("NoticeId"), "Title", n.get("Title"), "TypeName", n.get("TypeName"), "ReleaseTime", n.get("ReleaseTime"),
                    "Content", n.get("Content"), "FileData", files));
        });

        // ---------------------------------------------------------- help tickets
        s.on(WORK_ORDER + "GetGroupWorkOrderType", r -> ok(s.all("helpTypes")));
        s.on(WORK_ORDER + "GetWorkOrderType", r -> {
            List<Object> l = new ArrayList<>();
            for (JSONObject g : s.all("helpTypes")) l.addAll(g.getJSONArray("GroupSon"));
            return ok(l);
        });
        s.on(WORK_ORDER + "UploadWorkOrderFile", r -> s.uploadAnswer(r, s.save(r, "help", r.query("strTime")).get(0)));
        s.on(WORK_ORDER + "PostAddWorkOrder", r -> {
            JSONObject b = r.body(), son = null;
            need(!blank(b.getString("Title")).trim().isEmpty(), "请填写标题");
            need(!blank(b.getString("Contents")).trim().isEmpty(), "请描述问题");
            for (JSONObject g : s.all("helpTypes")) for (Object x : g.getJSONArray("GroupSon"))
                if (((JSONObject) x).getString("Value").equals(b.getString("CategoryId"))) { son = (JSONObject) x; b.put("WorkOrderGroupId", g.get("GroupId")); }
            need(son != null, "请选择问题类型");
            JSONObject w = json("Id", s.id(), "Title", b.getString("Title").trim(), "Contents", b.get("Contents"), "Degree", Math.max(1, Math.min(3, b.getIntValue("Degree"))),
                    "CategoryId", b.get("CategoryId"), "CategoryTitle", son.get("Title"), "GroupId", b.get("WorkOrderGroupId"), "PicPaths", rels(b.getString("PicPaths")),
                    "CreateUserId", r.uid(), "CreateDate", now(), "State", 1, "ReceiveUserId", "");
            s.arr("orders").add(w);
            for (JSONObject u : s.all("users"))
                if (u.getBooleanValue("IsWorkOrder") && !u.getString("UserId").equals(r.uid()))
                    orderMsg(s, w, u.getString("UserId"), r.uid(), 9, r.user.getString("RealName") + "发起了协助:" + w.getString("Title"));
            return ok(w.getString("Id")).fluentPut("Id", w.getString("Id"));
        });
        s.on(WORK_ORDER + "CloseWorkOrder", r -> {
            JSONObject b = r.body(), w = s.get("orders", "Id", b.getString("WorkOrderId"));
            need(r.uid().equals(w.getString("CreateUserId")), "只有发起人可以关闭协助");
            need(w.getIntValue("State") < 4 && w.getString("CloseTime") == null, "协助已关闭");
            // The close screen sends its choice as 1..3 (close, solved, own reason); kept as CloseType 0..2.
            int type = Math.max(0, Math.min(2, b.getIntValue("Type") - 1));
            w.fluentPut("CloseTime", now()).fluentPut("CloseType", type).fluentPut("CloseRemarks", blank(b.getString("Remarks"))).fluentPut("State", type == 1 ? 3 : 4);
            if (!w.getString("ReceiveUserId").isEmpty())
                orderMsg(s, w, w.getString("ReceiveUserId"), r.uid(), 6, r.user.getString("RealName") + CLOSE_TYPES[type] + "了协助:" + w.getString("Title"));
            return ok();
        });
        // Support staff: state 0 lists the tickets waiting to be taken; with "type" it is the user's own tickets (0 = all).
        s.on(WORK_ORDER + "AllWorkOrderListByWhere", r -> {
            if (r.query("type") != null) {
                int type = r.queryInt("type", 0);
                return page(orders(s, w -> r.uid().equals(w.getString("CreateUserId")) && (type == 0 || w.getIntValue("State") == type)), r);
            }
            int st = r.queryInt("state", 0);
            return page(orders(s, w -> st == 0 ? w.getIntValue("State") == 1 : w.getIntValue("State") == st), r);
        });
        s.on(WORK_ORDER + "AllWorkOrderListByState", r -> {
            int type = r.queryInt("type", 0);
            return page(orders(s, w -> r.uid().equals(w.getString("ReceiveUserId")) && (type == 0 ? w.getIntValue("State") == 2 : w.getIntValue("State") >= 3)), r);
        });
        s.on(WORK_ORDER + "GetWorkOrderDetail", r -> {
            JSONObject w = s.get("orders", "Id", r.param("WorkOrderId"));
            if (r.query("MessageId") != null) s.touch(r.user, r.query("MessageId"), false);
            s.readAbout(r.user, "WorkOrderId", w.getString("Id"));
            return ok(order(s, r, w));
        });
        // Taking a ticket: the app's ReceiveWorkOrder body, or WorkOrderId in the query (receiveWorkOrder, WaitBackMissionReinforcements).
        s.on(WORK_ORDER + "ReceiveWorkOrder," + WORK_ORDER + "WaitBackMissionReinforcements", r -> {
            JSONObject w = s.get("orders", "Id", r.param("WorkOrderId", "workOrderId", "id", "helpId"));
            need(r.user.getBooleanValue("IsWorkOrder"), "您不是协助受理人");
            need(w.getIntValue("State") == 1, "该协助已被受理");
            w.fluentPut("State", 2).fluentPut("ReceiveUserId", r.uid()).fluentPut("ReceiveTime", now());
            orderMsg(s, w, w.getString("CreateUserId"), r.uid(), 6, r.user.getString("RealName") + "受理了你的协助:" + w.getString("Title"));
            return json("Success", true, "Msg", "受理成功", "Id", w.getString("Id"));
        });
        // Finishing a ticket (CompleteWorkOrder; SureManMissionReinforcements, confirmWorkOrder, setWorkOrderSuccess).
        s.on(WORK_ORDER + "CompleteWorkOrder," + WORK_ORDER + "SureManMissionReinforcements," + WORK_ORDER + "ConfirmWorkOrder," + WORK_ORDER + "SetWorkOrderSuccess", r -> {
            JSONObject w = s.get("orders", "Id", r.param("WorkOrderId", "workOrderId", "id", "helpId"));
            need(r.uid().equals(w.getString("ReceiveUserId")), "只有受理人可以完成协助");
            need(w.getIntValue("State") == 2, "该协助不在处理中");
            w.fluentPut("State", 3).fluentPut("CompleteTime", now());
            orderMsg(s, w, w.getString("CreateUserId"), r.uid(), 6, r.user.getString("RealName") + "完成了你的协助:" + w.getString("Title"));
            return json("Success", true, "Msg", "已完成", "Id", w.getString("Id"));
        });
    }

    static JSONObject item(JSONObject m) {
        return json("Mid", m.get("Mid"), "MessageType", m.get("MessageType"), "Title", m.get("Title"), "MessageContent", m.get("MessageContent"),
                "SendTime", m.get("SendTime"), "Remark", m.get("Remark"), "VoteId", m.get("VoteId"), "Url", m.get("Url"),
                "WorkOrderId", m.get("WorkOrderId"), "IsRead", m.getIntValue("IsRead"));
    }

    static JSONObject summary(OaServer s, JSONObject u, int tab, String title) {
        List<JSONObject> l = s.inbox(u, tab);
        int n = s.unread(u, tab);
        return json("Title", l.isEmpty() ? "暂无" + title + "消息" : l.get(0).getString("MessageContent"), "Count", n, "jumpClass", "MsgBoxActiviy", "msgTypeText", title);
    }

    static void orderMsg(OaServer s, JSONObject w, String to, String from, int type, String text) {
        s.msg(to, from, type, text, text, "tiger8://workorderdetail?workorderid=" + w.getString("Id"), "WorkOrderId", w.get("Id"));
    }

    static List<JSONObject> orders(OaServer s, java.util.function.Predicate<JSONObject> p) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject w : newest(s.where("orders", p), "CreateDate")) l.add(order(s, null, w));
        return l;
    }

    /** A ticket in the shape of the Reinforcements / HelpSendItem / NewDetailsModel / HelpItemModelDetail models. */
    static JSONObject order(OaServer s, Req r, JSONObject w) {
        JSONObject c = s.user(w.getString("CreateUserId"));
        String rid = w.getString("ReceiveUserId");
        JSONObject rec = rid.isEmpty() ? null : s.user(rid);
        JSONArray pics = new JSONArray();
        for (Object p : w.getJSONArray("PicPaths")) pics.add(r == null ? p : url(r, (String) p));
        Integer ct = w.getInteger("CloseType");
        return json("Id", w.get("Id"), "Title", w.get("Title"), "Contents", w.get("Contents"), "State", w.getIntValue("State"),
                "StateTitle", ORDER_STATES[w.getIntValue("State")], "Degree", w.getIntValue("Degree"), "CategoryId", w.get("CategoryId"),
                "CategorytTitle", w.get("CategoryTitle"), "CreateUserId", w.get("CreateUserId"), "CreateUserName", c.get("RealName"),
                "DepartmentId", c.get("DepartmentID"), "DepartmentTitle", s.deptTitle(c), "CompanyId", s.company().get("CompanyId"),
                "CreateDate", w.get("CreateDate"), "ReceiveUserId", rid, "ReceiveUserName", rec == null ? "" : rec.get("RealName"),
                "ReceiveDepartmentId", rec == null ? "" : rec.get("DepartmentID"), "ReceiveDepartmentTitle", rec == null ? "" : s.deptTitle(rec),
                "ReceiveCompanyId", s.company().get("CompanyId"), "CompleteTime", blank(w.getString("CompleteTime")), "CloseTime", blank(w.getString("CloseTime")),
                "CloseType", ct == null ? 0 : ct, "CloseTypeTitle", ct == null ? "" : CLOSE_TYPES[ct], "CloseRemarks", blank(w.getString("CloseRemarks")),
                "PicPaths", pics, "OldPicPaths", w.getJSONArray("PicPaths"));
    }

    /** To-do groups: 1 approvals waiting for the user, 2 open tasks received, 3 tickets to take or finish; each can be switched off in the settings. */
    static List<JSONObject> todo(OaServer s, JSONObject u) {
        String uid = u.getString("UserId");
        JSONArray ap = new JSONArray(), ta = new JSONArray(), wo = new JSONArray();
        if (u.getIntValue("ShenPiStatus") == 0) for (JSONObject p : newest(s.all("procs"), "CreateDate"))
            if (Game.waiting(p) && uid.equals(Game.approver(p)))
                ap.add(json("AddTime", p.get("CreateDate"), "LId", p.get("ProcessId"), "Title", s.name(p.getString("CreateUserId")) + "的" + p.getString("SchemeName"),
                        "Url", "tiger8://approvaldetail?processId=" + p.getString("ProcessId")));
        if (u.getIntValue("TaskStatus") == 0) for (JSONObject t : newest(s.all("tasks"), "CreateDate"))
            if (uid.equals(t.getString("ReceiveUserId")) && Work.state(s, t) < 3)
                ta.add(json("AddTime", t.get("CreateDate"), "LId", t.get("Id"), "Title", t.get("Title"),
                        "Url", "tiger8://taskdetail?taskid=" + t.getString("Id") + "&msgid=&type=" + t.getIntValue("Type")));
        if (u.getIntValue("WorkOrderStatus") == 0) for (JSONObject w : newest(s.all("orders"), "CreateDate"))
            if (u.getBooleanValue("IsWorkOrder") && w.getIntValue("State") == 1 || uid.equals(w.getString("ReceiveUserId")) && w.getIntValue("State") == 2)
                wo.add(json("AddTime", w.get("CreateDate"), "LId", w.get("Id"), "Title", w.get("Title"), "Url", "tiger8://workorderdetail?workorderid=" + w.getString("Id")));
        List<JSONObject> l = new ArrayList<>();
        l.add(json("MakeType", 1, "Title", "审批", "LstMakeInfo", ap));
        l.add(json("MakeType", 2, "Title", "任务", "LstMakeInfo", ta));
        l.add(json("MakeType", 3, "Title", "协助", "LstMakeInfo", wo));
        return l;
    }
}
