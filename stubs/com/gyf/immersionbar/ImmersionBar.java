// Stands in for ImmersionBar's bar (com.gyf.immersionbar.ImmersionBar): the status-bar settings of
// one fragment; this stand-in keeps the owner and changes no window.
package com.gyf.immersionbar;

import androidx.fragment.app.Fragment;

public final class ImmersionBar {
    public final Fragment fragment;

    ImmersionBar(Fragment fragment) {
        this.fragment = fragment;
    }
}
