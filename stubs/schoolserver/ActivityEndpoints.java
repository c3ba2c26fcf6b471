// 替身学校服务器：活动、排行与卡片的接口
package schoolserver;

class ActivityEndpoints {

    static void register(SchoolServer server) {
    }
}
