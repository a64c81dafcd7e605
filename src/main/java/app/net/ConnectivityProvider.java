/*
 * Holds a ConnectivityManager together with the Application, so code such as the network check
 * reads system connectivity through one object.
 */
package app.net;

import android.app.Application;
import android.net.ConnectivityManager;

public final class ConnectivityProvider {
    public final ConnectivityManager connectivityManager;
    public final Application application;

    public ConnectivityProvider(ConnectivityManager connectivityManager, Application application) {

        this.connectivityManager = connectivityManager;
        this.application = application;
    }
}
