// 替身学校服务器：即时通讯的签名的接口
package schoolserver;

class ImEndpoints {

    static void register(SchoolServer server) {
    }
}
