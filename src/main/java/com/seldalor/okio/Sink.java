/*
 * Defines a sink written from a Buffer; close and flush redeclare without checked exceptions.
 */
package com.seldalor.okio;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    Timeout timeout();

    void write(Buffer source, long byteCount);
}
