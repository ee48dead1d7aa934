/*
 * Holds one immutable dateline string, which the delete-photo event reposts under dateline.
 */
package com.syledor.tapatalkpro.bean;

public class MyPhotoBean {
    private final String dateline;

    public MyPhotoBean(String dateline) {
        this.dateline = dateline;
    }

    public String getDateline() {
        return dateline;
    }
}
