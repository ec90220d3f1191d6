/*
 * One callback method that takes nothing and returns nothing.
 */
package com.evdelix.channel_base.hoax;

public interface PouchOpenended {
    void surlyCougar();
}
