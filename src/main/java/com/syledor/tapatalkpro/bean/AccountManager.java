/*
 * Holds one process-wide account id in an eagerly created instance; the id reads 0 until
 * setAccountId runs, and each later call simply overwrites it.
 */
package com.syledor.tapatalkpro.bean;

/**
 * Knows which account is in use; cache keys are scoped to its id.
 */
public final class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();
    private int accountId;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }
}
