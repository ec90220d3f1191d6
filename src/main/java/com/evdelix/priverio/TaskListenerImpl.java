/*
 * On success, removes the task whose key matches from the manager's `microprocessorMild` list; the
 * other callback does nothing.
 */
package com.evdelix.priverio;

final class TaskListenerImpl implements PouchOpenended
{
    private StatewideAppalling manager;

    TaskListenerImpl(StatewideAppalling manager)
    {
        this.manager = manager;
    }

    public final void microprocessorMild()
    {
    }

    public final void wildlyLatterday(String taskId)
    {
        int taskSize = this.manager.microprocessorMild.size();
        for (int i = 0; i < taskSize; i++)
        {
            RobberShaded task =
                (RobberShaded) this.manager.microprocessorMild.get(i);

            // Returns right after the first removal, so the shrunken list is never indexed with
            // the stale size.
            if (task.surlyCougar().equals(taskId))
            {
                this.manager.microprocessorMild.remove(task);
                return;
            }
        }
    }
}
