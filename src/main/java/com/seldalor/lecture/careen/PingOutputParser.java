/*
 * Pulls fields out of the text printed by a ping command: per-reply times, the summary time,
 * packet loss, the source and target addresses, and the min/avg/max/mdev values. Each static
 * method takes the whole output, cuts it at fixed markers, and shares no state with the others.
 */
package com.seldalor.lecture.careen;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PingOutputParser {
    private String sourceIp;
    private String host;

    public PingOutputParser(String host) {
        this.host = host;
    }

    static String extractPingTime(String message) {
        if (!message.contains("packet loss, time")) {
            return "";
        }
        // The offset of 18 skips the 17-character marker plus the space after it, so "0% packet
        // loss, time 3004ms" yields "3004".
        message = message.substring(message.indexOf("packet loss, time") + 18);
        String[] tmp = message.split("ms");
        return tmp[0];
    }

    static String extractSourceIp(String message) {
        if (message.contains("From")) {
            // The offset of 5 skips "From " and its space. The rest of the text must then contain
            // a newline, or the substring call throws.
            message = message.substring(message.indexOf("From") + 5);
            if (!message.contains("(")) {
                String tmpMsg = message.substring(0, message.indexOf("\n"));
                if (tmpMsg.contains(":")) {
                    return tmpMsg.substring(0, tmpMsg.indexOf(":"));
                } else {
                    return tmpMsg.substring(0, tmpMsg.indexOf(" "));
                }
            }
        }

        // This is reached with no "From" or with a parenthesised address, and takes the text
        // inside the first "(" and ")". The text must contain both, or the call throws.
        message = message.substring(message.indexOf("(") + 1, message.indexOf(")"));
        return message;
    }

    static String extractPacketLoss(String message) {
        // Takes the text between ", " and " packet loss". "4 received, 25% packet loss" yields
        // "25%". With no match, the result is " packet loss" alone.
        Pattern pattern = Pattern.compile("(?<=, )[^,]+?(?= packet loss)");
        Matcher matcher = pattern.matcher(message);

        String tmpResult = "";
        while (matcher.find()) {
            tmpResult = matcher.group();
        }
        return tmpResult + " packet loss";
    }

    static String extractRttStats(String message) {
        if (message.contains("min/avg/max/mdev = ")) {
            int mdevIndex = message.indexOf("min/avg/max/mdev = ");
            // The offset of 19 is the marker's length, leaving text like "1.2/3.4/5.6/0.7 ms".
            message = message.substring(mdevIndex + 19);
        } else
            message = "";
        message = message.replace("\n", "");
        return message;
    }

    static String extractPingHost(String message) {
        if (!message.contains("PING")) {
            return "";
        }
        message = message.substring(message.indexOf("(") + 1, message.indexOf(")"));
        return message;
    }

    static String extractTimes(String message) {
        if (!message.contains("time=")) {
            return "";
        }

        // Each value between "time=" and " ms" gets "ms" appended, and the values are joined by
        // commas, as in "12.3ms,4.5ms".
        Pattern pattern = Pattern.compile("(?<=time=).+?(?= ms)");
        Matcher matcher = pattern.matcher(message);
        String tmpResult = "";
        while (matcher.find()) {
            if (!TextUtils.isEmpty(tmpResult)) {
                tmpResult = tmpResult + ",";
            }
            tmpResult = tmpResult + matcher.group() + "ms";
        }
        return tmpResult;
    }
}
