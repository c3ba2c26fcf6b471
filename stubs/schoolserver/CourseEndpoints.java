// 替身学校服务器：课程与闯关的接口
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * 状态（seed-course.json）：teachers 老师，courseTypes 课程分类，courses 课程（startTime~endTime 为报名时间，
 * courseStartTime~courseEndTime 为上课时间；grade 为可报名的年级，逗号分隔；sections 章节及其课件 fileList），
 * enrollments 报名记录，courseEvaluations 课程评价，courseFiles 课件等文件（放进服务器的文件里）；
 * 闯关：challengeGroups 章节的闯关小组（members 的 jobStatus 0 为组长），challengeLevels 章节的关卡（关键字 keys、
 * 提示 hints、求助任务 helpTasks、现场二维码 siteCode、要提交的内容 subType：1 文字 2 图片 3 视频 4 音频，
 * summaryStatus 1 为要写小结），challengeRecords 小组在各关的闯关记录（status 1 为已完成；解锁了的关卡才有记录），
 * challengeSummaries 小结，quizTopics 章节的在线答题，quizResults 小组的答题结果。
 * 学生、年级与学校取自 seed.json。
 */
class CourseEndpoints {

    static void register(SchoolServer server) {
        server.seed("seed-course.json");
        for (JsonElement e : server.list("courseFiles")) {
            JsonObject f = e.getAsJsonObject();
            byte[] content = f.has("base64") ? Base64.getDecoder().decode(SchoolServer.str(f, "base64"))
                    : SchoolServer.str(f, "text").getBytes(StandardCharsets.UTF_8);
            server.files().put(SchoolServer.str(f, "url"), content);
        }
        registerCourseLists(server);
        registerCourseDetail(server);
        registerTeachers(server);
        registerChallenge(server);
        registerChallengeWork(server);
    }

    // ---------------------------------------------------------------- 课程列表

    private static void registerCourseLists(SchoolServer server) {
        // 课程首页：分类、名师（前四位与总数）、优秀、推荐、可报名与线上课程（各取前四门）
        server.register("v1/api/course/getCourseAll", body -> {
            JsonObject student = student(server, SchoolServer.str(body, "studentId"));
            JsonObject res = new JsonObject();
            res.add("courseTypeList", courseTypes(server));
            List<JsonObject> teachers = all(server, "teachers", t -> true);
            res.add("teacherList", rows(first(teachers, 4), CourseEndpoints::teacherItem));
            res.addProperty("teacherTotal", teachers.size());
            res.add("excellentCourseList", courseRows(server, first(courses(server, c -> flag(c, "ifExcellent")), 4)));
            res.add("recommendCourseList", courseRows(server, first(courses(server, c -> flag(c, "ifRecommend")), 4)));
            res.add("enrollCourseList", courseRows(server, first(courses(server, c -> enrollable(c, student)), 4)));
            res.add("onLineCourseList", courseRows(server, first(courses(server, c -> flag(c, "ifOnline")), 4)));
            return res;
        });
        server.register("v1/api/course/getExcellentCourseListApi", body -> page(server,
                courses(server, c -> flag(c, "ifExcellent")), num(body, "pageNum"), num(body, "pageSize")));
        server.register("v1/api/course/getRecommendCourseListApi", body -> page(server,
                courses(server, c -> flag(c, "ifRecommend")), num(body, "pageNum"), num(body, "pageSize")));
        server.register("v1/api/course/getOnlineCourseList", body -> page(server,
                courses(server, c -> flag(c, "ifOnline")), num(body, "pageNum"), num(body, "pageSize")));
        // 可报名的课程：在报名时间内、面向该学生年级的课程
        server.register("v1/api/course/selectEnrollAbleCourseList", body -> {
            JsonObject student = student(server, SchoolServer.str(body, "studentId"));
            return page(server, courses(server, c -> enrollable(c, student)), num(body, "page"), num(body, "rows"));
        });
        // 课程列表：带 studentId 时为该学生报名的课程（我的课程、搜索），否则按分类；可按课程名与校内外筛选
        server.register("v1/api/course/getCourseList", body -> {
            String studentId = SchoolServer.str(body, "studentId");
            int typeId = num(body, "courseTypeId");
            String name = SchoolServer.str(body, "courseName");
            String state = SchoolServer.str(body, "courseState");
            return page(server, courses(server, c ->
                    (studentId.isEmpty() ? typeId == 0 || typeId == num(c, "coursetypeId") : enrollment(server, studentId, c) != null)
                            && SchoolServer.str(c, "courseName").contains(name)
                            && (state.isEmpty() || state.equals(SchoolServer.str(c, "courseState")))),
                    num(body, "page"), num(body, "rows"));
        });
        // 课程分类，附各分类的课程数
        server.register("v1/api/course/getCourseTypeList", body -> {
            List<JsonObject> types = new ArrayList<>();
            for (JsonElement e : courseTypes(server)) {
                types.add(e.getAsJsonObject());
            }
            JsonObject res = new JsonObject();
            res.add("rows", rows(pageOf(types, num(body, "page"), num(body, "rows")), t -> t));
            res.addProperty("total", types.size());
            return res;
        });
    }

