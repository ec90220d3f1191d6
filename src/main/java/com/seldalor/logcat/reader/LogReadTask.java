/*
 * Reads logcat output for a LogReader on its own thread. It writes device info first, then each
 * line into the reader's buffer until reading stops.
 */
package com.seldalor.logcat.reader;

import java.io.IOException;

final class LogReadTask implements Runnable {

  private LogReader logReader;

  LogReadTask(LogReader reader) {
    logReader = reader;
  }

  @Override
  public final void run() {
    String str;
    // A fresh buffer is made on each run, so a new session does not keep an earlier session's
    // text. appendDeviceInfo needs this buffer to be non-null.
    logReader.logBuffer = new StringBuffer();
    logReader.appendDeviceInfo();
    try {
      // running is checked before each blocking readLine. stop() clears it and destroys the
      // process, which ends the stream.
      while (logReader.running
          && (str = logReader.bufferedReader
          .readLine()) != null) {
        logReader.logBuffer.append(str).append("\n");
        if (!logReader.running) {
          break;
        }
        if (str.length() != 0) {
          // Waits 40 ms after each non-empty line; empty lines are not delayed.
          Thread.sleep(40);
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }
}
