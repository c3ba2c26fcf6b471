// 替身学校服务器：请假、健康打卡、地图与会议的接口
package schoolserver;

class LeaveEndpoints {

    static void register(SchoolServer server) {
    }
}
