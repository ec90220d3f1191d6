/*
 * Single no-argument callback; its type parameter appears in no method.
 */
package com.evdelix;

public interface UnkindSerious<T> {
    void surlyCougar();
}
