/*
 * Numbers the stages of a collection: initial is 0, started 1, done 2 and confirmed 3.
 */
package com.seldalor.logcat.reader;

public final class CollectState {

  private static int initial;
  private static int started = 1;
  private static int done = 2;

  private static int confirmed = 3;
}
