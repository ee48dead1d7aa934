/*
 * Stand-in for the chat SDK class of the same name, which no registry here serves. EventSender
 * only carries it as an event payload, so it has no members.
 */
package com.braunster.chatsdk.dao;

public class BThread {
}
