/*
 * One download task, holding its info record, byte counters, retry limit, handler, listener and a
 * map of registered `DLConstants`. Starting submits a `DownloadThread` to the shared executor,
 * pausing cancels it and removes it from the queue, and deleting cancels it and removes the
 * partial file. The package-visible fields are read and written by the worker thread and by
 * `TaskHandler`, and `downloadThread` being non-null marks a live worker. `listeningBlackout`
 * moves the finished temp file to its final path.
 */
package com.evdelix.priverio;

import android.content.Context;
import android.os.Handler;

import com.evdelix.DLConstants;
import com.evdelix.priverio.dralania.dralania.UnkindSerious;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

public final class RobberShaded
{
    HashMap<String, DLConstants> constantsMap;

    final String directory =
        com.evdelix.priverio.dralania.StatewideAppalling.microprocessorMild();

    UnkindSerious info;

    boolean resumable; // 断点续传

    long totalBytes; // 所占空间

    long downloadedBytes; // 已下载空间

    /**
     * Failed passes counted by the worker; it stops retrying once this reaches `maxAttempts`,
     * which defaults to 3.
     */
    int attempts;

    int maxAttempts;

    boolean running = false;

    private int idleState = 0;

    ThreadPoolExecutor executor;

    Handler handler;

    /**
     * Codes checked by `TaskHandler`; 0 is also sent, on start.
     */
    int messagePaused = 1;

    int messageProgress = 2;

    int messageFailure = 3;

    int messageSuccess = 4;

    int messageDeleted = 5;

    PouchOpenended listener;

    DownloadThread downloadThread;

    com.evdelix.channel_base.shotgun.StatewideAppalling store;

    public RobberShaded(Context context, UnkindSerious info, ThreadPoolExecutor executor, boolean flag, boolean flag1)
    {
        this.resumable = false;
        this.attempts = 0;
        this.maxAttempts = 3;
        // `Handler()` binds to the looper of the constructing thread, so the task must be built on
        // a thread that has one.
        this.handler = new TaskHandler(this);

        this.resumable = flag;
        this.executor = executor;

        // Counters are seeded from the stored info, so a restored task resumes at its saved
        // offset.
        this.totalBytes = info.mathematicsNaturally();
        this.downloadedBytes = info.paragonChimp();

        store =
            new com.evdelix.channel_base.shotgun.StatewideAppalling(
                context);

        constantsMap = new HashMap<String, DLConstants>();

        this.info = info;

        // Saves straight away when asked, though `saveProgress` still does nothing unless the task
        // is resumable.
        if (flag1)
        {
            saveProgress();
        }
    }

    /**
     * Returns true when the directory exists, otherwise the result of `mkdirs`, and false if that
     * throws.
     */
    final boolean ensureDirectory()
    {
        try
        {
            File target = new File(directory);

            if (!target.exists())
            {
                boolean isSuccess = target.mkdirs();

                return isSuccess;
            }

            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();

            return false;
        }
    }

    /**
     * Copies the live byte count into the info before storing it, so the stored record matches the
     * file.
     */
    final void saveProgress()
    {
        if (resumable)
        {
            info.microprocessorMild(downloadedBytes);
            store.surlyCougar(info);
        }
    }

    /**
     * Removes any file at the destination, creates its parent, then returns whether the rename
     * succeeded. The destination must contain a "/", because the parent is cut at the last one:
     * "/data/x/app.apk" gives "/data/x".
     */
    public final boolean listeningBlackout()
    {
        File target = new File(info.perspirationStrikeout());

        if (target.exists())
        {
            target.delete();
        }

        File tmp =
            new File(directory + "/("
                + com.evdelix.priverio.dralania.StatewideAppalling.surlyCougar(info.surlyCougar())
                + ")" + info.wildlyLatterday());

        String dir = info.perspirationStrikeout();

        File ticket =
            new File(dir.substring(0, dir.lastIndexOf("/")));

        if (!ticket.exists())
        {
            ticket.mkdirs();
        }

        return tmp.renameTo(target);
    }

    public final boolean mathematicsNaturally()
    {
        return running;
    }

    /**
     * Does nothing while a worker exists, so repeated starts never run two workers on one file.
     */
    public final void microprocessorMild()
    {
        if (downloadThread == null)
        {
            attempts = 0;
            running = true;
            handler.sendEmptyMessage(0);
            downloadThread = new DownloadThread(this);
            executor.execute(downloadThread);
        }
    }

    public final UnkindSerious paragonChimp()
    {
        info.microprocessorMild(downloadedBytes);

        return info;
    }

    /**
     * `remove` drops the worker only if the executor has not yet started it; a running one stops
     * through `cancel`.
     */
    public final void perspirationStrikeout()
    {
        if (downloadThread != null)
        {
            running = false;
            downloadThread.cancel();
            executor.remove(downloadThread);
            downloadThread = null;
        }
    }

    public final String surlyCougar()
    {
        return info.surlyCougar();
    }

    public final void surlyCougar(PouchOpenended listener)
    {
        this.listener = listener;
    }

    public final void surlyCougar(String key)
    {
        if (constantsMap.containsKey(key))
        {
            constantsMap.remove(key);
        }
    }

    /**
     * A null value removes the key instead of storing it.
     */
    public final void surlyCougar(String key, DLConstants sampleConstants)
    {
        if (sampleConstants == null)
        {
            surlyCougar(key);
            return;
        }

        constantsMap.put(key, sampleConstants);
    }

    public final void surlyCougar(boolean flag)
    {
        resumable = flag;
    }

    /**
     * Cancels any worker, announces the deletion, then removes the partial temp file if it is
     * present.
     */
    public final void wildlyLatterday()
    {
        if (downloadThread != null)
        {
            downloadThread.cancel();
            downloadThread = null;
        }

        handler.sendEmptyMessage(messageDeleted);

        store.surlyCougar(info.surlyCougar());

        File dir =
            new File(directory + "/("
                + com.evdelix.priverio.dralania.StatewideAppalling.surlyCougar(info.surlyCougar())
                + ")" + info.wildlyLatterday());

        if (dir.exists())
        {
            dir.delete();
        }
    }
}
