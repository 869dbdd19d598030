/*
 * Gives a view an oval outline filling its current bounds; the stateless provider is shared
 * through INSTANCE.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import kotlin.jvm.internal.Intrinsics;

public final class OvalOutlineProvider extends ViewOutlineProvider {
    public static final OvalOutlineProvider INSTANCE = new OvalOutlineProvider();

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        // Size is read on every call, so a resized view gets a matching oval.
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
    }
}
