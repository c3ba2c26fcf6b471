// 替身学校服务器：首页、微博、资讯与版本的接口
package schoolserver;

class HomeEndpoints {

    static void register(SchoolServer server) {
    }
}
