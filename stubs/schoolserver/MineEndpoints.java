// 替身学校服务器：我的：资料、设置、问卷与评价的接口
package schoolserver;

class MineEndpoints {

    static void register(SchoolServer server) {
    }
}
