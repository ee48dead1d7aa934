package com.syledor.tapatalkpro.util;

import android.content.Context;
import android.os.Message;

import com.syledor.tapatalkpro.bean.UserBean;
import com.syledor.tapatalkpro.cache.CacheManager;
import com.syledor.tapatalkpro.chat.ChatSearchUserActivity;

import java.util.ArrayList;
import java.util.List;

public final class FollowingListCache {
    CacheManager cacheManager;
    
    /**
     * Parts are joined with a "-" between the ids. For example, forum "12" and user "34" give
     * "following_list_cache_key12-34".
     */
    public static String buildCacheKey(String tapatalkForumId, String userId) {
        return "following_list_cache_key" + tapatalkForumId + "-" + userId;
    }
    public FollowingListCache(Context cxt) {
        cacheManager = CacheManager.getInstance(cxt);
    }
    
    /**
     * Write failures are printed and ignored.
     */
    public final void saveFollowingList(ArrayList<UserBean> followingList, String tapatalkForumId, String userId){
        try {
            cacheManager.saveObject(buildCacheKey(tapatalkForumId,userId), followingList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void searchUsers(final ChatSearchUserActivity activity,
                                  final UserListCallback userListCallback, final String tapatalkForumId, final String userId) {
        
        // The handler binds to the calling thread's Looper, so this must be called from a thread
        // that has one, normally the main thread.
        final UserSearchHandler handler = new UserSearchHandler(activity, userListCallback);
        // Reads the cached list off the main thread and hands it to the handler
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<UserBean> followingUserList = (List<UserBean>) cacheManager.getObject(buildCacheKey(tapatalkForumId,userId));
                    Message msg = new Message();
                    msg.obj = followingUserList;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    // If the read throws, the callback still fires, with no list.
                    e.printStackTrace();
                    handler.sendMessage(new Message());
                }
            }
        }).start();
    }

}
