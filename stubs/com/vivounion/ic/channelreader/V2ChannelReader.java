/*
 * Stand-in for the outside login/pay SDK's APK channel-reader library: the channel of a v2-signed
 * APK, kept as the ID-value pair CHANNEL_ID of its APK Signing Block.
 */
package com.vivounion.ic.channelreader;

import com.vivounion.ic.channelunit.item.ChannalInfo;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class V2ChannelReader {
    static final int CHANNEL_ID = 0x43484e4c;
    private static final String MAGIC = "APK Sig Block 42";

    private V2ChannelReader() {
    }

    private static ByteBuffer read(RandomAccessFile file, long at, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(at);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** The signing block's pairs (without its size fields), or null when the APK has none. */
    static ByteBuffer signingBlock(RandomAccessFile file) throws IOException {
        int tail = (int) Math.min(file.length(), 22 + 65535);
        ByteBuffer end = read(file, file.length() - tail, tail);
        for (int i = tail - 22; i >= 0; i--) {
            if (end.getInt(i) == 0x06054b50) {
                long cdOffset = end.getInt(i + 16) & 0xffffffffL;
                if (cdOffset < 24) {
                    return null;
                }
                ByteBuffer footer = read(file, cdOffset - 24, 24);
                if (!MAGIC.equals(new String(footer.array(), 8, 16, StandardCharsets.US_ASCII))) {
                    return null;
                }
                long size = footer.getLong(0);
                return read(file, cdOffset - size, (int) size - 24);
            }
        }
        return null;
    }

    public static ChannalInfo readChannl(File apk, String pkg) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            ByteBuffer block = signingBlock(file);
            while (block != null && block.remaining() >= 12) {
                int length = (int) block.getLong();
                int id = block.getInt();
                byte[] value = new byte[length - 4];
                block.get(value);
                if (id == CHANNEL_ID) {
                    return new ChannalInfo(new String(value, StandardCharsets.UTF_8), null);
                }
            }
            return new ChannalInfo(null, new IOException("no channel pair in " + apk));
        } catch (Exception e) {
            return new ChannalInfo(null, e);
        }
    }
}
