/*
 * Registers the test itself on the default greenrobot EventBus, fires five EventSender posts and
 * checks the BusEvents that arrive: their order, names and payload values. EventBus delivers on
 * the posting thread by default, so every event is already in received when the posts return.
 */
package com.syledor.tapatalkpro.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syledor.tapatalkpro.bean.BusEvent;
import com.syledor.tapatalkpro.bean.MyPhotoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class EventSenderTest {
    private final List<BusEvent> received = new ArrayList<>();

    /**
     * EventBus finds this handler by its onEvent name and its BusEvent parameter type.
     */
    public void onEvent(BusEvent event) {
        received.add(event);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    /**
     * Unregistering keeps the process-wide default bus from delivering to this instance after its
     * test ends.
     */
    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void eachEventReachesTheSubscriberWithItsNameAndPayload() {
        EventSender.postSaveProfileSuccess();
        EventSender.postLoginRequest(7, true);
        EventSender.postDeleteMyPhoto(new MyPhotoBean("1700000000"));
        EventSender.postClearForumList();
        EventSender.postDeleteChatroom();

        assertEquals(5, received.size());
        // Only this first name lacks the package-style prefix that the other four share.
        assertEquals("eventname_save_profile_success", received.get(0).getName());

        BusEvent login = received.get(1);
        assertEquals("com.tapatalk.rzrforumsnet|login_request", login.getName());
        assertEquals(Integer.valueOf(7), login.get("forumid"));
        assertEquals(Boolean.TRUE, login.get("is_retry"));

        BusEvent photo = received.get(2);
        assertEquals("com.tapatalk.rzrforumsnet|myphotos_delete_photo", photo.getName());
        assertEquals("1700000000", photo.get("dateline"));

        BusEvent clear = received.get(3);
        assertEquals("com.tapatalk.rzrforumsnet|update_forum_list", clear.getName());
        // The clear event puts nothing under forum_list, so its lookup is null.
        assertNull(clear.get("forum_list"));

        BusEvent chatroom = received.get(4);
        assertEquals("com.tapatalk.rzrforumsnet|delete_chatroom", chatroom.getName());
        // The chatroom event carries an empty String array under threadid, not null.
        assertArrayEquals(new String[0], (String[]) chatroom.get("threadid"));
    }
}
