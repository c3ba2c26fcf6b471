/*
 * Runs the app end to end as a single Robolectric test. It launches the app through AppDriver and
 * prints the first screen, then replays the -Dhost.input steps in order, printing the screen after
 * each one. It stops early when no page remains and always closes the driver.
 */
package com.lanvano.railcomcloudplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 应用的宿主（启动命令）：启动替身服务器，从清单启动应用，跟随它打开的每个页面，
 * 打印每个界面的可见文字与可点击视图的 id。用户的操作由 -Dhost.input 给出（分号分隔），如
 * "type et_user_identity 20230101; type et_user_pwd 123456; click btn_login; text 课程; back"。
 * 设备一侧的准备：photo <文件名> 在设备里存一张照片；hold <id> <秒> 按住该视图（麦克风录下这段时间）。
 * 应用的最后一个页面结束时，应用已关闭，宿主就此停下。
 * 运行：mvn -B test -Dtest=AppHost [-Dhost.input="..."]
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        // Turns on AppDriver's [open] and [external] trace lines for this run.
        System.setProperty("host.trace", "true");
        AppDriver driver = new AppDriver();
        try {
            driver.launch();
            System.out.println(driver.describe());
            String input = System.getProperty("host.input", "");
            // An empty or trailing step yields an empty first word and is skipped, so both "" and
            // "click a;" work.
            for (String step : input.split(";")) {
                // The limit of 3 keeps the rest of the step, spaces included, as the third word,
                // so type can enter text that contains spaces.
                String[] words = step.trim().split(" ", 3);
                if (words[0].isEmpty()) {
                    continue;
                }
                System.out.println("> " + step.trim());
                switch (words[0]) {
                    case "type":
                        driver.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "click":
                        driver.click(words[1]);
                        break;
                    case "text":
                        // "text " and "link " are both 5 characters long, so substring(5) passes
                        // everything after the keyword. Example: "text A B" clicks the text "A B".
                        driver.clickText(step.trim().substring(5));
                        break;
                    case "item":
                        driver.clickItem(words[1], Integer.parseInt(words[2]));
                        break;
                    case "refresh":
                        driver.refresh(words[1]);
                        break;
                    case "more":
                        driver.loadMore(words[1]);
                        break;
                    case "link":
                        driver.clickLink(step.trim().substring(5));
                        break;
                    case "hold":
                        driver.hold(words[1], Integer.parseInt(words[2]));
                        break;
                    case "photo":
                        driver.putPhoto(words[1]);
                        break;
                    case "back":
                        driver.back();
                        break;
                    default:
                        throw new IllegalArgumentException("unknown step: " + step);
                }
                System.out.println(driver.describe());
                // The app has closed itself, so later steps would have no screen to act on.
                if (driver.current() == null) {
                    break;
                }
            }
        } finally {
            // Runs even when a step throws, so the pages, the server and the Rx hook are released.
            driver.close();
        }
    }
}
