/*
 * Declares an empty public final class that has only the implicit constructor.
 */
package com.evdelix.union.dl_base.channelapi;

public final class ClamberMakeshift {
}
