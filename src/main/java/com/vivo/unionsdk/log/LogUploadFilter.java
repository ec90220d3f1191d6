/*
 * Collects log lines whose tag is on a configured list into a bounded in-memory queue, and sends
 * the queue as one report when a flow ends. init creates the queue and loads the common tags,
 * while initLoginTags and initPayTags add their own tag lists for a login or payment flow.
 * recordCommon routes each line by tag. flushCommon, flushLogin and flushPay report the queue with
 * scene 0, 1 or 2, clear their tag lists and empty the queue. Uploads are capped at five per day
 * through a record stored in SdkConfig, and a shared switch turns the whole feature off.
 */
package com.vivo.unionsdk.log;

import android.content.Context;

import com.vivo.unionsdk.SdkConfig;
import com.vivo.unionsdk.report.SdkReportHelper;
import com.vivo.unionsdk.utils.Helpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 过滤日志并上报日志信息.
 */
public final class LogUploadFilter {
    /**
     * Tag lists are copy-on-write, so tags can be matched on logging threads while init and flush
     * methods clear and refill them.
     */
    private static final List<String> loginTags = new CopyOnWriteArrayList<String>();
    private static final List<String> payTags = new CopyOnWriteArrayList<String>();
    private static final List<String> commonTags = new CopyOnWriteArrayList<String>();
    /**
     * Null until init runs. Until then every record call matches tags but queues nothing, and
     * uploadLogs returns at once.
     */
    private static LimitedQueue<String> logQueue = null;
    /**
     * Cached copy of the upload record kept in SdkConfig, loaded on the first upload.
     */
    private static UploadRecord uploadRecord;
    /**
     * Starts true, is recomputed by each init method, and is set to false if recordCommon throws,
     * staying so until the next init method refreshes it.
     */
    private static final AtomicBoolean enabled = new AtomicBoolean(true);

    /**
     * Reads the queue size from config key logLimitNumber. A non-numeric value falls back to 200;
     * for example, "abc" makes parseInt throw and yields 200.
     */
    private static int getLogLimit(Context context) {
        try {
            int limit = Integer.parseInt(SdkConfig.getInstance(context).getConfig("logLimitNumber",
                    "200"));
            return limit;
        } catch (Throwable e) {
            return 200;
        }
    }

    private static void uploadLogs(Context context, int scene) {
        try {
            if (logQueue == null) {
                return;
            }
            if (uploadRecord == null) {
                // A null result from decoding is treated as no stored record, so a fresh record is
                // started below.
                uploadRecord = UploadRecord.decode(SdkConfig.getInstance(context).getLogUploadRecord());
            }
            if (uploadRecord == null) {
                uploadRecord = new UploadRecord();
                uploadRecord.timestamp = System.currentTimeMillis();
                uploadRecord.uploadCount = 0;
            } else {
                // Start a new daily window once a day has passed.
                if ((System.currentTimeMillis() - uploadRecord.timestamp) > (1000L * 60 * 60 * 24)) {
                    // Once more than 24 hours (86,400,000 ms) have passed since the window began,
                    // the count resets; for example, a record from 25 hours ago with 5 uploads
                    // becomes a new window with 0.
                    uploadRecord = new UploadRecord();
                    uploadRecord.timestamp = System.currentTimeMillis();
                    uploadRecord.uploadCount = 0;
                }
            }
            // At most five reports per window: with uploadCount at 5 the method returns without
            // sending, and clearing the queue is left to the caller.
            if (uploadRecord != null && uploadRecord.uploadCount >= 5) {
                return;
            }
            HashMap<String, String> events = new HashMap<String, String>();
            events.put("key", "439");
            // The whole queue is sent as its toString text in a single event.
            events.put("logs_upload", logQueue.toString());
            events.put("log_scene", String.valueOf(scene));
            SdkReportHelper.report(events, context);
            if (uploadRecord != null) {
                uploadRecord.uploadCount++;
                // The count is saved after each report, so the daily cap holds across restarts.
                SdkConfig.getInstance(context).setLogUploadRecord(UploadRecord.encode(uploadRecord));
            }
        } catch (Throwable t) {
            // On any failure the collected lines are discarded.
            logQueue.clear();
        }
    }

    public static void recordCommon(String tag, String log) {
        try {
            if (!enabled.get()) {
                return;
            }
            // A tag on the common list is queued once and is not checked against the login or pay
            // lists.
            if (commonTags.contains(tag)) {
                if (logQueue != null) {
                    logQueue.offer(log);
                }
                return;
            }
            recordLogin(tag, log);
            recordPay(tag, log);
        } catch (Throwable t) {
            // Any error while recording turns the feature off until an init method refreshes the
            // switch.
            enabled.set(false);
        }
    }

