/*
 * Package-private final class with no members and no declared constructor.
 */
package com.evdelix.union.dl_common.utils;

final class EmptyUtils {
}
