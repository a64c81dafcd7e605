package video.downloader.app;

import android.app.Application;

import app.downloader.ui.DownloaderDelegate;

/**
 * The application: sets up the environment and the download engine before any screen starts.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DownloaderDelegate.INSTANCE.initApplication(this);
    }
}
