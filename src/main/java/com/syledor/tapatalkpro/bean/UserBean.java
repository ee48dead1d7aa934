/*
 * Holds an immutable user name; being Serializable lets lists of users go through Java object
 * streams.
 */
package com.syledor.tapatalkpro.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
    private final String userName;

    public UserBean(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
