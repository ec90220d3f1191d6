package com.evdelix.net_retry.http.dralania;

/**
 * Description :
 *  别用
 */
final class NetworkPlaceholder {
}
