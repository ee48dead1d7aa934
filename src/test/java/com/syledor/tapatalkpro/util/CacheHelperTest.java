/*
 * Checks CacheHelper's key format and a save, load and remove round trip against the cache
 * directory, with the account id set on the shared AccountManager.
 */
package com.syledor.tapatalkpro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.syledor.tapatalkpro.bean.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CacheHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keysAreScopedToTheAccountAndListsAreSavedLoadedAndRemoved() {
        AccountManager.getInstance().setAccountId(42);
        // Keys append the account id: forums with account 42 becomes forums-42, and the user key
        // adds the user id after it, giving forums-42-7.
        assertEquals("forums-42", CacheHelper.makeCacheKey(context, "forums"));
        String key = CacheHelper.makeUserCacheKey(context, "7", "forums");
        assertEquals("forums-42-7", key);

        ArrayList<String> list = new ArrayList<>(Arrays.asList("first", "second", "third"));
        CacheHelper.saveList(context, key, list);
        ArrayList loaded = CacheHelper.loadList(context, key);
        assertEquals(list, loaded);
        // Not the same instance, so load returned a new list with equal contents rather than the
        // saved reference.
        assertNotSame(list, loaded);

        CacheHelper.removeList(context, key);
        assertNull(CacheHelper.loadList(context, key));
        // Both a removed key and one never saved read as null rather than throwing.
        assertNull(CacheHelper.loadList(context, "never-saved-42"));
    }
}
