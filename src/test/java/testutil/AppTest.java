package testutil;

import org.junit.After;

import app.downloader.ui.ServiceLocator;

/**
 * Base of the tests that start the main Activity. The home's local-file loader is one object for
 * the process and stays busy until its scan has delivered on the main thread; a step still queued
 * when a test ends would be dropped and leave it busy for the next test. So each test ends only
 * after the scan it started has delivered.
 */
public abstract class AppTest {
    @After
    public void waitForHomeScan() {
        Wait.until(() -> !ServiceLocator.INSTANCE.getFileLoader().paused, 20000);
    }
}
