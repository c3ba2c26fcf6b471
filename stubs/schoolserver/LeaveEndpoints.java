// 替身学校服务器：请假、健康打卡、地图与会议的接口
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class LeaveEndpoints {

    private static final String[] WEEKS = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static void register(SchoolServer server) {
        server.seed("seed-leave.json");
        // 种子里按“几天前”记的打卡，落到具体日期
        for (JsonObject answer : objects(server.list("healthAnswers"))) {
            if (answer.has("daysAgo")) {
                answer.addProperty("dateStr", LocalDate.now().minusDays(answer.get("daysAgo").getAsInt()).toString());
                answer.remove("daysAgo");
            }
        }
        // 地图上各关卡提交的图片、音频、视频，与上传的文件一样由 fileResource/show 提供
        for (Map.Entry<String, JsonElement> file : server.data().getAsJsonObject("mapFiles").entrySet()) {
            server.files().put(file.getKey(), Base64.getDecoder().decode(file.getValue().getAsString()));
        }
        registerLeave(server);
        registerHealth(server);
        registerMap(server);
        registerMeetings(server);
    }

    // ---------- 请假 ----------

    private static void registerLeave(SchoolServer server) {
        server.register("v1/api/leave/getLeaveTypeList", body -> server.list("leaveTypes"));
        // 可请假的课时：从今天起一周内本年级上课的日子，每天的各节课
        server.register("v1/api/leave/getLeaveTimeList", body -> {
            JsonObject timetable = server.find("leaveTimetable", "grade", SchoolServer.str(body, "grade"));
            if (timetable == null) {
                throw new SchoolServer.Refusal("本年级没有课表");
            }
            JsonArray days = new JsonArray();
            for (LocalDate date = LocalDate.now(); date.isBefore(LocalDate.now().plusDays(7)); date = date.plusDays(1)) {
                String week = String.valueOf(date.getDayOfWeek().getValue());
                if (!timetable.getAsJsonArray("weekdays").contains(new JsonPrimitive(week))) {
                    continue;
                }
                JsonObject day = new JsonObject();
                day.addProperty("id", date.toString());
                day.addProperty("schoolId", SchoolServer.str(body, "schoolId"));
                day.addProperty("grade", SchoolServer.str(body, "grade"));
                day.addProperty("week", week);
                day.addProperty("weekStr", WEEKS[date.getDayOfWeek().getValue()]);
                day.addProperty("date", date.toString());
                JsonArray hours = new JsonArray();
                int order = 1;
                for (JsonObject hour : objects(timetable.getAsJsonArray("classHours"))) {
                    JsonObject classHour = hour.deepCopy();
                    classHour.addProperty("id", date + "-" + order);
                    classHour.addProperty("order", String.valueOf(order++));
                    classHour.addProperty("date", date.toString());
                    hours.add(classHour);
                }
                day.add("classHourAppList", hours);
                days.add(day);
            }
            return days;
        });
        // 提交请假：类型、事由、课时都要有，已请过假（未被驳回）的课时不能再请；按班级的审批人依次待审
        server.register("v1/api/leave/insertLeave", body -> {
            JsonObject student = student(server, SchoolServer.str(body, "studentId"));
            if (server.find("leaveTypes", "leaveType", SchoolServer.str(body, "leaveType")) == null) {
                throw new SchoolServer.Refusal("请选择请假类型");
            }
            if (SchoolServer.str(body, "reason").trim().isEmpty()) {
                throw new SchoolServer.Refusal("请填写请假事由");
            }
            JsonArray hours = body.has("classHourAppList") && body.get("classHourAppList").isJsonArray()
                    ? body.getAsJsonArray("classHourAppList") : new JsonArray();
            if (hours.size() == 0) {
                throw new SchoolServer.Refusal("请选择请假时间");
            }
            for (JsonObject leave : leavesOf(server, SchoolServer.str(student, "studentId"))) {
                if (leaveStatus(leave).equals("2")) {
                    continue;
                }
                for (JsonObject taken : objects(leave.getAsJsonArray("classHours"))) {
                    for (JsonObject hour : objects(hours)) {
                        if (SchoolServer.str(taken, "date").equals(SchoolServer.str(hour, "date"))
                                && SchoolServer.str(taken, "startTime").equals(SchoolServer.str(hour, "startTime"))) {
                            throw new SchoolServer.Refusal("所选时间已请假：" + SchoolServer.str(hour, "date") + " " + SchoolServer.str(hour, "timeRange"));
                        }
                    }
                }
            }
            JsonObject leave = new JsonObject();
            leave.addProperty("id", String.valueOf(nextId(server.list("leaves"))));
            leave.addProperty("studentId", SchoolServer.str(student, "studentId"));
            leave.addProperty("leaveType", SchoolServer.str(body, "leaveType"));
            leave.addProperty("reason", SchoolServer.str(body, "reason"));
            leave.addProperty("createTime", now());
            JsonArray classHours = new JsonArray();
            for (JsonObject hour : objects(hours)) {
                JsonObject classHour = new JsonObject();
                for (String key : new String[]{"date", "week", "weekStr", "timeRange", "startTime", "endTime"}) {
                    classHour.addProperty(key, SchoolServer.str(hour, key));
                }
                classHours.add(classHour);
            }
            leave.add("classHours", classHours);
            JsonArray audits = new JsonArray();
            JsonObject approvers = server.find("leaveApprovers", "studentClass", SchoolServer.str(student, "studentClass"));
            if (approvers != null) {
                for (JsonElement name : approvers.getAsJsonArray("auditors")) {
                    JsonObject audit = new JsonObject();
                    audit.addProperty("auditorName", name.getAsString());
                    audit.addProperty("auditorStatus", "0");
                    audit.addProperty("auditorTime", "");
                    audit.addProperty("auditorOpinion", "");
                    audits.add(audit);
                }
            }
            leave.add("audits", audits);
            server.list("leaves").add(leave);
            return SchoolServer.str(leave, "id");
        });
        // 我的请假：按审核状态（"" 全部，0 待审核，1 已通过，2 未通过）筛选，新的在前
        server.register("v1/api/leave/getLeaveList", body -> {
            String status = SchoolServer.str(body, "auditorStatus");
            JsonArray items = new JsonArray();
            List<JsonObject> leaves = leavesOf(server, SchoolServer.str(body, "studentId"));
            leaves.sort(Comparator.comparing((JsonObject l) -> SchoolServer.str(l, "createTime")).reversed());
            for (JsonObject leave : leaves) {
                if (status.isEmpty() || status.equals(leaveStatus(leave))) {
                    items.add(leaveItem(server, leave));
                }
            }
            return items;
        });
        // 请假详情：请假的各节课与审批进度
        server.register("v1/api/leave/getLeave", body -> {
            JsonObject leave = server.find("leaves", "id", SchoolServer.str(body, "id"));
            if (leave == null) {
                throw new SchoolServer.Refusal("请假记录不存在");
            }
            JsonObject detail = leaveItem(server, leave);
            JsonArray hours = leave.getAsJsonArray("classHours");
            JsonObject first = hours.get(0).getAsJsonObject();
            JsonObject last = hours.get(hours.size() - 1).getAsJsonObject();
            detail.addProperty("classHourAppList", SchoolServer.str(first, "date") + " " + SchoolServer.str(first, "startTime")
                    + " 至 " + SchoolServer.str(last, "date") + " " + SchoolServer.str(last, "endTime") + "，共" + hours.size() + "节");
            detail.add("leaveDetailAppList", hours.deepCopy());
            JsonArray audits = new JsonArray();
            for (JsonObject audit : objects(leave.getAsJsonArray("audits"))) {
                JsonObject step = audit.deepCopy();
                String s = SchoolServer.str(audit, "auditorStatus");
                step.addProperty("auditorStatusStr", s.equals("1") ? "同意" : s.equals("2") ? "不同意" : "待审核");
                audits.add(step);
            }
            detail.add("auditAppList", audits);
            return detail;
        });
    }

    private static List<JsonObject> leavesOf(SchoolServer server, String studentId) {
        List<JsonObject> leaves = new ArrayList<>();
        for (JsonObject leave : objects(server.list("leaves"))) {
            if (SchoolServer.str(leave, "studentId").equals(studentId)) {
                leaves.add(leave);
            }
        }
        return leaves;
    }

    /** 请假的审核状态：有人不同意为 2，尚有人未审为 0，都同意为 1 */
    private static String leaveStatus(JsonObject leave) {
        JsonArray audits = leave.getAsJsonArray("audits");
        String status = audits.size() == 0 ? "0" : "1";
        for (JsonObject audit : objects(audits)) {
            String s = SchoolServer.str(audit, "auditorStatus");
            if (s.equals("2")) {
                return "2";
            }
            if (s.equals("0")) {
                status = "0";
            }
        }
        return status;
    }

    private static JsonObject leaveItem(SchoolServer server, JsonObject leave) {
        JsonObject student = server.find("students", "studentId", SchoolServer.str(leave, "studentId"));
        JsonObject type = server.find("leaveTypes", "leaveType", SchoolServer.str(leave, "leaveType"));
        String status = leaveStatus(leave);
        JsonObject item = new JsonObject();
        item.addProperty("id", SchoolServer.str(leave, "id"));
        item.addProperty("schoolId", SchoolServer.str(server.data().getAsJsonObject("school"), "schoolId"));
        item.addProperty("studentId", SchoolServer.str(student, "studentId"));
        item.addProperty("studentName", SchoolServer.str(student, "stuName"));
        item.addProperty("studentNo", SchoolServer.str(student, "stuNo"));
        item.addProperty("grade", SchoolServer.str(student, "grade"));
        item.addProperty("studentClass", SchoolServer.str(student, "studentClass"));
        item.addProperty("stuImage", SchoolServer.str(student, "stuImage"));
        item.addProperty("leaveType", SchoolServer.str(leave, "leaveType"));
        item.addProperty("leaveTypeStr", SchoolServer.str(type, "leaveTypeStr"));
        item.addProperty("reason", SchoolServer.str(leave, "reason"));
        item.addProperty("createTime", SchoolServer.str(leave, "createTime"));
        item.addProperty("auditorStatus", status);
        item.addProperty("auditorStatusStr", status.equals("1") ? "已通过" : status.equals("2") ? "未通过" : "待审核");
        String auditorTime = "";
        for (JsonObject audit : objects(leave.getAsJsonArray("audits"))) {
            if (!SchoolServer.str(audit, "auditorTime").isEmpty()) {
                auditorTime = SchoolServer.str(audit, "auditorTime");
            }
        }
        item.addProperty("auditorTime", auditorTime);
        JsonObject first = leave.getAsJsonArray("classHours").get(0).getAsJsonObject();
        item.addProperty("startTime", SchoolServer.str(first, "date") + " " + SchoolServer.str(first, "startTime"));
        return item;
    }

    // ---------- 健康打卡 ----------

    private static void registerHealth(SchoolServer server) {
        // 今天的健康打卡是否已完成（首页启动时询问）
        server.register("v1/api/healthy/checkHealthyQuestion", body -> {
            JsonObject questionnaire = questionnaire(server, body);
            JsonObject check = new JsonObject();
            check.addProperty("id", 1);
            check.addProperty("questionCode", SchoolServer.str(questionnaire, "questionCode"));
            check.addProperty("questionName", SchoolServer.str(questionnaire, "questionName"));
            check.addProperty("questionExplain", SchoolServer.str(questionnaire, "questionExplain"));
            check.addProperty("startTime", LocalDate.now().minusDays(questionnaire.get("startDaysAgo").getAsInt()).toString());
            check.addProperty("endTime", LocalDate.now().toString());
            check.addProperty("status", 1);
            check.addProperty("completeState", answerOf(server, SchoolServer.str(body, "objectId"), LocalDate.now().toString()) == null ? 0 : 1);
            return check;
        });
        // 打卡以来每天一项，新的在前；已打卡的带上当天的回答
        server.register("v1/api/healthy/getHealthyQuestionList", body -> {
            JsonObject questionnaire = questionnaire(server, body);
            JsonArray items = new JsonArray();
            for (int daysAgo = 0; daysAgo <= questionnaire.get("startDaysAgo").getAsInt(); daysAgo++) {
                String date = LocalDate.now().minusDays(daysAgo).toString();
                JsonObject answer = answerOf(server, SchoolServer.str(body, "objectId"), date);
                JsonObject item = new JsonObject();
                item.addProperty("questionName", SchoolServer.str(questionnaire, "questionName"));
                item.addProperty("questionCode", SchoolServer.str(questionnaire, "questionCode"));
                item.addProperty("dateStr", date);
                item.addProperty("completeState", answer == null ? 0 : 1);
                if (answer != null) {
                    item.addProperty("fieldOne", SchoolServer.str(answer, "travelHistory"));
                    item.addProperty("fieldTwo", SchoolServer.str(answer, "parentsName") + " " + SchoolServer.str(answer, "parentsPh"));
                    item.addProperty("fieldTress", SchoolServer.str(answer, "Health"));
                    item.addProperty("fieldFour", SchoolServer.str(answer, "contact"));
                    item.addProperty("fieldFive", SchoolServer.str(answer, "parents"));
                    item.addProperty("fieldSix", SchoolServer.str(answer, "otherHealth"));
                    item.addProperty("fieldSeven", SchoolServer.str(answer, "area"));
                    item.addProperty("fieldEight", SchoolServer.str(answer, "leaveAdd"));
                }
                items.add(item);
            }
            return items;
        });
        // 提交今天的健康打卡，一天一次
        server.register("v1/api/healthy/insertHealthyQuestion", body -> {
            String studentId = SchoolServer.str(student(server, SchoolServer.str(body, "objectId")), "studentId");
            String today = LocalDate.now().toString();
            if (answerOf(server, studentId, today) != null) {
                throw new SchoolServer.Refusal("今天已经打过卡了");
            }
            if (SchoolServer.str(body, "leaveAdd").trim().isEmpty()) {
                throw new SchoolServer.Refusal("请选择当前所在地址");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("objectId", studentId);
            for (String key : new String[]{"Health", "contact", "leaveAdd", "otherHealth", "parents", "parentsName", "parentsPh", "schoolAdd", "travelHistory", "area"}) {
                answer.addProperty(key, SchoolServer.str(body, key));
            }
            answer.addProperty("dateStr", today);
            answer.addProperty("createTime", now());
            server.list("healthAnswers").add(answer);
            return today;
        });
        server.register("v1/api/healthy/getHealthyQuestionRegionList", body -> server.list("healthRegions"));
        server.register("v1/api/common/getProvinceCityArea", body -> server.list("provinceCityArea"));
    }

    private static JsonObject questionnaire(SchoolServer server, JsonObject body) {
        JsonObject questionnaire = server.find("healthQuestionnaires", "schoolId", SchoolServer.str(body, "schoolId"));
        if (questionnaire == null) {
            throw new SchoolServer.Refusal("学校没有开展健康打卡");
        }
        return questionnaire;
    }

    private static JsonObject answerOf(SchoolServer server, String studentId, String date) {
        for (JsonObject answer : objects(server.list("healthAnswers"))) {
            if (SchoolServer.str(answer, "objectId").equals(studentId) && SchoolServer.str(answer, "dateStr").equals(date)) {
                return answer;
            }
        }
        return null;
    }

    // ---------- 研学地图 ----------

    private static void registerMap(SchoolServer server) {
        // 各会议的小组与关卡（新的会议在前），可按会议、小组、关卡筛选；关卡带点赞数
        server.register("v1/api/experience/getExperienceGroup", body -> {
            String conferenceId = SchoolServer.str(body, "conferenceId");
            String groupId = SchoolServer.str(body, "groupId");
            String levelId = SchoolServer.str(body, "levelId");
            JsonArray conferences = new JsonArray();
            for (JsonObject meeting : meetings(server)) {
                if (!conferenceId.isEmpty() && !conferenceId.equals(SchoolServer.str(meeting, "id"))) {
                    continue;
                }
                JsonObject conference = new JsonObject();
                conference.addProperty("conferenceId", SchoolServer.str(meeting, "id"));
                conference.addProperty("conferenceName", SchoolServer.str(meeting, "conferenceName"));
                JsonArray groups = new JsonArray();
                for (JsonObject g : objects(meeting.getAsJsonArray("groups"))) {
                    if (!groupId.isEmpty() && !groupId.equals(SchoolServer.str(g, "groupId"))) {
                        continue;
                    }
                    JsonObject group = new JsonObject();
                    group.addProperty("groupId", SchoolServer.str(g, "groupId"));
                    group.addProperty("groupName", SchoolServer.str(g, "groupName"));
                    group.addProperty("conferenceId", SchoolServer.str(meeting, "id"));
                    JsonArray levels = new JsonArray();
                    for (JsonObject l : objects(g.getAsJsonArray("levels"))) {
                        if (!levelId.isEmpty() && !levelId.equals(SchoolServer.str(l, "levelId"))) {
                            continue;
                        }
                        JsonObject level = l.deepCopy();
                        level.addProperty("groupId", SchoolServer.str(g, "groupId"));
                        level.addProperty("groupName", SchoolServer.str(g, "groupName"));
                        level.addProperty("praiseNumber", praises(server, SchoolServer.str(g, "groupId"), SchoolServer.str(l, "levelId")).size());
                        levels.add(level);
                    }
                    group.add("groupLevelOrderList", levels);
                    groups.add(group);
                }
                conference.add("groupOrderList", groups);
                conferences.add(conference);
            }
            return conferences;
        });
        // 关卡的评价：星级对应的评语、大家的评价（新的在前），以及本人是否已评价（1 已评价）
        server.register("v1/api/experience/getCommentOrder", body -> {
            JsonObject level = level(server, body);
            List<JsonObject> comments = new ArrayList<>();
            int status = 0;
            for (JsonObject c : objects(server.list("mapComments"))) {
                if (sameLevel(c, body)) {
                    JsonObject comment = c.deepCopy();
                    comment.addProperty("storeName", SchoolServer.str(level, "storeName"));
                    comments.add(0, comment);
                    if (SchoolServer.str(c, "createId").equals(SchoolServer.str(body, "studentId"))) {
                        status = 1;
                    }
                }
            }
            JsonObject res = new JsonObject();
            res.add("commentConfigList", server.list("mapCommentConfig"));
            res.add("commentList", SchoolServer.GSON.toJsonTree(comments));
            res.addProperty("commentStatus", status);
            return res;
        });
        // 评价关卡：要选星级、写评语，每人每关一次
        server.register("v1/api/experience/submitComment", body -> {
            level(server, body);
            student(server, SchoolServer.str(body, "createId"));
            int stars = body.has("starNumber") ? body.get("starNumber").getAsInt() : 0;
            if (stars < 1 || stars > 5) {
                throw new SchoolServer.Refusal("请选择星级");
            }
            if (SchoolServer.str(body, "commentContent").trim().isEmpty()) {
                throw new SchoolServer.Refusal("请填写评价内容");
            }
            for (JsonObject c : objects(server.list("mapComments"))) {
                if (sameLevel(c, body) && SchoolServer.str(c, "createId").equals(SchoolServer.str(body, "createId"))) {
                    throw new SchoolServer.Refusal("已经评价过了");
                }
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", nextId(server.list("mapComments")));
            comment.addProperty("groupId", SchoolServer.str(body, "groupId"));
            comment.addProperty("levelId", SchoolServer.str(body, "levelId"));
            comment.addProperty("createId", SchoolServer.str(body, "createId"));
            comment.addProperty("starNumber", stars);
            comment.addProperty("commentScore", body.has("commentScore") ? body.get("commentScore").getAsDouble() : 0);
            comment.addProperty("commentContent", SchoolServer.str(body, "commentContent"));
            server.list("mapComments").add(comment);
            return comment.get("id");
        });
        // 点赞：点一次赞，再点一次取消；答以关卡现在的点赞数
        server.register("v1/api/experience/checkPraise", body -> {
            level(server, body);
            student(server, SchoolServer.str(body, "createId"));
            JsonObject mine = null;
            for (JsonObject praise : praises(server, SchoolServer.str(body, "groupId"), SchoolServer.str(body, "levelId"))) {
                if (SchoolServer.str(praise, "createId").equals(SchoolServer.str(body, "createId"))) {
                    mine = praise;
                }
            }
            if (mine != null) {
                server.list("mapPraises").remove(mine);
            } else {
                JsonObject praise = new JsonObject();
                praise.addProperty("groupId", SchoolServer.str(body, "groupId"));
                praise.addProperty("levelId", SchoolServer.str(body, "levelId"));
                praise.addProperty("createId", SchoolServer.str(body, "createId"));
                server.list("mapPraises").add(praise);
            }
            return String.valueOf(praises(server, SchoolServer.str(body, "groupId"), SchoolServer.str(body, "levelId")).size());
        });
    }

    private static boolean sameLevel(JsonObject o, JsonObject body) {
        return SchoolServer.str(o, "groupId").equals(SchoolServer.str(body, "groupId"))
                && SchoolServer.str(o, "levelId").equals(SchoolServer.str(body, "levelId"));
    }

    private static JsonObject level(SchoolServer server, JsonObject body) {
        for (JsonObject meeting : meetings(server)) {
            for (JsonObject group : objects(meeting.getAsJsonArray("groups"))) {
                for (JsonObject level : objects(group.getAsJsonArray("levels"))) {
                    if (SchoolServer.str(group, "groupId").equals(SchoolServer.str(body, "groupId"))
                            && SchoolServer.str(level, "levelId").equals(SchoolServer.str(body, "levelId"))) {
                        return level;
                    }
                }
            }
        }
        throw new SchoolServer.Refusal("关卡不存在");
    }

    private static List<JsonObject> praises(SchoolServer server, String groupId, String levelId) {
        List<JsonObject> praises = new ArrayList<>();
        for (JsonObject praise : objects(server.list("mapPraises"))) {
            if (SchoolServer.str(praise, "groupId").equals(groupId) && SchoolServer.str(praise, "levelId").equals(levelId)) {
                praises.add(praise);
            }
        }
        return praises;
    }

    // ---------- 会议 ----------

    private static void registerMeetings(SchoolServer server) {
        // 本校的会议（历史会议），新的在前，分页
        server.register("v1/api/experience/getConferenceList", body -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject meeting : meetings(server)) {
                if (SchoolServer.str(meeting, "schoolId").equals(SchoolServer.str(body, "schoolId"))) {
                    list.add(meetingInfo(meeting));
                }
            }
            return page(list, body);
        });
        // 会议详情与评论（新的在前，分页）；不指明会议时为当前（最新的）会议
        server.register("v1/api/experience/getConferenceCommentOrder", body -> {
            JsonObject meeting = meeting(server, SchoolServer.str(body, "conferenceId"));
            JsonObject res = meetingInfo(meeting);
            List<JsonObject> comments = new ArrayList<>();
            boolean commented = false;
            for (JsonObject c : objects(server.list("meetingComments"))) {
                if (SchoolServer.str(c, "conferenceId").equals(SchoolServer.str(meeting, "id"))) {
                    comments.add(0, meetingComment(server, c));
                    commented |= SchoolServer.str(c, "createId").equals(SchoolServer.str(body, "objectId"));
                }
            }
            res.addProperty("ifComment", commented ? "1" : "0");
            res.add("commentList", page(comments, body));
            return res;
        });
        // 评论会议：文字必填，图片、录音、视频是已上传文件的路径
        server.register("v1/api/experience/submitConferenceComment", body -> {
            JsonObject meeting = meeting(server, SchoolServer.str(body, "conferenceId"));
            student(server, SchoolServer.str(body, "createId"));
            if (SchoolServer.str(body, "commentContent").trim().isEmpty()) {
                throw new SchoolServer.Refusal("请填写评论内容");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", nextId(server.list("meetingComments")));
            comment.add("conferenceId", meeting.get("id"));
            for (String key : new String[]{"createId", "commentContent", "commentImg", "commentAudio", "commentVideo"}) {
                comment.addProperty(key, SchoolServer.str(body, key));
            }
            comment.addProperty("createTime", now());
            server.list("meetingComments").add(comment);
            return comment.get("id");
        });
    }

    private static JsonObject meeting(SchoolServer server, String conferenceId) {
        for (JsonObject meeting : meetings(server)) {
            if (conferenceId.isEmpty() || conferenceId.equals(SchoolServer.str(meeting, "id"))) {
                return meeting;
            }
        }
        throw new SchoolServer.Refusal("会议不存在");
    }

    private static JsonObject meetingInfo(JsonObject meeting) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"id", "conferenceName", "conferenceContent", "startTime", "endTime", "schoolId", "status"}) {
            info.add(key, meeting.get(key));
        }
        return info;
    }

    private static JsonObject meetingComment(SchoolServer server, JsonObject c) {
        JsonObject comment = c.deepCopy();
        JsonObject student = server.find("students", "studentId", SchoolServer.str(c, "createId"));
        comment.addProperty("studentName", SchoolServer.str(student, "stuName"));
        JsonArray images = new JsonArray();
        for (String image : SchoolServer.str(c, "commentImg").split(",")) {
            if (!image.isEmpty()) {
                images.add(image);
            }
        }
        comment.add("commentImages", images);
        return comment;
    }

    /** 会议，开始时间新的在前 */
    private static List<JsonObject> meetings(SchoolServer server) {
        List<JsonObject> meetings = objects(server.list("meetings"));
        meetings.sort(Comparator.comparing((JsonObject m) -> SchoolServer.str(m, "startTime")).reversed());
        return meetings;
    }

    // ---------- 共用 ----------

    private static JsonObject student(SchoolServer server, String studentId) {
        JsonObject student = server.find("students", "studentId", studentId);
        if (student == null) {
            throw new SchoolServer.Refusal("学生不存在");
        }
        return student;
    }

    /** 按请求的 page（从 1 起）与 rows 取一页 */
    private static JsonArray page(List<JsonObject> list, JsonObject body) {
        int page = body.has("page") ? Math.max(1, body.get("page").getAsInt()) : 1;
        int rows = body.has("rows") ? Math.max(1, body.get("rows").getAsInt()) : 10;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(list.size(), page * rows); i++) {
            items.add(list.get(i));
        }
        return items;
    }

    private static int nextId(JsonArray list) {
        int max = 0;
        for (JsonObject o : objects(list)) {
            max = Math.max(max, o.get("id").getAsInt());
        }
        return max + 1;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> objects = new ArrayList<>();
        for (JsonElement e : array) {
            objects.add(e.getAsJsonObject());
        }
        return objects;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
