package com.dravozo.diary.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.diary.R;
import com.dravozo.diary.TestServer;
import com.dravozo.diary.bean.user.UserInfoBean;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.entity.FileEntity;
import com.dravozo.diary.functions.diary.audio.AudioActivity;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.DiaryService;
import com.dravozo.diary.network.api.UserService;
import com.dravozo.diary.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** The mine page's jobs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void server() throws IOException {
        TestServer.start();
    }

    /** Signs a new WeChat user in on the server and stores it as LoginActivity does. */
    private static String signIn(String openId) {
        UserInfoBean sent = new UserInfoBean();
        sent.setOpenId(openId);
        sent.setLoginType(2);
        sent.setNickName("小满");
        UserInfoBean user = RetrofitClient.getService(UserService.class).login(sent).blockingFirst().getData();
        PreferenceUtil.setString("user_id", user.getUserId());
        PreferenceUtil.setString("user_nickname", user.getNickName());
        PreferenceUtil.setInt("user_login_type", 2);
        return user.getUserId();
    }

    private static void addDiary(String userId, FileEntity... files) {
        DiaryEntity diary = new DiaryEntity();
        diary.setUserId(userId);
        diary.setContent("今天很好");
        diary.setCreateTime(System.currentTimeMillis());
        diary.setFileList(Arrays.asList(files));
        RetrofitClient.getService(DiaryService.class).addDiary(diary).blockingFirst();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void audioScreenListsASavedRecording() throws InterruptedException {
        addDiary(signIn("mine-audio"), new FileEntity("http://file.diary.example/a.jpg", 0),
                new FileEntity("http://file.diary.example/a.aac", 1));
        AudioActivity activity = Robolectric.buildActivity(AudioActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.audio_list_rv);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.audio_no_content_tv).getVisibility());
    }
}
