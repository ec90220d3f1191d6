/*
 * Traces the route to one target hop by hop on a worker thread and delivers a list of MtrInfo.
 * start sets attempt to 1 and queues PingRetryTask, which calls pingWithTtl. Each hop then passes
 * through pingTarget to continueOrFinish, which either raises attempt and calls pingWithTtl again
 * on the same thread or posts ReportResultsTask. The fields output, address, attempt and results
 * carry state between these steps, and start never clears results, so a second start on the same
 * instance appends to the old list.
 */
package com.seldalor.lecture.careen;

import android.text.TextUtils;

import com.seldalor.common_utils.CallbackDispatcher;
import com.seldalor.common_utils.Logger;
import com.seldalor.common_utils.priverio.AsyncExecutor;
import com.seldalor.lecture.priverio.MtrInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Traceroute built on ping. TTL rises from 1, and the host answering at each TTL is pinged
 * directly. The trace stops when that host equals the resolved target address, at the hop limit or
 * on an error. Collected MtrInfo go to callback.
 */
public class MtrPinger
        extends PingBase {
    /**
     * Prefix for the info log lines.
     */
    private static final String TAG = MtrPinger.class.getName();
    private static final float PING_INTERVAL = 0.2f;
    private static final int PING_COUNT = 5;
    private static final int MAX_TTL = 30;
    /**
     * Grows by one entry for each TTL step that records a hop. ReportResultsTask hands over this
     * same list.
     */
    List<MtrInfo> results = new ArrayList<>();

    /**
     * Package-private because ReportResultsTask reads it.
     */
    ListCallback callback;
    /**
     * Raw output of the latest TTL ping. pingTarget reads it for mtrMs, so pingWithTtl must set it
     * before calling pingTarget.
     */
    private String output;
    /**
     * Current TTL: 1 after start, raised by retryWithNextTtl, and compared with MAX_TTL.
     */
    int attempt;

    public MtrPinger(String target) {
        super(target);
    }

    public final void start(ListCallback callback) {
        // PingRetryTask reads attempt as the TTL, so it must be reset before the task is queued.
        this.attempt = 1;
        this.callback = callback;
        AsyncExecutor.execute(new PingRetryTask(this));
    }

    void pingWithTtl(int ttl) {
        System.nanoTime();
        // %f prints six decimals, and Locale.US keeps a dot whatever the device locale. For ttl 3
        // the command is "ping -c 5 -i 0.200000 -t 3 " followed by the target.
        BigDecimal big = new BigDecimal("0.2");
        double dd = big.doubleValue();
        String result = execCommand(
                String.format(Locale.US, "ping -c %d -i %f -t %d", PING_COUNT, dd, ttl) +
                        " " + this.target);
        this.output = result;
        Logger.debug("pingWithMTR->" +
                this.output);
        // Empty output ends the trace right away with null, on this worker thread. The results
        // gathered so far are never delivered.
        if (TextUtils.isEmpty(this.output)) {
            Logger.info(TAG +
                    " mtr result is null");
            if (this.callback != null) {
                this.callback.onResult(null);
            }
            return;
        }
        try {
            int i;
            // The first parenthesized text of the whole output becomes address; with no "PING"
            // header it is empty.
            if (this.output.contains("PING")) {
                this.address = this.output.substring(
                        this.output.indexOf("(")
                                + 1,
                        this.output.indexOf(")"));
            } else {
                this.address = "";
            }
            String tmp;
            // The offset 5 skips "From ". Parenthesized text after that is taken as the hop.
            // Otherwise the first line is cut at ":" or at the first space, so "From X:
            // icmp_seq=1" gives X.
            if (this.output.contains("From")) {
                tmp = this.output.substring(
                        this.output.indexOf("From") + 5);
                if (tmp.contains("(")) {
                    tmp = tmp.substring(tmp.indexOf("(")
                            + 1, tmp.indexOf(")"));
                } else {
                    tmp = tmp.substring(0,
                            tmp.indexOf("\n"));
                    if (tmp.contains(":")) {
                        i = tmp.indexOf(":");
                    } else {
                        // With neither a colon nor a space, i is -1, substring throws, and the
                        // catch below ends the trace.
                        i = tmp.indexOf(" ");
                    }
                    tmp = tmp.substring(0, i);
                }
            } else if (this.output.contains("bytes from")) {
                // Without a "From" line the target itself answered: the header IP is used, which
                // equals address and ends the trace.
                tmp = this.output.substring(
                        this.output.indexOf("(")
                                + 1,
                        this.output.indexOf(")"));
            } else {
                // No hop answered at this TTL: it is recorded as failed and the next TTL runs.
                MtrInfo info = new MtrInfo();
                info.setSuccessful(false);
                this.results.add(info);
                continueOrFinish("");
                return;
            }
            // This local shadows the address field; the field still holds the target's IP for
            // continueOrFinish.
            String address = tmp;
            pingTarget(address);
            return;
        } catch (Exception ex) {
            ex.printStackTrace();
            reportResults();
        }
    }

    private void handleMtrOutput(String result) {
        Logger.debug("pingWithMTR->" + result);
        if (TextUtils.isEmpty(result)) {
            Logger.info(TAG + " mtr result is null");
            if (this.callback != null) {
                this.callback.onResult(null);
            }
            return;
        }
        try {
            this.address = parseAddress(result);
            pingTarget(parseSourceIp(result));
            return;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Pings the hop's IP five times, 0.2 s apart, with no TTL limit, and records one MtrInfo for
     * it.
     */
    private void pingTarget(String ip) {
        float f;
        String output = execCommand(
                "ping -c 5 -i 0.2 " +
                        ip);
        Logger.debug("pingWithIp->" +
                output);
        try {
            MtrInfo info = new MtrInfo();
            // total time of the TTL ping minus its four 200 ms intervals, spread over five packets
            f = (Float.parseFloat(parseTotalTimeMs(this.output)) - 800f) / 5f;
            info.setMtrMs(f);
            // When the hop gives no output, the entry is marked failed but keeps its mtrMs, and
            // the trace goes on.
            if (TextUtils.isEmpty(output)) {
                info.setSuccessful(false);
                this.results.add(info);
                continueOrFinish(ip);
                return;
            }
            info.setHostName(this.target);
            info.setIp(ip);
            // The PingBase parsers fill these fields from this hop's own output, not from the TTL
            // ping.
            info.setMs(parseRttList(output));
            info.setRtt(parseMinAvgMax(output));
            info.setLossRate(parsePacketLoss(output));
            info.setTotalMs(parseTotalTimeMs(output));
            info.setSuccessful(true);
            Logger.info("mtrInfo->" +
                    info.toString());
            this.results.add(info);
            continueOrFinish(ip);
            return;
        } catch (Exception ex) {
            ex.printStackTrace();
            reportResults();
        }
    }

    private void continueOrFinish(String s) {
        // The trace is done when the hop is the resolved target or at the hop limit; otherwise the
        // next TTL runs.
        if (TextUtils.equals(this.address, s) || this.attempt >= MAX_TTL) {
            reportResults();
        } else {
            retryWithNextTtl();
        }
    }

    private void startPingTask() {
        AsyncExecutor.execute(new PingRetryTask(this));
    }

    private void retryWithNextTtl() {
        // Each further TTL is a nested call on the same worker thread, up to 30 levels deep.
        this.attempt++;
        pingWithTtl(this.attempt);
    }

    private void reportResults() {
        Logger.info(TAG +
                " -> 完成mtr, 上报服务端");
        Iterator it = this.results.iterator();
        while (it.hasNext()) {
            Logger.debug(((MtrInfo) it.next()).toString());
        }
        // Delivery is posted through CallbackDispatcher rather than made on the worker thread.
        CallbackDispatcher.post(new ReportResultsTask(this));
    }
}
