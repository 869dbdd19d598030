package unnamed;

/** Kinds 6, 7, 10, 15, 16 of {@link CallbackAdapter7}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CallbackAdapter7Cases {
    // from CallbackAdapter7, public long transform(...)
    public long transform(long j) {
        switch (this.kind) {
            case 6: {
                FrameFormat fmt = (FrameFormat) this.target;
                // Converts microseconds to a frame index clamped to [0, frameCount - 1]. For
                // example, timescale 90 and j = 1,000,000 give 90, which clamps to 49 when
                // frameCount is 50. Negative j clamps to 0. Multiplying before dividing keeps
                // precision but can overflow for very large j. The three cases differ only in
                // which clamp helper they call.
                return ArrayUtils.clamp((fmt.timescale * j) / 1000000, 0L, fmt.frameCount - 1);
            }
            case 7: {
                FrameFormat fmt = (FrameFormat) this.target;
                return Flags2.clamp((fmt.timescale * j) / 1000000, 0L, fmt.frameCount - 1);
            }
        }
    }
    // from CallbackAdapter7, public void accept(...)
    public void accept(Object obj) {
        switch (this.kind) {
            case 15: {
                ((ConsumerFunction) this.target).invoke(obj);
                break;
            }
            case 16: {
                ((ConsumerFunction) this.target).invoke(obj);
                break;
            }
        }
    }
    // from CallbackAdapter7, public SheetInsetsHost onApplyWindowInsets(...)
    public SheetInsetsHost onApplyWindowInsets(View view, SheetInsetsHost sheetInsetsHost) {
        switch (this.kind) {
            case 10: {
                TabBarOverlayController controller = (TabBarOverlayController) this.target;
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                InsetsValue insetsValue = sheetInsetsHost.holder.getInsets(2);
                Intrinsics.checkNotNullExpressionValue(insetsValue, "getInsets(...)");
                InsetsValue insetsValue2 = sheetInsetsHost.holder.getInsets(128);
                Intrinsics.checkNotNullExpressionValue(insetsValue2, "getInsets(...)");
                InsetsValue insetsValue3 = sheetInsetsHost.holder.getInsets(64);
                Intrinsics.checkNotNullExpressionValue(insetsValue3, "getInsets(...)");
                // The first two edges take the larger of the first two inset sets. The last edge
                // takes the smaller of the first and third.
                controller.insets = new EdgeInsets(
                        Math.max(insetsValue.a, insetsValue2.a),
                        Math.max(insetsValue.c, insetsValue2.c),
                        insetsValue.d,
                        Math.min(insetsValue.d, insetsValue3.d)
                );
                controller.updateLayout();
                // Returns the consumed value instead of passing these insets on.
                return SheetInsetsHost.CONSUMED;
            }

        }
    }

    // from CallbackAdapter7, accept(): kind 18 and the default branch
    public void accept(Object obj) {
        switch (this.kind) {
            case 18: {
                ((DisposeOnCompleteAction) this.target).invoke(obj);
                break;
            }
            default: {
                ((DisposeOnCompleteAction) this.target).invoke(obj);
                break;
            }
        }
    }
}
