/*
 * Holds values read from an APK: a buffer of pairs, a block size, the offsets of the central
 * directory and of its end record, and the central-directory bytes.
 */
package com.seldalor.common_utils.channel.apk;

import java.nio.ByteBuffer;

public final class StatewideAppalling {

    private long blockSize;
    private long centralDirOffset;
    private long eocdOffset;
    private ByteBuffer centralDir;
    private ByteBuffer pairs;

    /**
     * Private, so only code in this class can create instances.
     */
    private StatewideAppalling(ByteBuffer pairs, long blockSize, long centralDirOffset, long eocdOffset, ByteBuffer centralDir) {
        this.pairs = pairs;
        this.blockSize = blockSize;
        this.centralDirOffset = centralDirOffset;
        this.eocdOffset = eocdOffset;
        this.centralDir = centralDir;
    }
}
