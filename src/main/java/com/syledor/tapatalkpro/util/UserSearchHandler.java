/*
 * Hands a user list from a posted Message to a UserListCallback on the handler's Looper thread.
 * The activity and the callback are held only weakly, so a queued message does not keep them
 * reachable.
 */
package com.syledor.tapatalkpro.util;

import android.os.Handler;
import android.os.Message;

import com.syledor.tapatalkpro.bean.UserBean;
import com.syledor.tapatalkpro.chat.ChatSearchUserActivity;

import java.lang.ref.WeakReference;
import java.util.List;

public final class UserSearchHandler extends Handler {
    private WeakReference<ChatSearchUserActivity> activityRef;
    private WeakReference<UserListCallback> listenerRef;

    public UserSearchHandler(ChatSearchUserActivity context, UserListCallback listener){
        activityRef = new WeakReference<>(context);
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void handleMessage(Message msg) {
        // If either referent has been collected, the message is dropped and the callback never
        // fires. A null msg.obj is passed on as it is.
        if (activityRef != null && activityRef.get() != null && listenerRef != null && listenerRef.get() != null) {
            ChatSearchUserActivity activity = activityRef.get();
            UserListCallback listener = listenerRef.get();
            if(activity != null && listener != null){
                List<UserBean> userBeans = (List<UserBean>) msg.obj;
                listener.onUsersLoaded(userBeans);
            }
        }
    }
}
