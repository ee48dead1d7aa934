/*
 * Writes each value with Java serialization to a file named by its key under the application cache
 * directory, and later reads or deletes that file. getInstance keeps one instance bound to the
 * application context, so every caller shares the same directory.
 */
package com.syledor.tapatalkpro.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps Serializable objects in the app's cache directory, one file per key, so that they outlive
 * the process. Disk access: call it off the main thread where that matters.
 */
public final class CacheManager {
    private static CacheManager instance;
    private final Context context;

    private CacheManager(Context context) {
        this.context = context;
    }

    public static synchronized CacheManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A different application context, as when a new test application is set up, replaces the
        // instance so the directory follows the current application.
        if (instance == null || instance.context != app) {
            instance = new CacheManager(app);
        }
        return instance;
    }

    private File file(String key) {
        return new File(context.getCacheDir(), key);
    }

    public void saveObject(String key, Object value) throws IOException {
        // Opening the stream truncates any earlier file for the key, so a save replaces the old
        // value; a value that is not Serializable fails with an IOException.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        }
    }

    /**
     * Returns null for a key never saved or since removed; a failed read throws unchecked.
     */
    public Object getObject(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot read cache entry " + key, e);
        }
    }

    public void removeObject(String key) {
        file(key).delete();
    }
}
