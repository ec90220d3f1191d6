/* Stand-in for the outside login/pay SDK's open API: the game's own init callback, handed to the client as is. */
package com.vivo.unionsdk.open;

public interface InitCallback {
}
