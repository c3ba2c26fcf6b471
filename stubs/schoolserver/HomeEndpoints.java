// 替身学校服务器：首页、微博、资讯与版本的接口
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 状态（seed-home.json）：appVersions 各端发布的版本（file 为安装包在服务器文件里的路径），
 * schoolOverview 学校简介，news 资讯（is_top 1）与公告（is_top 2），wbTeachers 微博里的老师，
 * wbTopics 话题，weibos 微博（objectId 发布人；releaseGrade 1 公开、2 班级、3 私密；status 0 已删除），
 * wbLikes 点赞，wbCollections 收藏，wbDiscusses 评论（wbDiscussId 为所回复的评论，0 为直接评论微博）。
 * 学生、年级与学校取自 seed.json。
 */
class HomeEndpoints {

    static void register(SchoolServer server) {
        server.seed("seed-home.json");
        publishInstallers(server);
        registerVersion(server);
        registerSchool(server);
        registerWeiboLists(server);
        registerWeiboActions(server);
        registerDiscuss(server);
        registerMessages(server);
        registerQuestionnairePrompt(server);
    }

    // ---------------------------------------------------------------- 版本

    /** 把各版本的安装包放进服务器的文件里（一个 APK 形状的 zip） */
    private static void publishInstallers(SchoolServer server) {
        for (JsonElement e : server.list("appVersions")) {
            publishInstaller(server, e.getAsJsonObject());
        }
    }