    public static void flushCommon(boolean flush, Context context) {
        try {
            // The common list is cleared even when uploading is off; the next init call reloads
            // it.
            commonTags.clear();
            if (!enabled.get()) {
                return;
            }
            // Only a real flush uploads and empties the queue; with flush false the collected
            // lines stay for a later flush.
            if (flush) {
                uploadWithScene(context, 0);
                if (logQueue != null) {
                    logQueue.clear();
                }
            }
        } catch (Throwable t) {
        }
    }

    private static void uploadWithScene(Context context, int scene) {
        uploadLogs(context, scene);
    }

    private static void recordLogin(String tag, String log) {
        // An empty list means no login flow is being tracked, so nothing is queued for it.
        if (loginTags.size() == 0) {
            return;
        }
        if (loginTags.contains(tag)) {
            if (logQueue != null) {
                logQueue.offer(log);
            }
        }
    }

    public static void flushLogin(boolean flush, Context context) {
        try {
            // Ending a login flow clears both the login and common tags, and the queue is emptied
            // whether or not it was uploaded.
            loginTags.clear();
            commonTags.clear();
            if (!enabled.get()) {
                return;
            }
            if (flush) {
                uploadWithScene(context, 1);
            }
            if (logQueue != null) {
                logQueue.clear();
            }
        } catch (Exception e) {
        }
    }

    private static boolean isLogUploadEnabled(Context context) {
        boolean enabled = false;
        try {
            enabled = Boolean.parseBoolean(SdkConfig.getInstance(context).getConfig("logUploadSwitch", "true"));
            // Config can turn upload off, and the Helpers device check disables it regardless; any
            // exception leaves it off.
            enabled = enabled && !Helpers.isVivoMobile();
        } catch (Throwable t) {
        }
        return enabled;
    }

    private static void refreshEnabled(Context context) {
        enabled.set(isLogUploadEnabled(context));
    }

    private static void recordPay(String tag, String log) {
        if (payTags.size() == 0) {
            return;
        }
        if (payTags.contains(tag)) {
            if (logQueue != null) {
                logQueue.offer(log);
            }
        }
    }

    public static void flushPay(boolean flush, Context context) {
        try {
            payTags.clear();
            commonTags.clear();
            if (!enabled.get()) {
                return;
            }
            if (flush) {
                uploadWithScene(context, 2);
            }
            if (logQueue != null) {
                logQueue.clear();
            }
        } catch (Exception e) {
        }
    }

    private static void loadCommonTags(Context context) {
        commonTags.clear();
        // Tags come from a comma-separated config value and are not trimmed, so "A, B" yields "
        // B", which matches no tag without that leading space.
        String[] tags = SdkConfig.getInstance(context).getConfig("commonLogTags",
                "UnionActivity,SdkInitManager,ClientLoader,CookieShareManager,WebManager," +
                        "UnionManager,SdkToApkInvoker").split(",");
        commonTags.addAll(Arrays.asList(tags));
    }

    public static void initLoginTags(Context context) {
        try {
            refreshEnabled(context);
            if (!enabled.get()) {
                return;
            }
            loginTags.clear();
            String[] tags = SdkConfig.getInstance(context).getConfig("loginLogTags",
                    "WebManager,WebActivity,VivoAccountCallbackWrap").split(",");
            loginTags.addAll(Arrays.asList(tags));
            // Common tags are loaded only when the list is empty, so a list cleared by a flush is
            // restored here.
            if (commonTags.size() == 0) {
                loadCommonTags(context);
            }
        } catch (Throwable t) {
        }
    }

    public static void initCommonTags(Context context) {
        try {
            refreshEnabled(context);
            if (!enabled.get()) {
                return;
            }
            if (context == null) {
                return;
            }
            if (commonTags.size() == 0) {
                loadCommonTags(context);
            }
        } catch (Throwable t) {
        }
    }

    public static void initPayTags(Context context) {
        try {
            refreshEnabled(context);
            if (!enabled.get()) {
                return;
            }
            if (context == null) {
                return;
            }
            payTags.clear();
            String[] tags = SdkConfig.getInstance(context).getConfig("payLogTags",
                    "WebManager,WebActivity,PayManager,VivoPayCallbackWrapper").split(",");
            payTags.addAll(Arrays.asList(tags));
            if (commonTags.size() == 0) {
                loadCommonTags(context);
            }
        } catch (Throwable t) {
        }

    }

    public static void init(Context context) {
        try {
            refreshEnabled(context);
            // Each init replaces the queue, dropping any lines collected so far.
            logQueue = new LimitedQueue<String>(getLogLimit(context));
            if (commonTags.size() == 0) {
                loadCommonTags(context);
            }
        } catch (Exception e) {
        }
    }
}
