/*
 * Feeds play requests into the shared VideoFragment.instance. play launches PlayHistoryTask for
 * the entity on GlobalScope and then writes its local path, URL and filename into the fragment
 * through setPlayInfo. playInFragment does the same and then starts the fragment from the given
 * SupportFragment.
 */
package app.ui.files;

import android.net.Uri;

import com.tinypretty.downloader.room.FileEntity;

import common.ext.FileEntityUtils;

import me.yokeyword.fragmentation.SupportFragment;

import app.ads2.Tracker;

import java.io.File;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class VideoLauncher {
    public VideoLauncher(DefaultConstructorMarker marker) {}

    public final Tracker getLogger() {
        return VideoFragment.logger;
    }

    public final void setPlayInfo(String localFilePath, String remoteUrl, String title, boolean autoPlay) {
        // Null strings are stored as empty, so the fragment's blank checks treat a missing value
        // like an empty one.
        VideoFragment.instance.localFilePath = localFilePath != null ? localFilePath : "";
        File localFile;
        String localUri;
        // only an existing local file gets a file uri
        if (localFilePath != null && (localFile = new File(localFilePath)).exists()) {
            localUri = Uri.fromFile(localFile).toString();
        } else {
            localUri = "";
        }
        VideoFragment.logger.log("view", "local file=" + localFilePath + " uri:" + localUri + " remote=" + remoteUrl);
        VideoFragment fragment = VideoFragment.instance;
        fragment.localUri = localUri;
        fragment.remoteUrl = remoteUrl == null ? "" : remoteUrl;
        fragment.title = title == null ? "" : title;
        // Stores the request's auto-play wish, which PlayerCallback.onPlayError uses for its
        // single fallback.
        fragment.autoPlayPending = autoPlay;
    }

    public final void playInFragment(FileEntity fileEntity, SupportFragment fragment, boolean autoPlay) {
        // The fields are filled before start, so onActivityCreated and initVideoBuilderMode read
        // this request's values.
        play(fileEntity, autoPlay);
        fragment.start(VideoFragment.instance);
    }

    public final void play(FileEntity fileEntity, boolean autoPlay) {
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayHistoryTask(fileEntity, null));
        setPlayInfo(FileEntityUtils.getLocalPath(fileEntity), fileEntity.getUrl(), fileEntity.getFilename(), autoPlay);
    }
}
