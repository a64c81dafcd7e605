/*
 * Copies R.string ids into constants for the hidden-videos screen and its dialogs, including seven
 * relative-time labels.
 */
package app.downloader.ui;

/**
 * String ids of the hidden-videos screen and its dialogs.
 */
public final class Strings {
    public static final int action_ok = R.string.action_ok;
    public static final int home_video_hidden = R.string.home_video_hidden;
    public static final int menu_file_delete = R.string.menu_file_delete;
    public static final int menu_rename = R.string.menu_rename;
    /**
     * The time_ ids are declared from the shortest span to the longest: now, a minute, minutes, an
     * hour, hours, yesterday, days.
     */
    public static final int time_now = R.string.time_now;
    public static final int time_an_minute_ago = R.string.time_an_minute_ago;
    public static final int time_minutes_ago = R.string.time_minutes_ago;
    public static final int time_an_hour_ago = R.string.time_an_hour_ago;
    public static final int time_hours_ago = R.string.time_hours_ago;
    public static final int time_yesterday = R.string.time_yesterday;
    public static final int time_days_ago = R.string.time_days_ago;

    private Strings() {
    }
}
