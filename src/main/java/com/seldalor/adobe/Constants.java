/*
 * Declares no members; the private constructor only stops instantiation.
 */
package com.seldalor.adobe;

public final class Constants {
  private Constants() {}
}
