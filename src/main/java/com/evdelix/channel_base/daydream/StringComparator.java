/*
 * Sorts String keys with compareTo, so uppercase comes before lowercase, for example "B" before
 * "a". Any key that is not a String fails on the cast.
 */
package com.evdelix.channel_base.daydream;

import java.util.Comparator;

 final class StringComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ((String) o1).compareTo((String) o2);
    }

    private static int compareStrings(String o1, String o2) {
        return ((String) o1).compareTo((String) o2);
    }
}
