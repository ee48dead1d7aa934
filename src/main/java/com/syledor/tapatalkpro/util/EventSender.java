/*
 * Posts named BusEvent objects on the process-wide default EventBus, so that code dealing with
 * profiles, forums, topics, chat, messages and uploads can react to changes without holding
 * references to each other. Each public method builds one event with a fixed name, puts its
 * arguments under fixed string keys and posts it; events that carry no payload go through
 * postByName. Every BusEvent subscriber receives every post and has to tell events apart by name,
 * so changing a name or key here means changing each subscriber that reads it. Most names share a
 * prefix ending in '|', but several do not, and only the exact string matches.
 */
package com.syledor.tapatalkpro.util;

import com.braunster.chatsdk.dao.BMessage;
import com.braunster.chatsdk.dao.BThread;
import com.syledor.tapatalkpro.bean.BlogListItem;
import com.syledor.tapatalkpro.bean.BusEvent;
import com.syledor.tapatalkpro.bean.Conversation;
import com.syledor.tapatalkpro.bean.ForumItem;
import com.syledor.tapatalkpro.bean.MyPhotoBean;
import com.syledor.tapatalkpro.bean.Subforum;
import com.syledor.tapatalkpro.bean.TapatalkForum;
import com.syledor.tapatalkpro.bean.Topic;
import com.syledor.tapatalkpro.chat.plugin.ChatUserStatus;

import java.util.ArrayList;
import java.util.HashMap;

import de.greenrobot.event.EventBus;

/**
 * Only static methods and no state. Each call posts right away from the calling thread; the thread
 * a subscriber runs on follows that subscriber's own thread mode.
 */
public final class EventSender {

    /**
     * This event and the two below use names without the shared prefix, so subscribers must
     * compare against these bare strings.
     */
    public static void postSaveProfileSuccess() {
        postByName("eventname_save_profile_success");
    }

    public static void postReduceUnreadTopicNums() {
        postByName("eventname_reduce_unread_topic_nums");
    }

    public static void postUpdateByoTapatalkId() {
        postByName("eventname_byo_update_tapatalkid");
    }

    public static void postRemoveFeedRecommendItem() {
        postByName("com.tapatalk.rzrforumsnet|eventname_remove_feed_recommend_item");
    }

    public static void postRefreshFeedlist() {
        postByName("com.tapatalk.rzrforumsnet|refresh_feedlist");
    }

