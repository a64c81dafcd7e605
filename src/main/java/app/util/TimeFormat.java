package app.util;

/**
 * "Time ago" text for list rows, from string resources given once by setLabels: now, a minute
 * ago, %d minutes ago, an hour ago, %d hours ago, yesterday, %d days ago.
 */
public final class TimeFormat {
    public static final TimeFormat INSTANCE = new TimeFormat();
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private int[] labels;

    private TimeFormat() {
    }

    public final void setLabels(int now, int aMinuteAgo, int minutesAgo, int anHourAgo, int hoursAgo, int yesterday, int daysAgo) {
        labels = new int[]{now, aMinuteAgo, minutesAgo, anHourAgo, hoursAgo, yesterday, daysAgo};
    }

    /** The text for a time in ms; "" before setLabels. */
    public final String timeAgo(long time) {
        int[] l = labels;
        if (l == null) {
            return "";
        }
        long diff = Math.max(0, System.currentTimeMillis() - time);
        if (diff < MINUTE) {
            return ResourceHelper.getString(l[0]);
        } else if (diff < 2 * MINUTE) {
            return ResourceHelper.getString(l[1]);
        } else if (diff < HOUR) {
            return ResourceHelper.getContext().getString(l[2], (int) (diff / MINUTE));
        } else if (diff < 2 * HOUR) {
            return ResourceHelper.getString(l[3]);
        } else if (diff < DAY) {
            return ResourceHelper.getContext().getString(l[4], (int) (diff / HOUR));
        } else if (diff < 2 * DAY) {
            return ResourceHelper.getString(l[5]);
        }
        return ResourceHelper.getContext().getString(l[6], (int) (diff / DAY));
    }
}
