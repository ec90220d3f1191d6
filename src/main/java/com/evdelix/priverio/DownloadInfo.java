/*
 * Mutable record of one download: source URL, local path, expected length, bytes received so far
 * and an enabled flag. Values enter only through the overloaded setters, chosen by argument type,
 * and the readers derive a lowercase extension and a whole-number percentage from them.
 */
package com.evdelix.priverio;

public final class DownloadInfo
{
    private String url;

    private String path;

    private long length = 0L;

    private long downloaded = 0L;

    private boolean enabled;

    private long getDownloaded()
    {
        return this.downloaded;
    }

    /**
     * Returns the lowercase tail from the last dot onward, so "Files/App.APK" gives ".apk"; a null
     * path or one with no dot gives null.
     */
    private String getExtension()
    {
        if (this.path != null)
        {
            String tmp = this.path.toLowerCase();

            if (tmp.contains("."))
            {
                return tmp.substring(tmp.lastIndexOf("."), tmp.length());
            }
        }

        return null;
    }

    /**
     * Multiplies before dividing to keep integer precision, so 512 of 2048 bytes gives 25; a zero
     * length gives 0 instead of dividing by zero.
     */
    private int getPercent()
    {
        return (this.length == 0L ? 0
            : (int) (this.downloaded * 100L / this.length));
    }

    private long getLength()
    {
        return this.length;
    }

    private String getUrl()
    {
        return this.url;
    }

    private boolean isEnabled()
    {
        return this.enabled;
    }

    private String getPath()
    {
        return this.path;
    }

    public final void microprocessorMild(long downloaded)
    {
        this.downloaded = downloaded;
    }

    public final void microprocessorMild(String path)
    {
        this.path = path;
    }

    public final void surlyCougar(long length)
    {
        this.length = length;
    }

    public final void surlyCougar(String url)
    {
        this.url = url;
    }

    public final void surlyCougar(boolean enabled)
    {
        this.enabled = enabled;
    }
}
