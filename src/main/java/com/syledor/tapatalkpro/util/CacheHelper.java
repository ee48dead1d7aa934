/*
 * Builds cache keys that include the current account id, and stores, loads and removes ArrayLists
 * in the CacheManager singleton by key.
 */
package com.syledor.tapatalkpro.util;

import android.content.Context;

import com.syledor.tapatalkpro.bean.AccountManager;
import com.syledor.tapatalkpro.cache.CacheManager;

import java.util.ArrayList;

public final class CacheHelper {

    /**
     * The account id is read at call time, so key "feed" with account id 7 gives "feed-7". A key
     * built before an account switch no longer matches.
     */
    public static String makeCacheKey(Context context, String key){
        StringBuilder builder = new StringBuilder();
        builder.append(key);
        builder.append("-");
        builder.append(AccountManager.getInstance().getAccountId());
        return builder.toString();
    }
    /**
     * The user id comes after the account part, so key "feed", account 7 and user "42" give
     * "feed-7-42".
     */
    public static String makeUserCacheKey(Context context, String userId,String key){
        StringBuilder builder = new StringBuilder();
        builder.append(key);
        builder.append("-");
        builder.append(AccountManager.getInstance().getAccountId());
        builder.append("-");
        builder.append(userId);
        return builder.toString();
    }

    public static void saveList(Context context,String key,ArrayList list){
        try {
            CacheManager.getInstance(context).saveObject(key,list);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Unlike save and remove, exceptions from the read or the cast reach the caller.
     */
    public static ArrayList loadList(Context context,String key){
        return (ArrayList)CacheManager.getInstance(context).getObject(key);
    }

    public static void removeList(Context context,String key){
        try {
            CacheManager.getInstance(context).removeObject(key);
        }catch (Exception e){

        }
    }

}
