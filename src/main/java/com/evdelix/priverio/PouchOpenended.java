/*
 * Callbacks for a task; `wildlyLatterday` receives the finished task's key.
 */
package com.evdelix.priverio;

public interface PouchOpenended
{
    abstract void microprocessorMild();

    abstract void wildlyLatterday(String src);
}
