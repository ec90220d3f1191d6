/*
 * Integer identifier for the corner_radius attribute resource.
 */
package com.seldalor.dlhm_statistic;

public final class AttrRes {
	private AttrRes() {
	}

	public static final int corner_radius = 0x7F010000;
}
