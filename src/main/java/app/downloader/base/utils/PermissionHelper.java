package app.downloader.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the storage permissions the downloads need. The app goes on at once (onDone runs right
 * after the request); a refused permission only shows as a failed write later.
 */
public final class PermissionHelper {
    public static final PermissionHelper INSTANCE = new PermissionHelper();
    public static final int REQUEST_CODE = 3011;
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PermissionHelper() {
    }

    /** The storage permissions activity does not hold yet. */
    public final List<String> init(Activity activity) {
        List<String> missing = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 23) {
            for (String permission : STORAGE) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        return missing;
    }

    public final void request(Activity activity, kotlin.jvm.functions.Function0<?> onDone) {
        List<String> missing = init(activity);
        if (!missing.isEmpty() && Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
        if (onDone != null) {
            onDone.invoke();
        }
    }
}
