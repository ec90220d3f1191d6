/*
 * Contract for a view-like component that can be shown, hidden, queried, dismissed and refreshed.
 */
package com.seldalor.base_api.dralania;

public interface Showable {

    void show();

    void hide();

    boolean isVisible();

    void dismiss();

    void refresh();
}
