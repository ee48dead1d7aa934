/*
 * Replaces FlurryAgent with a recording shadow and checks that FlurryLogger hands events and
 * parameters to it. It also checks how each method treats an agent that throws. The shadow's
 * static fields are the single record, reset after every test so that a set failure cannot leak
 * into the next.
 */
package com.syledor.tapatalkpro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryEventRecordStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.Map;

/**
 * instrumentedPackages makes Robolectric rewrite the agent's package, so the shadow methods run in
 * place of the library code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FlurryLoggerTest.ShadowFlurryAgent.class, instrumentedPackages = "com.flurry.android")
public class FlurryLoggerTest {

    /** Records what reaches the agent, and throws {@code failure} when it is set. */
    @Implements(FlurryAgent.class)
    public static class ShadowFlurryAgent {
        static String key;
        static Map<String, String> params;
        static RuntimeException failure;

        @Implementation
        protected static FlurryEventRecordStatus logEvent(String eventKey) {
            // The single-argument form records null parameters, which eventsReachTheAgent checks.
            return logEvent(eventKey, null);
        }

        @Implementation
        protected static FlurryEventRecordStatus logEvent(String eventKey, Map<String, String> eventParams) {
            // A set failure is thrown before recording, so key and params keep their previous
            // values.
            if (failure != null) {
                throw failure;
            }
            key = eventKey;
            params = eventParams;
            return null;
        }
    }

    @After
    public void reset() {
        ShadowFlurryAgent.key = null;
        ShadowFlurryAgent.params = null;
        ShadowFlurryAgent.failure = null;
    }

    @Test
    public void eventsReachTheAgent() {
        FlurryLogger.logEvent("open_forum");
        assertEquals("open_forum", ShadowFlurryAgent.key);
        assertNull(ShadowFlurryAgent.params);

        FlurryLogger.logEventWithParam("search", "query", "cats");
        assertEquals("search", ShadowFlurryAgent.key);
        // The one key and value arrive as a single-entry map.
        assertEquals(Collections.singletonMap("query", "cats"), ShadowFlurryAgent.params);
    }

    @Test
    public void agentFailureIsSwallowedOnlyByLogEvent() {
        ShadowFlurryAgent.failure = new IllegalStateException("agent down");
        // There is no try here: logEvent must catch the agent's exception itself.
        FlurryLogger.logEvent("open_forum");
        try {
            FlurryLogger.logEventWithParam("search", "query", "cats");
            fail("the agent's exception should reach the caller");
        } catch (IllegalStateException e) {
            // The very exception object the shadow threw, not a wrapper, must reach the caller.
            assertSame(ShadowFlurryAgent.failure, e);
        }
    }
}
