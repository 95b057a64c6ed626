/*
 * Lookup table from TaskStatus ordinal to a small code: Downloading gives 1, Paused gives 2, and
 * every other status keeps the array default of 0.
 */
package app.download;

import app.task.TaskStatus;

// Maps TaskStatus ordinals to switch case labels
public abstract class DownloadStateSwitchMap {
    public static final int[] TASK_STATUS_SWITCH_MAP;

    static {
        int[] map = new int[TaskStatus.values().length];
        try {
            map[TaskStatus.Downloading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TaskStatus.Paused.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        TASK_STATUS_SWITCH_MAP = map;
    }
}
