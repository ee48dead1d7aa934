package com.syledor.tapatalkpro.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;

import com.syledor.tapatalkpro.bean.UserBean;
import com.syledor.tapatalkpro.util.FollowingListCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChatSearchUserActivityTest {

    private static ListAdapter start(String forumId, String userId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSearchUserActivity.class)
                .putExtra(ChatSearchUserActivity.EXTRA_FORUM_ID, forumId)
                .putExtra(ChatSearchUserActivity.EXTRA_USER_ID, userId);
        ChatSearchUserActivity activity =
                Robolectric.buildActivity(ChatSearchUserActivity.class, intent).setup().get();
        // The list is read on a background thread; wait until its message reaches the main looper.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 5000;
        while (main.isIdle() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        main.idle();
        return activity.getListAdapter();
    }

    @Test
    public void showsTheSavedFollowingListInOrder() throws InterruptedException {
        ArrayList<UserBean> users = new ArrayList<>(Arrays.asList(new UserBean("alice"), new UserBean("bob")));
        new FollowingListCache(RuntimeEnvironment.getApplication()).saveFollowingList(users, "12", "34");

        ListAdapter shown = start("12", "34");
        assertEquals(2, shown.getCount());
        assertEquals("alice", shown.getItem(0));
        assertEquals("bob", shown.getItem(1));
    }

    @Test
    public void showsAnEmptyListWhenNothingIsSaved() throws InterruptedException {
        assertEquals(0, start("99", "1").getCount());
    }
}
