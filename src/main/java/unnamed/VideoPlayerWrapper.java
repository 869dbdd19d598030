/*
 * Wraps one MediaPlayer created in the constructor, routing all seven of its event callbacks to a
 * single PlayerListenerBridge and keeping per-event listener fields alongside it. reset returns
 * the player to its initial state, closes and drops the current PlayerSource, clears the listener
 * fields and attaches the bridge again. The output surface is released separately, through
 * releaseSurface or on finalization. Failures during setup, reset, source closing and surface
 * release are passed to kgy and not rethrown.
 */
package unnamed;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;

import java.io.IOException;

public final class VideoPlayerWrapper implements VideoPlayer {

    public final MediaPlayer mediaPlayer;
    public PlayerSource dataSource;
    public Surface surface;
    public volatile boolean released;
    public boolean autoPlay;
    /**
     * Held while the player is constructed.
     */
    public final Object playerLock;
    public final PlayerListenerBridge listenerBridge;
    public BufferingUpdateListener bufferingUpdateListener;
    public ErrorListener errorListener;
    public PreparedListener preparedListener;
    public SeekCompleteListener seekCompleteListener;
    public CompletionListener completionListener;
    public VideoSizeChangedListener videoSizeChangedListener;
    public InfoListener infoListener;

    public VideoPlayerWrapper() {
        this.dataSource = null;
        this.surface = null;
        this.playerLock = new Object();
        this.autoPlay = false;
        this.released = false;
        this.bufferingUpdateListener = null;
        this.errorListener = null;
        this.preparedListener = null;
        this.seekCompleteListener = null;
        this.completionListener = null;
        this.videoSizeChangedListener = null;
        this.infoListener = null;
        synchronized (this.playerLock) {
            this.mediaPlayer = new MediaPlayer();
        }
        try {
            this.mediaPlayer.setAudioStreamType(3);
        } catch (Throwable e) {
            com.bytedance.sdk.openadsdk.fpz.rz.kgy(e, "", "", "", 67);
        }
        // Created before registerListeners, which hands it to the player.
        this.listenerBridge = new PlayerListenerBridge(this);
        registerListeners();
    }

    // Modes 0-3 are passed to the two-argument seekTo; any other value uses the plain seek.
    public final void seekTo(long position, int mode) {
        switch (mode) {
            case 0:
                // The long position is cast to int, so only positions within int range seek as
                // given.
                this.mediaPlayer.seekTo((int) position, 0);
                return;
            case 1:
                this.mediaPlayer.seekTo((int) position, 1);
                return;
            case 2:
                this.mediaPlayer.seekTo((int) position, 2);
                return;
            case 3:
                this.mediaPlayer.seekTo((int) position, 3);
                return;
            default:
                this.mediaPlayer.seekTo((int) position);
                return;
        }
    }

    public final void setDataSource(String str) throws IOException {
        Uri uri = Uri.parse(str);
        String scheme = uri.getScheme();
        if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase("file")) {
            this.mediaPlayer.setDataSource(uri.getPath());
        } else {
            this.mediaPlayer.setDataSource(str);
        }
    }

    public final void clearListeners() {
        this.preparedListener = null;
        this.bufferingUpdateListener = null;
        this.completionListener = null;
        this.seekCompleteListener = null;
        this.videoSizeChangedListener = null;
        this.errorListener = null;
        this.infoListener = null;
    }

    public final void reset() {
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            mediaPlayer.reset();
        } catch (Throwable e) {
            com.bytedance.sdk.openadsdk.fpz.rz.kgy(e, "", "", "", 278);
        }
        // Closed after the player reset and cleared even when close fails, so the next reset skips
        // it.
        PlayerSource source = this.dataSource;
        if (source != null) {
            try {
                source.close();
            } catch (Throwable e) {
                com.bytedance.sdk.openadsdk.fpz.rz.kgy(e, "", "", "", 180);
            }
            this.dataSource = null;
        }
        // The fields are cleared first, then the bridge is attached again, leaving the player
        // wired to the bridge.
        clearListeners();
        registerListeners();
    }

    public final void releaseSurface() {
        try {
            Surface surface = this.surface;
            if (surface != null) {
                surface.release();
                // Cleared only after a successful release; if release throws, the field still
                // holds the surface.
                this.surface = null;
            }
        } catch (Throwable e) {
            com.bytedance.sdk.openadsdk.fpz.rz.kgy(e, "", "", "", 475);
        }
    }

    public final void registerListeners() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        PlayerListenerBridge bridge = this.listenerBridge;
        mediaPlayer.setOnPreparedListener(bridge);
        mediaPlayer.setOnBufferingUpdateListener(bridge);
        mediaPlayer.setOnCompletionListener(bridge);
        mediaPlayer.setOnSeekCompleteListener(bridge);
        mediaPlayer.setOnVideoSizeChangedListener(bridge);
        mediaPlayer.setOnErrorListener(bridge);
        mediaPlayer.setOnInfoListener(bridge);
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        // Releases any surface still held once the wrapper is finalized.
        releaseSurface();
    }
}
