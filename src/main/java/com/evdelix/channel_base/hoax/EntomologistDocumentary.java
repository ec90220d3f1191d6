/*
 * Callback taking either a result object or an error code and message.
 */
package com.evdelix.channel_base.hoax;

public interface EntomologistDocumentary<T> {
    void surlyCougar(T obj);

    void surlyCougar(int errorCode, String errorMsg);
}
