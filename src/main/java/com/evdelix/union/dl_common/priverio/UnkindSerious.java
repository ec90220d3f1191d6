/*
 * Callback for an OAID string, called by OaidListener and implemented by RobberShaded.
 */
package com.evdelix.union.dl_common.priverio;

public interface UnkindSerious {

     void surlyCougar(String oaid);
}
