/*
 * After the base renderer's onDrawFrame, draws the quad twice side by side, each copy one half of
 * the screen width wide. It first loads an identity matrix into the MVP uniform. It then sizes
 * each half viewport from the screen width and the video's aspect ratio, and centers it vertically
 * in the player's measured height. While videoPlayer is null, the video size falls back to 1 by 1
 * and the player height to 0.
 */
package app.ui.files;

import android.content.res.Resources;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewSimpleRender;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.tinypretty.downloader.video.SpVideoPlayer;

import app.ads2.Analytics;
import app.util.ResourceHelper;

import javax.microedition.khronos.opengles.GL10;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class VideoFrameRenderer extends GSYVideoGLViewSimpleRender {
    public SpVideoPlayer videoPlayer;

    @Override
    public void onDrawFrame(GL10 gl10) {
        if (gl10 != null) {
            super.onDrawFrame(gl10);
            float[] matrix = new float[16];
            Matrix.setIdentityM(matrix, 0);
            GLES20.glUniformMatrix4fv(this.muMVPMatrixHandle, 1, false, matrix, 0);
            GSYVideoView videoView = this.videoPlayer;
            float videoHeight = 1.0f;
            float currentVideoWidth = videoView != null ? (float) videoView.getCurrentVideoWidth() : 1.0f;
            GSYVideoView heightSource = this.videoPlayer;
            if (heightSource != null) {
                videoHeight = (float) heightSource.getCurrentVideoHeight();
            }
            Resources resources = ResourceHelper.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "CONTEXT.resources");
            int widthPixels = resources.getDisplayMetrics().widthPixels;
            Ref.IntRef viewWidth = new Ref.IntRef();
            viewWidth.element = widthPixels / 2;
            Ref.IntRef viewHeight = new Ref.IntRef();
            // Example: a 1080-pixel-wide screen gives viewWidth 540, and a 1920 by 1080 video
            // gives 540 * 1080 / 1920 = 303.75, truncated to 303.
            viewHeight.element = (int) ((((float) viewWidth.element) * videoHeight) / currentVideoWidth);
            Ref.IntRef playHeight = new Ref.IntRef();
            FrameLayout frameLayout = null;
            GSYBaseVideoPlayer basePlayer = this.videoPlayer;
            int measuredHeight = 0;
            if (!(basePlayer == null || (frameLayout = basePlayer.getCurrentPlayer()) == null)) {
                measuredHeight = frameLayout.getMeasuredHeight();
            }
            playHeight.element = measuredHeight;
            Ref.IntRef offsetY = new Ref.IntRef();
            // Example: a player 1000 pixels high gives (1000 - 303) / 2 = 348; a viewport taller
            // than the player makes the offset negative.
            offsetY.element = (playHeight.element - viewHeight.element) / 2;
            Analytics.Companion.debug(new FrameDebugLog(playHeight, offsetY, viewWidth, viewHeight));
            // Draw the frame twice, once in the left half and once in the right half of the screen.
            GLES20.glViewport(0, offsetY.element, viewWidth.element, viewHeight.element);
            // Mode 5 is GL_TRIANGLE_STRIP, which draws the four vertices from index 0 as one quad.
            GLES20.glDrawArrays(5, 0, 4);
            GLES20.glViewport(viewWidth.element, offsetY.element, viewWidth.element, viewHeight.element);
            GLES20.glDrawArrays(5, 0, 4);
            // glFinish blocks until both draws complete.
            GLES20.glFinish();
            return;
        }
        Intrinsics.checkNotNullParameter(gl10, "glUnused");
        throw null;
    }
}
