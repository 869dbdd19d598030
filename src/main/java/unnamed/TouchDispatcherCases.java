package unnamed;

import com.unity3d.ads.adplayer.AndroidWebViewContainer;

/** Kind 0 of {@link TouchDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TouchDispatcherCases {
    // from TouchDispatcher, public final boolean onTouch(...)
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                return AndroidWebViewContainer.a((AndroidWebViewContainer) target, view, event);
        }
    }
}
