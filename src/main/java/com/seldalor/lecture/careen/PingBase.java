/*
 * Runs ping commands as processes and pulls fields out of their text output with substring and
 * regex helpers. target is the host given to the constructor, and address holds the IP that
 * MtrPinger parses from the PING header. execCommand blocks until the process's standard output
 * ends, so the shown callers run it on AsyncExecutor, through ExecCommandTask or PingRetryTask.
 */
package com.seldalor.lecture.careen;

import android.text.TextUtils;

import com.seldalor.common_utils.Logger;
import com.seldalor.common_utils.priverio.AsyncExecutor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PingBase {
    String target;
    String address;

    public PingBase() {
    }

    public PingBase(String target) {
        this.target = target;
    }

    /**
     * Only standard output is read. Each line gets "\n" appended, so lines "a" and "b" give
     * "a\nb\n". An IOException returns what was read so far, which is "" if exec itself failed.
     */
    public static String execCommand(String cmd) {
        Logger.debug("exeCmd -> " + cmd);
        String result = "";
        try {
            Process process = Runtime.getRuntime().exec(cmd);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while (true) {
                String mid = reader.readLine();
                if (mid == null) {
                    break;
                }
                result = (result + mid) + "\n";
            }
            process.destroy();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The match is the part after the last ", " before " packet loss", so "5 packets transmitted,
     * 5 received, 0% packet loss" gives "0% packet loss". With no match the result is " packet loss".
     */
    static String parsePacketLoss(String origin) {
        Matcher matcher = Pattern.compile("(?<=, )[^,]+?(?= packet loss)").matcher(origin);
        String ret = "";
        while (matcher.find()) {
            ret = matcher.group();
        }
        return ret + " packet loss";
    }

    /**
     * Each "time=" value up to " ms" is joined with commas, so "time=12.3 ms" and "time=11.9 ms"
     * give "12.3ms,11.9ms". Output without "time=" gives "".
     */
    static String parseRttList(String origin) {
        String result = "";
        if (origin.contains("time=")) {
            Matcher m = Pattern.compile("(?<=time=).+?(?= ms)").matcher(origin);
            while (m.find()) {
                String g = m.group();
                if (!TextUtils.isEmpty(result)) {
                    result = result + ",";
                }
                result = result + g + "ms";
            }
        }
        return result;
    }

    /**
     * Takes the text between the first "(" and the first ")" of the whole output. It throws when
     * either is missing or ")" comes first.
     */
    static String parseAddress(String origin) {
        if (!origin.contains("PING")) {
            return "";
        }
        return origin.substring(origin.indexOf("(") + 1, origin.indexOf(")"));
    }

    /**
     * 18 is the length of the label (17) plus the following space, so "0% packet loss, time
     * 4005ms" gives "4005". Without the label the result is "", which makes a later parseFloat
     * throw.
     */
    static String parseTotalTimeMs(String origin) {
        String label = "packet loss, time";
        if (origin.contains(label)) {
            String label1 = origin.substring(origin.indexOf(label) + 18);
            return label1.split("ms")[0];
        }
        return "";
    }

    /**
     * With a "From" line, the hop is either the parenthesized text after it or the first line cut
     * at ":" or at the first space. Without "From", the first parenthesized text of the whole
     * output is returned.
     */
    static String parseSourceIp(String origin) {
        if (origin.contains("From")) {
            origin = origin.substring(origin.indexOf("From") + 5);
            if (!origin.contains("(")) {
                origin = origin.substring(0, origin.indexOf("\n"));
                if (origin.contains(":")) {
                    return origin.substring(0, origin.indexOf(":"));
                }
                return origin.substring(0, origin.indexOf(" "));
            }
        }
        return origin.substring(origin.indexOf("(") + 1, origin.indexOf(")"));
    }

    /**
     * Same path as LongPing.start: the command runs on AsyncExecutor and its output goes to the
     * callback.
     */
    static void runAsync(String cmd, PingCallback callback) {
        Logger.debug("exeCmdSubThread -> " + cmd);
        AsyncExecutor.execute(new ExecCommandTask(cmd, callback));
    }

    /**
     * Returns everything after the label to the end, with newlines removed. "min/avg/max/mdev =
     * 1.1/2.2/3.3/0.4 ms\n" gives "1.1/2.2/3.3/0.4 ms", and output without the label gives "".
     */
    static String parseMinAvgMax(String origin) {
        String result = "";
        String label = "min/avg/max/mdev = ";
        if (origin.contains(label)) {
            result = origin.substring(origin.indexOf(label) + label.length());
        }
        return result.replace("\n", "");
    }
}
