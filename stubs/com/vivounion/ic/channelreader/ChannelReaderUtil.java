/* Stand-in for the outside login/pay SDK's APK channel-reader library: picks the reader by the APK's signature scheme. */
package com.vivounion.ic.channelreader;

import com.vivounion.ic.channelunit.item.ChannalInfo;

import java.io.File;
import java.io.RandomAccessFile;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    /** 2 when the APK has an APK Signing Block, else 1. */
    public static int getMode(File apk, String pkg) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            return V2ChannelReader.signingBlock(file) != null ? 2 : 1;
        } catch (Exception e) {
            return 1;
        }
    }

    public static ChannalInfo readChannel(File apk, String pkg) {
        return getMode(apk, pkg) == 2 ? V2ChannelReader.readChannl(apk, pkg) : V1ChannelReader.readChannel(apk, pkg);
    }
}
