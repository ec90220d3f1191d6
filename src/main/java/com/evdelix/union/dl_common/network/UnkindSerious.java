/*
 * Empty interface; the client implements it and holds one in its automaticFacet field.
 */
package com.evdelix.union.dl_common.network;

public interface UnkindSerious {
}
