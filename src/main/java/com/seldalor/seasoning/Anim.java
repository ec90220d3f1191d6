/*
 * Holder class with no constants; its private constructor blocks any instance.
 */
package com.seldalor.seasoning;

public final class Anim {
  private Anim() {
  }
}
