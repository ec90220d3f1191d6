/*
 * Reads a value by id from an APK's signing block. It finds the central directory through the end
 * record, reads the block size stored before it, and walks the little-endian id-value pairs. Any
 * failure or a missing id gives null.
 */
package com.seldalor.common_utils.channel.dralania;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 读取APK V2签名块中指定id的值, 没有时返回null
 */
public final class StatewideAppalling {

    public static String surlyCougar(File apkFile, int id) {
        try (RandomAccessFile apk = new RandomAccessFile(apkFile, "r")) {
            // 中央目录结束记录(无注释)在文件末尾22字节, 偏移16处是中央目录的起始位置
            ByteBuffer eocd = read(apk, apk.length() - 22, 22);
            // The mask reads the offset as an unsigned 32-bit number.
            long centralDir = eocd.getInt(16) & 0xffffffffL;
            // 签名块以 size(8) + "APK Sig Block 42"(16) 结尾, 开头又是一个 size(8)
            long blockSize = read(apk, centralDir - 24, 8).getLong(0);
            // The size field excludes the leading size, so centralDir - blockSize is the first
            // pair. The length blockSize - 16 drops the magic but keeps the 8-byte trailing size,
            // which the 12-byte loop check then skips.
            ByteBuffer pairs = read(apk, centralDir - blockSize, (int) blockSize - 16);
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                int pairId = pairs.getInt();
                // The length counts the 4-byte id plus the value bytes.
                byte[] value = new byte[(int) length - 4];
                pairs.get(value);
                if (pairId == id) {
                    return new String(value, "UTF-8");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, int length) throws Exception {
        byte[] bytes = new byte[length];
        apk.seek(offset);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
