package com.evdelix.union.dl_base.adapter;

import com.evdelix.union.dl_base.interfaces.IAccountActionListener;

/**
 * An account listener that does nothing; subclasses override what they need.
 */
public class ActionListenerAdapter implements IAccountActionListener {
    @Override
    public void onAccountLogout() {
    }
}
