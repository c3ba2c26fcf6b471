// 替身学校服务器：活动、排行与卡片的接口
// 集卡（五福卡的领取与合成、兑换码）、分享活动、打卡活动（主题、任务、打卡）、签到页、排行榜、积分与勋章
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class ActivityEndpoints {

    static void register(SchoolServer server) {
        server.seed("seed-activity.json");
        registerCards(server);
        registerShare(server);
        registerPunch(server);
        registerRanking(server);
        registerIntegralAndMedals(server);
    }

    /* ------------------------------ 集卡 ------------------------------ */

    private static void registerCards(SchoolServer server) {
        // 学校的集卡活动，新的在前；stuNum 为持有该活动卡片的学生数
        server.register("v1/api/activity/getActivitycardList", body -> {
            student(server, SchoolServer.str(body, "studentId"));
            String schoolId = SchoolServer.str(server.data().getAsJsonObject("school"), "schoolId");
            List<JsonObject> activities = all(server, "cardActivities", a -> SchoolServer.str(a, "schoolId").equals(schoolId));
            activities.sort(Comparator.comparing((JsonObject a) -> SchoolServer.str(a, "startDate")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject a : activities) {
                JsonObject item = a.deepCopy();
                item.addProperty("stuNum", all(server, "studentCards", c -> num(c, "activityId") == num(a, "id"))
                        .stream().map(c -> SchoolServer.str(c, "studentId")).distinct().count());
                list.add(item);
            }
            return list;
        });
        // 一个集卡活动里学生的卡：各卡张数（未合成的）、未领取的卡、已合成套数与活动攻略
        server.register("v1/api/activity/getFiveActivity", body -> {
            JsonObject activity = cardActivity(server, num(body, "activityId"));
            String studentId = student(server, SchoolServer.str(body, "studentId")).get("studentId").getAsString();
            int activityId = num(activity, "id");
            JsonArray blessings = new JsonArray();
            JsonArray strategyCards = new JsonArray();
            for (JsonObject type : cardTypes(server, activityId)) {
                JsonObject blessing = new JsonObject();
                blessing.addProperty("cardName", SchoolServer.str(type, "cardName"));
                blessing.addProperty("cardImg", SchoolServer.str(type, "cardImg"));
                blessing.addProperty("cardDesc", SchoolServer.str(type, "cardDesc"));
                blessing.addProperty("fiveBlessingCount", heldCards(server, studentId, num(type, "id")).size());
                blessings.add(blessing);
                JsonObject card = type.deepCopy();
                card.addProperty("activityName", SchoolServer.str(activity, "activityName"));
                card.addProperty("startDate", SchoolServer.str(activity, "startDate"));
                card.addProperty("status", 1);
                strategyCards.add(card);
            }
            JsonArray uncollected = new JsonArray();
            for (JsonObject c : all(server, "studentCards", c -> num(c, "activityId") == activityId
                    && SchoolServer.str(c, "studentId").equals(studentId) && num(c, "status") == 0)) {
                JsonObject item = c.deepCopy();
                item.remove("userName");
                item.addProperty("remarks", SchoolServer.str(cardType(server, num(c, "activityCardId")), "cardName"));
                uncollected.add(item);
            }
            JsonObject strategy = new JsonObject();
            strategy.addProperty("activityName", SchoolServer.str(activity, "activityName"));
            strategy.addProperty("startDate", SchoolServer.str(activity, "startDate"));
            strategy.add("activityCardList", strategyCards);
            JsonObject res = new JsonObject();
            res.addProperty("finishCount", all(server, "cardSyntheses", s -> num(s, "activityId") == activityId
                    && SchoolServer.str(s, "studentId").equals(studentId)).size());
            res.addProperty("uncollectedCount", uncollected.size());
            res.add("stuFiveBlessing", blessings);
            res.add("strategy", strategy);
            res.add("uncollectedCardInfo", uncollected);
            return res;
        });
        // 领取一张发给自己的卡；集齐活动的每一种卡时合成一套，得兑换码与积分
        server.register("v1/api/activity/receiveCard", body -> {
            String studentId = student(server, SchoolServer.str(body, "studentId")).get("studentId").getAsString();
            JsonObject card = server.find("studentCards", "id", String.valueOf(num(body, "id")));
            if (card == null || !SchoolServer.str(card, "studentId").equals(studentId)
                    || num(card, "activityId") != num(body, "activityId")) {
                throw new SchoolServer.Refusal("卡片不存在");
            }
            if (num(card, "status") == 1) {
                throw new SchoolServer.Refusal("该卡片已领取");
            }
            card.addProperty("status", 1);
            card.addProperty("receiveTime", now());
            int activityId = num(card, "activityId");
            List<JsonObject> set = new ArrayList<>();
            for (JsonObject type : cardTypes(server, activityId)) {
                List<JsonObject> held = heldCards(server, studentId, num(type, "id"));
                if (held.isEmpty()) {
                    return "领取成功";
                }
                set.add(held.get(0));
            }
            int synthesisId = nextId(server, "cardSyntheses");
            String prizeCode = "JK" + activityId + "-" + studentId + "-" + synthesisId;
            for (JsonObject c : set) {
                c.addProperty("synthesisId", synthesisId);
            }
            JsonObject synthesis = new JsonObject();
            synthesis.addProperty("id", synthesisId);
            synthesis.addProperty("activityId", activityId);
            synthesis.addProperty("studentId", studentId);
            synthesis.addProperty("synthesisTime", now());
            synthesis.addProperty("prizeCode", prizeCode);
            server.list("cardSyntheses").add(synthesis);
            addIntegral(server, studentId, "+", 20, "集卡合成奖励");
            return "恭喜集齐" + set.size() + "张卡，合成成功！兑换码：" + prizeCode;
        });
        // 领卡记录：已领取的卡，新的在前
        server.register("v1/api/activity/selectActivityLogList", body -> {
            String studentId = SchoolServer.str(body, "studentId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : all(server, "studentCards", c -> SchoolServer.str(c, "studentId").equals(studentId) && num(c, "status") == 1)) {
                JsonObject row = new JsonObject();
                row.addProperty("activityName", SchoolServer.str(cardActivity(server, num(c, "activityId")), "activityName"));
                row.addProperty("cardImg", SchoolServer.str(cardType(server, num(c, "activityCardId")), "cardImg"));
                row.addProperty("receiveTime", SchoolServer.str(c, "receiveTime"));
                row.addProperty("userName", SchoolServer.str(c, "userName"));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject r) -> SchoolServer.str(r, "receiveTime")).reversed());
            return page(rows, num(body, "page"), num(body, "rows"));
        });
        // 合成记录
        server.register("v1/api/activity/selectActivitySynthList", body -> {
            List<JsonObject> rows = syntheses(server, SchoolServer.str(body, "studentId"));
            return page(rows, num(body, "page"), num(body, "rows"));
        });
        // 学生的奖品兑换码：每合成一套得一个
        server.register("v1/api/student/getPrizeCodeByIdStudentId", body -> {
            JsonArray codes = new JsonArray();
            for (JsonObject s : syntheses(server, student(server, SchoolServer.str(body, "studentId")).get("studentId").getAsString())) {
                JsonObject code = new JsonObject();
                code.addProperty("prizeCode", SchoolServer.str(s, "prizeCode"));
                codes.add(code);
            }
            return codes;
        });
    }

    private static JsonObject cardActivity(SchoolServer server, int id) {
        JsonObject activity = server.find("cardActivities", "id", String.valueOf(id));
        if (activity == null) {
            throw new SchoolServer.Refusal("集卡活动不存在");
        }
        return activity;
    }

    private static JsonObject cardType(SchoolServer server, int id) {
        JsonObject type = server.find("activityCardTypes", "id", String.valueOf(id));
        return type == null ? new JsonObject() : type;
    }

    private static List<JsonObject> cardTypes(SchoolServer server, int activityId) {
        return all(server, "activityCardTypes", t -> num(t, "activityId") == activityId);
    }

    /** 学生已领取、尚未合成的某种卡 */
    private static List<JsonObject> heldCards(SchoolServer server, String studentId, int cardTypeId) {
        return all(server, "studentCards", c -> SchoolServer.str(c, "studentId").equals(studentId)
                && num(c, "activityCardId") == cardTypeId && num(c, "status") == 1 && !c.has("synthesisId"));
    }

    /** 学生的合成记录，新的在前 */
    private static List<JsonObject> syntheses(SchoolServer server, String studentId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : all(server, "cardSyntheses", s -> SchoolServer.str(s, "studentId").equals(studentId))) {
            JsonObject row = s.deepCopy();
            row.addProperty("activityName", SchoolServer.str(cardActivity(server, num(s, "activityId")), "activityName"));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> SchoolServer.str(r, "synthesisTime")).reversed());
        return rows;
    }

    /* ------------------------------ 分享活动 ------------------------------ */

    private static void registerShare(SchoolServer server) {
        // 学生所在年级可参加的分享活动，新的在前，分页
        server.register("v1/api/weibo/getWbActivity", body -> {
            String grade = SchoolServer.str(student(server, SchoolServer.str(body, "objectId")), "grade");
            String schoolId = SchoolServer.str(body, "schoolId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : all(server, "wbActivities", a -> SchoolServer.str(a, "schoolId").equals(schoolId)
                    && a.getAsJsonArray("grades").contains(new JsonPrimitive(grade)))) {
                rows.add(wbActivity(a, false));
            }
            rows.sort(Comparator.comparing((JsonObject a) -> SchoolServer.str(a, "startTime")).reversed());
            return page(rows, num(body, "pageNum"), num(body, "pageSize"));
        });
        // 分享活动详情：内容、参与话题与年级、时间
        server.register("v1/api/weibo/getWbActivityInfo", body -> {
            JsonArray list = new JsonArray();
            list.add(wbActivity(wbActivityOf(server, SchoolServer.str(body, "wbActivityId")), true));
            return list;
        });
        // 分享榜：活动内各学生的发博量与所得点赞、收藏、评论，按 orderType 所指的一项排名
        server.register("v1/api/weibo/getWbActivityRanking", body -> {
            int wbActivityId = num(wbActivityOf(server, SchoolServer.str(body, "wbActivityId")), "id");
            String order = SchoolServer.str(body, "orderType").isEmpty() ? "fbNum" : SchoolServer.str(body, "orderType");
            Map<String, JsonObject> byStudent = new LinkedHashMap<>();
            for (JsonObject p : all(server, "wbActivityPosts", p -> num(p, "wbActivityId") == wbActivityId)) {
                JsonObject item = byStudent.computeIfAbsent(SchoolServer.str(p, "studentId"), id -> rankItem(server, id));
                item.addProperty("fbNum", num(item, "fbNum") + 1);
                for (String key : new String[]{"likeNum", "collNum", "disNum"}) {
                    item.addProperty(key, num(item, key) + num(p, key));
                }
            }
            List<JsonObject> ranked = rank(new ArrayList<>(byStudent.values()), order);
            JsonObject res = new JsonObject();
            res.add("wbActivityRanking", page(ranked, num(body, "pageNum"), num(body, "pageSize")).get("rows"));
            res.add("stuWbActivityRanking", mine(ranked, student(server, SchoolServer.str(body, "objectId"))));
            return res;
        });
    }

    private static JsonObject wbActivityOf(SchoolServer server, String id) {
        JsonObject activity = server.find("wbActivities", "id", id);
        if (activity == null) {
            throw new SchoolServer.Refusal("分享活动不存在");
        }
        return activity;
    }

    private static JsonObject wbActivity(JsonObject a, boolean detail) {
        JsonObject item = a.deepCopy();
        item.remove("grades");
        item.remove("topicList");
        StringBuilder topicIds = new StringBuilder();
        for (JsonElement t : a.getAsJsonArray("topicList")) {
            topicIds.append(topicIds.length() > 0 ? "," : "").append(SchoolServer.str(t.getAsJsonObject(), "id"));
        }
        item.addProperty("wbTopicIds", topicIds.toString());
        item.addProperty("status", 1);
        if (detail) {
            JsonArray grades = new JsonArray();
            for (JsonElement g : a.getAsJsonArray("grades")) {
                JsonObject grade = new JsonObject();
                grade.addProperty("grade", g.getAsString());
                grades.add(grade);
            }
            item.add("getWbActiStuGradeList", grades);
            item.add("topicList", a.getAsJsonArray("topicList").deepCopy());
        }
        return item;
    }

    /* ------------------------------ 打卡 ------------------------------ */

    private static void registerPunch(SchoolServer server) {
        // 学校的打卡活动与学生的达成情况；isSuccess 为 "0" 时只查未达成的；notSuccessNum 为未达成的活动数
        server.register("v1/api/punch/getPunchActList", body -> {
            String studentId = student(server, SchoolServer.str(body, "objectId")).get("studentId").getAsString();
            List<JsonObject> rows = new ArrayList<>();
            int notSuccess = 0;
            for (JsonObject act : punchActivities(server, SchoolServer.str(body, "schoolId"))) {
                JsonObject item = punchListItem(server, act, studentId);
                if (num(item, "isSuccess") == 0) {
                    notSuccess++;
                }
                if (!"0".equals(SchoolServer.str(body, "isSuccess")) || num(item, "isSuccess") == 0) {
                    rows.add(item);
                }
            }
            JsonObject res = new JsonObject();
            res.add("pageInfo", page(rows, num(body, "pageNum"), num(body, "pageSize")));
            res.addProperty("notSuccessNum", notSuccess);
            return res;
        });
        // 打卡活动的主题、学生的打卡明细与状态：1 今天可打卡（jumpDetail 为下一个任务），2 只能查看，3 活动没有任务
        server.register("v1/api/punch/getPunchActPunch", body -> {
            JsonObject act = punchActivity(server, num(body, "punchActId"));
            String studentId = student(server, SchoolServer.str(body, "objectId")).get("studentId").getAsString();
            List<JsonObject> tasks = punchTasks(server, num(act, "id"));
            List<JsonObject> punches = punchesOf(server, num(act, "id"), studentId);
            JsonObject title = new JsonObject();
            title.addProperty("punchTitle", SchoolServer.str(act, "punchTitle"));
            title.addProperty("period", SchoolServer.str(act, "startTime") + "-" + SchoolServer.str(act, "endTime"));
            title.addProperty("activityContent", SchoolServer.str(act, "activityContent"));
            title.addProperty("activityImg", SchoolServer.str(act, "activityImg"));
            title.addProperty("id", num(act, "id"));
            JsonArray subtasks = new JsonArray();
            for (JsonObject p : punches) {
                JsonObject item = punchTask(server, num(p, "taskId"));
                item.addProperty("punchSubtasksId", num(p, "taskId"));
                item.addProperty("id", num(p, "id"));
                for (String key : new String[]{"punchTime", "subContent", "subImg"}) {
                    item.addProperty(key, SchoolServer.str(p, key));
                }
                item.addProperty("objectType", 1);
                item.addProperty("objectId", num(p, "studentId"));
                subtasks.add(item);
            }
            JsonObject res = new JsonObject();
            res.add("punchActivityTitle", title);
            res.add("subtasks", subtasks);
            if (tasks.isEmpty()) {
                res.addProperty("status", 3);
            } else if (canPunch(act, tasks, punches)) {
                res.addProperty("status", 1);
                res.add("jumpDetail", tasks.get(punches.size()).deepCopy());
            } else {
                res.addProperty("status", 2);
            }
            return res;
        });
        // 提交一次打卡：当天的下一个任务，按任务的类型须有收获（1）或图片（2）；全部任务完成时得活动积分
        server.register("v1/api/punch/addPunchActSave", body -> {
            JsonObject act = punchActivity(server, num(body, "punchActId"));
            String studentId = student(server, SchoolServer.str(body, "objectId")).get("studentId").getAsString();
            List<JsonObject> tasks = punchTasks(server, num(act, "id"));
            List<JsonObject> punches = punchesOf(server, num(act, "id"), studentId);
            if (!canPunch(act, tasks, punches)) {
                throw new SchoolServer.Refusal(punches.size() >= tasks.size() ? "打卡任务已全部完成"
                        : today().compareTo(SchoolServer.str(act, "endTime")) > 0 ? "打卡活动已结束" : "今天已经打过卡了");
            }
            JsonObject task = tasks.get(punches.size());
            if (num(task, "id") != num(body, "taskId")) {
                throw new SchoolServer.Refusal("打卡任务不存在");
            }
            List<String> types = Arrays.asList(SchoolServer.str(task, "subType").split(","));
            if (types.contains("1") && SchoolServer.str(body, "harvest").trim().isEmpty()) {
                throw new SchoolServer.Refusal("请填写收获");
            }
            if (types.contains("2") && SchoolServer.str(body, "subImg").isEmpty()) {
                throw new SchoolServer.Refusal("请上传图片");
            }
            JsonObject punch = new JsonObject();
            punch.addProperty("id", nextId(server, "punches"));
            punch.addProperty("punchActId", num(act, "id"));
            punch.addProperty("taskId", num(task, "id"));
            punch.addProperty("studentId", studentId);
            punch.addProperty("subContent", SchoolServer.str(body, "harvest").trim());
            punch.addProperty("subImg", SchoolServer.str(body, "subImg"));
            punch.addProperty("punchTime", now());
            server.list("punches").add(punch);
            if (punches.size() + 1 == tasks.size() && num(act, "integralNum") > 0) {
                addIntegral(server, studentId, "+", num(act, "integralNum"), "打卡达成：" + SchoolServer.str(act, "punchTitle"));
            }
            return "打卡成功";
        });
        // 学校的全部打卡活动（打卡榜选活动用）
        server.register("v1/api/punch/activityList", body -> {
            JsonArray list = new JsonArray();
            for (JsonObject act : punchActivities(server, SchoolServer.str(body, "schoolId"))) {
                list.add(act.deepCopy());
            }
            return list;
        });
        // 打卡榜：活动内各学生的打卡次数
        server.register("v1/api/punch/getPunchActPunchRanking", body -> {
            int actId = num(body, "punchActId");
            Map<String, JsonObject> byStudent = new LinkedHashMap<>();
            for (JsonObject p : all(server, "punches", p -> num(p, "punchActId") == actId)) {
                JsonObject item = byStudent.computeIfAbsent(SchoolServer.str(p, "studentId"), id -> rankItem(server, id));
                item.addProperty("validDayNum", num(item, "validDayNum") + 1);
                item.addProperty("number", String.valueOf(num(item, "validDayNum")));
            }
            List<JsonObject> ranked = rank(new ArrayList<>(byStudent.values()), "validDayNum");
            JsonObject res = new JsonObject();
            res.add("punchActPunchRanking", page(ranked, num(body, "pageNum"), num(body, "pageSize")).get("rows"));
            res.add("stuPunchActPunchRanking", mine(ranked, student(server, SchoolServer.str(body, "objectId"))));
            return res;
        });
        // 签到打卡网页：为该学生生成的页面，答以它的地址
        server.register("v1/api/checkIn/getUrl", body -> {
            JsonObject student = student(server, SchoolServer.str(body, "userId"));
            JsonObject page = server.data().getAsJsonObject("checkInPage");
            String path = SchoolServer.str(page, "path") + "/" + SchoolServer.str(body, "schoolId") + "_" + SchoolServer.str(student, "studentId") + ".html";
            String html = "<html><head><meta charset=\"utf-8\"><title>" + SchoolServer.str(page, "title") + "</title></head><body>"
                    + "<h1>" + SchoolServer.str(page, "title") + "</h1><p>" + SchoolServer.str(student, "stuName") + "</p><p>已打卡 "
                    + server.count("punches", "studentId", SchoolServer.str(student, "studentId")) + " 次</p></body></html>";
            server.files().put(path, html.getBytes(StandardCharsets.UTF_8));
            return server.address() + "/fileResource/show/?url=" + path;
        });
    }

    private static List<JsonObject> punchActivities(SchoolServer server, String schoolId) {
        return all(server, "punchActivities", a -> SchoolServer.str(a, "schoolId").equals(schoolId));
    }

    private static JsonObject punchActivity(SchoolServer server, int id) {
        JsonObject act = server.find("punchActivities", "id", String.valueOf(id));
        if (act == null) {
            throw new SchoolServer.Refusal("打卡活动不存在");
        }
        return act;
    }

    private static List<JsonObject> punchTasks(SchoolServer server, int actId) {
        List<JsonObject> tasks = all(server, "punchTasks", t -> num(t, "punchActId") == actId);
        tasks.sort(Comparator.comparingInt(t -> num(t, "id")));
        return tasks;
    }

    private static JsonObject punchTask(SchoolServer server, int id) {
        JsonObject task = server.find("punchTasks", "id", String.valueOf(id));
        return task == null ? new JsonObject() : task.deepCopy();
    }

    private static List<JsonObject> punchesOf(SchoolServer server, int actId, String studentId) {
        List<JsonObject> punches = all(server, "punches", p -> num(p, "punchActId") == actId
                && SchoolServer.str(p, "studentId").equals(studentId));
        punches.sort(Comparator.comparing(p -> SchoolServer.str(p, "punchTime")));
        return punches;
    }

    /** 活动进行中、任务未做完、今天还没打卡 */
    private static boolean canPunch(JsonObject act, List<JsonObject> tasks, List<JsonObject> punches) {
        String today = today();
        boolean punchedToday = punches.stream().anyMatch(p -> SchoolServer.str(p, "punchTime").startsWith(today));
        return punches.size() < tasks.size() && !punchedToday
                && today.compareTo(SchoolServer.str(act, "startTime")) >= 0
                && today.compareTo(SchoolServer.str(act, "endTime")) <= 0;
    }

    private static JsonObject punchListItem(SchoolServer server, JsonObject act, String studentId) {
        List<JsonObject> tasks = punchTasks(server, num(act, "id"));
        List<JsonObject> punches = punchesOf(server, num(act, "id"), studentId);
        JsonObject item = act.deepCopy();
        item.addProperty("validDayNum", tasks.size());
        item.addProperty("isSuccess", !tasks.isEmpty() && punches.size() >= tasks.size() ? 1 : 0);
        item.addProperty("isSuccessDay", punches.stream().anyMatch(p -> SchoolServer.str(p, "punchTime").startsWith(today())) ? "1" : "0");
        item.addProperty("status", 1);
        return item;
    }

    /* ------------------------------ 排行榜 ------------------------------ */

    private static void registerRanking(SchoolServer server) {
        // 德育总榜：德育分之和（developId 非空时只计该项）
        server.register("v1/api/activityRanking/getStuRanking", body -> {
            String developId = SchoolServer.str(body, "developId");
            Map<String, JsonObject> byStudent = new LinkedHashMap<>();
            for (JsonObject s : all(server, "moralScores", s -> developId.isEmpty() || SchoolServer.str(s, "developId").equals(developId))) {
                JsonObject item = byStudent.computeIfAbsent(SchoolServer.str(s, "studentId"), id -> rankItem(server, id));
                item.addProperty("scoreNum", num(item, "scoreNum") + num(s, "scoreNum"));
            }
            return rankingRes(server, body, rank(new ArrayList<>(byStudent.values()), "scoreNum"));
        });
        // 集卡榜：活动内各学生合成的套数
        server.register("v1/api/activityRanking/getStuCardRanking", body -> {
            int activityId = num(body, "activityId");
            Map<String, JsonObject> byStudent = new LinkedHashMap<>();
            for (JsonObject c : all(server, "studentCards", c -> num(c, "activityId") == activityId)) {
                byStudent.computeIfAbsent(SchoolServer.str(c, "studentId"), id -> rankItem(server, id));
            }
            for (JsonObject s : all(server, "cardSyntheses", s -> num(s, "activityId") == activityId)) {
                JsonObject item = byStudent.computeIfAbsent(SchoolServer.str(s, "studentId"), id -> rankItem(server, id));
                item.addProperty("activitysynthCount", num(item, "activitysynthCount") + 1);
            }
            return rankingRes(server, body, rank(new ArrayList<>(byStudent.values()), "activitysynthCount"));
        });
        // 积分榜：各学生的积分余额（应用从 activitysynthCount 读出数值）
        server.register("v1/api/activityRanking/getIntegralRanking", body -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : server.list("students")) {
                String studentId = SchoolServer.str(e.getAsJsonObject(), "studentId");
                JsonObject item = rankItem(server, studentId);
                item.addProperty("activitysynthCount", integralTotal(server, studentId));
                items.add(item);
            }
            return rankingRes(server, body, rank(items, "activitysynthCount"));
        });
    }

    private static JsonObject rankItem(SchoolServer server, String studentId) {
        JsonObject student = server.find("students", "studentId", studentId);
        JsonObject item = new JsonObject();
        item.addProperty("stuName", SchoolServer.str(student, "stuName"));
        item.addProperty("stuNo", SchoolServer.str(student, "stuNo"));
        item.addProperty("stuImage", SchoolServer.str(student, "stuImage"));
        return item;
    }

    /** 按 key 从高到低排名，名次写入 ranking */
    private static List<JsonObject> rank(List<JsonObject> items, String key) {
        items.sort(Comparator.comparingInt((JsonObject i) -> num(i, key)).reversed()
                .thenComparing(i -> SchoolServer.str(i, "stuNo")));
        for (int i = 0; i < items.size(); i++) {
            items.get(i).addProperty("ranking", String.valueOf(i + 1));
        }
        return items;
    }

    private static JsonObject mine(List<JsonObject> ranked, JsonObject student) {
        for (JsonObject item : ranked) {
            if (SchoolServer.str(item, "stuNo").equals(SchoolServer.str(student, "stuNo"))) {
                return item;
            }
        }
        return null;
    }

    private static JsonObject rankingRes(SchoolServer server, JsonObject body, List<JsonObject> ranked) {
        JsonObject res = new JsonObject();
        res.add("stuRankings", page(ranked, num(body, "pageNum"), num(body, "pageSize")).get("rows"));
        JsonObject student = server.find("students", "stuNo", SchoolServer.str(body, "stuNo"));
        res.add("stuRanking", student == null ? null : mine(ranked, student));
        return res;
    }

    /* ------------------------------ 积分与勋章 ------------------------------ */

    private static void registerIntegralAndMedals(SchoolServer server) {
        // 积分余额与明细（新的在前，分页）
        server.register("v1/api/activityRanking/integralDetail", body -> {
            String studentId = student(server, SchoolServer.str(body, "studentId")).get("studentId").getAsString();
            List<JsonObject> records = all(server, "integralRecords", r -> SchoolServer.str(r, "studentId").equals(studentId));
            records.sort(Comparator.comparing((JsonObject r) -> SchoolServer.str(r, "createTime")).reversed());
            JsonObject res = new JsonObject();
            res.add("integralDetails", page(records, num(body, "page"), num(body, "rows")).get("rows"));
            res.addProperty("ivaluetotal", String.valueOf(integralTotal(server, studentId)));
            res.addProperty("total", records.size());
            return res;
        });
        // 学生获得的勋章（勋章墙），新的在前
        server.register("v1/api/weiBoMedal/getWeiBoMedalList", body -> {
            String studentId = student(server, SchoolServer.str(body, "studentId")).get("studentId").getAsString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : all(server, "studentMedals", m -> SchoolServer.str(m, "studentId").equals(studentId))) {
                JsonObject medal = server.find("medals", "medalId", SchoolServer.str(m, "medalId"));
                JsonObject wb = server.find("wbActivities", "id", SchoolServer.str(m, "wbActivityId"));
                JsonObject row = new JsonObject();
                row.addProperty("id", num(m, "id"));
                row.addProperty("medalId", num(m, "medalId"));
                row.addProperty("badgeNm", SchoolServer.str(medal, "badgeNm"));
                row.addProperty("badgeImg", SchoolServer.str(medal, "badgeImg"));
                row.addProperty("createTime", SchoolServer.str(m, "createTime"));
                row.addProperty("wbActivityTile", wb == null ? "" : SchoolServer.str(wb, "wbActivityTile"));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject r) -> SchoolServer.str(r, "createTime")).reversed());
            return page(rows, num(body, "page"), num(body, "rows"));
        });
    }

    private static int integralTotal(SchoolServer server, String studentId) {
        int total = 0;
        for (JsonObject r : all(server, "integralRecords", r -> SchoolServer.str(r, "studentId").equals(studentId))) {
            total += "-".equals(SchoolServer.str(r, "ivalueType")) ? -num(r, "ivalue") : num(r, "ivalue");
        }
        return total;
    }

    private static void addIntegral(SchoolServer server, String studentId, String type, int value, String explain) {
        JsonObject record = new JsonObject();
        record.addProperty("studentId", studentId);
        record.addProperty("ivalueType", type);
        record.addProperty("ivalue", String.valueOf(value));
        record.addProperty("explain", explain);
        record.addProperty("createTime", now());
        server.list("integralRecords").add(record);
    }

    /* ------------------------------ 公用 ------------------------------ */

    private static JsonObject student(SchoolServer server, String studentId) {
        JsonObject student = server.find("students", "studentId", studentId);
        if (student == null) {
            throw new SchoolServer.Refusal("学生不存在");
        }
        return student;
    }

    private static List<JsonObject> all(SchoolServer server, String name, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.list(name)) {
            if (filter.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** 第 pageNum 页（从 1 起，每页 pageSize 条；pageSize 不大于 0 时为全部）：{rows, total} */
    private static JsonObject page(List<JsonObject> items, int pageNum, int pageSize) {
        JsonArray rows = new JsonArray();
        int from = pageSize > 0 ? (Math.max(pageNum, 1) - 1) * pageSize : 0;
        int to = pageSize > 0 ? Math.min(items.size(), from + pageSize) : items.size();
        for (int i = from; i < to; i++) {
            rows.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("rows", rows);
        page.addProperty("total", items.size());
        return page;
    }

    private static int num(JsonObject o, String key) {
        String value = SchoolServer.str(o, key);
        try {
            return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int nextId(SchoolServer server, String name) {
        int max = 0;
        for (JsonElement e : server.list(name)) {
            max = Math.max(max, num(e.getAsJsonObject(), "id"));
        }
        return max + 1;
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
