/*
 * Frame layout that shows MediaPlayer video through a VideoTextureView that fills it, centered.
 * setMediaPlayer detaches the old player from the surface, matches the texture view to the new
 * player's aspect ratio, listens for size changes, and then attaches whatever surface is in the
 * surface field.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;
import android.widget.FrameLayout;

public final class VideoPlayerView extends FrameLayout {
    public MediaPlayer mediaPlayer;
    public final VideoTextureView textureView;
    public VideoSurfaceListener listener;
    public Surface surface;

    public VideoPlayerView(Context context) {
        super(context);
        this.textureView = new VideoTextureView(context);
        this.textureView.setSurfaceTextureListener(new TextureListener(this, 1));
        // -1, -1 are MATCH_PARENT for width and height, and 17 is Gravity.CENTER.
        addView(this.textureView, new LayoutParams(-1, -1, 17));
    }

    // Any failure while handing the surface to the player is swallowed and reported as null.
    public final kotlin.Unit attachSurface(Surface nullableSurface) {
        try {
            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
                // A null surface detaches video output from the player.
                player.setSurface(nullableSurface);
                return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable e) {
        }
        return null;
    }

    public final void setMediaPlayer(MediaPlayer player) {
        // Clears the surface on the outgoing player first, so it stops drawing into the texture
        // before the new player takes it.
        attachSurface(null);
        this.mediaPlayer = player;
        if (player != null) {
            // Float division gives about 1.78 for 1920 by 1080. A reported height of 0 gives
            // infinity, or NaN when the width is also 0.
            setVideoAspectRatio((float) player.getVideoWidth() / player.getVideoHeight());
            player.setOnVideoSizeChangedListener(new SizeListener(this, 1));
        }
        attachSurface(this.surface);
    }

    public final void setVideoAspectRatio(float ratio) {
        this.textureView.setVideoAspectRatio(ratio);
    }

    public final VideoSurfaceListener getListener() {
        return this.listener;
    }

    public final void setListener(VideoSurfaceListener videoSurfaceListener) {
        this.listener = videoSurfaceListener;
    }
}
