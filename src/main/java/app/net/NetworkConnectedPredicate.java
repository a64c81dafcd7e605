/*
 * RxJava mapping function that ignores its input and returns whether the active network is
 * connected, checked anew at each call.
 */
package app.net;

import android.net.NetworkInfo;

import io.reactivex.functions.Function;

public final class NetworkConnectedPredicate<T, R> implements Function {
    public final ConnectivityProvider provider;

    @Override
    public Object apply(Object it) {
        boolean connected = false;
        NetworkInfo activeNetwork = this.provider.connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and the result then stays
        // false.
        if (activeNetwork != null) {
            connected = activeNetwork.isConnected();
        }

        return connected;
    }

    public NetworkConnectedPredicate(ConnectivityProvider provider) {
        this.provider = provider;
    }
}
