/*
 * Declares a public class with no members; instances offer only what Object provides.
 */
package com.syledor.tapatalkpro.chat.plugin;

public class ChatUserStatus {
}
