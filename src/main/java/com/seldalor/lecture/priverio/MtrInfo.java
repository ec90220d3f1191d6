/*
 * Holds one hop of a route trace: host, IP, latency strings, loss rate, success flag, rtt, total
 * time and a float latency. Code outside the class fills it through the public setters. All
 * getters are private, so outside code can read the values only through toString.
 */
package com.seldalor.lecture.priverio;

public final class MtrInfo {
    //主机名
    private String host;
    //IP
    private String ip;
    //毫秒数
    private String ms;
    //标识符 %丢包
    private String lossRate;
    //该实体标识
    private boolean successful;
    //从第一跳到终点耗时
    private String rtt;
    //sum总耗时
    private String totalMs;
    //当前的MS
    private float mtrMs;

    /**
     * Strings start null, successful starts false and mtrMs starts 0 until the setters fill them.
     */
    public MtrInfo() {

    }

    /**
     * Sets every field at once. Because it is private, only code inside this class can call it.
     */
    private MtrInfo(String host, String ip, String ms, String lossRate, boolean successful, String rtt, String totalMs, float mtrMs) {
        this.host = host;
        this.ip = ip;
        this.ms = ms;
        this.lossRate = lossRate;
        this.successful = successful;
        this.rtt = rtt;
        this.totalMs = totalMs;
        this.mtrMs = mtrMs;
    }

    private String getTotalMs() {
        return totalMs;
    }

    private String getRtt() {
        return rtt;
    }

    private boolean isSuccessful() {
        return successful;
    }

    private float getMtrMs() {
        return mtrMs;
    }

    private String getIp() {
        return ip;
    }

    /**
     * Writes the same flag as setSuccessful.
     */
    private void setSuccessfulFlag(boolean flag) {
        this.successful = flag;
    }

    /**
     * Returns the same flag as isSuccessful.
     */
    private boolean checkSuccessful() {
        return successful;
    }

    private String getMs() {
        return ms;
    }

    private String getHostName() {
        return host;
    }

    private String getLossRate() {
        return lossRate;
    }

    public final void setRtt(String rtt) {
        this.rtt = rtt;
    }

    public final void setIp(String ip) {
        this.ip = ip;
    }

    public final void setTotalMs(String totalMs) {
        this.totalMs = totalMs;
    }

    public final void setMs(String ms) {
        this.ms = ms;
    }

    public final void setMtrMs(float mtrMs) {
        this.mtrMs = mtrMs;
    }

    public final void setHostName(String hostName) {
        this.host = hostName;
    }

    public final void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    @Override
    public final String toString() {
        // mtrMs is printed in quotes even though it is a float, for example mtrMs='12.5'.
        return "MtrInfo{" +
                "hostName='" + host + '\'' +
                ", ip='" + ip + '\'' +
                ", ms='" + ms + '\'' +
                ", lossRate='" + lossRate + '\'' +
                ", isSuccessFul=" + successful +
                ", rtt='" + rtt + '\'' +
                ", totalMs='" + totalMs + '\'' +
                ", mtrMs='" + mtrMs + '\'' +
                '}';
    }

    /**
     * lossRate is read back only by toString and the private getLossRate.
     */
    public final void setLossRate(String lossRate) {
        this.lossRate = lossRate;
    }
}
