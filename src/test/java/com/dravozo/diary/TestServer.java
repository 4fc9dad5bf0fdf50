package com.dravozo.diary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.internal.DebouncingOnClickListener;
import com.dravozo.diary.bean.user.UserInfoBean;
import com.dravozo.diary.database.AppDatabase;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.UserService;
import com.dravozo.diary.util.PreferenceUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collection;
import java.util.Comparator;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.Retrofit;

import server.StubServer;

/**
 * The stand-in server that the app's calls reach in tests: started once per test JVM on the port
 * of diary.server.url (set by pom.xml), with fresh data.
 */
public final class TestServer {

    public static synchronized void start() throws IOException, ReflectiveOperationException, InterruptedException {
        // ButterKnife lets a bound view take one click until its main-thread post runs again; a
        // test that ended in between would leave the views of every later test deaf
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // calls still running for an earlier test would write its user's data into this one's
        Retrofit retrofit = ReflectionHelpers.getStaticField(RetrofitClient.class, "sRetrofit");
        if (retrofit != null) {
            Dispatcher calls = ((OkHttpClient) retrofit.callFactory()).dispatcher();
            long end = System.currentTimeMillis() + 10_000;
            while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
        }
        // and the screens of earlier tests, still alive, keep writing to the database they have
        ReflectionHelpers.setStaticField(AppDatabase.class, "instance", null);
        // and would be recreated, out of their test, by a change of night mode
        ReflectionHelpers.<Collection<?>>getStaticField(AppCompatDelegate.class, "sActivityDelegates").clear();
        if (System.getProperty("diary.test.server") != null) {
            return;
        }
        Path data = Paths.get(System.getProperty("diary.server.data", "target/test-server-data"));
        if (Files.exists(data)) {
            try (Stream<Path> files = Files.walk(data)) {
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        StubServer.start(URI.create(System.getProperty("diary.server.url")).getPort(), data);
        System.setProperty("diary.test.server", "started");
    }

    /** A new user of the server, signed in (QQ), stored as the app's user; answers its id. */
    public static String signIn(String name) {
        UserInfoBean user = new UserInfoBean();
        user.setOpenId(name + "-" + UUID.randomUUID());
        user.setLoginType(1);
        String userId = RetrofitClient.getService(UserService.class).login(user).blockingFirst().getData().getUserId();
        PreferenceUtil.setString("user_id", userId);
        return userId;
    }

    public interface Action {
        void run() throws Exception;
    }

    /** Does the action with the app's calls pointed at a port where nothing listens. */
    public static void offline(Action action) throws Exception {
        String reachable = System.getProperty("diary.server.url");
        System.setProperty("diary.server.url", "http://localhost:1/");
        ReflectionHelpers.setStaticField(RetrofitClient.class, "sRetrofit", null);
        try {
            action.run();
        } finally {
            System.setProperty("diary.server.url", reachable);
            ReflectionHelpers.setStaticField(RetrofitClient.class, "sRetrofit", null);
        }
    }

    /** Waits for the toast that tells of a call which nothing answered. */
    public static void waitForUnreachableToast() throws InterruptedException {
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed to connect"));
    }

    /**
     * Runs the main looper, where the server's answers arrive, until the condition holds; fails
     * after 30 seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
