/*
 * Keeps four event-name strings, for server bind and key actions and summary user and role
 * reports, as private constants of a non-instantiable class.
 */
package com.seldalor.socket_unit;

final class EventNames {

    private static final String BIND_EVENT = "server.bind";
    private static final String GET_KEY_EVENT = "server.get_key";
    private static final String REPORT_USER_EVENT = "summary.report_user";
    private static final String REPORT_ROLE_EVENT = "summary.report_role";

    private EventNames() {
    }
}
