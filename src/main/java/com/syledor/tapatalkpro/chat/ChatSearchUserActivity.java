/*
 * Reads the forum and user ids from the starting intent and asks FollowingListCache for the users
 * saved under that pair. It shows their names once the callback arrives.
 */
package com.syledor.tapatalkpro.chat;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.syledor.tapatalkpro.bean.UserBean;
import com.syledor.tapatalkpro.util.FollowingListCache;
import com.syledor.tapatalkpro.util.UserListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the users that the given user follows on the given forum, from the cached following list.
 */
public class ChatSearchUserActivity extends ListActivity implements UserListCallback {
    public static final String EXTRA_FORUM_ID = "forumid";
    public static final String EXTRA_USER_ID = "userid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String forumId = getIntent().getStringExtra(EXTRA_FORUM_ID);
        String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        // No adapter is set here, so getListAdapter stays null until onUsersLoaded runs; the test
        // polls for exactly that.
        new FollowingListCache(this).searchUsers(this, this, forumId, userId);
    }

    @Override
    public void onUsersLoaded(List<UserBean> users) {
        List<String> names = new ArrayList<>();
        // A null result still installs an empty adapter rather than leaving the list unset.
        if (users != null) {
            for (UserBean user : users) {
                names.add(user.getUserName());
            }
        }
        // Names keep the order of the loaded list.
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
