/*
 * Holds the single DomainConfig instance that getInstance returns.
 */
package com.seldalor.union.b_common.priverio;

/**
 * 单例持有类
 */
final class DomainConfigHolder {
	/**
	 * 单例实例
	 */
	static final DomainConfig instance = new DomainConfig();

	private DomainConfigHolder() {
	}
}
