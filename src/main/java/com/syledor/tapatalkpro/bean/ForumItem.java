/*
 * Declares an empty class with no fields or methods.
 */
package com.syledor.tapatalkpro.bean;

public class ForumItem {
}
