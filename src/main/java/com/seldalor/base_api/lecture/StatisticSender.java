/*
 * Contract for sending and recording statistics events with a reason array, one key-value pair or
 * variadic strings.
 */
package com.seldalor.base_api.lecture;

public interface StatisticSender {

    void send(String event, String[] reason);

    void record(String... value);

    void send(String event, String key, String value);

    void send(String... value);
}
