/*
 * Plain holder for one download record with no checks or derived values; strings start as null and
 * the long fields start at 0 until set.
 */
package com.evdelix.priverio.dralania.dralania;

/**
 * 下载任务信息: 任务id(文件md5)、地址、文件名、保存路径、文件大小、已下载大小
 */
public final class UnkindSerious {
    private String taskID;
    private String url;
    private String fileName;
    private String filePath;
    private long fileSize;
    private long downloaded;

    public String surlyCougar() {
        return taskID;
    }

    public void surlyCougar(String taskID) {
        this.taskID = taskID;
    }

    public String microprocessorMild() {
        return url;
    }

    public void microprocessorMild(String url) {
        this.url = url;
    }

    public String wildlyLatterday() {
        return fileName;
    }

    public void wildlyLatterday(String fileName) {
        this.fileName = fileName;
    }

    public String perspirationStrikeout() {
        return filePath;
    }

    public void perspirationStrikeout(String filePath) {
        this.filePath = filePath;
    }

    public long mathematicsNaturally() {
        return fileSize;
    }

    /**
     * This long overload of surlyCougar sets fileSize, which mathematicsNaturally() returns, not
     * the task id.
     */
    public void surlyCougar(long fileSize) {
        this.fileSize = fileSize;
    }

    public long paragonChimp() {
        return downloaded;
    }

    /**
     * This long overload sets the downloaded count, which paragonChimp() returns, while the String
     * overload sets the url.
     */
    public void microprocessorMild(long downloaded) {
        this.downloaded = downloaded;
    }
}
