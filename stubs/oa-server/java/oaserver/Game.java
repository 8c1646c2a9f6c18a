// Stand-in for the app's OA backend: approvals, attendance, salary, votes and ranking, levels, the points shop.
package oaserver;

import static oaserver.OaServer.*;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Game {
    private Game() {}

    static void register(OaServer s) {
        // ---------------------------------------------------------- approvals
        s.on(WORK_FLOW + "GetHomeInfo", r -> ok(s.all("forms")));
        s.on(WORK_FLOW + "GetFormScheme", r -> {
            JSONObject info = form(s, r.query("formId"));
            JSONArray comps = new JSONArray();
            for (Object c : s.db.getJSONObject("schemes").getJSONArray(info.getString("FormId"))) comps.add(component((JSONObject) c, null));
            return ok(json("UserName", r.user.get("RealName"), "Department", s.deptTitle(r.user), "Componts", comps));
        });
        s.on(WORK_FLOW + "UploadFile", r -> {
            String folder = r.query("folderId");
            need(folder != null, "缺少folderId");
            for (Object[] p : r.parts()) {
                if (((byte[]) p[2]).length == 0) continue;
                String ext = ((String) p[1]).lastIndexOf('.') > 0 ? ((String) p[1]).substring(((String) p[1]).lastIndexOf('.')) : ".png", n = "approval" + s.id() + ext;
                s.files.put(n, (byte[]) p[2]);
                s.arr("approvalFiles").add(json("FolderId", folder, "FileId", n, "FileName", p[1], "FileSize", String.valueOf(((byte[]) p[2]).length),
                        "Url", "/files/" + n, "FileType", ext.substring(1), "UserId", r.uid()));
            }
            need(!s.where("approvalFiles", f -> folder.equals(f.getString("FolderId"))).isEmpty(), "没有收到文件");
            return ok(folder);
        });
        s.on(WORK_FLOW + "Create", r -> {
            JSONObject b = r.body(), info = form(s, b.getString("formId"));
            JSONObject data = JSON.parseObject(b.getString("formData") == null ? "{}" : b.getString("formData"));
            for (Object c : s.db.getJSONObject("schemes").getJSONArray(info.getString("FormId"))) {
                JSONObject k = (JSONObject) c;
                String v = "processName".equals(k.getString("id")) ? b.getString("processName") : "processLevel".equals(k.getString("id")) ? b.getString("processLevel") : data.getString(k.getString("id"));
                need(blank(k.getString("verify")).isEmpty() || blank(k.getString("verify")).endsWith("OrNull") || !blank(v).isEmpty(), k.getString("title") + "不能为空");
            }
            String approver = approverFor(s, r.user);
            JSONObject p = json("ProcessId", s.id(), "FormId", info.get("FormId"), "SchemeCode", info.get("Code"), "SchemeName", info.get("Name"),
                    "ProcessName", blank(b.getString("processName")).isEmpty() ? r.user.getString("RealName") + "的" + info.getString("Name") : b.getString("processName"),
                    "ProcessLevel", parseInt(b.getString("processLevel"), 0), "CreateUserId", r.uid(), "CreateDate", now(), "FormData", data,
                    "Approver", approver, "IsFinished", approver == null ? 1 : 0, "Log", new JSONArray());
            log(p, r.user, "发起", "提交申请", "");
            s.arr("procs").add(p);
            if (approver == null) finish(s, p, r.user, true, "无需审批,自动通过");
            else approvalMsg(s, p, approver, r.uid(), r.user.getString("RealName") + "提交了" + p.getString("SchemeName") + ",请审批");
            return ok(p.getString("ProcessId"));
        });
        s.on(WORK_FLOW + "GetMyTaskList", r -> procs(s, r, p -> waiting(p) && r.uid().equals(approver(p))));
        s.on(WORK_FLOW + "GetMyMakeTaskList", r -> procs(s, r, p -> audited(p, r.uid())));
        s.on(WORK_FLOW + "GetMyProcess", r -> procs(s, r, p -> r.uid().equals(p.getString("CreateUserId"))));
        s.on(WORK_FLOW + "ProcessInfo", r -> {
            JSONObject p = s.get("procs", "ProcessId", r.query("processId"));
            need(r.uid().equals(p.getString("CreateUserId")) || r.uid().equals(p.getString("Approver")) || audited(p, r.uid()), "无权查看该审批");
            s.readAbout(r.user, "processId", p.getString("ProcessId"));
            JSONArray comps = new JSONArray(), steps = new JSONArray();
            for (Object c : s.db.getJSONObject("schemes").getJSONArray(p.getString("FormId"))) {
                JSONObject k = component((JSONObject) c, p);
                if ("upload".equals(k.getString("type"))) {
                    JSONArray fd = new JSONArray();
                    for (JSONObject f : s.where("approvalFiles", f -> f.getString("FolderId").equals(k.getString("ObjValue"))))
                        fd.add(((JSONObject) f.clone()).fluentPut("Url", url(r, f.getString("Url"))));
                    k.put("FileData", fd);
                }
                comps.add(k);
            }
            for (Object l : p.getJSONArray("Log")) steps.add(l);
            if (waiting(p))
                steps.add(json("Id", p.get("Approver"), "Name", s.name(p.getString("Approver")), "Type", "审批", "Result", "审批中", "Current", "1", "OperationTime", ""));
            boolean mine = r.uid().equals(p.getString("CreateUserId")), waiting = waiting(p);
            return ok(json("CreateUserId", p.get("CreateUserId"), "CreateUserName", s.name(p.getString("CreateUserId")), "ProcessLevel", p.getIntValue("ProcessLevel"),
                    "IsFinished", p.getIntValue("IsFinished"), "IsAgain", p.getIntValue("IsAgain"), "Someone", waiting && r.uid().equals(p.getString("Approver")) ? 1 : 0,
                    "UrgeBtnShow", mine && waiting ? 1 : 0, "UrgeEnable", mine && waiting ? 1 : 0, "UrgeBtnText", "催办",
                    "MyTaskInfo", json("Id", p.get("ProcessId"), "ProcessName", p.get("ProcessName"), "SchemeId", p.get("FormId"), "SchemeCode", p.get("SchemeCode"),
                            "SchemeName", p.get("SchemeName"), "CreateUserId", p.get("CreateUserId"), "CreateUserName", s.name(p.getString("CreateUserId")),
                            "CreateDate", p.get("CreateDate"), "DepartmentId", s.user(p.getString("CreateUserId")).get("DepartmentID"),
                            "CompanyId", s.company().get("CompanyId"), "EnabledMark", 1, "ProcessLevel", p.getIntValue("ProcessLevel"),
                            "IsFinished", p.getIntValue("IsFinished"), "TaskId", p.get("ProcessId"), "TaskName", "审批", "TaskType", 1),
                    "Componts", comps, "UserProcess", steps, "CurrentNodeIds", new JSONArray()));
        });
        s.on(WORK_FLOW + "Audit", r -> {
            JSONObject p = s.get("procs", "ProcessId", r.param("taskId", "processId"));
            need(waiting(p) && r.uid().equals(p.getString("Approver")), "该审批无需您处理");
            finish(s, p, r.user, "1".equals(r.body().getString("verifyType")) || "agree".equalsIgnoreCase(r.body().getString("verifyType")), blank(r.body().getString("description")));
            return ok();
        });
        s.on(WORK_FLOW + "Revoke", r -> {
            JSONObject p = s.get("procs", "ProcessId", r.param("processId"));
            need(r.uid().equals(p.getString("CreateUserId")), "只有申请人可以撤销");
            need(p.getIntValue("IsFinished") == 0, "审批已结束,不能撤销");
            p.put("IsFinished", -1);
            log(p, r.user, "撤销", "已撤销", "");
            approvalMsg(s, p, p.getString("Approver"), r.uid(), r.user.getString("RealName") + "撤销了" + p.getString("SchemeName"));
            return ok();
        });
        s.on(WORK_FLOW + "Urge", r -> {
            JSONObject p = s.get("procs", "ProcessId", r.param("processId"));
            need(r.uid().equals(p.getString("CreateUserId")) && waiting(p), "该审批不能催办");
            approvalMsg(s, p, p.getString("Approver"), r.uid(), r.user.getString("RealName") + "催你审批" + p.getString("SchemeName"));
            return ok("已催办");
        });
        s.on(WORK_FLOW + "GetCheckFillClock", r -> {
            String day = month(r.query("SignDate"));
            need(day != null && day.length() == 10, "日期格式不正确");
            need(!LocalDate.parse(day).isAfter(LocalDate.now()), "不能为未来的日期补卡");
            boolean fine = true;
            for (JSONObject h : day(s, r.uid(), LocalDate.parse(day))) fine &= "正常".equals(h.getString("State"));
            need(!fine || day(s, r.uid(), LocalDate.parse(day)).isEmpty(), "当天考勤正常,无需补卡");
            return ok(JSON.toJSONString(form(s, s.company().getString("FillClockFormId"))));
        });

        // ---------------------------------------------------------- attendance
        s.on(MEMBER + "PostClock", r -> {
            JSONObject b = r.body();
            String today = LocalDate.now().toString(), iname = b.getString("Iname");
            if (blank(iname).isEmpty()) iname = s.where("clocks", c -> r.uid().equals(c.getString("UserId")) && today.equals(c.getString("Date"))).isEmpty() ? "上班" : "下班";
            need("上班".equals(iname) || "下班".equals(iname), "打卡类型不正确");
            need(csv(s.db.getJSONObject("workTime").getString("WifiName")).contains(blank(b.getString("WifiName")).trim()), "请连接公司WiFi后打卡");
            JSONObject c = json("UserId", r.uid(), "Date", today, "CheckTime", now().substring(11), "Iname", iname,
                    "Position", blank(b.getString("Position")), "WifiName", b.get("WifiName"), "LngLat", b.get("CurrentLngLat"));
            s.arr("clocks").add(c);
            return json("Success", true, "Msg", iname + "打卡成功", "Data", json("CheckTime", c.get("CheckTime"), "State", state(s, c)));
        });
        s.on(MEMBER + "GetCheckDetails", r -> ok(day(s, r.uid(), LocalDate.parse(month(r.query("Timestr"))))));
        s.on(MEMBER + "GetCheckMonthList", r -> {
            YearMonth ym = YearMonth.parse(month(r.query("Month")).substring(0, 7));
            List<JSONObject> l = new ArrayList<>();
            for (LocalDate d = ym.atDay(1); !d.isAfter(ym.atEndOfMonth()) && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
                List<JSONObject> h = day(s, r.uid(), d);
                if (h.isEmpty()) continue;
                boolean fine = true;
                for (JSONObject x : h) fine &= "正常".equals(x.getString("State"));
                // FillClockStatus: 1 no fill-clock request for the day, 2 one is waiting, 3 one was approved.
                String day = d.toString();
                JSONObject fill = null;
                for (JSONObject p : s.where("procs", p -> r.uid().equals(p.getString("CreateUserId")) && "fillclock".equals(p.getString("SchemeCode"))
                        && p.getIntValue("IsFinished") <= 1 && blank(p.getJSONObject("FormData").getString("SignDate")).startsWith(day))) fill = p;
                l.add(json("Time", day, "Name", s.db.getJSONObject("workTime").get("Name"), "State", fine ? "正常" : "异常", "Stauts", fine ? 0 : 1, "List", h,
                        "FillClockStatus", fill == null ? 1 : fill.getIntValue("IsFinished") == 0 ? 2 : 3, "ProcessId", fill == null ? null : fill.get("ProcessId")));
            }
            return ok(l);
        });
        s.on(MEMBER + "GetSchedulingMonthList", r -> {
            YearMonth ym = YearMonth.parse(month(r.query("Month")).substring(0, 7));
            JSONObject wt = s.db.getJSONObject("workTime");
            List<JSONObject> l = new ArrayList<>();
            for (LocalDate d = ym.atDay(1); !d.isAfter(ym.atEndOfMonth()); d = d.plusDays(1)) {
                boolean work = workday(d);
                JSONArray h = new JSONArray();
                if (work) {
                    h.add(json("Iname", "上班", "CheckTime", wt.get("ToWorkTime"), "State", "", "Position", ""));
                    h.add(json("Iname", "下班", "CheckTime", wt.get("OffWorkTime"), "State", "", "Position", ""));
                }
                l.add(json("Time", d.toString(), "State", work ? "1" : "0", "Name", work ? wt.get("Name") : "休息", "List", h));
            }
            return ok(l);
        });
        s.on(MEMBER + "GetWorkTime", r -> {
            JSONObject wt = s.db.getJSONObject("workTime");
            return ok(json("ToWorkTime", wt.get("ToWorkTime"), "OffWorkTime", wt.get("OffWorkTime"), "WorkDay", wt.get("WorkDay")));
        });
        s.on(MEMBER + "GetWifiName", r -> ok(s.db.getJSONObject("workTime").get("WifiName")));

        // ---------------------------------------------------------- salary
        s.on("api/WAGE/GetMyWageBill", r -> {
            String m = month(r.query("Month"));
            need(m != null, "请选择月份");
            YearMonth ym = YearMonth.parse(m.substring(0, 7));
            JSONObject w = r.user.getJSONObject("Wage");
            need(w != null && !ym.isAfter(YearMonth.now()) && !ym.isBefore(YearMonth.from(parseTime(r.user.getString("EntryTime")))), "暂无" + ym + "的工资数据");
            BigDecimal daily = w.getBigDecimal("BaseWage").divide(new BigDecimal("21.75"), 2, RoundingMode.HALF_UP);
            int missing = 0;
            double leaveHours = 0;
            for (LocalDate d = ym.atDay(1); !d.isAfter(ym.atEndOfMonth()) && d.isBefore(LocalDate.now()); d = d.plusDays(1))
                for (JSONObject h : day(s, r.uid(), d)) if ("缺卡".equals(h.getString("State"))) missing++;
            for (JSONObject p : s.where("procs", p -> r.uid().equals(p.getString("CreateUserId")) && p.getIntValue("IsFinished") == 1 && "leave".equals(p.getString("SchemeCode"))))
                if (blank(p.getJSONObject("FormData").getString("StartTime")).startsWith(ym.toString())) leaveHours += p.getJSONObject("FormData").getDoubleValue("Hours");
            BigDecimal leave = daily.multiply(BigDecimal.valueOf(leaveHours / 8)).setScale(2, RoundingMode.HALF_UP);
            BigDecimal absence = daily.multiply(BigDecimal.valueOf(missing)).divide(new BigDecimal(2), 2, RoundingMode.HALF_UP);
            BigDecimal payable = BigDecimal.ZERO;
            for (String k : new String[]{"BaseWage", "PostWage", "Allowance", "Housing", "Other"}) payable = payable.add(w.getBigDecimal(k));
            payable = payable.subtract(leave).subtract(absence);
            BigDecimal actual = payable.subtract(w.getBigDecimal("Social")).subtract(w.getBigDecimal("Tax"));
            return ok(json("SendMonth", ym.toString(), "PayableWage", payable.toPlainString(), "BaseWage", w.getString("BaseWage"), "PostWage", w.getString("PostWage"),
                    "Allowance", w.getString("Allowance"), "WorkOver", "0", "Housing", w.getString("Housing"), "Other", w.getString("Other"), "TotalBonus", "0",
                    "TotalAdjustment", "0", "Leave", leave.toPlainString(), "AbsenceDeduction", absence.toPlainString(), "Social", w.getString("Social"),
                    "Tax", w.getString("Tax"), "ActualWage", actual.toPlainString()));
        });

        // ---------------------------------------------------------- votes, ranking, levels
        s.on("api/Business/Vote", r -> {
            JSONObject b = r.body();
            String to = b.getString("rid"), type = String.valueOf(b.getIntValue("wtype"));
            JSONObject wpn = s.db.getJSONObject("weapons").getJSONObject(type);
            need(wpn != null, "武器类型不正确");
            need(to != null && !to.equals(r.uid()), "不能给自己投送武器~");
            JSONObject target = s.user(to);
            need(!blank(b.getString("reason")).trim().isEmpty(), "请填写投送原因~");
            need(left(s, r.uid(), b.getIntValue("wtype")) > 0, "本月的" + wpn.getString("Title") + "已经用完了~");
            JSONObject v = json("Id", s.id(), "VoterId", r.uid(), "ToUserId", to, "Type", b.getIntValue("wtype"), "Count", 1, "Reason", b.getString("reason").trim(), "CreateDate", now());
            s.arr("votes").add(v);
            s.msg(to, r.uid(), 3, "收到" + wpn.getString("Title"), r.user.getString("RealName") + "给你投送了1个" + wpn.getString("Title"),
                    "tiger8://votelist?type=0&VoteId=" + v.getString("Id"), "VoteId", v.get("Id"), "Remark", v.get("Reason"));
            return ok().fluentPut("Msg", "已向" + target.getString("RealName") + "投送1个" + wpn.getString("Title"));
        });
        s.on(MEMBER + "GetWeaponNum", r -> ok(json("Rake", left(s, r.uid(), 1), "CrescentSpade", left(s, r.uid(), 2), "Bola", left(s, r.uid(), 3))));
        s.on("api/VoteCheck/GetVoteListByWhere", r -> {
            int type = r.queryInt("type", 0);
            String dep = r.query("DepartmentID"), uid = r.query("UserId");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject v : newest(s.all("votes"), "CreateDate")) {
                JSONObject to = s.user(v.getString("ToUserId"));
                if (type == 1 && !r.uid().equals(v.getString("ToUserId")) || type == 2 && !r.uid().equals(v.getString("VoterId"))) continue;
                if (dep != null && !dep.equals(to.getString("DepartmentID")) || uid != null && !uid.equals(v.getString("ToUserId"))) continue;
                JSONObject wpn = s.db.getJSONObject("weapons").getJSONObject(v.getString("Type"));
                l.add(json("Id", v.get("Id"), "Count", v.getIntValue("Count"), "RealName", to.get("RealName"), "DepartmentTitle", s.deptTitle(s.user(v.getString("VoterId"))),
                        "Title", to.getString("RealName") + "收到" + wpn.getString("Title"), "UpdateDate", v.get("CreateDate"), "VoteType", v.getString("Type"),
                        "VoteTypeTitle", wpn.get("Title"), "ReasonType", "1", "voterRealName", s.name(v.getString("VoterId")), "Remark", v.get("Reason")));
            }
            return page(l, r);
        });
        s.on(MEMBER + "GetVoteLogByWhere", r -> {
            boolean month = r.queryInt("IsMonth", 0) == 1;
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject v : newest(s.where("votes", v -> r.uid().equals(v.getString("ToUserId")) && (!month || thisMonth(v.getString("CreateDate")))), "CreateDate")) {
                JSONObject from = s.user(v.getString("VoterId")), wpn = s.db.getJSONObject("weapons").getJSONObject(v.getString("Type"));
                l.add(json("Id", v.get("Id"), "Title", wpn.get("Title"), "VoteTitle", wpn.get("Title"), "ReasonTitle", v.get("Reason"), "Remark", v.get("Reason"),
                        "voterRealName", from.get("RealName"), "DepartmentTitle", s.deptTitle(from), "CreateDate", v.get("CreateDate"), "Count", v.getIntValue("Count")));
            }
            return page(l, r);
        });
        s.on(MEMBER + "GetVoteLogListByWhere", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject v : newest(s.where("votes", v -> r.uid().equals(v.getString("VoterId"))), "CreateDate")) {
                JSONObject to = s.user(v.getString("ToUserId")), wpn = s.db.getJSONObject("weapons").getJSONObject(v.getString("Type"));
                l.add(json("Id", v.get("Id"), "Title", wpn.get("Title"), "VoteTitle", wpn.get("Title"), "ReasonTitle", v.get("Reason"), "Remark", v.get("Reason"),
                        "MemberRealName", to.get("RealName"), "DepartmentTitle", s.deptTitle(to), "CreateDate", v.get("CreateDate"), "Count", v.getIntValue("Count")));
            }
            int rake = s.votes(r.uid(), false, 1, false), cres = s.votes(r.uid(), false, 2, false), bola = s.votes(r.uid(), false, 3, false);
            return page(l, r).fluentPut("Total", json("Rake", rake, "Crescent", cres, "BolaCount", bola, "Total", l.size()));
        });
        s.on(MEMBER + "GetRankingListByMonth", r -> ok(ranking(s, r, true)));
        s.on(MEMBER + "GetRankingListByAll", r -> ok(ranking(s, r, false)));
        s.on(MEMBER + "GetMemberById", r -> {
            JSONObject u = s.user(r.query("Id"));
            String id = u.getString("UserId");
            boolean month = r.queryInt("IsMonth", 0) == 0;
            int exp = s.expOf(id, false), lv = s.levelOf(exp);
            return json("Success", "true", "Msg", "操作成功", "model", json("Id", id, "UserName", u.get("UserName"), "RealName", u.get("RealName"), "Avatar", url(r, u.getString("Avatar")),
                    "Sex", u.getIntValue("Sex"), "SexCode", Account.sex(u), "DepartmentID", u.get("DepartmentID"), "DepartmentTitle", s.deptTitle(u), "Position", u.get("Position"),
                    "EntryTime", u.get("EntryTime"), "State", 1, "StateCode", "在职", "EmpiricalValue", exp, "TotalExp", String.valueOf(s.nextExp(exp)), "level", lv,
                    "MyGetRake", String.valueOf(between(s, r.uid(), id, 1, month)), "MyGetCrescent", between(s, r.uid(), id, 2, month),
                    "MyVoteRake", String.valueOf(between(s, id, r.uid(), 1, month)), "MyVoteCrescent", between(s, id, r.uid(), 2, month),
                    "BolaCount", s.votes(id, true, 3, month), "UseRakeCount", s.votes(id, false, 1, month), "UseCrescentCount", s.votes(id, false, 2, month)));
        });
        s.on(MEMBER + "GetRanking", r -> {
            String[] keys = {"Rookie", "NvErGuo", "HuoYanShan", "TongTianHe", "RuLaiDaDian"};
            JSONObject out = new JSONObject(true);
            for (int lv = 1; lv <= keys.length; lv++) {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject u : s.all("users")) {
                    int exp = s.expOf(u.getString("UserId"), false);
                    if (s.levelOf(exp) == lv) l.add(json("RealName", u.get("RealName"), "Photo", url(r, u.getString("Avatar")), "EmpiricalValue", exp));
                }
                l.sort(Comparator.comparingInt((JSONObject x) -> x.getIntValue("EmpiricalValue")).reversed());
                for (int i = 0; i < l.size(); i++)
                    l.get(i).put("Ranking", i > 0 && l.get(i).getIntValue("EmpiricalValue") == l.get(i - 1).getIntValue("EmpiricalValue") ? l.get(i - 1).getIntValue("Ranking") : i + 1);
                out.put(keys[lv - 1], json("count", l.size(), "data", l));
            }
            return ok(out);
        });

        // ---------------------------------------------------------- points shop
        s.on(MEMBER + "GetExchangeGoodsList", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject g : s.all("goods"))
                l.add(json("Id", g.get("Id"), "IdX", g.get("Id"), "Name", g.get("Name"), "imgUrl", url(r, g.getString("imgUrl")), "Price", g.getIntValue("Price"),
                        "Count", g.getIntValue("Count"), "type", 0));
            return ok(l).fluentPut("FabulousCount", s.peachOf(r.who(s, "UserId").getString("UserId")));
        });
        s.on(MEMBER + "PostExchange", r -> {
            JSONObject b = r.body(), g = s.get("goods", "Id", b.getString("ProductId"));
            int n = parseInt(b.getString("Count"), 0), total = n * g.getIntValue("Price");
            need(n > 0, "兑换数量不正确");
            need(n <= g.getIntValue("Count"), "该商品库存不足~");
            need(total <= s.peachOf(r.uid()), "桃子不足~");
            g.put("Count", g.getIntValue("Count") - n);
            JSONObject e = json("EId", s.id(), "UserId", r.uid(), "ProductId", g.get("Id"), "ProductName", g.get("Name"), "Price", g.getIntValue("Price"),
                    "Count", n, "TotalPrice", total, "CreateDate", now());
            s.arr("exchanges").add(e);
            s.peach(r.uid(), -total, "兑换商品", "兑换" + g.getString("Name") + "×" + n + ",消耗" + total + "个桃子");
            return ok();
        });
        s.on(MEMBER + "GetExchange", r -> {
            String uid = r.who(s, "UserId").getString("UserId");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject e : newest(s.where("exchanges", e -> uid.equals(e.getString("UserId"))), "CreateDate"))
                l.add(json("EId", e.get("EId"), "ProductName", e.get("ProductName"), "Price", e.get("Price"), "Count", e.get("Count"), "TotalPrice", e.get("TotalPrice"), "CreateDate", e.get("CreateDate")));
            return page(l, r).fluentPut("FabulousCount", s.peachOf(uid));
        });
        s.on(MEMBER + "GetPeachRecord", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : newest(s.where("peach", p -> r.uid().equals(p.getString("UserId"))), "SendTime"))
                l.add(json("Mid", p.get("Mid"), "Title", p.get("Title"), "SendTime", p.get("SendTime"), "Content", p.get("Content")));
            return page(l, r);
        });
    }

    static int parseInt(String s, int d) { try { return Integer.parseInt(s.trim()); } catch (Exception e) { return d; } }

    // ---------------------------------------------------------- approval helpers

    static JSONObject form(OaServer s, String formId) {
        for (JSONObject g : s.all("forms")) for (Object f : g.getJSONArray("LstFormInfo"))
            if (((JSONObject) f).getString("FormId").equals(formId)) return (JSONObject) f;
        throw new Fail("表单不存在");
    }

    /** A form component with the defaults the app's form view needs (non-null verify and title), filled from a process. */
    static JSONObject component(JSONObject c, JSONObject p) {
        JSONObject k = (JSONObject) c.clone();
        k.putIfAbsent("verify", "");
        k.putIfAbsent("title", "");
        k.putIfAbsent("isHide", false);
        if (p != null) {
            String id = k.getString("id");
            k.put("ObjValue", "processName".equals(id) ? p.getString("ProcessName") : "processLevel".equals(id) ? p.getString("ProcessLevel") : p.getJSONObject("FormData").getString(id));
            JSONArray src = k.getJSONArray("itemSource");
            if (src != null) for (Object o : src) if (((JSONObject) o).getString("value").equals(k.getString("ObjValue"))) k.put("value", ((JSONObject) o).getString("text"));
        }
        return k;
    }

    /** The leader of the user's department, else of the nearest department above, else the company admin; null if that is the user. */
    static String approverFor(OaServer s, JSONObject u) {
        String uid = u.getString("UserId");
        for (JSONObject d = s.dept(u.getString("DepartmentID")); d.getString("Id") != null; d = s.dept(d.getString("ParentId"))) {
            String l = d.getString("LeaderId");
            if (l != null && !l.equals(uid)) return l;
        }
        String admin = s.company().getString("AdminId");
        return admin == null || admin.equals(uid) ? null : admin;
    }

    static String approver(JSONObject p) { return p.getString("Approver"); }

    /** Open and not refused: waits for its approver. IsFinished 1 agreed, -1 revoked. */
    static boolean waiting(JSONObject p) { return p.getIntValue("IsFinished") == 0 && p.getIntValue("IsAgain") == 0; }

    static boolean audited(JSONObject p, String uid) {
        for (Object l : p.getJSONArray("Log")) if (uid.equals(((JSONObject) l).getString("Id")) && "审批".equals(((JSONObject) l).getString("Type"))) return true;
        return false;
    }

    static void log(JSONObject p, JSONObject u, String type, String result, String comment) {
        p.getJSONArray("Log").add(json("Id", u.get("UserId"), "Name", u.get("RealName"), "Type", type, "Result", result, "Comment", comment, "OperationTime", now(), "Current", "0"));
    }

    static void finish(OaServer s, JSONObject p, JSONObject by, boolean agree, String comment) {
        // A refused request stays open (IsFinished 0) marked IsAgain 1, so its creator may still revoke it.
        p.put(agree ? "IsFinished" : "IsAgain", 1);
        if (!by.getString("UserId").equals(p.getString("CreateUserId"))) log(p, by, "审批", agree ? "同意" : "不同意", comment);
        approvalMsg(s, p, p.getString("CreateUserId"), by.getString("UserId"), "你的" + p.getString("SchemeName") + (agree ? "已通过" : "未通过"));
        JSONObject fd = p.getJSONObject("FormData");
        if (agree && "fillclock".equals(p.getString("SchemeCode")) && fd.getString("SignDate") != null) {
            LocalDateTime at = parseTime(fd.getString("SignDate"));
            String iname = blank(fd.getString("Iname")).isEmpty() ? (at.getHour() < 12 ? "上班" : "下班") : fd.getString("Iname");
            JSONObject wt = s.db.getJSONObject("workTime");
            s.arr("clocks").add(json("UserId", p.get("CreateUserId"), "Date", at.toLocalDate().toString(), "Iname", iname, "Position", "补卡",
                    "CheckTime", LocalTime.parse(wt.getString("上班".equals(iname) ? "ToWorkTime" : "OffWorkTime")).toString() + ":00"));
        }
    }

    static void approvalMsg(OaServer s, JSONObject p, String to, String from, String text) {
        s.msg(to, from, 2, text, text, "tiger8://approvaldetail?processId=" + p.getString("ProcessId"), "processId", p.get("ProcessId"));
    }

    static JSONObject procs(OaServer s, Req r, java.util.function.Predicate<JSONObject> pred) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject p : newest(s.where("procs", pred), "CreateDate"))
            l.add(json("ProcessId", p.get("ProcessId"), "ProcessName", p.get("ProcessName"), "SchemeName", p.get("SchemeName"),
                    "CreateUserName", s.name(p.getString("CreateUserId")), "CreateDate", p.get("CreateDate"), "IsFinished", p.getIntValue("IsFinished"),
                    "ProcessLevel", p.getIntValue("ProcessLevel"), "IsAgain", p.getIntValue("IsAgain")));
        int size = r.queryInt("pageSize", 20), index = r.queryInt("pageIndex", 1);
        return ok(json("records", l.size(), "total", (l.size() + Math.max(size, 1) - 1) / Math.max(size, 1), "page", index, "rows", slice(l, index, size)));
    }

    // ---------------------------------------------------------- attendance helpers

    /** 上班 after ToWorkTime is late, 下班 before OffWorkTime is early; otherwise normal. */
    static String state(OaServer s, JSONObject c) {
        JSONObject wt = s.db.getJSONObject("workTime");
        LocalTime at = LocalTime.parse(c.getString("CheckTime"));
        if ("上班".equals(c.getString("Iname"))) return at.isAfter(LocalTime.parse(wt.getString("ToWorkTime")).plusSeconds(59)) ? "迟到" : "正常";
        return at.isBefore(LocalTime.parse(wt.getString("OffWorkTime"))) ? "早退" : "正常";
    }

    /** The day's two half-day records (the earliest 上班, the latest 下班); a missing one on a past workday since workTime.Since is 缺卡. */
    static List<JSONObject> day(OaServer s, String uid, LocalDate d) {
        List<JSONObject> out = new ArrayList<>();
        JSONObject wt = s.db.getJSONObject("workTime");
        for (String iname : new String[]{"上班", "下班"}) {
            JSONObject best = null;
            for (JSONObject c : s.where("clocks", c -> uid.equals(c.getString("UserId")) && d.toString().equals(c.getString("Date")) && iname.equals(c.getString("Iname"))))
                if (best == null || ("上班".equals(iname) == (c.getString("CheckTime").compareTo(best.getString("CheckTime")) < 0))) best = c;
            if (best != null) out.add(json("Iname", iname, "CheckTime", best.get("CheckTime"), "Position", best.get("Position"), "State", state(s, best)));
            else if (workday(d) && (wt.getString("Since") == null || !d.isBefore(parseTime(wt.getString("Since")).toLocalDate())) && d.isBefore(LocalDate.now()))
                out.add(json("Iname", iname, "CheckTime", "", "Position", "", "State", "缺卡"));
        }
        return out;
    }

    // ---------------------------------------------------------- game helpers

    static int left(OaServer s, String uid, int type) {
        JSONObject w = s.db.getJSONObject("weapons").getJSONObject(String.valueOf(type));
        return w == null ? 0 : Math.max(0, w.getIntValue("PerMonth") - s.votes(uid, false, type, true));
    }

    static int between(OaServer s, String from, String to, int type, boolean month) {
        int n = 0;
        for (JSONObject v : s.all("votes"))
            if (from.equals(v.getString("VoterId")) && to.equals(v.getString("ToUserId")) && v.getIntValue("Type") == type && (!month || thisMonth(v.getString("CreateDate"))))
                n += v.getIntValue("Count");
        return n;
    }

    /** Everyone ranked by experience gained this month (month) or in total, equal values sharing a rank. */
    static List<JSONObject> ranking(OaServer s, Req r, boolean month) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject u : s.all("users")) {
            String id = u.getString("UserId");
            int exp = s.expOf(id, month), total = s.expOf(id, false), lv = s.levelOf(total);
            l.add(json("Id", id, "UserName", u.get("UserName"), "RealName", u.get("RealName"), "Sex", Account.sex(u), "DepartmentID", u.get("DepartmentID"),
                    "DepartmentTitle", s.deptTitle(u), "EntryTime", u.get("EntryTime"), "Avatar", r == null ? u.get("Avatar") : url(r, u.getString("Avatar")), "State", "1",
                    "RakeCount", String.valueOf(s.votes(id, true, 1, month)), "CrescentCount", String.valueOf(s.votes(id, true, 2, month)),
                    "BolaCount", String.valueOf(s.votes(id, true, 3, month)), "UseRakeCount", s.votes(id, false, 1, month),
                    "UseCrescentCount", s.votes(id, false, 2, month), "EmpiricalValue", exp, "Exp", String.valueOf(exp), "Level", String.valueOf(lv),
                    "Grade", s.grade(lv), "CreateDate", u.get("EntryTime"), "isMonth", month));
        }
        l.sort(Comparator.comparingInt((JSONObject x) -> x.getIntValue("EmpiricalValue")).reversed().thenComparing(x -> x.getString("Id")));
        for (int i = 0; i < l.size(); i++)
            l.get(i).put("Ranking", String.valueOf(i > 0 && l.get(i).getIntValue("EmpiricalValue") == l.get(i - 1).getIntValue("EmpiricalValue")
                    ? l.get(i - 1).getIntValue("Ranking") : i + 1));
        return l;
    }
}
