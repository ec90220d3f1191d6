/*
 * Worker thread that copies the body at the task's URL into a local temp file named from the task
 * directory and two info values, then hands completion to the task. It shares the task's counters,
 * handler, store and worker slot with `RobberShaded` and its handler, updating them as bytes
 * arrive. When an earlier size is known and the partial file exists, it asks for the remaining
 * range; otherwise it allocates a fresh file. A normal or cancelled pass runs once, an exception
 * may repeat the pass until `attempts` reaches `maxAttempts`, and `cancel()` stops it from another
 * thread by clearing `keepRunning`.
 */
package com.evdelix.priverio;

import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

final class DownloadThread extends Thread
{
    /**
     * Starts below 0 so the first computed percent, even 0, sends a progress message.
     */
    private int lastPercent = -1;

    private boolean keepRunning = true;

    private RobberShaded task;

    private RandomAccessFile file;

    private URL url;

    private HttpURLConnection connection;

    private InputStream inputStream;

    public DownloadThread(RobberShaded task)
    {
        super();

        this.task = task;
    }

    /**
     * Opens the file, but sizes and records it only when the server reports a positive length;
     * "rwd" makes every write reach storage synchronously.
     */
    private void allocateFile() throws IOException
    {
        // `getContentLength` gives -1 when the server sends no length, which takes the zero-length
        // branch below.
        long contentLength = connection.getContentLength();

        task.ensureDirectory();

        this.file =
            new RandomAccessFile(task.directory + "/("
                + com.evdelix.priverio.dralania.StatewideAppalling.surlyCougar(task.info.surlyCougar())
                + ")" + task.info.wildlyLatterday(), "rwd");

        if (contentLength <= 0L)
        {
            // Length unknown: the body is written from the start of an empty file.
            this.file.setLength(0L);
            task.downloadedBytes = 0L;
        }
        else
        {
            this.file.setLength(contentLength);

            task.info.surlyCougar(contentLength);

            task.totalBytes = contentLength;

            // After a cancel the progress is not saved here, because `cancel()` already saved it.
            if (keepRunning)
            {
                task.saveProgress();
            }
        }
    }

