/*
 * Holds the single AccountStateManager, created when getInstance first loads this class.
 */
package com.vivo.sdkplugin.account;

class AccountManagerHolder {
    static final AccountStateManager instance = new AccountStateManager();
}
