package com.evdelix.union.dl_base.interfaces;

/**
 * Told when the channel logs the account out on its own.
 */
public interface IAccountActionListener {
    void onAccountLogout();
}