    @Override
    public final void run()
    {
        // Exceptions are the only path that loops again; `attempts` rises only on resumable
        // failures.
        while (this.keepRunning && task.attempts < task.maxAttempts)
        {
            try
            {
                // The byte counts already match from an earlier run, so it reports 100 percent and
                // ends without opening a connection.
                if (task.downloadedBytes == task.totalBytes
                    && task.totalBytes > 0L)
                {
                    task.running = false;

                    Message message = new Message();
                    message.what = task.messageProgress;
                    message.arg1 = 100;

                    task.handler.sendMessage(message);

                    // Marks retries as spent; a later start resets `attempts` to 0.
                    task.attempts = task.maxAttempts;

                    task.downloadThread = null;

                    return;
                }

                this.url = new URL(task.info.microprocessorMild());
                this.connection = (HttpURLConnection) this.url.openConnection();
                // Connect and read timeouts of 5 and 10 seconds throw, and the exception goes into
                // the retry handling below.
                this.connection.setConnectTimeout(5000);
                this.connection.setReadTimeout(10000);

                boolean rangeRequested = false;
                // A positive total means an earlier pass recorded a size, so the bytes on disk may
                // be resumed.
                if (task.totalBytes >= 1L)
                {
                    // resume from the partial file if it is still there
                    if (new File(task.directory + "/("
                        + com.evdelix.priverio.dralania.StatewideAppalling.surlyCougar(task.info.surlyCougar())
                        + ")" + task.info.wildlyLatterday()).exists())
                    {
                        this.file =
                            new RandomAccessFile(task.directory + "/("
                                + com.evdelix.priverio.dralania.StatewideAppalling.surlyCougar(task.info.surlyCougar())
                                + ")" + task.info.wildlyLatterday(), "rwd");

                        // Later writes land after the bytes already saved, and the header asks
                        // only for the rest; 40960 saved bytes gives "bytes=40960-".
                        this.file.seek(task.downloadedBytes);

                        this.connection.setRequestProperty("Range", "bytes="
                            + task.downloadedBytes + "-");
                        rangeRequested = true;
                    }
                    else
                    {
                        // The partial file is gone, so the saved counters are cleared and
                        // persisted before a new file is allocated.
                        task.totalBytes = 0L;
                        task.downloadedBytes = 0L;

                        task.saveProgress();

                        allocateFile();
                    }
                }
                else
                {
                    allocateFile();
                }

                // Opening the stream sends the request, so the response code read next belongs to
                // this request.
                this.inputStream = this.connection.getInputStream();

                // A server that ignores the range sends the whole body, so writing restarts at zero.
                if (rangeRequested
                    && this.connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL)
                {
                    this.file.seek(0L);
                    task.downloadedBytes = 0L;
                    this.lastPercent = -1;
                }

                byte[] buffer = new byte[4096];

                while (true)
                {
                    int nextRead = this.inputStream.read(buffer);

                    // Cancel is noticed only after a read returns, so a stalled read delays
                    // stopping by up to the read timeout.
                    if (nextRead == -1 || (!this.keepRunning))
                    {
                        break;
                    }

                    this.file.write(buffer, 0, nextRead);

                    task.downloadedBytes += nextRead;

                    // With 1,000,000 total and 250,000 received this is 25; an unknown total keeps
                    // it at 0, so only the first chunk sends a message.
                    int percent = task.totalBytes > 0L
                        ? (int) (task.downloadedBytes * 100L / task.totalBytes) : 0;

                    // Messages and store updates happen only when the percent rises, about 101 per
                    // full pass rather than one per chunk.
                    if (percent > this.lastPercent)
                    {
                        this.lastPercent = percent;
                        task.handler.sendEmptyMessage(task.messageProgress);

                        // `paragonChimp()` first copies the current byte count into the info it
                        // returns.
                        task.store.surlyCougar(task.paragonChimp());
                    }
                }

                if (this.keepRunning && task.totalBytes <= 0L)
                {
                    // With no reported length the received count becomes the total, so the
                    // completion check below passes.
                    task.totalBytes = task.downloadedBytes;
                }

                // Only a full byte count finishes the task; a cancelled pass leaves the partial
                // file in place for resuming, and the task alone once a later start runs a new worker.
                if (task.downloadedBytes == task.totalBytes
                    && (task.downloadThread == null || task.downloadThread == this))
                {
                    // The completed temp file is moved to its final path; if the move fails, the
                    // temp file is deleted and failure is reported.
                    if (task.listeningBlackout())
                    {
                        task.handler.sendEmptyMessage(task.messageSuccess);
                    }
                    else
                    {
                        new File(task.directory + "/("
                            + com.evdelix.priverio.dralania.StatewideAppalling.surlyCougar(task.info.surlyCougar())
                            + ")" + task.info.wildlyLatterday()).delete();

                        task.handler.sendEmptyMessage(task.messageFailure);
                    }

                    task.store.surlyCougar(task.info.surlyCougar());

                    task.downloadThread = null;
                    task.running = false;
                }

                // Ends after one pass whether it finished or was cancelled; only the catch below
                // lets the loop run again.
                break;
            }
            catch (Exception e)
            {
                // After cancel, errors end the loop silently at its keepRunning check; cancel() has
                // already sent the paused message.
                boolean isKeepRunning = this.keepRunning;

                if (isKeepRunning)
                {
                    // A resumable task retries from the saved offset on the next loop pass until
                    // the limit is hit, then saves progress and reports failure.
                    if (task.resumable)
                    {
                        task.attempts += 1;

                        if (task.attempts >= task.maxAttempts)
                        {
                            if (task.totalBytes > 0L)
                            {
                                task.saveProgress();
                            }

                            task.executor.remove(task.downloadThread);
                            task.downloadThread = null;
                            task.running = false;

                            task.handler.sendEmptyMessage(task.messageFailure);
                        }
                    }
                    else
                    {
                        // A task that cannot resume fails at once and forgets its byte count.
                        task.downloadedBytes = 0L;


                        task.attempts = task.maxAttempts;

                        task.running = false;
                        task.downloadThread = null;

                        task.handler.sendEmptyMessage(task.messageFailure);
                    }
                }

                e.printStackTrace();
            }
            finally
            {
                // Each resource is closed in its own try, so one failing close does not skip the
                // others.
                try
                {
                    if (this.connection != null)
                    {
                        this.connection.disconnect();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                try
                {
                    if (this.inputStream != null)
                    {
                        this.inputStream.close();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                try
                {
                    if (this.file != null)
                    {
                        this.file.close();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called from the task's pause and delete; spending the attempts keeps the loop from starting
     * another pass after the current one ends.
     */
    public final void cancel()
    {
        this.keepRunning = false;

        task.attempts = task.maxAttempts;

        if (task.totalBytes > 0L)
        {
            task.saveProgress();
        }

        task.handler.sendEmptyMessage(task.messagePaused);
    }
}
