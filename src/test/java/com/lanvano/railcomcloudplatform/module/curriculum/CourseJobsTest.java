/*
 * Drives the course screens under Robolectric. Each test logs in as a seeded student through
 * courses(), moves around by tapping text and view ids, and then checks what the screen shows and
 * what the test server's JSON data holds afterwards. Several tests edit app.server.data() before
 * logging in, so the app reads the changed records. more() finds a section row on the course home
 * by its title and taps that row's own more button. find() walks a view tree to reach widgets that
 * the tests do not look up by id.
 */
package com.lanvano.railcomcloudplatform.module.curriculum;

import com.lanvano.railcomcloudplatform.AppDriver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.CurriculumDetailActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.TeacherDetailActivity;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.VideoActivity1;
import com.lanvano.railcomcloudplatform.module.curriculum.activity.WebHtmlAct;
import com.lanvano.railcomcloudplatform.module.homepage.course.CourseTypeAct;
import com.lanvano.railcomcloudplatform.module.homepage.course.ExcellenceAct;
import com.lanvano.railcomcloudplatform.module.homepage.search.SearchAct;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * C1 课程首页，C2 搜索课程，C3 我的课程，C4 课程详情与报名，C5 评价课程，C6 老师主页，
 * C7 章节课件，C13 播放视频与浏览网页
 */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest extends CourseTestBase {

    /** 课程首页里某一分栏标题的“更多” */
    private void more(String section) {
        // Only the rows currently attached as child views are searched, so a section that is not
        // among them ends in the AssertionError below.
        ViewGroup list = (ViewGroup) app.find("rv_home");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppDriver.contains(row, section)) {
                // tv_more is looked up inside the matched row, so the tap goes to this section's
                // button and not to the first tv_more on screen.
                app.click(row.findViewById(com.lanvano.railcomcloudplatform.R.id.tv_more));
                return;
            }
        }
        // The message is the section title that no row contained.
        throw new AssertionError(section);
    }

    @Test
    public void courseHomeShowsSectionsAndItsListsOpen() throws Exception {
        // Seeded student number and password; the same pair opens the course page in most tests
        // here.
        courses("20230101", "123456");
        for (String s : new String[]{"课程分类", "名师推荐", "优秀课程", "推荐课程", "报名入口", "在线课程", "趣味物理实验"}) {
            assertTrue(s, app.shows(s));
        }
        // 名师推荐只列四位，“更多”展开全部
        assertFalse(app.shows("刘洋"));
        more("名师推荐");
        assertTrue(app.shows("刘洋"));

        // The category screen shows each category with its course count, and tapping one opens the
        // filtered course list.
        more("课程分类");
        assertTrue(app.current() instanceof CourseTypeAct);
        assertTrue(app.shows("人文艺术") && app.shows("2个课程"));
        app.clickText("人文艺术");
        assertTrue(app.current() instanceof ExcellenceAct);
        assertTrue(app.shows("经典诵读") && app.shows("水彩写生") && !app.shows("趣味物理实验"));
        // Two backs leave the filtered list and then the category screen, returning to the course
        // home before the next section is used.
        app.back();
        app.back();

        // 报名入口：只列本年级在报名期的课程（水彩写生只招高二）
        more("报名入口");
        assertTrue(app.shows("可报课程") && app.shows("经典诵读") && !app.shows("水彩写生"));
    }

    @Test
    public void courseListsLoadTenAtATime() throws Exception {
        // Adds ten copies of the first seeded course, with course ids 200 to 209. The test expects
        // 13 listed courses in all: the first page stops at 10, and one load-more brings the
        // remaining 3.
        com.google.gson.JsonArray all = app.server.data().getAsJsonArray("courses");
        for (int i = 0; i < 10; i++) {
            // deepCopy leaves the seeded record untouched while each copy gets its own courseId.
            JsonObject c = all.get(0).getAsJsonObject().deepCopy();
            c.addProperty("courseId", String.valueOf(200 + i));
            all.add(c);
        }
        courses("20230101", "123456");
        more("优秀课程");
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) app.find("rv_refreshable");
        assertEquals(10, list.getAdapter().getItemCount());
        app.loadMore("srl_common");
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void searchFindsMyCoursesByNameAndEmptyKeywordIsRefused() throws Exception {
        courses("20230101", "123456");
        // Tapping the search icon while the box is still empty must only raise the prompt toast.
        app.click("left_icon");
        assertEquals("请输入搜索课程名称", app.lastToast());

        app.type("edt_search", "篮球");
        app.click("left_icon");
        assertTrue(app.current() instanceof SearchAct);
        // The result lists the course that matches the keyword and leaves out another of the
        // student's courses whose name does not contain it.
        assertTrue(app.shows("校园篮球") && !app.shows("机器人编程"));
    }

    @Test
    public void myCoursesListTheEnrolledCourses() throws Exception {
        courses("20230101", "123456");
        app.clickText("我的");
        // Each enrolled course shows either its learner count or an ended label; a course the
        // student has not joined is absent.
        assertTrue(app.shows("校园篮球") && app.shows("2人正在学习"));
        assertTrue(app.shows("机器人编程") && app.shows("课程已结束"));
        assertFalse(app.shows("趣味物理实验"));
    }

    @Test
    public void enrollThenCancelAndSeeChaptersCommentsMembers() throws Exception {
        courses("20230101", "123456");
        app.clickText("趣味物理实验");
        // 2/30 reads as enrolled count over capacity; after this student enrols, the same page
        // shows 3/30.
        assertTrue(app.shows("第一章 力与运动") && app.shows("2/30") && app.shows("我要报名"));
        app.clickText("评论");
        assertTrue(app.shows("实验很有意思，老师讲得清楚。"));
        app.clickText("成员");
        assertTrue(app.shows("共2个学生") && app.shows("陈子航（高一(1)班）"));
        app.clickText("章节");

        // tv_submit is the enrol button here, and it becomes the cancel button once the student is
        // enrolled, as the later check for 取消报名 shows.
        app.click("tv_submit");
        assertEquals("报名成功", app.lastToast());
        com.google.gson.JsonArray all = app.server.data().getAsJsonArray("enrollments");
        // The newest enrollment is taken as the array's last element. Its enrollId is kept so the
        // cancel can be shown to remove that exact record.
        JsonObject enrollment = all.get(all.size() - 1).getAsJsonObject();
        // Student 1001 is the logged-in seed student, and 101 is the course just opened, joined as
        // "1001/101".
        assertEquals("1001/101", enrollment.get("studentId").getAsString() + "/" + enrollment.get("courseId").getAsString());
        app.clickText("我的");
        assertTrue(app.shows("趣味物理实验"));

        app.clickText("趣味物理实验");
        assertTrue(app.shows("3/30") && app.shows("取消报名"));
        app.click("tv_submit");
        // Cancelling goes through a confirmation dialog, and the record is only checked after 确定
        // is tapped.
        app.clickText("确定");
        assertEquals("取消报名成功", app.lastToast());
        assertNull(record("enrollments", "enrollId", enrollment.get("enrollId").getAsString()));
    }

    @Test
    public void courseWithoutChaptersCanStillBeEnrolled() throws Exception {
        // JsonObject.add replaces course 101's sections with an empty array before login, so the
        // detail page has no chapters.
        record("courses", "courseId", "101").add("sections", new com.google.gson.JsonArray());
        courses("20230101", "123456");
        app.clickText("趣味物理实验");
        app.click("tv_submit");
        assertEquals("报名成功", app.lastToast());
    }

    @Test
    public void fullCourseAndClosedChallengeAreRefused() throws Exception {
        // An extra enrollment of student 1001 in course 102 fills that course, so the student who
        // logs in next is refused.
        app.server.data().getAsJsonArray("enrollments").add(enrollment("1001", "102"));
        courses("20230201", "888888");
        app.clickText("经典诵读");
        app.click("tv_submit");
        assertEquals("报名人数已满", app.lastToast());
        // A refused enrollment leaves the detail page open.
        assertTrue(app.current() instanceof CurriculumDetailActivity);

        // 章节的闯关未开启时不能进入
        app.back();
        app.clickText("趣味物理实验");
        app.clickText("第二章 光的折射");
        assertEquals("该章节的活动未开启", app.lastToast());
    }

    /**
     * Builds a minimal enrollment record whose enrollId is "6" followed by the student id; for
     * example, student 1001 gives 61001.
     */
    private static JsonObject enrollment(String studentId, String courseId) {
        JsonObject e = new JsonObject();
        e.addProperty("enrollId", "6" + studentId);
        e.addProperty("studentId", studentId);
        e.addProperty("courseId", courseId);
        return e;
    }

    @Test
    public void rateAndCommentAnEnrolledCourse() throws Exception {
        courses("20230101", "123456");
        app.clickText("我的");
        app.clickText("校园篮球");
        app.clickText("评论");
        // On the comments tab, tv_submit opens the review form; confirming with neither stars nor
        // text is rejected.
        app.click("tv_submit");
        app.click("menu_item_confirm");
        assertEquals("请填写评价或选择整体评价", app.lastToast());

        // Tapping the fourth star stores starNum 4, which is checked on the server record below.
        app.click("img_star_4");
        app.type("edit_ngc", "教练很耐心，运球进步了");
        app.click("menu_item_confirm");
        assertTrue(app.current() instanceof CurriculumDetailActivity);
        // Back on the detail page, the new comment is listed and the entry for writing a review is
        // gone.
        assertTrue(app.shows("教练很耐心，运球进步了") && !app.shows("我要评价"));
        // The review is located by its comment text and then checked for star count and author.
        JsonObject eval = record("courseEvaluations", "comments", "教练很耐心，运球进步了");
        assertEquals(4, eval.get("starNum").getAsInt());
        assertEquals("1001", eval.get("studentId").getAsString());
    }

    @Test
    public void notEnrolledStudentCannotComment() throws Exception {
        courses("20230101", "123456");
        app.clickText("趣味物理实验");
        app.clickText("评论");
        app.click("tv_submit");
        // The form accepts stars and text; the refusal only comes at confirm, because this student
        // is not enrolled in this course.
        app.click("img_star_5");
        app.type("edit_ngc", "想报名");
        app.click("menu_item_confirm");
        assertEquals("报名该课程后才能评价", app.lastToast());
    }

    @Test
    public void teacherPageShowsIntroductionAndCourses() throws Exception {
        courses("20230101", "123456");
        app.clickText("趣味物理实验");
        // tv_name is the teacher name on the course detail, and tapping it opens the teacher page.
        app.click("tv_name");
        assertTrue(app.current() instanceof TeacherDetailActivity);
        assertTrue(app.shows("物理高级教师") && app.shows("趣味物理实验"));

        // 从老师主页打开的课程里，老师名不再可点
        app.clickText("趣味物理实验");
        app.click("tv_name");
        assertTrue(app.current() instanceof CurriculumDetailActivity);
    }

    @Test
    public void coursewareDocumentsDownloadThenOpenInAViewer() throws Exception {
        courses("20230101", "123456");
        app.clickText("趣味物理实验");
        app.click("img_courseware");
        // The courseware list shows both files and a web-page entry.
        assertTrue(app.shows("力与运动讲义.pdf") && app.shows("浏览网页"));

        app.clickText("力与运动讲义.pdf");
        // The first tap downloads the file. It is saved under external storage in LzxAPP, named
        // after the last part of its server path (courseware/force.pdf becomes force.pdf), and
        // compared byte for byte with the server's copy.
        assertEquals("文件下载成功，请点击打开", app.lastToast());
        File file = new File(Environment.getExternalStorageDirectory() + "/LzxAPP/force.pdf");
        assertArrayEquals(app.server.files().get("courseware/force.pdf"), Files.readAllBytes(file.toPath()));
        // The second tap on the downloaded file starts an external view intent with the PDF type,
        // which the driver records in app.external.
        app.clickText("力与运动讲义.pdf");
        Intent viewer = app.external.get(app.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());

        // 图片：大图预览
        app.clickText("受力分析图.png");
        // Images open in an in-app preview; with a single image the counter reads 1/1.
        assertTrue(app.shows("预览") && app.shows("1/1"));
    }

    @Test
    public void coursewareVideoPlaysAndWebPageLoadsFromTheServer() throws Exception {
        courses("20230101", "123456");
        app.clickText("趣味物理实验");
        app.click("img_courseware");

        app.clickText("小车实验.mp4");
        assertTrue(app.current() instanceof VideoActivity1);
        // The player gets the server address plus the show-mp4 path, with the courseware path as
        // the url parameter.
        assertEquals(app.server.address() + "/fileResource/showMp4/?url=courseware/car.mp4",
                app.current().getIntent().getStringExtra("URL"));
        StandardGSYVideoPlayer player = find(app.screen(), StandardGSYVideoPlayer.class);
        assertEquals(View.GONE, player.getChildAt(0).getVisibility()); // 封面收起：已开播
        app.back();

        // The web entry opens WebHtmlAct, which loads the page through the show path rather than
        // the show-mp4 path.
        app.clickText("浏览网页");
        assertTrue(app.current() instanceof WebHtmlAct);
        WebView web = find(app.screen(), WebView.class);
        assertEquals(app.server.address() + "/fileResource/show/?url=courseware/newton.html",
                shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search from v itself for the first view of the given type, visiting children in
     * index order; returns null when nothing matches.
     */
    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
