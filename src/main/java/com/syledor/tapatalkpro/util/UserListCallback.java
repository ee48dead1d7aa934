/*
 * Receives the list of users passed on by UserSearchHandler; it may be null.
 */
package com.syledor.tapatalkpro.util;

import com.syledor.tapatalkpro.bean.UserBean;

import java.util.List;

public interface UserListCallback{
    void onUsersLoaded(List<UserBean> users);
}
