// 替身学校服务器：学生账号相关接口（登录、学生数据）
package schoolserver;

import com.google.gson.JsonObject;

class StudentEndpoints {

    static void register(SchoolServer server) {
        registerExperienceLogin(server);
        // 登录：核对学号与密码，答以登录用户
        server.register("v1/api/student/login", body -> {
            JsonObject student = server.find("students", "stuNo", SchoolServer.str(body, "account"));
            if (student == null || !SchoolServer.str(student, "password").equals(SchoolServer.str(body, "password"))) {
                throw new SchoolServer.Refusal("账号或密码错误");
            }
            return loggedInUser(server, student);
        });
        // 学生数据：个人资料与课程、卡片、勋章、打卡的数目
        server.register("v1/api/student/studentInfo", body -> {
            JsonObject student = server.find("students", "studentId", SchoolServer.str(body, "studentId"));
            if (student == null) {
                throw new SchoolServer.Refusal("学生不存在");
            }
            String studentId = SchoolServer.str(student, "studentId");
            JsonObject info = new JsonObject();
            info.addProperty("studentId", studentId);
            info.addProperty("studentNo", SchoolServer.str(student, "stuNo"));
            info.addProperty("studentName", SchoolServer.str(student, "stuName"));
            info.addProperty("studentImage", SchoolServer.str(student, "stuImage"));
            info.addProperty("schoolName", SchoolServer.str(server.data().getAsJsonObject("school"), "schoolName"));
            info.addProperty("grade", SchoolServer.str(student, "grade"));
            info.addProperty("studentClass", SchoolServer.str(student, "studentClass"));
            info.addProperty("status", SchoolServer.str(student, "status"));
            info.addProperty("courseSize", server.count("enrollments", "studentId", studentId));
            info.addProperty("cardSize", server.count("studentCards", "studentId", studentId));
            info.addProperty("medalSize", server.count("studentMedals", "studentId", studentId));
            info.addProperty("punchSize", server.count("punches", "studentId", studentId));
            return info;
        });
    }

    /** 扫码登录：二维码须是学校发出的体验码，设备随之登记 */
    static void registerExperienceLogin(SchoolServer server) {
        server.register("v1/api/experienceLogin/saveDevice", body -> {
            JsonObject code = experienceCode(server, body);
            JsonObject device = new JsonObject();
            device.addProperty("deviceId", SchoolServer.str(body, "deviceId"));
            device.addProperty("deviceName", SchoolServer.str(body, "deviceName"));
            device.addProperty("qRCode", SchoolServer.str(code, "qRCode"));
            server.list("devices").add(device);
            return null;
        });
        // 体验码对应学生的账号与密码，应用随后用它登录
        server.register("v1/api/experienceLogin/getUserInfo", body -> {
            JsonObject student = server.find("students", "studentId", SchoolServer.str(experienceCode(server, body), "studentId"));
            JsonObject info = new JsonObject();
            info.addProperty("code", 200);
            info.addProperty("studentNo", SchoolServer.str(student, "stuNo"));
            info.addProperty("passWord", SchoolServer.str(student, "password"));
            info.addProperty("resourceAddress", server.address());
            return info;
        });
    }

    private static JsonObject experienceCode(SchoolServer server, JsonObject body) {
        JsonObject code = server.find("experienceCodes", "qRCode", SchoolServer.str(body, "qRCode"));
        if (code == null) {
            throw new SchoolServer.Refusal("二维码无效");
        }
        return code;
    }

    /** 登录用户（UserBean）：学生资料，加上学校与本服务器的地址 */
    static JsonObject loggedInUser(SchoolServer server, JsonObject student) {
        JsonObject school = server.data().getAsJsonObject("school");
        JsonObject user = new JsonObject();
        for (String key : new String[]{"studentId", "grade", "stuName", "stuNo", "studentClass", "status", "stuImage", "ifBuyMap"}) {
            user.addProperty(key, SchoolServer.str(student, key));
        }
        user.addProperty("schoolId", SchoolServer.str(school, "schoolId"));
        user.addProperty("mapMsg", SchoolServer.str(school, "mapMsg"));
        user.addProperty("resourceAddress", server.address());
        return user;
    }
}
