/*
 * Runs network diagnostics for the app as one shared instance and feeds their text into the
 * statistic API. attachApplication stores the application context, initializes NetCacheStore and
 * creates the two reporters; registerAssemble then initializes those reporters, sets the static
 * NetReporter.reportUrl and passes the host array to each reporter. attachApplication must come
 * first, because the reporter list only gains entries there. longPing and mtr work through their
 * hosts one at a time: each run's callback uploads the output and calls back into longPingFrom or
 * mtrFrom with the next index. Attaching an activity or applying a config resends cached logs, at
 * most once every three seconds.
 */
package com.seldalor.lecture;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.seldalor.common_utils.Logger;
import com.seldalor.lecture.careen.LongPing;
import com.seldalor.lecture.careen.MtrPinger;
import com.seldalor.lecture.priverio.MtrInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class NetMonitor
        extends com.seldalor.base_api.priverio.dralania.BaseModule
        implements com.seldalor.base_api.lecture.NetMonitorApi {
    /**
     * Smallest gap in seconds between two resends. Because lastReportTime starts at 0, the first
     * check always passes.
     */
    private static final int MIN_REPORT_INTERVAL_SEC = 3;
    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static NetMonitor instance = new NetMonitor();
    /**
     * Stays empty until attachApplication runs, and each call to that method appends two more
     * reporters.
     */
    private List<com.seldalor.lecture.shotgun.NetworkConfigurable> reporters = new ArrayList<>();

    /**
     * The array passed to registerAssemble, handed by reference to each reporter as URL parts to
     * exclude.
     */
    private String[] pingHosts;
    private Context appContext;
    /**
     * Seconds since the epoch of the last resend that went through, truncated to int.
     */
    private int lastReportTime;

    private NetMonitor() {
    }

    public static NetMonitor getInstance() {
        return instance;
    }

    @Override
    public final void attachActivity(Activity activity) {
        super.attachActivity(activity);
        // Attaching an activity is one of the two triggers for the throttled resend.
        reportIfDue();
    }

    @Override
    public final void attachApplication(Application appli) {
        super.attachApplication(appli);
        // NetCacheStore and every reporter receive this application context.
        this.appContext = appli.getApplicationContext();
        // The store is initialized before any reporter exists.
        com.seldalor.lecture.seasoning.NetCacheStore.getInstance().init(this.appContext);
        this.reporters.add(new com.seldalor.lecture.shotgun.NetworkLogInterceptor());
        this.reporters.add(new com.seldalor.lecture.shotgun.NetworkCallbackRegistrar());
        // Each reporter added just above gets the context before registerAssemble calls its init.
        Iterator it = this.reporters.iterator();
        while (it.hasNext()) {
            ((com.seldalor.lecture.shotgun.NetworkConfigurable) it.next()).setContext(this.appContext);
        }
    }

    @Override
    public final void longPing(String... hosts) {
        // Starts the chain at index 0. The next host begins only from the previous host's
        // callback, so the pings never overlap.
        longPingFrom(hosts, 0);
    }

    @Override
    public final void report(String s, String s1, String s2) {
        // Passes the three strings unchanged to the static NetReporter.reportError.
        com.seldalor.lecture.seasoning.NetReporter.reportError(s, s1, s2);
    }

    @Override
    public final void registerAssemble(String s, String[] ips) {
        Logger.debug("NetMonitor registerAssemble");
        // Collectors are installed once the report URL is known. Then the same array reference is
        // passed to every collector.
        Iterator it = this.reporters.iterator();
        while (it.hasNext()) {
            ((com.seldalor.lecture.shotgun.NetworkConfigurable) it.next()).init();
        }
        // reportUrl is a static field, so this value is shared by every NetReporter use.
        com.seldalor.lecture.seasoning.NetReporter.reportUrl = s;
        this.pingHosts = ips;
        it = this.reporters.iterator();
        while (it.hasNext()) {
            ((com.seldalor.lecture.shotgun.NetworkConfigurable) it.next()).setExcludedUrlParts(this.pingHosts);
        }
    }

    @Override
    public final void applyConfig(JSONObject jsonObject) {
        // The base class applies the config first, and only then is the resend check run.
        super.applyConfig(jsonObject);
        reportIfDue();
    }

    @Override
    public final void mtr(String... ips) {
        // Starts the MTR chain at index 0. Each host's trace runs only after the previous one has
        // delivered its results.
        mtrFrom(ips, 0);
    }

    @Override
    public final void startPing(String... hosts) {
        // Alias that does exactly what longPing does.
        longPing(hosts);
    }

    @Override
    public final void startMtr(String... ips) {
        // Alias that does exactly what mtr does.
        mtr(ips);
    }

    @Override
    public final void surlyCougar(String s, String s1, String s2) {
        // Alias that does exactly what report does.
        report(s, s1, s2);
    }

    /**
     * One step of the ping chain, called again by PingStepCallback with index + 1. An index past
     * the end stops the chain, so an empty array does nothing.
     */
    void longPingFrom(String[] hosts, int index) {
        if (index >= hosts.length) {
            return;
        }
        new LongPing(hosts[index]).start(new PingStepCallback(this, hosts, index));
    }

    private void reportIfDue() {
        // Example: with lastReportTime 100, now 102 gives a gap of 2 and is skipped. Now 103 gives
        // a gap of 3, which resends and stores 103.
        int now = (int) (System.currentTimeMillis() / 1000L);
        if (now - this.lastReportTime < MIN_REPORT_INTERVAL_SEC) {
            Logger.debug("time interval too small and not report");
            return;
        }
        this.lastReportTime = now;
        com.seldalor.lecture.seasoning.NetReporter.resendCachedLogs();
    }

    /**
     * A null or empty list uploads nothing. Otherwise each hop's toString is joined with a
     * trailing newline, so two hops A and B upload "A\nB\n" as one ReportData.
     */
    static void uploadMtrResults(List<MtrInfo> results) {
        if (results != null && results.size() > 0) {
            com.seldalor.base_api.daydream.StatisticApi statistic = (com.seldalor.base_api.daydream.StatisticApi) com.seldalor.dlhm_base.ApiManager
                    .getInstance().getApi("statistic_assemble");

            StringBuilder sb = new StringBuilder();
            Iterator it = results.iterator();
            while (it.hasNext()) {
                MtrInfo info = (MtrInfo) it.next();
                sb.append(info.toString()).append("\n");
            }
            statistic.upload(new com.evdelix.channel_base.careen.ReportData(sb.toString(), null, true));
        }
    }

    /**
     * One step of the MTR chain, called again by PingChainCallback with index + 1. It stops once
     * the index reaches the array length.
     */
    void mtrFrom(String[] hosts, int index) {
        if (index >= hosts.length) {
            return;
        }
        new MtrPinger(hosts[index]).start(new PingChainCallback(this, hosts, index));
    }
}
