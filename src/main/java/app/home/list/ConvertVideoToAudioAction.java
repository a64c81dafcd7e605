/*
 * Extracts the audio of a downloaded file into an .m4a file in the configured music directory.
 * invoke checks the view and entity, records an analytics event, builds the output name and shows
 * a cancelable progress dialog. It then launches ExtractAudioCoroutine in GlobalScope with the
 * source path, the target path and two callbacks: DismissProgressAction on success and a
 * FragmentDialogLambda on failure. Both callbacks hold the progress dialog so either one can close
 * it.
 */
package app.home.list;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.tinypretty.downloader.room.FileEntity;

import java.io.File;

import app.ads2.Analytics;
import app.ads2.AudioExtractor;
import app.ads2.DialogHelper;
import app.ads2.ExtractAudioCoroutine;
import app.ads2.Tracker;
import app.config.AppEnvironment;
import app.util.AppExtensions;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import unnamed.FragmentDialogLambda;
import unnamed.LogMessageFunction;

public final class ConvertVideoToAudioAction extends Lambda implements Function0 {
    public final Object item;
    public final View view;
    public final ItemClickListener host;

    /**
     * position is accepted but not stored.
     */
    public ConvertVideoToAudioAction(ItemClickListener host, Object item, View view, int position) {
        super(0);
        this.host = host;
        this.item = item;
        this.view = view;
    }

    @Override
    public Object invoke() {
        HomeFragment owner = this.host.owner;
        View targetView = this.view;
        FileEntity entity = (FileEntity) this.item;
        // The view is required because the success callback posts delayed work to it.
        if (targetView == null) {
            Intrinsics.checkNotNullParameter(targetView, "view");
            throw null;
        }
        if (entity == null) {
            Intrinsics.checkNotNullParameter(entity, "item");
            throw null;
        }
        Tracker.record$default(owner.eventLogger, "video_to_audio", null, 2);
        String filename = entity.getFilename();
        // A null filename stops the action here, before any dialog appears.
        if (filename == null) {
            Intrinsics.checkNotNullParameter(filename, "filename");
            throw null;
        }
        // Strip the extension (text after the last dot) before naming the audio file.
        int dot = filename.lastIndexOf(".");
        // dot > 0 leaves names that start with a dot untouched, so ".hidden" becomes
        // ".hidden.m4a". Only the last extension goes, so "a.b.mp4" becomes "a.b".
        if (dot > 0) {
            filename = filename.substring(0, dot);
            Intrinsics.checkNotNullExpressionValue(filename, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }
        // MediaMuxer writes an MPEG-4 container, so "clip.mp4" becomes "clip.m4a".
        String outputName = filename + ".m4a";
        DialogHelper dialogHelper = new DialogHelper();
        dialogHelper.cancelable = true;
        AlertDialog progressDialog = dialogHelper.createDialog(owner.getActivity(), "Converting MP4 to MP3 ", "Waiting");
        if (progressDialog != null) {
            progressDialog.show();
        } else {
            progressDialog = null;
        }
        AudioExtractor extractor = new AudioExtractor();
        // The input is the entity's local download path, and the output is the new name placed
        // inside the music directory.
        String input = AppExtensions.localPath(entity);
        String output = AppExtensions.filePath(outputName, AppEnvironment.INSTANCE.getSettings().getMusicDir());
        DismissProgressAction onSuccess = new DismissProgressAction(owner, targetView, progressDialog);
        FragmentDialogLambda onFailure = new FragmentDialogLambda(2, owner, progressDialog);
        if (input == null) {
            Intrinsics.checkNotNullParameter(input, "input");
            throw null;
        }
        if (output == null) {
            Intrinsics.checkNotNullParameter(output, "output");
            throw null;
        }
        try {
            // mkdirs creates any missing parent directories and returns false, without throwing,
            // when they already exist. Only an exception such as a SecurityException is logged,
            // and extraction is launched either way.
            new File(AppEnvironment.INSTANCE.getSettings().getMusicDir()).mkdirs();
        } catch (Exception e) {
            Analytics.tracker.logInfo(new LogMessageFunction(43, output));
        }
        // Runs in the GlobalScope.INSTANCE scope, so invoke returns while extraction continues. Only the callbacks
        // report the outcome.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExtractAudioCoroutine(extractor, input, output, onSuccess, onFailure, null));
        return Unit.INSTANCE;
    }
}
