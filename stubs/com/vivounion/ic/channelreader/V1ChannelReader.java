/* Stand-in for the outside login/pay SDK's APK channel-reader library: the channel of a v1-signed APK, kept in its ZIP comment. */
package com.vivounion.ic.channelreader;

import com.vivounion.ic.channelunit.item.ChannalInfo;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public final class V1ChannelReader {
    private V1ChannelReader() {
    }

    public static ChannalInfo readChannel(File apk, String pkg) {
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            return comment == null || comment.trim().isEmpty()
                    ? new ChannalInfo(null, new IOException("no channel in " + apk)) : new ChannalInfo(comment.trim(), null);
        } catch (IOException e) {
            return new ChannalInfo(null, e);
        }
    }
}
