/*
 * Checks login through AppRepository against a SchoolServer started at the app's base_url. A
 * success stores the user, a wrong password passes on the server's message, and a stopped server
 * maps to the app's own message. Results arrive as LiveData, which await() polls while draining
 * the main looper.
 */
package com.lanvano.railcomcloudplatform.data.repository;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.Looper;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.module.RepositoryProvider;
import com.lanvano.railcomcloudplatform.util.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schoolserver.SchoolServer;

/**
 * 数据层：经 RepositoryProvider 取得的 AppRepository，用真实的 Retrofit 客户端访问进程内的替身服务器
 */
@RunWith(RobolectricTestRunner.class)
public class AppRepositoryTest {

    private Application app;
    private SchoolServer server;
    private AppRepository repository;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = SchoolServer.start(app.getString(R.string.base_url));
        repository = RepositoryProvider.createRepository(app);
        // Each test starts logged out, whatever an earlier test stored.
        repository.logout();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Status 0 counts as still loading; 1 and 2 are the finished states the tests assert for
     * success and failure.
     */
    static <T> Resource<T> await(LiveData<Resource<T>> liveData) throws InterruptedException {
        // Up to 500 rounds of 10 ms, roughly 5 s of real time, before it fails.
        for (int i = 0; i < 500; i++) {
            // Idling the main looper lets posted LiveData updates land before getValue reads them.
            shadowOf(Looper.getMainLooper()).idle();
            Resource<T> value = liveData.getValue();
            if (value != null && value.status != 0) {
                return value;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no result");
    }

    @Test
    public void seededStudentLogsInAndIsStored() throws Exception {
        Resource<String> result = await(repository.login("20230101", "123456"));

        assertEquals(1, result.status);
        assertEquals(app.getString(R.string.login_success), result.data);
        UserBean user = UserSession.getLoggedInUser();
        assertEquals("林小雨", user.getStuName());
        // The stored user's resource address is expected to equal the server's address.
        assertEquals(server.address(), user.getResourceAddress());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        Resource<String> result = await(repository.login("20230101", "000000"));

        assertEquals(2, result.status);
        assertEquals("账号或密码错误", result.message);
    }

    @Test
    public void unreachableServerMapsToMessage() throws Exception {
        // The server is stopped before the call, so the request cannot connect.
        server.stop();

        Resource<String> result = await(repository.login("20230101", "123456"));

        assertEquals(2, result.status);
        assertEquals(app.getString(R.string.cant_connect_server), result.message);
    }
}
