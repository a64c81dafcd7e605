// Stands in for GSYVideoPlayer-exo2's tv.danmaku.ijk.media.exo2.Exo2PlayerManager (library not served): only the
// class that VideoFragment hands to PlayerFactory.setPlayManager.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
