// 替身学校服务器：课程与闯关的接口
package schoolserver;

class CourseEndpoints {

    static void register(SchoolServer server) {
    }
}
