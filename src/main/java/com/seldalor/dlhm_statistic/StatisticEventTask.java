/*
 * Runnable that hands one queued event to the manager's current statistics implementation when it
 * runs.
 */
package com.seldalor.dlhm_statistic;

final class StatisticEventTask implements Runnable {

	private StatisticManager manager;
	private com.evdelix.channel_base.careen.PouchOpenended event;

	StatisticEventTask(StatisticManager manager, com.evdelix.channel_base.careen.PouchOpenended event) {
		this.manager = manager;
		this.event = event;
	}

	public final void run() {
		// statisticsImpl is read when the task runs, not when it is built, so an implementation
		// swapped in by surlyCougar(String) after queueing receives the event.
		manager.statisticsImpl.surlyCougar(event);
	}
}
