package app.localfiles;

import java.io.File;

/** A file found on the device (music, edited or local video), shown as a list row. */
public final class LocalFileItem {
    public final File file;

    public LocalFileItem(File file) {
        this.file = file;
    }
}
