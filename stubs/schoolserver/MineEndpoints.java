// 替身学校服务器：我的：资料、设置、问卷与评价的接口
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MineEndpoints {

    static void register(SchoolServer server) {
        server.seed("seed-mine.json");
        registerStudent(server);
        registerParents(server);
        registerEnroll(server);
        registerTrace(server);
        registerQuestionnaires(server);
        registerMutualEvaluations(server);
    }

    /** 学生资料的修改（头像、密码等）：只改请求里给出的项，登录随之使用新密码 */
    private static void registerStudent(SchoolServer server) {
        server.register("v1/api/student/updateStudent", body -> {
            JsonObject student = student(server, SchoolServer.str(body, "id"));
            for (String key : new String[]{"stuImage", "password", "stuName"}) {
                if (!SchoolServer.str(body, key).isEmpty()) {
                    student.addProperty(key, SchoolServer.str(body, key));
                }
            }
            return "修改成功";
        });
    }

    /** 家长手机号：查、绑定、修改 */
    private static void registerParents(SchoolServer server) {
        server.register("v1/api/student/getStudentParent", body -> {
            String stuNo = SchoolServer.str(body, "stuNo");
            return filter(server.list("studentParents"), p -> SchoolServer.str(p, "stuNo").equals(stuNo));
        });
        server.register("v1/api/student/addStudentParentPhone", body -> {
            String stuNo = SchoolServer.str(body, "stuNo");
            JsonObject student = server.find("students", "stuNo", stuNo);
            if (student == null) {
                throw new SchoolServer.Refusal("学生不存在");
            }
            if (server.find("studentParents", "stuNo", stuNo) != null) {
                throw new SchoolServer.Refusal("已绑定家长手机号");
            }
            JsonObject parent = new JsonObject();
            parent.addProperty("id", String.valueOf(500 + server.list("studentParents").size() + 1));
            parent.addProperty("stuNo", stuNo);
            parent.addProperty("parName", checkedName(body));
            parent.addProperty("telphone", checkedPhone(body));
            parent.addProperty("headimage", "");
            parent.addProperty("status", "1");
            parent.addProperty("createId", SchoolServer.str(student, "studentId"));
            parent.addProperty("createTime", now());
            server.list("studentParents").add(parent);
            return "绑定成功";
        });
        server.register("v1/api/student/updateStudentParentPhone", body -> {
            JsonObject parent = server.find("studentParents", "id", SchoolServer.str(body, "id"));
            if (parent == null) {
                throw new SchoolServer.Refusal("家长不存在");
            }
            parent.addProperty("parName", checkedName(body));
            parent.addProperty("telphone", checkedPhone(body));
            return "修改成功";
        });
    }

    private static String checkedName(JsonObject body) {
        String name = SchoolServer.str(body, "parName");
        if (name.isEmpty()) {
            throw new SchoolServer.Refusal("家长姓名不能为空");
        }
        return name;
    }

    private static String checkedPhone(JsonObject body) {
        String phone = SchoolServer.str(body, "telphone");
        if (!phone.matches("1\\d{10}")) {
            throw new SchoolServer.Refusal("手机号码格式不正确");
        }
        return phone;
    }

    /** 报名历史：本期在课程里报的名（后报的在前），再是往期的走班报名（新的在前），按页返回；走班制报名的 H5 登录 */
    private static void registerEnroll(SchoolServer server) {
        server.register("v1/api/enroll/getEnrollListApi", body -> {
            String studentId = SchoolServer.str(body, "studentId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : filter(server.list("enrollments"), e -> SchoolServer.str(e, "studentId").equals(studentId))) {
                rows.add(0, enrollRow(server, e));
            }
            List<JsonObject> history = filter(server.list("enrollHistory"), e -> SchoolServer.str(e, "studentId").equals(studentId));
            history.sort(Comparator.comparing((JsonObject e) -> SchoolServer.str(e, "enrollTime")).reversed());
            rows.addAll(history);
            return page(rows, body);
        });
        server.register("v1/api/experienceLogin/getH5Login", body -> {
            JsonObject student = server.find("students", "stuNo", SchoolServer.str(body, "stuNo"));
            if (student == null || !SchoolServer.str(student, "password").equals(SchoolServer.str(body, "password"))) {
                throw new SchoolServer.Refusal("账号或密码错误");
            }
            for (JsonObject app : filter(server.list("h5Apps"), a -> SchoolServer.str(a, "type").equals(SchoolServer.str(body, "type"))
                    && SchoolServer.str(a, "schoolId").equals(SchoolServer.str(body, "schoolId")))) {
                return SchoolServer.str(app, "url") + "?stuNo=" + SchoolServer.str(student, "stuNo");
            }
            throw new SchoolServer.Refusal("学校未开通该应用");
        });
    }

    /** 课程报名接口记下的一条报名（报名号、学生、课程），补上课程的名称、老师、地点与人数 */
    private static JsonObject enrollRow(SchoolServer server, JsonObject enrollment) {
        String courseId = SchoolServer.str(enrollment, "courseId");
        JsonObject course = server.find("courses", "courseId", courseId);
        JsonObject teacher = course == null ? null : server.find("teachers", "id", SchoolServer.str(course, "teacherId"));
        JsonObject row = new JsonObject();
        for (String key : new String[]{"enrollId", "courseId", "studentId"}) {
            if (SchoolServer.str(enrollment, key).matches("\\d+")) {
                row.addProperty(key, Integer.parseInt(SchoolServer.str(enrollment, key)));
            }
        }
        row.addProperty("courseName", SchoolServer.str(course == null ? new JsonObject() : course, "courseName"));
        row.addProperty("teacherName", SchoolServer.str(teacher == null ? new JsonObject() : teacher, "userName"));
        row.addProperty("address", SchoolServer.str(course == null ? new JsonObject() : course, "address"));
        row.addProperty("studyLocation", SchoolServer.str(course == null ? new JsonObject() : course, "address"));
        row.addProperty("courseEnrollNum", server.count("enrollments", "courseId", courseId));
        row.addProperty("enrollTime", SchoolServer.str(enrollment, "enrollTime"));
        row.addProperty("status", 1);
        row.addProperty("statusStr", "报名成功");
        return row;
    }

    /** 轨迹查询：学校启用的轨迹类型，及某类轨迹页面的地址 */
    private static void registerTrace(SchoolServer server) {
        server.register("v1/api/develop/getDevelopType", body -> {
            String schoolId = SchoolServer.str(body, "schoolId");
            return filter(server.list("developTypes"), t -> SchoolServer.str(t, "schoolId").equals(schoolId)
                    && SchoolServer.str(t, "status").equals("1"));
        });
        server.register("v1/api/develop/getUrl", body -> {
            JsonObject student = student(server, SchoolServer.str(body, "studentId"));
            JsonObject type = server.find("developTypes", "id", SchoolServer.str(body, "developId"));
            if (type == null || !SchoolServer.str(type, "status").equals("1")) {
                throw new SchoolServer.Refusal("轨迹类型不存在");
            }
            return SchoolServer.str(type, "url") + "?studentId=" + SchoolServer.str(student, "studentId");
        });
    }

    /** 问卷：学生与家长的问卷、题目与选项、要评价的老师，提交的答卷 */
    private static void registerQuestionnaires(SchoolServer server) {
        server.register("v1/api/stuQuestion/getQuestionList", body -> {
            student(server, SchoolServer.str(body, "stuId"));
            List<JsonObject> open = filter(server.list("questionnaires"), q -> SchoolServer.str(q, "status").equals("1")
                    && SchoolServer.str(q, "schoolId").equals(SchoolServer.str(body, "schoolId")));
            JsonObject res = new JsonObject();
            res.add("stu", array(filter(open, q -> q.get("studentSour").getAsDouble() > 0)));
            res.add("parent", array(filter(open, q -> q.get("parentSour").getAsDouble() > 0)));
            return res;
        });
        server.register("v1/api/stuQuestion/getQuestionInfo", body -> {
            List<JsonObject> info = new ArrayList<>();
            info.add(questionnaire(server, SchoolServer.str(body, "quesId")));
            return info;
        });
        // 学生所在班级的任课老师；finshType 1 表示这份问卷（学生卷或家长卷）已为他作答
        server.register("v1/api/stuQuestion/getQuestionTeacherList", body -> {
            JsonObject student = student(server, SchoolServer.str(body, "stuId"));
            String quesId = SchoolServer.str(questionnaire(server, SchoolServer.str(body, "quesId")), "id");
            String quesType = "parent".equals(SchoolServer.str(body, "objectType")) ? "2" : "1";
            List<JsonObject> teachers = new ArrayList<>();
            for (JsonObject t : classTeachers(server, SchoolServer.str(student, "studentClass"))) {
                String teacherId = SchoolServer.str(t, "id");
                JsonObject item = new JsonObject();
                item.add("id", t.get("id"));
                item.addProperty("userName", SchoolServer.str(t, "userName"));
                item.addProperty("subjectName", SchoolServer.str(t, "subjectName"));
                item.addProperty("photo", SchoolServer.str(t, "photo"));
                item.addProperty("finshType", answered(server, SchoolServer.str(student, "studentId"), quesId, quesType, teacherId) ? "1" : "0");
                teachers.add(item);
            }
            return teachers;
        });
        server.register("v1/api/stuQuestion/getQuesbankList", body -> {
            String quesId = SchoolServer.str(questionnaire(server, SchoolServer.str(body, "quesId")), "id");
            return filter(server.list("quesbanks"), b -> SchoolServer.str(b, "quesId").equals(quesId)
                    && SchoolServer.str(b, "quesType").equals(SchoolServer.str(body, "quesType")));
        });
        // 一份答卷：每题一个选项，分值取题库里的；同一老师不能重复作答
        server.register("v1/api/stuQuestion/addQuesresult", body -> {
            JsonArray answers = body.has("quesresults") && body.get("quesresults").isJsonArray() ? body.getAsJsonArray("quesresults") : new JsonArray();
            if (answers.size() == 0) {
                throw new SchoolServer.Refusal("答卷为空");
            }
            JsonObject first = answers.get(0).getAsJsonObject();
            String quesId = SchoolServer.str(first, "quesId");
            String quesType = SchoolServer.str(first, "quesType");
            String createId = SchoolServer.str(first, "createId");
            String objectId = SchoolServer.str(first, "objectId");
            questionnaire(server, quesId);
            student(server, createId);
            if (answered(server, createId, quesId, quesType, objectId)) {
                throw new SchoolServer.Refusal("已评价过该老师");
            }
            List<JsonObject> questions = filter(server.list("quesbanks"), b -> SchoolServer.str(b, "quesId").equals(quesId)
                    && SchoolServer.str(b, "quesType").equals(quesType));
            List<JsonObject> stored = new ArrayList<>();
            for (JsonObject question : questions) {
                JsonObject answer = null;
                for (JsonElement a : answers) {
                    if (SchoolServer.str(a.getAsJsonObject(), "quesBankId").equals(SchoolServer.str(question, "id"))) {
                        answer = a.getAsJsonObject();
                    }
                }
                JsonObject option = answer == null ? null : option(question, SchoolServer.str(answer, "optionId"));
                if (option == null) {
                    throw new SchoolServer.Refusal("请完成第" + (questions.indexOf(question) + 1) + "题");
                }
                JsonObject row = answer.deepCopy();
                row.addProperty("optionSour", SchoolServer.str(option, "optionSour"));
                stored.add(row);
            }
            for (JsonObject row : stored) {
                server.list("quesresults").add(row);
            }
            return stored.size();
        });
    }

    private static boolean answered(SchoolServer server, String createId, String quesId, String quesType, String objectId) {
        return !filter(server.list("quesresults"), r -> SchoolServer.str(r, "createId").equals(createId) && SchoolServer.str(r, "quesId").equals(quesId)
                && SchoolServer.str(r, "quesType").equals(quesType) && SchoolServer.str(r, "objectId").equals(objectId)).isEmpty();
    }

    private static JsonObject option(JsonObject question, String optionId) {
        for (JsonElement o : question.getAsJsonArray("quesbankoptions")) {
            if (SchoolServer.str(o.getAsJsonObject(), "id").equals(optionId)) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject questionnaire(SchoolServer server, String quesId) {
        JsonObject q = server.find("questionnaires", "id", quesId);
        if (q == null || !SchoolServer.str(q, "status").equals("1")) {
            throw new SchoolServer.Refusal("问卷不存在");
        }
        return q;
    }

    /** 师生互评：本年级的互评、要评价的任课老师与班主任寄语、评价内容、学生的评价 */
    private static void registerMutualEvaluations(SchoolServer server) {
        // status：0 全部，1 已评价（班上老师都评过了），2 未评价
        server.register("v1/api/eval/getMutualEvaluationList", body -> {
            JsonObject student = student(server, SchoolServer.str(body, "stuId"));
            int status = body.has("status") ? body.get("status").getAsInt() : 0;
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject me : filter(server.list("mutualEvaluations"), m -> SchoolServer.str(m, "schoolId").equals(SchoolServer.str(body, "schoolId"))
                    && SchoolServer.str(m, "grade").equals(SchoolServer.str(student, "grade")))) {
                List<JsonObject> teachers = classTeachers(server, SchoolServer.str(student, "studentClass"));
                int done = 0;
                for (JsonObject t : teachers) {
                    done += studentEvaluation(server, me, SchoolServer.str(t, "id"), SchoolServer.str(student, "studentId")) == null ? 0 : 1;
                }
                int evaluated = done == teachers.size() ? 1 : 0;
                if (status == 0 || status == 1 && evaluated == 1 || status == 2 && evaluated == 0) {
                    JsonObject item = new JsonObject();
                    item.add("id", me.get("id"));
                    item.addProperty("meName", SchoolServer.str(me, "meName"));
                    item.addProperty("STATUS", evaluated);
                    item.addProperty("totalEval", teachers.size());
                    items.add(item);
                }
            }
            return items;
        });
        server.register("v1/api/eval/getMutualEvalTeacherList", body -> {
            JsonObject student = student(server, SchoolServer.str(body, "stuId"));
            JsonObject me = mutualEvaluation(server, SchoolServer.str(body, "meId"));
            String studentClass = SchoolServer.str(body, "studentClass");
            JsonArray teachers = new JsonArray();
            for (JsonObject t : classTeachers(server, studentClass)) {
                JsonObject item = new JsonObject();
                item.addProperty("teacherId", SchoolServer.str(t, "id"));
                item.addProperty("userName", SchoolServer.str(t, "userName"));
                item.addProperty("courseId", SchoolServer.str(t, "courseId"));
                item.addProperty("courseName", SchoolServer.str(t, "subjectName"));
                item.addProperty("photo", SchoolServer.str(t, "photo"));
                item.addProperty("ifSubject", 1);
                item.addProperty("status", studentEvaluation(server, me, SchoolServer.str(t, "id"), SchoolServer.str(student, "studentId")) == null ? 0 : 1);
                teachers.add(item);
            }
            JsonObject messages = me.getAsJsonObject("headTeacherMessages");
            JsonObject res = new JsonObject();
            res.addProperty("headTeacherMessage", messages == null ? "" : SchoolServer.str(messages, studentClass));
            res.add("mutualEvaluationTeacherList", teachers);
            return res;
        });
        // 老师对我的评价与我对老师的评价，附可选的评价词
        server.register("v1/api/eval/getMutualEvalContent", body -> {
            JsonObject student = student(server, SchoolServer.str(body, "stuId"));
            JsonObject me = mutualEvaluation(server, SchoolServer.str(body, "meId"));
            String teacherId = SchoolServer.str(body, "teacherId");
            JsonObject teacher = server.find("classTeachers", "id", teacherId);
            if (teacher == null) {
                throw new SchoolServer.Refusal("老师不存在");
            }
            JsonObject mine = studentEvaluation(server, me, teacherId, SchoolServer.str(student, "studentId"));
            JsonObject theirs = null;
            for (JsonObject e : filter(server.list("teacherEvaluations"), e -> SchoolServer.str(e, "meId").equals(SchoolServer.str(me, "id"))
                    && SchoolServer.str(e, "teacherId").equals(teacherId) && SchoolServer.str(e, "stuId").equals(SchoolServer.str(student, "studentId")))) {
                theirs = e;
            }
            JsonObject content = new JsonObject();
            content.add("id", me.get("id"));
            content.addProperty("endTime", SchoolServer.str(me, "endTime"));
            content.addProperty("teacherName", SchoolServer.str(teacher, "userName"));
            content.addProperty("stuName", SchoolServer.str(student, "stuName"));
            content.addProperty("stuNo", SchoolServer.str(student, "stuNo"));
            content.addProperty("grade", Integer.parseInt(SchoolServer.str(student, "grade")));
            content.addProperty("studentClass", Integer.parseInt(SchoolServer.str(student, "studentClass")));
            content.addProperty("stuIsEvalStatus", mine == null ? 0 : 1);
            if (mine != null) {
                content.add("stuEvalId", mine.get("id"));
                content.add("termsId", mine.get("terms"));
                content.addProperty("stuEvaluationTerms", SchoolServer.str(server.find("mutualEvalTerms", "id", SchoolServer.str(mine, "terms")), "evaluationTerms"));
                content.addProperty("stuComments", SchoolServer.str(mine, "comments"));
                content.addProperty("createTime", SchoolServer.str(mine, "createTime"));
            }
            if (theirs != null) {
                content.add("teaEvalId", theirs.get("id"));
                content.addProperty("teaEvaluationTerms", SchoolServer.str(server.find("mutualEvalTerms", "id", SchoolServer.str(theirs, "termsId")), "evaluationTerms"));
                content.addProperty("teaComments", SchoolServer.str(theirs, "comments"));
            }
            JsonObject res = new JsonObject();
            res.add("mutualEvalCombobox", server.list("mutualEvalTerms"));
            res.add("mutualEvalContent", content);
            return res;
        });
        server.register("v1/api/eval/stuCommitEvaluation", body -> {
            JsonObject student = student(server, SchoolServer.str(body, "stuId"));
            JsonObject me = mutualEvaluation(server, SchoolServer.str(body, "meId"));
            String teacherId = SchoolServer.str(body, "teacherId");
            boolean teaches = false;
            for (JsonObject t : classTeachers(server, SchoolServer.str(student, "studentClass"))) {
                teaches |= SchoolServer.str(t, "id").equals(teacherId);
            }
            if (!teaches) {
                throw new SchoolServer.Refusal("该老师不在本次互评中");
            }
            if (studentEvaluation(server, me, teacherId, SchoolServer.str(student, "studentId")) != null) {
                throw new SchoolServer.Refusal("已评价过该老师");
            }
            if (server.find("mutualEvalTerms", "id", SchoolServer.str(body, "terms")) == null) {
                throw new SchoolServer.Refusal("请选择评价");
            }
            if (SchoolServer.str(body, "comments").trim().isEmpty()) {
                throw new SchoolServer.Refusal("请输入评语");
            }
            JsonObject evaluation = new JsonObject();
            evaluation.addProperty("id", 900 + server.list("studentEvaluations").size() + 1);
            for (String key : new String[]{"meId", "teacherId", "courseId", "ifSubject", "stuId", "grade", "studentClass", "terms", "comments", "evaluateType"}) {
                evaluation.add(key, body.get(key));
            }
            evaluation.addProperty("createTime", now());
            server.list("studentEvaluations").add(evaluation);
            return evaluation;
        });
    }

    private static JsonObject mutualEvaluation(SchoolServer server, String meId) {
        JsonObject me = server.find("mutualEvaluations", "id", meId);
        if (me == null) {
            throw new SchoolServer.Refusal("互评不存在");
        }
        return me;
    }

    private static JsonObject studentEvaluation(SchoolServer server, JsonObject me, String teacherId, String studentId) {
        for (JsonObject e : filter(server.list("studentEvaluations"), e -> SchoolServer.str(e, "meId").equals(SchoolServer.str(me, "id"))
                && SchoolServer.str(e, "teacherId").equals(teacherId) && SchoolServer.str(e, "stuId").equals(studentId))) {
            return e;
        }
        return null;
    }

    /** 给这个班上课的老师 */
    private static List<JsonObject> classTeachers(SchoolServer server, String studentClass) {
        return filter(server.list("classTeachers"), t -> {
            for (JsonElement c : t.getAsJsonArray("classes")) {
                if (c.getAsString().equals(studentClass)) {
                    return true;
                }
            }
            return false;
        });
    }

    private static JsonObject student(SchoolServer server, String studentId) {
        JsonObject student = server.find("students", "studentId", studentId);
        if (student == null) {
            throw new SchoolServer.Refusal("学生不存在");
        }
        return student;
    }

    private static List<JsonObject> filter(Iterable<? extends JsonElement> list, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list) {
            if (test.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** 第 pageNum 页（从 1 起，每页 pageSize 条），带总数 */
    private static JsonObject page(List<JsonObject> rows, JsonObject body) {
        int pageNum = Math.max(1, body.has("pageNum") ? body.get("pageNum").getAsInt() : 1);
        int pageSize = Math.max(1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 10);
        int from = Math.min(rows.size(), (pageNum - 1) * pageSize);
        JsonObject page = new JsonObject();
        page.add("rows", array(rows.subList(from, Math.min(rows.size(), from + pageSize))));
        page.addProperty("total", rows.size());
        return page;
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