    static void publishInstaller(SchoolServer server, JsonObject v) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // The package holds a plain-text manifest and a classes.dex that is only the 8-byte
            // dex magic ("dex\n035\0") with no further header or code. A real APK stores
            // AndroidManifest.xml as compiled binary XML, carries a full dex and is signed. So
            // this zip opens as an archive and its versionName can be read as text, but Android
            // cannot install it.
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.lanvano.railcomcloudplatform\" android:versionName=\""
                    + SchoolServer.str(v, "versions") + "\"/>").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write("dex\n035\0".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
        server.files().put(SchoolServer.str(v, "file"), bytes.toByteArray());
    }

    private static void registerVersion(SchoolServer server) {
        // 版本检查：请求的版本比该端最新发布的版本旧时答 old，附最新版的说明与下载地址
        server.register("v1/api/appSoftwareInfo/getVersionsInfo", body -> {
            JsonObject latest = null;
            for (JsonElement e : server.list("appVersions")) {
                JsonObject v = e.getAsJsonObject();
                if (SchoolServer.str(v, "softType").equals(SchoolServer.str(body, "softType"))
                        && SchoolServer.str(v, "terminal").equals(SchoolServer.str(body, "terminal"))
                        && (latest == null || compareVersions(SchoolServer.str(v, "versions"), SchoolServer.str(latest, "versions")) > 0)) {
                    latest = v;
                }
            }
            if (latest == null) {
                throw new SchoolServer.Refusal("没有该端的版本信息");
            }
            if (!server.files().containsKey(SchoolServer.str(latest, "file"))) {
                publishInstaller(server, latest);
            }
            boolean old = compareVersions(SchoolServer.str(body, "versions"), SchoolServer.str(latest, "versions")) < 0;
            JsonObject res = new JsonObject();
            res.addProperty("nowVersions", old ? "old" : "new");
            res.addProperty("newVersions", SchoolServer.str(latest, "versions"));
            res.addProperty("content", SchoolServer.str(latest, "content"));
            res.addProperty("isForce", latest.get("isForce").getAsInt());
            res.addProperty("softPath", server.address() + "/fileResource/show/?url=" + SchoolServer.str(latest, "file"));
            return res;
        });
    }

    /** 按点分的数字比较版本号 */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].replaceAll("\\D", "") : "";
            String q = i < y.length ? y[i].replaceAll("\\D", "") : "";
            int c = Integer.compare(p.isEmpty() ? 0 : Integer.parseInt(p), q.isEmpty() ? 0 : Integer.parseInt(q));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- 首页启动时的问卷提醒

    /**
     * 问卷（questionnaires、quesresults，问卷调查一块的状态）里，本校今天在起止日期内、有学生卷、
     * 该生学生卷答过（status 1）或没答过（status 0）的那些
     */
    private static void registerQuestionnairePrompt(SchoolServer server) {
        server.register("v1/api/stuQuestion/getQuestionList2", body -> {
            String stuId = SchoolServer.str(body, "stuId");
            String today = LocalDate.now().toString();
            JsonArray list = new JsonArray();
            for (JsonElement e : server.list("questionnaires")) {
                JsonObject q = e.getAsJsonObject();
                String quesId = SchoolServer.str(q, "id");
                boolean answered = false;
                for (JsonElement r : server.list("quesresults")) {
                    JsonObject result = r.getAsJsonObject();
                    answered |= SchoolServer.str(result, "createId").equals(stuId) && SchoolServer.str(result, "quesId").equals(quesId)
                            && SchoolServer.str(result, "quesType").equals("1");
                }
                if (SchoolServer.str(q, "status").equals("1") && SchoolServer.str(q, "schoolId").equals(SchoolServer.str(body, "schoolId"))
                        && q.get("studentSour").getAsDouble() > 0 && SchoolServer.str(q, "startTime").compareTo(today) <= 0
                        && SchoolServer.str(q, "endTime").compareTo(today) >= 0 && answered == "1".equals(SchoolServer.str(body, "status"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", Integer.parseInt(quesId));
                    item.addProperty("quesId", Integer.parseInt(quesId));
                    item.addProperty("quesTtile", SchoolServer.str(q, "quesTtile"));
                    item.addProperty("objectId", Integer.parseInt(stuId));
                    item.addProperty("objectType", 1);
                    item.addProperty("schoolId", Integer.parseInt(SchoolServer.str(q, "schoolId")));
                    item.addProperty("status", answered ? 1 : 0);
                    list.add(item);
                }
            }
            return list;
        });
    }

    // ---------------------------------------------------------------- 学校简介、资讯与公告

    private static void registerSchool(SchoolServer server) {
        server.register("v1/api/school/getSchoolInfo", body -> {
            JsonObject school = server.data().getAsJsonObject("school");
            JsonObject overview = server.find("schoolOverview", "schoolId", SchoolServer.str(body, "schoolId"));
            if (overview == null || !SchoolServer.str(school, "schoolId").equals(SchoolServer.str(body, "schoolId"))) {
                throw new SchoolServer.Refusal("学校不存在");
            }
            JsonObject res = new JsonObject();
            res.addProperty("id", SchoolServer.str(school, "schoolId"));
            res.addProperty("organizationName", SchoolServer.str(school, "schoolName"));
            res.addProperty("photo", SchoolServer.str(overview, "photo"));
            res.addProperty("schoolSynopsis", SchoolServer.str(overview, "schoolSynopsis"));
            return res;
        });
        // 资讯（is_top 1）或公告（is_top 2），新的在前，按 page/size 分页
        server.register("v1/api/news/getNewsList", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : server.list("news")) {
                JsonObject n = e.getAsJsonObject();
                if (SchoolServer.str(n, "schoolId").equals(SchoolServer.str(body, "schoolId"))
                        && SchoolServer.str(n, "is_top").equals(SchoolServer.str(body, "is_top"))) {
                    rows.add(n);
                }
            }
            rows.sort((a, b) -> SchoolServer.str(b, "createTime").compareTo(SchoolServer.str(a, "createTime")));
            JsonArray page = new JsonArray();
            for (JsonObject n : page(rows, intOf(body, "page"), intOf(body, "size"))) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "schoolId", "newsTitle", "newsContent", "newsImg", "createTime"}) {
                    item.addProperty(key, SchoolServer.str(n, key));
                }
                page.add(item);
            }
            return page;
        });
    }

    // ---------------------------------------------------------------- 微博列表

    private static void registerWeiboLists(SchoolServer server) {
        // 年级与班级（筛选用）
        server.register("v1/api/wB/getStudentClassList", body -> server.list("grades"));
        // 微博列表：objectId（或 @我 时的 pointId）为看的人，只列他看得到的；
        // pointId 只列 @ 他的，studentId 只列此人发的，wbTopicId 按话题，wBContent 按内容关键字，
        // type 1 只列公开的，type 2 只列 studentGrade 年级（及 studentClass 所列班级）的人发的
        server.register("v1/api/wB/getWBList", body -> {
            String viewer = SchoolServer.str(body, "objectId").isEmpty() ? SchoolServer.str(body, "pointId") : SchoolServer.str(body, "objectId");
            String pointId = SchoolServer.str(body, "pointId");
            String author = SchoolServer.str(body, "studentId");
            String topicId = SchoolServer.str(body, "wbTopicId");
            String keyword = SchoolServer.str(body, "wBContent");
            String type = SchoolServer.str(body, "type");
            List<String> classes = Arrays.asList(SchoolServer.str(body, "studentClass").split(","));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : weibos(server, SchoolServer.str(body, "schoolId"))) {
                JsonObject writer = student(server, SchoolServer.str(w, "objectId"));
                boolean inClasses = writer != null && SchoolServer.str(writer, "grade").equals(SchoolServer.str(body, "studentGrade"))
                        && (SchoolServer.str(body, "studentClass").isEmpty() || classes.contains(SchoolServer.str(writer, "studentClass")));
                if (visible(server, w, viewer)
                        && (pointId.isEmpty() || strings(w, "atStudentIds").contains(pointId))
                        && (author.isEmpty() || SchoolServer.str(w, "objectId").equals(author))
                        && (topicId.isEmpty() || strings(w, "topicIds").contains(topicId))
                        && (keyword.isEmpty() || SchoolServer.str(w, "wbContent").contains(keyword))
                        && (!"1".equals(type) || w.get("releaseGrade").getAsInt() == 1)
                        && (!"2".equals(type) || inClasses)) {
                    rows.add(w);
                }
            }
            return listPage(server, rows, viewer, body);
        });
        // 我收藏的微博，后收藏的在前
        server.register("v1/api/wB/getMyCollectionWBList", body -> {
            String viewer = SchoolServer.str(body, "objectId");
            List<JsonObject> rows = new ArrayList<>();
            JsonArray collections = server.list("wbCollections");
            for (int i = collections.size() - 1; i >= 0; i--) {
                JsonObject c = collections.get(i).getAsJsonObject();
                JsonObject w = weibo(server, c.get("wbReleaseId").getAsInt());
                if (SchoolServer.str(c, "objectId").equals(viewer) && w != null && visible(server, w, viewer)) {
                    rows.add(w);
                }
            }
            return listPage(server, rows, viewer, body);
        });
        // 话题：本校进行中的
        server.register("v1/api/weibo/getWbTopic", body -> {
            JsonArray topics = new JsonArray();
            for (JsonElement e : server.list("wbTopics")) {
                JsonObject t = e.getAsJsonObject();
                if (SchoolServer.str(t, "schoolId").equals(SchoolServer.str(body, "schoolId")) && t.get("status").getAsInt() == 1) {
                    topics.add(t);
                }
            }
            return topics;
        });
        // 可选的人（私密可见、提醒谁看）：本校老师与其他学生，userName 按姓名筛
        server.register("v1/api/wB/getPrivacyUserList", body -> {
            String name = SchoolServer.str(body, "userName");
            JsonArray students = new JsonArray();
            for (JsonElement e : server.list("students")) {
                JsonObject s = e.getAsJsonObject();
                if (!SchoolServer.str(s, "studentId").equals(SchoolServer.str(body, "objectId")) && SchoolServer.str(s, "stuName").contains(name)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", Integer.parseInt(SchoolServer.str(s, "studentId")));
                    item.addProperty("stuNo", SchoolServer.str(s, "stuNo"));
                    item.addProperty("photo", SchoolServer.str(s, "stuImage"));
                    item.addProperty("grade", SchoolServer.str(s, "grade"));
                    item.addProperty("studentClass", SchoolServer.str(s, "studentClass"));
                    item.addProperty("userName", SchoolServer.str(s, "stuName"));
                    students.add(item);
                }
            }
            JsonArray teachers = new JsonArray();
            for (JsonElement e : server.list("wbTeachers")) {
                JsonObject t = e.getAsJsonObject();
                if (SchoolServer.str(t, "userName").contains(name)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", Integer.parseInt(SchoolServer.str(t, "id")));
                    item.addProperty("photo", SchoolServer.str(t, "photo"));
                    item.addProperty("userName", SchoolServer.str(t, "userName"));
                    teachers.add(item);
                }
            }
            JsonObject res = new JsonObject();
            res.add("studentList", students);
            res.add("teacherList", teachers);
            return res;
        });
    }

    // ---------------------------------------------------------------- 发布、点赞、收藏、删除、公开范围

    private static void registerWeiboActions(SchoolServer server) {
        server.register("v1/api/weibo/addWeiboSave", body -> {
            if (SchoolServer.str(body, "wbContent").trim().isEmpty()) {
                throw new SchoolServer.Refusal("微博内容不能为空");
            }
            JsonObject w = new JsonObject();
            w.addProperty("id", nextId(server.list("weibos")));
            w.addProperty("objectId", SchoolServer.str(body, "objectId"));
            w.addProperty("objectType", 1);
            w.addProperty("schoolId", SchoolServer.str(body, "schoolId"));
            w.addProperty("wbContent", SchoolServer.str(body, "wbContent"));
            w.add("wbImgs", split(SchoolServer.str(body, "wbImg")));
            w.addProperty("wbVideo", SchoolServer.str(body, "wbVideo"));
            w.addProperty("wbVideoImage", SchoolServer.str(body, "wbVideoImage"));
            String grade = SchoolServer.str(body, "releaseGrade");
            w.addProperty("releaseGrade", grade.isEmpty() ? 1 : Integer.parseInt(grade));
            w.add("topicIds", split(SchoolServer.str(body, "wbTopicIds")));
            w.add("atStudentIds", split(SchoolServer.str(body, "wbStudentATIds")));
            w.add("atTeachIds", split(SchoolServer.str(body, "wbTeachATIds")));
            w.add("privateStudentIds", split(SchoolServer.str(body, "wbStudentIds")));
            w.add("privateTeachIds", split(SchoolServer.str(body, "wbTeachIds")));
            w.addProperty("createTime", now());
            w.addProperty("status", 1);
            server.list("weibos").add(w);
            return "发布成功";
        });
        // status 1 点赞、0 取消
        server.register("v1/api/weibo/saveWbLike", body ->
                toggle(server, body, "wbLikes", "点赞成功", "已取消点赞"));
        // status 1 收藏、0 取消
        server.register("v1/api/weibo/saveWbColl", body ->
                toggle(server, body, "wbCollections", "收藏成功", "已取消收藏"));
        server.register("v1/api/weibo/deleteWeiboSave", body -> {
            JsonObject w = ownWeibo(server, body, "只能删除自己的微博");
            w.addProperty("status", 0);
            return "删除成功";
        });
        // 改公开范围：1 公开、2 班级、3 私密（wbStudentIds、wbTeachIds 为可见的人）
        server.register("v1/api/wB/updatePrivateObject", body -> {
            JsonObject w = ownWeibo(server, body, "只能修改自己的微博");
            w.addProperty("releaseGrade", body.get("releaseGrade").getAsInt());
            w.add("privateStudentIds", split(SchoolServer.str(body, "wbStudentIds")));
            w.add("privateTeachIds", split(SchoolServer.str(body, "wbTeachIds")));
            return "修改成功";
        });
    }

    private static String toggle(SchoolServer server, JsonObject body, String listName, String on, String off) {
        int id = body.get("wbReleaseId").getAsInt();
        String user = SchoolServer.str(body, "objectId");
        JsonObject w = weibo(server, id);
        if (w == null || !visible(server, w, user)) {
            throw new SchoolServer.Refusal("微博不存在");
        }
        JsonArray list = server.list(listName);
        JsonObject mark = mark(list, id, user);
        if (body.get("status").getAsInt() == 1) {
            if (mark == null) {
                mark = new JsonObject();
                mark.addProperty("wbReleaseId", id);
                mark.addProperty("objectId", user);
                mark.addProperty("objectType", body.get("objectType").getAsInt());
                mark.addProperty("createTime", now());
                list.add(mark);
            }
            return on;
        }
        if (mark != null) {
            list.remove(mark);
        }
        return off;
    }

    private static JsonObject ownWeibo(SchoolServer server, JsonObject body, String refusal) {
        JsonObject w = weibo(server, body.get("wbReleaseId").getAsInt());
        if (w == null) {
            throw new SchoolServer.Refusal("微博不存在");
        }
        if (!SchoolServer.str(w, "objectId").equals(SchoolServer.str(body, "objectId"))) {
            throw new SchoolServer.Refusal(refusal);
        }
        return w;
    }

    // ---------------------------------------------------------------- 评论

    private static void registerDiscuss(SchoolServer server) {
        // 微博详情：微博及其评论，每条直接评论带着对它（及其回复）的回复
        server.register("v1/api/wB/getWbDiscussList", body -> {
            String viewer = SchoolServer.str(body, "objectId");
            JsonObject w = weibo(server, body.get("wbReleaseId").getAsInt());
            if (w == null || !visible(server, w, viewer)) {
                throw new SchoolServer.Refusal("微博不存在");
            }
            JsonObject item = weiboItem(server, w, viewer);
            item.add("wbDiscussList", discussTree(server, w.get("id").getAsInt(), 0));
            return item;
        });
        // 评论微博（wbDiscussId 0）或回复一条评论
        server.register("v1/api/weibo/saveWbDiscuss", body -> {
            int wbId = body.get("wbReleaseId").getAsInt();
            String user = SchoolServer.str(body, "objectId");
            JsonObject w = weibo(server, wbId);
            if (w == null || !visible(server, w, user)) {
                throw new SchoolServer.Refusal("微博不存在");
            }
            if (SchoolServer.str(body, "wbDiscussContent").trim().isEmpty()) {
                throw new SchoolServer.Refusal("评论内容不能为空");
            }
            int parent = body.has("wbDiscussId") ? body.get("wbDiscussId").getAsInt() : 0;
            JsonObject replied = parent == 0 ? null : server.find("wbDiscusses", "id", String.valueOf(parent));
            if (parent != 0 && (replied == null || replied.get("wbReleaseId").getAsInt() != wbId)) {
                throw new SchoolServer.Refusal("评论不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("id", nextId(server.list("wbDiscusses")));
            d.addProperty("wbReleaseId", wbId);
            d.addProperty("objectId", user);
            d.addProperty("objectType", body.get("objectType").getAsInt());
            d.addProperty("schoolId", SchoolServer.str(body, "schoolId"));
            d.addProperty("wbDiscussId", parent);
            d.addProperty("wbDiscussContent", SchoolServer.str(body, "wbDiscussContent"));
            d.addProperty("createTime", now());
            server.list("wbDiscusses").add(d);
            return discussItem(server, d);
        });
        // 删除自己的评论，连同对它的回复
        server.register("v1/api/weibo/deleteWbDiscuss", body -> {
            JsonObject d = server.find("wbDiscusses", "id", SchoolServer.str(body, "wbDiscussId"));
            if (d == null) {
                throw new SchoolServer.Refusal("评论不存在");
            }
            if (!SchoolServer.str(d, "objectId").equals(SchoolServer.str(body, "objectId"))) {
                throw new SchoolServer.Refusal("只能删除自己的评论");
            }
            removeDiscuss(server, d);
            return "删除成功";
        });
    }

    private static void removeDiscuss(SchoolServer server, JsonObject d) {
        server.list("wbDiscusses").remove(d);
        for (JsonObject child : children(server, d.get("id").getAsInt())) {
            removeDiscuss(server, child);
        }
    }

    private static List<JsonObject> children(SchoolServer server, int parent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.list("wbDiscusses")) {
            if (e.getAsJsonObject().get("wbDiscussId").getAsInt() == parent) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonArray discussTree(SchoolServer server, int wbId, int parent) {
        JsonArray list = new JsonArray();
        for (JsonObject d : children(server, parent)) {
            if (d.get("wbReleaseId").getAsInt() == wbId) {
                JsonObject item = discussItem(server, d);
                item.add("wbReleaseDiscussesList", discussTree(server, wbId, d.get("id").getAsInt()));
                list.add(item);
            }
        }
        return list;
    }

    private static JsonObject discussItem(SchoolServer server, JsonObject d) {
        JsonObject item = new JsonObject();
        item.addProperty("id", d.get("id").getAsInt());
        item.addProperty("wbReleaseId", d.get("wbReleaseId").getAsInt());
        item.addProperty("wbDiscussId", d.get("wbDiscussId").getAsInt());
        item.addProperty("objectId", Integer.parseInt(SchoolServer.str(d, "objectId")));
        item.addProperty("objectType", d.get("objectType").getAsInt());
        item.addProperty("objectNm", userName(server, SchoolServer.str(d, "objectId")));
        item.addProperty("stuImage", userPhoto(server, SchoolServer.str(d, "objectId")));
        item.addProperty("wbDiscussContent", SchoolServer.str(d, "wbDiscussContent"));
        item.addProperty("createTime", SchoolServer.str(d, "createTime"));
        item.addProperty("status", 1);
        return item;
    }

    // ---------------------------------------------------------------- 消息：收到与发出的评论、收到的赞

    private static void registerMessages(SchoolServer server) {
        // 收到的评论：别人对我的微博的直接评论，和对我的评论的回复
        server.register("v1/api/wB/getCommentMyList", body -> {
            String me = SchoolServer.str(body, "userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : discussesNewestFirst(server)) {
                int parent = d.get("wbDiscussId").getAsInt();
                JsonObject replied = parent == 0 ? weibo(server, d.get("wbReleaseId").getAsInt())
                        : server.find("wbDiscusses", "id", String.valueOf(parent));
                if (!SchoolServer.str(d, "objectId").equals(me) && replied != null && SchoolServer.str(replied, "objectId").equals(me)) {
                    rows.add(d);
                }
            }
            return commentPage(server, rows, body);
        });
        // 我发出的评论
        server.register("v1/api/wB/getMyCommentList", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : discussesNewestFirst(server)) {
                if (SchoolServer.str(d, "objectId").equals(SchoolServer.str(body, "userId"))) {
                    rows.add(d);
                }
            }
            return commentPage(server, rows, body);
        });
        // 收到的赞：别人对我的微博的点赞，新的在前；每条是被赞的微博，署点赞人的名字与时间
        server.register("v1/api/wB/getMyLikeWBList", body -> {
            String me = SchoolServer.str(body, "objectId");
            List<JsonObject> rows = new ArrayList<>();
            JsonArray likes = server.list("wbLikes");
            for (int i = likes.size() - 1; i >= 0; i--) {
                JsonObject like = likes.get(i).getAsJsonObject();
                JsonObject w = weibo(server, like.get("wbReleaseId").getAsInt());
                if (w != null && SchoolServer.str(w, "objectId").equals(me) && !SchoolServer.str(like, "objectId").equals(me)) {
                    JsonObject item = weiboItem(server, w, me);
                    item.addProperty("wbTopicIds", String.join(",", strings(w, "topicIds")));
                    item.remove("wbATIds");
                    item.addProperty("objectId", Integer.parseInt(SchoolServer.str(like, "objectId")));
                    item.addProperty("userName", userName(server, SchoolServer.str(like, "objectId")));
                    item.addProperty("photo", userPhoto(server, SchoolServer.str(like, "objectId")));
                    item.addProperty("createTime", SchoolServer.str(like, "createTime"));
                    rows.add(item);
                }
            }
            JsonArray items = new JsonArray();
            for (JsonObject item : page(rows, intOf(body, "pageNum"), intOf(body, "pageSize"))) {
                items.add(item);
            }
            return rowsAndTotal(items, rows.size());
        });
    }

    private static List<JsonObject> discussesNewestFirst(SchoolServer server) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray all = server.list("wbDiscusses");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject d = all.get(i).getAsJsonObject();
            if (weibo(server, d.get("wbReleaseId").getAsInt()) != null) {
                list.add(d);
            }
        }
        return list;
    }

    /** 评论消息：评论人、评论内容、所回复的评论（comment），以及被评论微博的内容与图片 */
    private static JsonObject commentPage(SchoolServer server, List<JsonObject> rows, JsonObject body) {
        JsonArray items = new JsonArray();
        for (JsonObject d : page(rows, intOf(body, "pageNum"), intOf(body, "pageSize"))) {
            JsonObject w = weibo(server, d.get("wbReleaseId").getAsInt());
            JsonObject item = commentMessage(server, d);
            item.addProperty("wbContent", SchoolServer.str(w, "wbContent"));
            item.add("wbImgs", w.get("wbImgs"));
            item.addProperty("wbVideo", SchoolServer.str(w, "wbVideo"));
            int parent = d.get("wbDiscussId").getAsInt();
            JsonObject replied = parent == 0 ? null : server.find("wbDiscusses", "id", String.valueOf(parent));
            if (replied != null) {
                item.add("comment", commentMessage(server, replied));
            }
            items.add(item);
        }
        return rowsAndTotal(items, rows.size());
    }

    private static JsonObject commentMessage(SchoolServer server, JsonObject d) {
        JsonObject item = new JsonObject();
        item.addProperty("id", d.get("id").getAsInt());
        item.addProperty("wbReleaseId", d.get("wbReleaseId").getAsInt());
        item.addProperty("wbDiscussId", d.get("wbDiscussId").getAsInt());
        item.addProperty("wbDiscussContent", SchoolServer.str(d, "wbDiscussContent"));
        item.addProperty("objectId", Integer.parseInt(SchoolServer.str(d, "objectId")));
        item.addProperty("objectType", d.get("objectType").getAsInt());
        item.addProperty("userName", userName(server, SchoolServer.str(d, "objectId")));
        item.addProperty("photo", userPhoto(server, SchoolServer.str(d, "objectId")));
        item.addProperty("createTime", SchoolServer.str(d, "createTime"));
        item.addProperty("status", 1);
        return item;
    }

    // ---------------------------------------------------------------- 微博的读取与展示

    /** 本校未删除的微博，新的在前 */
    private static List<JsonObject> weibos(SchoolServer server, String schoolId) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray all = server.list("weibos");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject w = all.get(i).getAsJsonObject();
            if (w.get("status").getAsInt() == 1 && SchoolServer.str(w, "schoolId").equals(schoolId)) {
                list.add(w);
            }
        }
        return list;
    }

    /** 未删除的微博，没有则为 null */
    private static JsonObject weibo(SchoolServer server, int id) {
        JsonObject w = server.find("weibos", "id", String.valueOf(id));
        return w != null && w.get("status").getAsInt() == 1 ? w : null;
    }

    /** 看的人能否看到：自己的、公开的、同班的班级微博、把他列为可见的私密微博 */
    private static boolean visible(SchoolServer server, JsonObject w, String viewer) {
        if (SchoolServer.str(w, "objectId").equals(viewer)) {
            return true;
        }
        switch (w.get("releaseGrade").getAsInt()) {
            case 1:
                return true;
            case 2:
                JsonObject writer = student(server, SchoolServer.str(w, "objectId"));
                JsonObject reader = student(server, viewer);
                return writer != null && reader != null
                        && SchoolServer.str(writer, "studentClass").equals(SchoolServer.str(reader, "studentClass"));
            default:
                return strings(w, "privateStudentIds").contains(viewer);
        }
    }

    private static JsonObject listPage(SchoolServer server, List<JsonObject> rows, String viewer, JsonObject body) {
        JsonArray items = new JsonArray();
        for (JsonObject w : page(rows, intOf(body, "pageNum"), intOf(body, "pageSize"))) {
            items.add(weiboItem(server, w, viewer));
        }
        return rowsAndTotal(items, rows.size());
    }

    /** 列表里的一条微博（WeiboListItem）：发布人、内容、话题、@的人，以及对看的人而言的赞、收藏、评论 */
    private static JsonObject weiboItem(SchoolServer server, JsonObject w, String viewer) {
        int id = w.get("id").getAsInt();
        String writerId = SchoolServer.str(w, "objectId");
        JsonObject writer = student(server, writerId);
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("objectId", Integer.parseInt(writerId));
        item.addProperty("objectType", w.get("objectType").getAsInt());
        item.addProperty("createId", Integer.parseInt(writerId));
        item.addProperty("schoolId", Integer.parseInt(SchoolServer.str(w, "schoolId")));
        item.addProperty("userName", userName(server, writerId));
        item.addProperty("photo", userPhoto(server, writerId));
        item.addProperty("grade", writer == null ? 0 : Integer.parseInt(SchoolServer.str(writer, "grade")));
        item.addProperty("classs", writer == null ? 0 : Integer.parseInt(SchoolServer.str(writer, "studentClass")));
        item.addProperty("wbContent", SchoolServer.str(w, "wbContent"));
        item.add("wbImgs", w.get("wbImgs"));
        item.addProperty("wbVideo", SchoolServer.str(w, "wbVideo"));
        item.addProperty("wbVideoImage", SchoolServer.str(w, "wbVideoImage"));
        item.addProperty("releaseGrade", w.get("releaseGrade").getAsInt());
        item.addProperty("createTime", SchoolServer.str(w, "createTime"));
        item.addProperty("status", 1);
        item.addProperty("wbLikeNum", count(server.list("wbLikes"), id, null));
        item.addProperty("wbLikeIs", count(server.list("wbLikes"), id, viewer) > 0 ? 1 : 0);
        item.addProperty("wbColleNum", count(server.list("wbCollections"), id, null));
        item.addProperty("wbColleIs", count(server.list("wbCollections"), id, viewer) > 0 ? 1 : 0);
        item.addProperty("wbDiscussNum", count(server.list("wbDiscusses"), id, null));
        item.addProperty("wbDiscussIs", count(server.list("wbDiscusses"), id, viewer) > 0 ? 1 : 0);
        JsonArray topics = new JsonArray();
        for (String topicId : strings(w, "topicIds")) {
            JsonObject t = server.find("wbTopics", "id", topicId);
            if (t != null) {
                topics.add(t);
            }
        }
        item.add("wbTopicIds", topics);
        JsonArray ats = new JsonArray();
        for (String[] at : ats(w)) {
            JsonObject a = new JsonObject();
            a.addProperty("wbReleaseId", id);
            a.addProperty("objectId", Integer.parseInt(at[0]));
            a.addProperty("objectType", Integer.parseInt(at[1]));
            a.addProperty("userName", userName(server, at[0]));
            a.addProperty("status", 1);
            ats.add(a);
        }
        item.add("wbATIds", ats);
        return item;
    }

    /** @ 的人：{id, objectType}，学生 1、老师 2 */
    private static List<String[]> ats(JsonObject w) {
        List<String[]> list = new ArrayList<>();
        for (String id : strings(w, "atStudentIds")) {
            list.add(new String[]{id, "1"});
        }
        for (String id : strings(w, "atTeachIds")) {
            list.add(new String[]{id, "2"});
        }
        return list;
    }

    private static int count(JsonArray marks, int wbId, String user) {
        int n = 0;
        for (JsonElement e : marks) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("wbReleaseId").getAsInt() == wbId && (user == null || SchoolServer.str(m, "objectId").equals(user))) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject mark(JsonArray marks, int wbId, String user) {
        for (JsonElement e : marks) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("wbReleaseId").getAsInt() == wbId && SchoolServer.str(m, "objectId").equals(user)) {
                return m;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- 人

    private static JsonObject student(SchoolServer server, String id) {
        return server.find("students", "studentId", id);
    }

    private static String userName(SchoolServer server, String id) {
        JsonObject s = student(server, id);
        if (s != null) {
            return SchoolServer.str(s, "stuName");
        }
        JsonObject t = server.find("wbTeachers", "id", id);
        return t == null ? "" : SchoolServer.str(t, "userName");
    }

    private static String userPhoto(SchoolServer server, String id) {
        JsonObject s = student(server, id);
        if (s != null) {
            return SchoolServer.str(s, "stuImage");
        }
        JsonObject t = server.find("wbTeachers", "id", id);
        return t == null ? "" : SchoolServer.str(t, "photo");
    }

    // ---------------------------------------------------------------- 小工具

    private static <T> List<T> page(List<T> rows, int pageNum, int pageSize) {
        if (pageSize <= 0) {
            return rows;
        }
        int from = Math.max(0, (Math.max(pageNum, 1) - 1) * pageSize);
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + pageSize));
    }

    private static JsonObject rowsAndTotal(JsonArray rows, int total) {
        JsonObject res = new JsonObject();
        res.add("rows", rows);
        res.addProperty("total", total);
        return res;
    }

    private static int intOf(JsonObject o, String key) {
        String s = SchoolServer.str(o, key);
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    /** 逗号分隔的串 -> 数组（去掉空项） */
    private static JsonArray split(String csv) {
        JsonArray array = new JsonArray();
        for (String s : csv.split(",")) {
            if (!s.trim().isEmpty()) {
                array.add(new JsonPrimitive(s.trim()));
            }
        }
        return array;
    }

    private static int nextId(JsonArray list) {
        int max = 0;
        for (JsonElement e : list) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
