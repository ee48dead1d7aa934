/*
 * Sends named events to Flurry analytics, optionally with one string parameter; only the plain
 * variant catches exceptions.
 */
package com.syledor.tapatalkpro.util;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public final class FlurryLogger {
    static void logEvent(String key) {
        try {
            FlurryAgent.logEvent(key);
        } catch (Exception ignore) {
        }
    }

    static void logEventWithParam(String key, String paramKey, String paramValue) {
        Map<String, String> params = new HashMap<>();
        params.put(paramKey, paramValue);
        FlurryAgent.logEvent(key, params);
    }
}
