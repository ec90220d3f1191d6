/* Stand-in for the outside login/pay SDK's record of today's log uploads ("timestamp,count"). */
package com.vivo.unionsdk.log;

class UploadRecord {
    long timestamp;
    int uploadCount;

    static UploadRecord decode(String text) {
        try {
            String[] parts = text.split(",");
            UploadRecord record = new UploadRecord();
            record.timestamp = Long.parseLong(parts[0]);
            record.uploadCount = Integer.parseInt(parts[1]);
            return record;
        } catch (Exception e) {
            return null;
        }
    }

    static String encode(UploadRecord record) {
        return record.timestamp + "," + record.uploadCount;
    }
}
