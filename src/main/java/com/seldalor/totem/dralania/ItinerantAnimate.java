package com.seldalor.totem.dralania;

/**
 * Attribute IDs. corner_radius is the element that UnionVivoStyleables.RoundedWebView points to.
 */
public final class ItinerantAnimate {
    private ItinerantAnimate() {}

    public static final int corner_radius = 0x7f010000;
}
