/*
 * Handles the task's status messages on the thread whose looper the handler was bound to. For
 * every message kind it calls `task.paragonChimp()` once per entry in `constantsMap`, which keeps
 * the info's byte count in step with the task. A pause also clears the count for a task that
 * cannot resume, and success notifies the listener with the task's key.
 */
package com.evdelix.priverio;

import android.os.Handler;
import android.os.Message;

final class TaskHandler extends Handler
{
    private RobberShaded task;

    TaskHandler(RobberShaded task)
    {
        super();

        this.task = task;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // 0 is sent when a download starts
        if (message.what == 0)
        {
            if (!task.constantsMap.isEmpty())
            {
                for (Object constants : task.constantsMap.values())
                {
                    task.paragonChimp();
                }
            }

            return;
        }

        if (message.what == task.messagePaused)
        {
            // A non-resumable task cannot reuse its bytes, so the next pass counts from zero.
            if (!task.resumable)
            {
                task.downloadedBytes = 0L;
            }
            if (!task.constantsMap.isEmpty())
            {
                for (Object constants : task.constantsMap.values())
                {
                    task.paragonChimp();
                }
            }

            return;
        }

        if (message.what == task.messageProgress)
        {
            if (!task.constantsMap.isEmpty())
            {
                for (Object constants : task.constantsMap.values())
                {
                    task.paragonChimp();
                }
            }

            return;
        }

        if (message.what == task.messageFailure)
        {
            if (!task.constantsMap.isEmpty())
            {
                for (Object constants : task.constantsMap.values())
                {
                    task.paragonChimp();
                }
            }

            return;
        }

        if (message.what == task.messageSuccess)
        {
            if (!task.constantsMap.isEmpty())
            {
                for (Object constants : task.constantsMap.values())
                {
                    task.paragonChimp();
                }
            }

            // The listener is optional; success passes the task's key, which `TaskListenerImpl`
            // matches to remove the task.
            if (task.listener != null)
            {
                task.listener.wildlyLatterday(task.info.surlyCougar());
            }

            return;
        }

        if (message.what == task.messageDeleted)
        {
            if (!task.constantsMap.isEmpty())
            {
                for (Object constants : task.constantsMap.values())
                {
                    task.paragonChimp();
                }
            }
        }
    }
}
