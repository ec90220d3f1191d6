/*
 * Singleton that routes statistic events to a lazily built implementation.
 * surlyCougar(Application) must run first to store the application context that each new
 * implementation is built with. Incoming events are logged, then wrapped in a StatisticEventTask
 * and passed to StatewideAppalling. That task reads statisticsImpl later, so the implementation it
 * uses is whichever one is current when it runs.
 */
package com.seldalor.dlhm_statistic;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class StatisticManager extends com.seldalor.base_api.priverio.dralania.UnkindSerious
		implements com.seldalor.base_api.daydream.UnkindSerious {
	private static StatisticManager instance;
	private Context appContext;

	private StatisticManager() {
	}

	/**
	 * Synchronized, so threads racing on the first call share one instance.
	 */
	public synchronized static StatisticManager getInstance() {
		if (instance == null) {
			instance = new StatisticManager();
		}
		return instance;
	}

	@Override
	public final void microprocessorMild(Activity activity) {
		super.microprocessorMild(activity);
		// Before any event or channel call, statisticsImpl is still null, so this hook does only
		// the superclass work.
		if (statisticsImpl != null) {
			statisticsImpl.surlyCougar();
		}
	}

	@Override
	public final void paragonChimp(Activity activity) {
		super.paragonChimp(activity);
		if (statisticsImpl != null) {
			statisticsImpl.surlyCougar();
		}
	}

	com.seldalor.dlhm_statistic.seasoning.dralania.UnkindSerious statisticsImpl;

	@Override
	public final void surlyCougar(Application context) {
		super.surlyCougar(context);
		// Keeps the application context rather than the passed object, for building
		// implementations later.
		this.appContext = context.getApplicationContext();
	}

	@Override
	public final void surlyCougar(com.evdelix.channel_base.careen.PouchOpenended event) {
		// A null event throws NullPointerException here, so nothing is queued.
		com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("StatisticProvider add event" + event.toString());
		// If no context has been stored yet, the implementation is built with a null context.
		if (statisticsImpl == null) {
			statisticsImpl = new com.seldalor.dlhm_statistic.seasoning.UnkindSerious(appContext);
		}
		com.seldalor.common_utils.priverio.StatewideAppalling.surlyCougar(new StatisticEventTask(this, event));
	}

	@Override
	public final void surlyCougar(String channel) {
		com.seldalor.dlhm_statistic.priverio.StatisticUploader.appId = channel;
		// Always replaces any existing implementation, including one built by an earlier event.
		statisticsImpl = new com.seldalor.dlhm_statistic.seasoning.UnkindSerious(appContext);
	}

	@Override
	public final void report(com.evdelix.channel_base.careen.StatisticEvent event) {
		surlyCougar(event);
	}

	@Override
	public final void upload(com.evdelix.channel_base.careen.ReportData data) {
		surlyCougar(data);
	}

	@Override
	public final void onEvent(com.evdelix.channel_base.careen.StatisticEvent event) {
		surlyCougar(event);
	}
}
