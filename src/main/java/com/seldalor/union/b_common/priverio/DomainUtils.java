/*
 * Declares an empty final class with no members.
 */
package com.seldalor.union.b_common.priverio;

public final class DomainUtils {
}
