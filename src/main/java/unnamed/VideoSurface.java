/*
 * View-backed video surface contract: its visibility, the backing View and SurfaceHolder, a ct
 * callback, and a width-by-height surface size.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.kus.ahm.ct;

/**
 * Common view interface for video playback surfaces.
 */
public interface VideoSurface {
    void setVisibility(int visibility);

    View getView();

    SurfaceHolder getHolder();

    void setCallback(ct callback);

    void setSurfaceSize(int width, int height);
}
