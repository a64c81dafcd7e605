// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.PlayerFactory (library not served): holds the chosen
// player-manager class; the plain player views of this stand-in decode nothing, so no manager is built from it.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> sPlayerManager;

    public static void setPlayManager(Class<?> playManager) {
        sPlayerManager = playManager;
    }
}