    private static JsonArray courseTypes(SchoolServer server) {
        JsonArray types = new JsonArray();
        for (JsonObject t : all(server, "courseTypes", t -> true)) {
            JsonObject type = t.deepCopy();
            type.addProperty("number", courses(server, c -> num(c, "coursetypeId") == num(t, "id")).size());
            types.add(type);
        }
        return types;
    }

    // ---------------------------------------------------------------- 课程详情、报名、评价、成员

    private static void registerCourseDetail(SchoolServer server) {
        server.register("v1/api/course/getCourseDetail", body -> {
            JsonObject c = course(server, SchoolServer.str(body, "courseId"));
            JsonObject detail = courseList(server, c);
            detail.addProperty("photo", SchoolServer.str(teacher(server, num(c, "teacherId")), "photo"));
            long now = System.currentTimeMillis();
            long end = time(c, "endTime");
            detail.addProperty("surplusTime", now >= time(c, "startTime") && now < end ? end - now : 0);
            JsonObject enrollment = enrollment(server, SchoolServer.str(body, "stuId"), c);
            detail.addProperty("enrollStatus", enrollment == null ? 0 : 1);
            detail.addProperty("enrollId", enrollment == null ? "" : SchoolServer.str(enrollment, "enrollId"));
            JsonArray sections = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("sections")) {
                sections.add(section(server, c, e.getAsJsonObject()));
            }
            detail.add("sectionAppList", sections);
            return detail;
        });
        // 报名：须在报名时间内、面向该学生的年级、尚未报名且还有名额
        server.register("v1/api/enroll/enrollCourseApi", body -> {
            JsonObject c = course(server, SchoolServer.str(body, "courseId"));
            JsonObject student = student(server, SchoolServer.str(body, "studentId"));
            long now = System.currentTimeMillis();
            if (now < time(c, "startTime") || now >= time(c, "endTime")) {
                throw new SchoolServer.Refusal("不在报名时间内");
            }
            if (!grades(c).contains(SchoolServer.str(student, "grade"))) {
                throw new SchoolServer.Refusal("该课程不面向你所在的年级");
            }
            if (enrollment(server, SchoolServer.str(student, "studentId"), c) != null) {
                throw new SchoolServer.Refusal("你已报名该课程");
            }
            if (enrolled(server, c) >= num(c, "classNumber")) {
                throw new SchoolServer.Refusal("报名人数已满");
            }
            JsonObject enrollment = new JsonObject();
            enrollment.addProperty("enrollId", String.valueOf(nextId(server, "enrollments", "enrollId", 5001)));
            enrollment.addProperty("studentId", SchoolServer.str(student, "studentId"));
            enrollment.addProperty("courseId", SchoolServer.str(c, "courseId"));
            server.list("enrollments").add(enrollment);
            return SchoolServer.str(enrollment, "enrollId");
        });
        // 取消报名：只能取消自己的报名，且须在报名截止前
        server.register("v1/api/enroll/closeEnrollApi", body -> {
            JsonObject enrollment = server.find("enrollments", "enrollId", SchoolServer.str(body, "enrollId"));
            if (enrollment == null || !SchoolServer.str(enrollment, "studentId").equals(SchoolServer.str(body, "studentId"))) {
                throw new SchoolServer.Refusal("没有找到你的报名记录");
            }
            if (System.currentTimeMillis() >= time(course(server, SchoolServer.str(enrollment, "courseId")), "endTime")) {
                throw new SchoolServer.Refusal("报名已截止，不能取消");
            }
            server.list("enrollments").remove(enrollment);
            return SchoolServer.str(enrollment, "enrollId");
        });
        // 评价列表（新的在前），以及该学生是否已评价（1 已评价，0 未评价）
        server.register("v1/api/course/getCourseEvalListAndJudgeIfEvaluate", body -> {
            String courseId = SchoolServer.str(course(server, SchoolServer.str(body, "courseId")), "courseId");
            List<JsonObject> evals = all(server, "courseEvaluations", e -> SchoolServer.str(e, "courseId").equals(courseId));
            Collections.reverse(evals);
            JsonObject res = new JsonObject();
            res.add("courseEvalListAndJudgeIfEvaluate", rows(evals, e -> {
                JsonObject item = new JsonObject();
                item.addProperty("comments", SchoolServer.str(e, "comments"));
                item.addProperty("starNum", num(e, "starNum"));
                return item;
            }));
            String stuId = SchoolServer.str(body, "stuId");
            res.addProperty("theStuIsEvaluated", evals.stream().anyMatch(e -> SchoolServer.str(e, "studentId").equals(stuId)) ? "1" : "0");
            return res;
        });
        // 发表评价：一到五星且有内容；报名了该课程的学生才能评价，每人一次
        server.register("v1/api/course/publishEvaluation", body -> {
            JsonObject c = course(server, SchoolServer.str(body, "courseId"));
            String studentId = SchoolServer.str(body, "studentId");
            int star = num(body, "star");
            if (star < 1 || star > 5 || SchoolServer.str(body, "content").trim().isEmpty()) {
                throw new SchoolServer.Refusal("请填写评价或选择整体评价");
            }
            if (enrollment(server, studentId, c) == null) {
                throw new SchoolServer.Refusal("报名该课程后才能评价");
            }
            if (!all(server, "courseEvaluations", e -> SchoolServer.str(e, "courseId").equals(SchoolServer.str(c, "courseId"))
                    && SchoolServer.str(e, "studentId").equals(studentId)).isEmpty()) {
                throw new SchoolServer.Refusal("你已评价过该课程");
            }
            JsonObject eval = new JsonObject();
            eval.addProperty("courseId", SchoolServer.str(c, "courseId"));
            eval.addProperty("studentId", studentId);
            eval.addProperty("starNum", star);
            eval.addProperty("comments", SchoolServer.str(body, "content"));
            server.list("courseEvaluations").add(eval);
            return eval;
        });
        // 课程成员：报名了该课程的学生，附年级班级
        server.register("v1/api/course/getCourseMember", body -> {
            JsonObject c = course(server, SchoolServer.str(body, "courseId"));
            JsonArray members = new JsonArray();
            for (JsonObject e : all(server, "enrollments", e -> SchoolServer.str(e, "courseId").equals(SchoolServer.str(c, "courseId")))) {
                JsonObject s = student(server, SchoolServer.str(e, "studentId"));
                JsonObject m = new JsonObject();
                m.addProperty("id", num(s, "studentId"));
                m.addProperty("stuName", SchoolServer.str(s, "stuName"));
                m.addProperty("stuImage", SchoolServer.str(s, "stuImage"));
                m.addProperty("gradeAndClass", "（" + className(server, s) + "）");
                members.add(m);
            }
            return members;
        });
    }

    private static JsonObject section(SchoolServer server, JsonObject c, JsonObject s) {
        JsonObject section = s.deepCopy();
        section.addProperty("id", SchoolServer.str(s, "sectionId"));
        section.addProperty("courseId", SchoolServer.str(c, "courseId"));
        section.addProperty("schoolId", SchoolServer.str(c, "schoolId"));
        section.addProperty("teacherId", SchoolServer.str(c, "teacherId"));
        section.addProperty("userName", SchoolServer.str(teacher(server, num(c, "teacherId")), "userName"));
        section.addProperty("statusStr", "1".equals(SchoolServer.str(s, "status")) ? "未完成" : "已完成");
        section.addProperty("enrollPersonNumber", String.valueOf(enrolled(server, c)));
        // 网页课件给出可直接打开的地址，其余为服务器上的文件路径
        JsonArray files = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("fileList")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            if ("html".equals(SchoolServer.str(f, "fileType"))) {
                f.addProperty("fileUrl", server.address() + "/fileResource/show/?url=" + SchoolServer.str(f, "fileUrl"));
            }
            files.add(f);
        }
        section.add("fileList", files);
        return section;
    }

    // ---------------------------------------------------------------- 老师

    private static void registerTeachers(SchoolServer server) {
        server.register("v1/api/teacher/getTeacherList", body -> {
            List<JsonObject> teachers = all(server, "teachers", t -> true);
            JsonObject res = new JsonObject();
            res.add("rows", rows(pageOf(teachers, num(body, "page"), num(body, "rows")), CourseEndpoints::teacherItem));
            res.addProperty("total", teachers.size());
            return res;
        });
        // 老师主页：头像、介绍与所教的课程
        server.register("v1/api/teacher/getTeacherInfo", body -> {
            JsonObject t = teacher(server, num(body, "teacherId"));
            if (t == null) {
                throw new SchoolServer.Refusal("老师不存在");
            }
            JsonObject res = new JsonObject();
            res.addProperty("photo", SchoolServer.str(t, "photo"));
            res.addProperty("teacherIntroduce", SchoolServer.str(t, "teacherIntroduce"));
            res.add("courseList", courseRows(server, courses(server, c -> num(c, "teacherId") == num(t, "id"))));
            return res;
        });
    }

    private static JsonObject teacherItem(JsonObject t) {
        JsonObject item = new JsonObject();
        item.addProperty("id", num(t, "id"));
        item.addProperty("photo", SchoolServer.str(t, "photo"));
        item.addProperty("userName", SchoolServer.str(t, "userName"));
        return item;
    }

    // ---------------------------------------------------------------- 课程的共同部分

    /** 列表里的一门课程（CourseList / CourseItem 共用这些字段）：报名状态 1 报名中、2 学习中、3 已结束 */
    private static JsonObject courseList(SchoolServer server, JsonObject c) {
        JsonObject item = c.deepCopy();
        item.remove("sections");
        JsonObject teacher = teacher(server, num(c, "teacherId"));
        item.addProperty("id", SchoolServer.str(c, "courseId"));
        item.addProperty("teacherName", SchoolServer.str(teacher, "userName"));
        item.addProperty("userName", SchoolServer.str(teacher, "userName"));
        item.addProperty("teacherIntroduce", SchoolServer.str(teacher, "teacherIntroduce"));
        int enrolled = enrolled(server, c);
        item.addProperty("enrollNumber", enrolled);
        item.addProperty("surplusNumber", Math.max(0, num(c, "classNumber") - enrolled));
        long now = System.currentTimeMillis();
        int status = now >= time(c, "startTime") && now < time(c, "endTime") ? 1 : now < time(c, "courseEndTime") ? 2 : 3;
        item.addProperty("courseEnrollStatus", status);
        return item;
    }

    private static JsonArray courseRows(SchoolServer server, List<JsonObject> courses) {
        return rows(courses, c -> courseList(server, c));
    }

    /** 课程列表的一页：{rows, total}；页码从 1 起 */
    private static JsonObject page(SchoolServer server, List<JsonObject> courses, int page, int size) {
        JsonObject res = new JsonObject();
        res.add("rows", courseRows(server, pageOf(courses, page, size)));
        res.addProperty("total", courses.size());
        return res;
    }

    private static List<JsonObject> pageOf(List<JsonObject> items, int page, int size) {
        if (size <= 0) {
            return items;
        }
        int from = (Math.max(page, 1) - 1) * size;
        return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + size));
    }

    private static List<JsonObject> first(List<JsonObject> items, int n) {
        return items.subList(0, Math.min(n, items.size()));
    }

    private static List<JsonObject> courses(SchoolServer server, Predicate<JsonObject> filter) {
        return all(server, "courses", filter);
    }

    private static JsonObject course(SchoolServer server, String courseId) {
        JsonObject c = server.find("courses", "courseId", courseId);
        if (c == null) {
            throw new SchoolServer.Refusal("课程不存在");
        }
        return c;
    }

    private static boolean flag(JsonObject c, String key) {
        return "1".equals(SchoolServer.str(c, key));
    }

    private static boolean enrollable(JsonObject c, JsonObject student) {
        long now = System.currentTimeMillis();
        return now >= time(c, "startTime") && now < time(c, "endTime") && grades(c).contains(SchoolServer.str(student, "grade"));
    }

    private static List<String> grades(JsonObject c) {
        return Arrays.asList(SchoolServer.str(c, "grade").split(","));
    }

    private static JsonObject enrollment(SchoolServer server, String studentId, JsonObject c) {
        List<JsonObject> found = all(server, "enrollments", e -> SchoolServer.str(e, "studentId").equals(studentId)
                && SchoolServer.str(e, "courseId").equals(SchoolServer.str(c, "courseId")));
        return found.isEmpty() ? null : found.get(0);
    }

    private static int enrolled(SchoolServer server, JsonObject c) {
        return server.count("enrollments", "courseId", SchoolServer.str(c, "courseId"));
    }

    private static JsonObject teacher(SchoolServer server, int id) {
        return server.find("teachers", "id", String.valueOf(id));
    }

    static JsonObject student(SchoolServer server, String studentId) {
        JsonObject s = server.find("students", "studentId", studentId);
        if (s == null) {
            throw new SchoolServer.Refusal("学生不存在");
        }
        return s;
    }

    /** 学生的班级名，如 高一(1)班 */
    private static String className(SchoolServer server, JsonObject s) {
        for (JsonElement g : server.list("grades")) {
            for (JsonElement k : g.getAsJsonObject().getAsJsonArray("classList")) {
                if (SchoolServer.str(k.getAsJsonObject(), "studentClass").equals(SchoolServer.str(s, "studentClass"))) {
                    return SchoolServer.str(k.getAsJsonObject(), "studentClassName");
                }
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- 闯关：小组、关卡、关键字、提示

    private static void registerChallenge(SchoolServer server) {
        // 学生在该章节的闯关小组：小组信息、各关卡（附本组的闯关记录）与组员
        server.register("v1/api/group/getStuSecTaskGroupAppInfo", body -> {
            String studentId = SchoolServer.str(body, "studentId");
            List<JsonObject> groups = all(server, "challengeGroups", g -> SchoolServer.str(g, "courseId").equals(SchoolServer.str(body, "courseId"))
                    && SchoolServer.str(g, "sectionId").equals(SchoolServer.str(body, "sectionId")) && member(g, studentId) != null);
            if (groups.isEmpty()) {
                throw new SchoolServer.Refusal("你还没有加入本章节的闯关小组");
            }
            JsonObject g = groups.get(0);
            JsonObject res = new JsonObject();
            for (String key : new String[]{"id", "courseId", "sectionId", "groupName", "groupSlogan", "groupImg", "groupScore"}) {
                res.add(key, g.get(key));
            }
            JsonArray levels = new JsonArray();
            int passed = 0;
            for (JsonObject level : levels(server, g)) {
                JsonObject item = guanKa(server, g, level);
                passed += num(item, "complete");
                levels.add(item);
            }
            res.add("secTaskAppList", levels);
            res.addProperty("lvNumber", passed);
            res.addProperty("jobStatus", num(member(g, studentId), "jobStatus"));
            res.addProperty("taskStatus", num(sectionOf(server, g), "taskStatus"));
            JsonArray students = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject s = student(server, SchoolServer.str(m, "studentId"));
                JsonObject item = new JsonObject();
                item.addProperty("id", SchoolServer.str(s, "studentId"));
                item.addProperty("studentId", SchoolServer.str(s, "studentId"));
                item.addProperty("studentNo", SchoolServer.str(s, "stuNo"));
                item.addProperty("studentName", SchoolServer.str(s, "stuName"));
                item.addProperty("grade", SchoolServer.str(s, "grade"));
                item.addProperty("studentClass", SchoolServer.str(s, "studentClass"));
                item.addProperty("stuImage", SchoolServer.str(s, "stuImage"));
                item.addProperty("groupId", SchoolServer.str(g, "id"));
                item.addProperty("jobName", SchoolServer.str(m, "jobName"));
                item.addProperty("stuScore", num(m, "stuScore"));
                students.add(item);
            }
            res.add("secTaskStudentAppList", students);
            return res;
        });
        // 一个关卡（taskId 为 0 时是本组当前要闯的一关）：只有本组组员能看，未解锁的关卡看不了
        server.register("v1/api/group/getSecTaskInfo", body -> {
            JsonObject g = groupOf(server, num(body, "groupId"), SchoolServer.str(body, "studentId"));
            List<JsonObject> levels = levels(server, g);
            JsonObject level = null;
            for (JsonObject l : levels) {
                if (num(body, "taskId") == 0 ? level == null && !passed(record(server, g, l)) : num(l, "id") == num(body, "taskId")) {
                    level = l;
                }
            }
            if (level == null && num(body, "taskId") == 0 && !levels.isEmpty()) {
                level = levels.get(levels.size() - 1);
            }
            if (level == null) {
                throw new SchoolServer.Refusal("关卡不存在");
            }
            if (record(server, g, level) == null) {
                throw new SchoolServer.Refusal("该关卡未解锁");
            }
            return guanKa(server, g, level);
        });
        // 解锁关键字：答案须含该关键字
        server.register("v1/api/group/submitLevelKey", body -> {
            JsonObject record = recordById(server, num(body, "groupRecordId"));
            for (JsonElement e : record.getAsJsonArray("keys")) {
                JsonObject key = e.getAsJsonObject();
                if (SchoolServer.str(key, "id").equals(SchoolServer.str(body, "id"))) {
                    if (!SchoolServer.str(body, "answer").contains(SchoolServer.str(key, "levelKey"))) {
                        throw new SchoolServer.Refusal("关键字错误");
                    }
                    key.addProperty("status", "1");
                    key.addProperty("answer", SchoolServer.str(body, "answer"));
                    return key;
                }
            }
            throw new SchoolServer.Refusal("关键字不存在");
        });
        // 看了一条提示：记在本组的闯关记录里
        server.register("v1/api/group/submitSecTaskHelpProm", body -> {
            JsonObject record = recordById(server, num(body, "groupRecordId"));
            String used = SchoolServer.str(record, "helpLevelId");
            String id = SchoolServer.str(body, "helpLevelId");
            if (!Arrays.asList(used.split(",")).contains(id)) {
                record.addProperty("helpLevelId", used.isEmpty() ? id : used + "," + id);
            }
            return SchoolServer.str(record, "helpLevelId");
        });
    }

    /** 关卡（GuanKaItem）：complete 1 为本组已闯过；有闯关记录（已解锁）时附记录与关键字 */
    private static JsonObject guanKa(SchoolServer server, JsonObject g, JsonObject level) {
        JsonObject record = record(server, g, level);
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "courseId", "sectionId", "levelNm", "levelContent", "number", "subType", "summaryStatus"}) {
            item.add(key, level.get(key));
        }
        int complete = passed(record) ? 1 : 0;
        item.addProperty("complete", complete);
        item.addProperty("taskEnd", complete);
        item.addProperty("isSub", record != null && complete == 0 ? 1 : 0);
        item.add("secTaskHelpList", level.getAsJsonArray("helpTasks"));
        JsonArray hints = new JsonArray();
        JsonArray texts = level.getAsJsonArray("hints");
        for (int i = 0; i < texts.size(); i++) {
            JsonObject hint = new JsonObject();
            hint.addProperty("id", num(level, "id") * 10 + i + 1);
            hint.addProperty("taskId", num(level, "id"));
            hint.addProperty("orderNum", i + 1);
            hint.addProperty("helpPromptCont", texts.get(i).getAsString());
            hints.add(hint);
        }
        item.add("secTaskHelpPromList", hints);
        JsonArray keys = new JsonArray();
        if (record != null) {
            JsonObject r = new JsonObject();
            for (String key : new String[]{"id", "groupId", "levelId", "status", "helpLevelId", "helpTaskId",
                    "submitCont", "submitImg", "submitVideo", "submitAudio"}) {
                r.add(key, record.get(key));
            }
            item.add("taskGroupRecordApp", r);
            for (JsonElement e : record.getAsJsonArray("keys")) {
                JsonObject key = e.getAsJsonObject().deepCopy();
                key.addProperty("groupRecordId", num(record, "id"));
                keys.add(key);
            }
        }
        item.add("taskgroupRecordKeyAppList", keys);
        return item;
    }

    // ---------------------------------------------------------------- 闯关：现场扫码、提交、小结、在线答题

    private static void registerChallengeWork(SchoolServer server) {
        // 现场扫码进入关卡：二维码须是该关卡现场的码，答以现场名称
        server.register("v1/api/experience/storeScanCode", body -> {
            JsonObject g = groupOf(server, num(body, "groupId"), SchoolServer.str(body, "createId"));
            JsonObject level = levelById(server, num(body, "levelId"));
            JsonObject record = record(server, g, level);
            if (record == null) {
                throw new SchoolServer.Refusal("该关卡未解锁");
            }
            if (!SchoolServer.str(level, "siteCode").equals(SchoolServer.str(body, "code"))) {
                throw new SchoolServer.Refusal("二维码与本关卡不符");
            }
            record.addProperty("scanCode", SchoolServer.str(body, "code"));
            return SchoolServer.str(level, "siteName");
        });
        // 提交闯关记录：须已扫现场码、解锁全部关键字并交齐该关要求的内容；过关后小组加分并解锁下一关
        server.register("v1/api/group/submitSecTask", body -> {
            JsonObject record = recordById(server, num(body, "id"));
            JsonObject level = levelById(server, num(record, "levelId"));
            if (passed(record)) {
                throw new SchoolServer.Refusal("该关卡已完成");
            }
            if (SchoolServer.str(record, "scanCode").isEmpty()) {
                throw new SchoolServer.Refusal("请先扫描现场二维码");
            }
            for (JsonElement e : record.getAsJsonArray("keys")) {
                if (!"1".equals(SchoolServer.str(e.getAsJsonObject(), "status"))) {
                    throw new SchoolServer.Refusal("需要解锁全部关键词");
                }
            }
            String[] fields = {"", "submitCont", "submitImg", "submitVideo", "submitAudio"};
            for (String type : SchoolServer.str(level, "subType").split(",")) {
                if (SchoolServer.str(body, fields[Integer.parseInt(type.trim())]).isEmpty()) {
                    throw new SchoolServer.Refusal("提交内容不全");
                }
            }
            for (String key : new String[]{"submitCont", "submitImg", "submitVideo", "submitAudio"}) {
                record.addProperty(key, SchoolServer.str(body, key));
            }
            record.addProperty("helpTaskId", num(body, "helpTaskId"));
            record.addProperty("status", "1");
            JsonObject g = groupById(server, num(record, "groupId"));
            g.addProperty("groupScore", num(g, "groupScore") + num(level, "score"));
            for (JsonObject next : levels(server, g)) {
                if (num(next, "number") == num(level, "number") + 1 && record(server, g, next) == null) {
                    server.list("challengeRecords").add(newRecord(server, g, next));
                }
            }
            return num(record, "id");
        });
        // 写小结：每条按 orderNumber 存，重写时替换
        server.register("v1/api/experience/submitSummary", body -> {
            JsonArray items = body.has("summaryAppList") ? body.getAsJsonArray("summaryAppList") : new JsonArray();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                server.list("challengeSummaries").remove(summary(server, item));
                JsonObject summary = new JsonObject();
                for (String key : new String[]{"groupId", "levelId", "orderNumber", "createId", "summary"}) {
                    summary.add(key, item.get(key));
                }
                server.list("challengeSummaries").add(summary);
            }
            return items.size();
        });
        // 读小结
        server.register("v1/api/experience/submitSummaryList", body -> {
            List<JsonObject> items = all(server, "challengeSummaries", s -> num(s, "groupId") == num(body, "groupId")
                    && num(s, "levelId") == num(body, "levelId"));
            items.sort((a, b) -> num(a, "orderNumber") - num(b, "orderNumber"));
            return rows(items, s -> s);
        });
        // 章节的在线答题题目（不含答案）
        server.register("v1/api/group/getResourceTopic", body -> rows(all(server, "quizTopics",
                t -> num(t, "sectionId") == num(body, "sectionId")), t -> {
                    JsonObject topic = t.deepCopy();
                    topic.addProperty("id", num(t, "topicId"));
                    topic.remove("answer");
                    return topic;
                }));
        // 交卷：组长代表小组答一次；按服务器上的答案判分，得分加到小组
        server.register("v1/api/group/submitTopicList", body -> {
            JsonObject g = groupById(server, num(body, "groupId"));
            JsonObject leader = member(g, SchoolServer.str(body, "studentId"));
            if (leader == null || num(leader, "jobStatus") != 0) {
                throw new SchoolServer.Refusal("只有组长可以答题");
            }
            if (!all(server, "quizResults", r -> num(r, "groupId") == num(g, "id") && num(r, "sectionId") == num(body, "sectionId")).isEmpty()) {
                throw new SchoolServer.Refusal("本组已经答过题了");
            }
            int score = 0;
            JsonArray logs = body.has("sectionTopicAnswerLogAppList") ? body.getAsJsonArray("sectionTopicAnswerLogAppList") : new JsonArray();
            for (JsonElement e : logs) {
                JsonObject log = e.getAsJsonObject();
                JsonObject topic = server.find("quizTopics", "topicId", SchoolServer.str(log, "topicId"));
                if (topic != null && SchoolServer.str(topic, "answer").equals(SchoolServer.str(log, "submitAnswer"))) {
                    score += num(topic, "score");
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("groupId", num(g, "id"));
            result.addProperty("sectionId", num(body, "sectionId"));
            result.addProperty("studentId", SchoolServer.str(body, "studentId"));
            result.addProperty("score", score);
            result.add("answers", logs);
            server.list("quizResults").add(result);
            g.addProperty("groupScore", num(g, "groupScore") + score);
            return result;
        });
    }

    private static JsonObject newRecord(SchoolServer server, JsonObject g, JsonObject level) {
        JsonObject record = new JsonObject();
        record.addProperty("id", nextId(server, "challengeRecords", "id", 7001));
        record.addProperty("groupId", num(g, "id"));
        record.addProperty("levelId", num(level, "id"));
        record.addProperty("status", "0");
        for (String key : new String[]{"scanCode", "helpLevelId", "submitCont", "submitImg", "submitVideo", "submitAudio"}) {
            record.addProperty(key, "");
        }
        record.addProperty("helpTaskId", 0);
        JsonArray keys = new JsonArray();
        JsonArray words = level.getAsJsonArray("keys");
        for (int i = 0; i < words.size(); i++) {
            JsonObject key = new JsonObject();
            key.addProperty("id", num(record, "id") * 10 + i + 1 + "");
            key.addProperty("levelKey", words.get(i).getAsString());
            key.addProperty("orderNumber", i + 1);
            key.addProperty("status", "0");
            key.addProperty("answer", "");
            keys.add(key);
        }
        record.add("keys", keys);
        return record;
    }

    private static JsonObject summary(SchoolServer server, JsonObject item) {
        List<JsonObject> found = all(server, "challengeSummaries", s -> num(s, "groupId") == num(item, "groupId")
                && num(s, "levelId") == num(item, "levelId") && num(s, "orderNumber") == num(item, "orderNumber"));
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject member(JsonObject g, String studentId) {
        for (JsonElement e : g.getAsJsonArray("members")) {
            if (SchoolServer.str(e.getAsJsonObject(), "studentId").equals(studentId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject groupById(SchoolServer server, int id) {
        JsonObject g = server.find("challengeGroups", "id", String.valueOf(id));
        if (g == null) {
            throw new SchoolServer.Refusal("闯关小组不存在");
        }
        return g;
    }

    /** 学生所在的小组：不是组员时拒绝 */
    private static JsonObject groupOf(SchoolServer server, int id, String studentId) {
        JsonObject g = groupById(server, id);
        if (member(g, studentId) == null) {
            throw new SchoolServer.Refusal("你不在该闯关小组中");
        }
        return g;
    }

    private static JsonObject sectionOf(SchoolServer server, JsonObject g) {
        for (JsonElement e : course(server, SchoolServer.str(g, "courseId")).getAsJsonArray("sections")) {
            if (SchoolServer.str(e.getAsJsonObject(), "sectionId").equals(SchoolServer.str(g, "sectionId"))) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** 小组所在章节的关卡，按关数排 */
    private static List<JsonObject> levels(SchoolServer server, JsonObject g) {
        List<JsonObject> levels = all(server, "challengeLevels", l -> num(l, "sectionId") == num(g, "sectionId"));
        levels.sort((a, b) -> num(a, "number") - num(b, "number"));
        return levels;
    }

    private static JsonObject levelById(SchoolServer server, int id) {
        JsonObject level = server.find("challengeLevels", "id", String.valueOf(id));
        if (level == null) {
            throw new SchoolServer.Refusal("关卡不存在");
        }
        return level;
    }

    private static JsonObject record(SchoolServer server, JsonObject g, JsonObject level) {
        List<JsonObject> found = all(server, "challengeRecords", r -> num(r, "groupId") == num(g, "id") && num(r, "levelId") == num(level, "id"));
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject recordById(SchoolServer server, int id) {
        JsonObject record = server.find("challengeRecords", "id", String.valueOf(id));
        if (record == null) {
            throw new SchoolServer.Refusal("闯关记录不存在");
        }
        return record;
    }

    private static boolean passed(JsonObject record) {
        return record != null && "1".equals(SchoolServer.str(record, "status"));
    }

    // ---------------------------------------------------------------- 小工具

    static List<JsonObject> all(SchoolServer server, String name, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.list(name)) {
            if (filter.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    static JsonArray rows(List<JsonObject> items, Function<JsonObject, JsonObject> map) {
        JsonArray rows = new JsonArray();
        for (JsonObject o : items) {
            rows.add(map.apply(o));
        }
        return rows;
    }

    static int num(JsonObject o, String key) {
        String s = SchoolServer.str(o, key);
        try {
            return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int nextId(SchoolServer server, String name, String key, int first) {
        int max = first - 1;
        for (JsonElement e : server.list(name)) {
            max = Math.max(max, num(e.getAsJsonObject(), key));
        }
        return max + 1;
    }

    private static long time(JsonObject o, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(SchoolServer.str(o, key)).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
