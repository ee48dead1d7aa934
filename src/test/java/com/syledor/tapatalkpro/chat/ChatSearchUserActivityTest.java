/*
 * Drives ChatSearchUserActivity end to end under Robolectric. Each test seeds the file cache
 * through FollowingListCache or by hand, starts the activity with a forum and user id, and checks
 * the names its adapter shows. The start helper blocks until the activity's callback has installed
 * an adapter.
 */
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
        // The list is read on a background thread; run the main looper until its message is handled.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Five seconds bounds the wait; if no adapter appears by then, start returns null and the
        // caller's assertions fail on it.
        long deadline = System.currentTimeMillis() + 5000;
        while (activity.getListAdapter() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            main.idle();
        }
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

    /**
     * Both id pairs join to the digits 1234, so a key that merely concatenated the ids would let
     * the second save overwrite carol's list.
     */
    @Test
    public void keepsIdPairsWithTheSameDigitsApart() throws InterruptedException {
        FollowingListCache cache = new FollowingListCache(RuntimeEnvironment.getApplication());
        cache.saveFollowingList(new ArrayList<>(Arrays.asList(new UserBean("carol"))), "1", "234");
        cache.saveFollowingList(new ArrayList<>(Arrays.asList(new UserBean("alice"))), "12", "34");

        ListAdapter shown = start("1", "234");
        assertEquals(1, shown.getCount());
        assertEquals("carol", shown.getItem(0));
    }

    @Test
    public void showsAnEmptyListWhenTheCacheCannotBeRead() throws InterruptedException, IOException {
        // Writes plain bytes where the serialized list would live, so the read fails; the activity
        // must then show zero rows instead of crashing.
        File entry = new File(RuntimeEnvironment.getApplication().getCacheDir(), FollowingListCache.buildCacheKey("7", "8"));
        try (FileOutputStream out = new FileOutputStream(entry)) {
            out.write("not a list".getBytes("UTF-8"));
        }
        assertEquals(0, start("7", "8").getCount());
    }

    @Test
    public void showsAnEmptyListWhenNothingIsSaved() throws InterruptedException {
        // No list was saved for forum 99 and user 1, which must also give an empty list.
        assertEquals(0, start("99", "1").getCount());
    }
}
