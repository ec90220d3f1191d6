/*
 * Raw Comparator that casts both arguments to String and orders them by String.compareTo, so
 * non-String or null arguments throw.
 */
package com.evdelix.union.dl_common.utils;

import java.util.Comparator;

final class StringComparator implements Comparator {
	public final int compare(Object first, Object second) {
		return compareStrings((String) first, (String) second);
	}

	private static int compareStrings(String first, String second) {
		return first.compareTo(second);
	}
}