    /**
     * The count goes under "unread_msg_count"; callers pass the full current value, not a change.
     */
    public static void postUpdateMessageStatus(int unreadMsgCount) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|update_message_status");
        event.put("unread_msg_count", unreadMsgCount);
        EventBus.getDefault().post(event);
    }

    /**
     * The total size comes first in the parameter list, while the keys are put in the opposite
     * order. For 512 of 2048 done, the call is postUpdateProgress(2048, 512).
     */
    public static void postUpdateProgress(int totalFilesize,
                                          int uploadProgress) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|update_progress");
        event.put("upload_progress", uploadProgress);
        event.put("total_filesize", totalFilesize);
        EventBus.getDefault().post(event);
    }

    /**
     * Sends the list position and the item under "position" and "bloglistItem"; readers must use
     * that exact mixed-case key.
     */
    public static void postUpdateBlogList(int position,
                                          BlogListItem bloglistItem) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|update_bloglist");
        event.put("position", position);
        event.put("bloglistItem", bloglistItem);
        EventBus.getDefault().post(event);
    }

    /**
     * A first attempt is the same login_request event with is_retry set to false.
     */
    public static void postInitialLoginRequest(int forumId) {
        postLoginRequest(forumId, false);
    }

    /**
     * The first attempt and a retry post the same name, so subscribers can tell them apart only by
     * the "is_retry" flag.
     */
    public static void postLoginRequest(int forumId, boolean isRetry) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|login_request");
        event.put("forumid", forumId);
        event.put("is_retry", isRetry);
        EventBus.getDefault().post(event);
    }

    /**
     * The name has no prefix; the size and the finished flag travel together in one event.
     */
    public static void postUpdateSendBox(long listSize, boolean finished) {
        BusEvent event = new BusEvent("update_send_box");
        event.put("key_sendbox_list_size_per_forum", listSize);
        event.put("finished", finished);
        EventBus.getDefault().post(event);
    }

    public static void postLoadUserLastMessage(BMessage bmessage) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|load_user_last_message");
        event.put("bmessage", bmessage);
        EventBus.getDefault().post(event);
    }

    public static void postUpdateSingleChatroom(BThread chatroom) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|update_single_chatroom");
        event.put("chatroom", chatroom);
        EventBus.getDefault().post(event);
    }

    public static void postUpdateChatBThread(BThread bthread,
                                             ChatUserStatus chatuserstatus) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|update_chat_bthread");
        event.put("bthread", bthread);
        event.put("chatuserstatus", chatuserstatus);
        EventBus.getDefault().post(event);
    }



    /**
     * Uses the same "conversation" and "position" key pair as postMarkUnreadConversation.
     */
    public static void postDeleteConversation(Conversation conversation,
                                              int position) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|delete_conversation");
        event.put("conversation", conversation);
        event.put("position", position);
        EventBus.getDefault().post(event);
    }

    /**
     * Only the photo's dateline is sent, through setParams with a new map rather than put. A null
     * bean throws NullPointerException before anything is posted.
     */
    public static void postDeleteMyPhoto(MyPhotoBean bean) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|myphotos_delete_photo");
        HashMap<String, Object> data = new HashMap<>();
        data.put("dateline", bean.getDateline());
        event.setParams(data);
        EventBus.getDefault().post(event);
    }

    public static void postUpdateForumLoginStatus(TapatalkForum tapatalkforum) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|update_forum_login_status");
        event.put("tapatalkforum", tapatalkforum);
        EventBus.getDefault().post(event);
    }

    /**
     * Carries five values: the forum, the subforum id, the topic id, the title and the
     * need_approval flag. Keys are looked up by name, so the order of the puts does not matter.
     */
    public static void postGlobalNewDiscussion(TapatalkForum tapatalkForum,
                                               String subforumid, String topicid, String topictitle,
                                               boolean need_approval) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|global_newdiscussion");
        event.put("subforumid", subforumid);
        event.put("tapatalkforum", tapatalkForum);
        event.put("topicid", topicid);
        event.put("topictitle", topictitle);
        event.put("need_approval", need_approval);
        EventBus.getDefault().post(event);
    }

    /**
     * Shares the get_forum name with postGetForumWithParseError. This variant adds the forum but
     * no parse-error flag, so get_forum subscribers must allow either key to be absent.
     */
    public static void postGetForum(TapatalkForum tapatalkforum, ArrayList<Subforum> list) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|get_forum");
        event.put("tapatalkforum", tapatalkforum);
        event.put("data_list", list);
        EventBus.getDefault().post(event);
    }

    public static void postDeleteTopic(Topic topic) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|delete_topic");
        event.put("topic", topic);
        EventBus.getDefault().post(event);
    }

    public static void postRefreshForumSearch(
            AdvancesearchContrast advancesearchcontrast) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|refresh_forumsearch");
        event.put("advance_search_contrast", advancesearchcontrast);
        EventBus.getDefault().post(event);
    }

    public static void postLoadNewChatroom(String rooms_updated) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|load_newchatroom");
        event.put("rooms_updated", rooms_updated);
        EventBus.getDefault().post(event);
    }

    public static void postRefreshHidestatusChatroom(String chat_room_id,
                                                     int chat_room_visible_status) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|refresh_hidestatus_chatroom");
        event.put("chat_room_id", chat_room_id);
        event.put("chat_room_visible_status", chat_room_visible_status);
        EventBus.getDefault().post(event);
    }

    /**
     * The room id goes under "roomid", the same key postLoadChatroomMessage and
     * postMarkChatroomRead use.
     */
    public static void postNewChatMessage(String chatRoomId, BMessage bmessage) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|new_chat_message");
        event.put("roomid", chatRoomId);
        event.put("bmessage", bmessage);
        EventBus.getDefault().post(event);
    }

    public static void postLoadChatroomMessage(String chatroomId,
                                               String last_msgid) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|load_chatroom_message");
        event.put("roomid", chatroomId);
        event.put("last_msgid", last_msgid);
        EventBus.getDefault().post(event);
    }

    /**
     * The user id is a string and isfollow says which way the change went; unfollowing posts the
     * same name with false.
     */
    public static void postFollowUser(String user_id, boolean isFollow) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|follow_user");
        event.put("userid", user_id);
        event.put("isfollow", isFollow);
        EventBus.getDefault().post(event);
    }

    /**
     * A null list is allowed; postClearForumList sends exactly that.
     */
    public static void postUpdateForumList(ArrayList<ForumItem> forum_list) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|update_forum_list");
        event.put("forum_list", forum_list);
        EventBus.getDefault().post(event);
    }

    /**
     * Posts get_forum with only the list and the flag, under the key "isparseeor". Subscribers
     * must read that exact key, and "tapatalkforum" is absent in this case.
     */
    public static void postGetForumWithParseError(ArrayList<Subforum> list, boolean isParseError) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|get_forum");
        event.put("data_list", list);
        event.put("isparseeor", isParseError);
        EventBus.getDefault().post(event);
    }

    public static void postAuGetInfoActionResult(boolean shouldSync) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|au_get_info_action_result");
        event.put("should_sync", shouldSync);
        EventBus.getDefault().post(event);
    }

    /**
     * Because of varargs, "threadid" always holds a String array, even for one id. A call with no
     * ids posts an empty array.
     */
    public static void postDeleteChatroom(String... threadid) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|delete_chatroom");
        event.put("threadid", threadid);
        EventBus.getDefault().post(event);
    }

    /**
     * home_markallread and home_mark_as_read further down are two separate names; a subscriber for
     * one does not match the other.
     */
    public static void postHomeMarkAllRead() {
        postByName("com.tapatalk.rzrforumsnet|home_markallread");
    }

    /**
     * Same key as postUnreadTopicNums, but this name has the prefix and that one does not, so a
     * subscriber matching one name never sees the other.
     */
    public static void postUpdateUnreadTopic(int unread_topic_count) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|update_unread_topic");
        event.put("unread_topic_count", unread_topic_count);
        EventBus.getDefault().post(event);
    }

    public static void postMarkUnreadConversation(Conversation conversation,
                                                  int position) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|mark_unread_conversation");
        event.put("conversation", conversation);
        event.put("position", position);
        EventBus.getDefault().post(event);
    }

    /**
     * The name has no prefix; the topic goes under "topic", the same key postDeleteTopic uses.
     */
    public static void postStickTopic(Topic topic) {

        BusEvent event = new BusEvent("subforumtopic_stick_action");
        event.put("topic", topic);
        EventBus.getDefault().post(event);
    }

    public static void postMarkChatroomRead(String roomid) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|mark_chatroom_read");
        event.put("roomid", roomid);
        EventBus.getDefault().post(event);
    }

    /**
     * Here the forum id is a String, while the login events put an int under the same "forumid"
     * key, so subscribers must cast according to the event name.
     */
    public static void postLeaveDeleteConversation(String conversation_id,
                                                   String forumId) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|leave_delete_conversation");
        event.put("conversation_id", conversation_id);
        event.put("forumid", forumId);
        EventBus.getDefault().post(event);
    }

    public static void postForumProfileFollow(String forumid, boolean isFollow) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|forum_profile_follow_forum");
        event.put("forumid", forumid);
        event.put("isfollow", isFollow);
        EventBus.getDefault().post(event);
    }

    public static void postGetCategorySubforum(ArrayList<Subforum> list) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|get_category_subforum");
        event.put("data_list", list);
        EventBus.getDefault().post(event);
    }

    public static void postSubscribeTopic() {
        postByName("com.tapatalk.rzrforumsnet|subscribe_topic");
    }

    /**
     * The forum id is a String here as well; one name covers both deleting and logging out.
     */
    public static void postDeleteOrLogoutForum(String forumid) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|del_or_logout_forum");
        event.put("forumid", forumid);
        EventBus.getDefault().post(event);
    }

    public static void postDeleteChatImage(String bmessageid, String from) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|delete_chat_image");
        event.put("bmessageid", bmessageid);
        event.put("from", from);
        EventBus.getDefault().post(event);
    }

    public static void postUpdateTopicTitle() {
        postByName("com.tapatalk.rzrforumsnet|update_topic_title");
    }

    /**
     * Like the login_request events, the forum id is stored as an int.
     */
    public static void postLoginModeRequest(int forumId) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|login_mode_request");
        event.put("forumid", forumId);
        EventBus.getDefault().post(event);
    }

    /**
     * The name has no prefix, and the room id goes under "threadid", the key postDeleteChatroom
     * fills with an array. What the value holds therefore depends on the event name.
     */
    public static void postClearChatroomMessages(String roomid) {
        BusEvent event = new BusEvent("clear_chatroom_all_messages");
        event.put("threadid", roomid);
        EventBus.getDefault().post(event);
    }

    public static void postDeletePm(String pm_id, String forumId) {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|delete_pm");
        event.put("pm_id", pm_id);
        event.put("forumid", forumId);
        EventBus.getDefault().post(event);
    }

    /**
     * Subscribers must match this name exactly as it is written here.
     */
    public static void postUnsubscribeTopic() { 
        postByName("com.tapatalk.rzrforumsnet|unsubscrbe_topic");
    }

    /**
     * No prefix on this name; the count goes under the same key as update_unread_topic.
     */
    public static void postUnreadTopicNums(int unread_topic_count) {
        BusEvent event = new BusEvent("eventname_unread_topic_nums");
        event.put("unread_topic_count", unread_topic_count);
        EventBus.getDefault().post(event);
    }

    /**
     * The shared path for events with no payload; it posts the bare named event.
     */
    private static void postByName(String name) {
        BusEvent event = new BusEvent(name);
        EventBus.getDefault().post(event);
    }

    public static void postUpdateSubforum() {
        postByName("com.tapatalk.rzrforumsnet|update_subforum");
    }

    public static void postUpdateNotificationBadge() {
        postByName("com.tapatalk.rzrforumsnet|notificationtab_update_badge");
    }

    public static void postUpdateFloatingButton() {
        postByName("com.tapatalk.rzrforumsnet|update_floating_button");
    }

    /**
     * Reuses update_forum_list with a null list instead of a separate name, so its subscribers
     * must handle a null forum_list.
     */
    public static void postClearForumList() {
        postUpdateForumList(null);
    }

    /**
     * Builds and posts the event inline, which has the same effect as postByName with this name.
     */
    public static void postUpdateChatroom() { 
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|update_chatroom");
        EventBus.getDefault().post(event);
    }

    public static void postLikeChatroomMessage() { 
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|like_chatroom_message");
        EventBus.getDefault().post(event);
    }

    public static void postRefreshChatroom() { 
        postByName("com.tapatalk.rzrforumsnet|refresh_chatroom");
    }

    public static void postUpdateHometab() { 
        postByName("com.tapatalk.rzrforumsnet|update_hometab");
    }
    
    /**
     * Differs from the eventname_reduce_unread_topic_nums event posted by
     * postReduceUnreadTopicNums; the two are unrelated names.
     */
    public static void postReduceUnreadTopic() { 
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|reduce_unread_topic");
        EventBus.getDefault().post(event);
    }

    public static void postHomeMarkAsRead() { 
        postByName("com.tapatalk.rzrforumsnet|home_mark_as_read");
    }

    public static void postRefreshChatImage() {
        postByName("com.tapatalk.rzrforumsnet|refresh_chat_image");
    }

    public static void postChatFollowForum() {
        postByName("com.tapatalk.rzrforumsnet|chat_follow_forum");
    }

    public static void postRecommendationsSetting() {
        postByName("com.tapatalk.rzrforumsnet|recommendations_setting");
    }

    public static void postConfirmProfileInfo() {
        postByName("com.tapatalk.rzrforumsnet|confirm_profile_info");
    }

    public static void postUpdateEmail() {
        postByName("com.tapatalk.rzrforumsnet|update_email");
    }

    public static void postUpdateMsgTabAfterAuInfo() {
        BusEvent event = new BusEvent("com.tapatalk.rzrforumsnet|update_msg_tab_after_auinfo");
        EventBus.getDefault().post(event);
    }

    public static void postMarkNotificationAllRead() {
        postByName("com.tapatalk.rzrforumsnet|mark_notification_allread");
    }

    /**
     * This event and the three after it use bare names without the shared prefix.
     */
    public static void postLoginCardFollowForum() {
        postByName("login_card_follow_forum");
    }

    public static void postRefreshInbox() {
        postByName("refresh_inbox");
    }

    public static void postRefreshPhotoSelector() {
        BusEvent event = new BusEvent("refresh_photo_selector");
        EventBus.getDefault().post(event);
    }

    public static void postReconnectFirebase() {
        BusEvent event = new BusEvent("reconnect_firebase");
        EventBus.getDefault().post(event);
    }

}
