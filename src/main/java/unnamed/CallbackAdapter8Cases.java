/*
 * Routes each call by the kind field to a role for the shared target. a() scores a codec info
 * object against the format held in target and returns 1 or 0. apply() hands its argument to the
 * target's f method. Both accept() overloads cast target to a handler type chosen by kind and
 * invoke it with the argument.
 */
package unnamed;

/** Kinds 0, 1, 2, 13, 14, 20, 21, 22, 23 of {@link CallbackAdapter8}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CallbackAdapter8Cases {
    // from CallbackAdapter8, public int a(...)
    public int a(Object obj) {
        // Kind 13 needs all three checks to pass. The codec's MIME string must equal format.n or
        // tb8.b(format), c(format, false) must pass and d(format) must pass. A codec whose MIME
        // string matches neither scores 0 without calling c or d.
        switch (this.kind) {
            case 13:
                io.bidmachine.media3.common.b format = (io.bidmachine.media3.common.b) this.target;
                oa8 codecInfo = (oa8) obj;
                String codecMimeType = codecInfo.b;
                return ((codecMimeType.equals(format.n) || codecMimeType.equals(tb8.b(format))) && codecInfo.c(format, false) && codecInfo.d(format)) ? 1 : 0;
            // Kind 14 scores the same way against format2.l and sb8.b(format2) but has no d check,
            // so a codec that passes the MIME test and c scores 1.
            case 14:
                xg4 format2 = (xg4) this.target;
                na8 codecInfo2 = (na8) obj;
                String codecMimeType2 = codecInfo2.b;
                return ((codecMimeType2.equals(format2.l) || codecMimeType2.equals(sb8.b(format2))) && codecInfo2.c(format2, false)) ? 1 : 0;
        }
    }
    // from CallbackAdapter8, public Object apply(...)
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                return ((fza) this.target).f((lu8) obj);
        }
    }
    // from CallbackAdapter8, public void accept(...)
    public void accept(Object obj) {
        // Kinds 0 and 1 run identical code, and so do kinds 22 and 23; only the kind value
        // differs.
        switch (this.kind) {
            case 0:
                ((ItemHandler) this.target).invoke(obj);
                return;
            case 1:
                ((ItemHandler) this.target).invoke(obj);
                return;
            case 20:
                AchievementsHandler achievementsHandler = (AchievementsHandler) this.target;
                int achievementsStable = MissionAchievementsActivity.$stable;
                achievementsHandler.invoke(obj);
                return;
            case 21:
                CollectionRowHandler collectionRowHandler = (CollectionRowHandler) this.target;
                int rowStable = MissionCollectionRowView.$stable;
                collectionRowHandler.invoke(obj);
                return;
            case 22:
                ((ProgressHandler) this.target).invoke(obj);
                return;
            case 23:
                ((ProgressHandler) this.target).invoke(obj);
                return;
        }
    }

    // from CallbackAdapter8, public void accept(...)
    public void accept(Object obj) {
        // This overload covers kinds 4 to 12 except 7. Kinds 4, 6, 8, 9 and 10 go to a
        // ResultHandler, 5 and 11 go to an ErrorHandler and 12 goes to an EventHandler. A target
        // of any other type fails the cast with ClassCastException.
        switch (this.kind) {
            case 4:
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 5:
                ((ErrorHandler) this.target).invoke(obj);
                return;
            case 6:
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 8:
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 9:
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 10:
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 11:
                ((ErrorHandler) this.target).invoke(obj);
                return;
            case 12:
                ((EventHandler) this.target).invoke(obj);
                return;
        }
    }
}
