package app.downloader.ui;

import app.ads2.Tracker;

/**
 * The shared instances of the download home: its event logger and the local video scanner, which
 * keeps its results between refreshes.
 */
public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    private final Tracker logger = new Tracker("download_home");
    private final VideoFileLoader fileLoader = new VideoFileLoader();

    private ServiceLocator() {
    }

    public final Tracker getLogger() {
        return logger;
    }

    public final BaseFileLoader<?> getFileLoader() {
        return fileLoader;
    }
}
