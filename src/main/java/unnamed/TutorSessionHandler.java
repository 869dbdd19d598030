package unnamed;

import util.Checks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 builds and starts a shadowing session from a bootstrap DTO. Any other kind treats the
 * argument as an error and marks loading ERROR.
 */
public final class TutorSessionHandler implements Function1 {

    public final int kind;

    public final TutorShadowingViewModel owner;

    public TutorSessionHandler(TutorShadowingViewModel tutorShadowingViewModel, int kind) {
        this.kind = kind;
        this.owner = tutorShadowingViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to TutorSessionHandlerCases.
            default:
                Throwable error = (Throwable) obj;
                this.owner.getUiState().setValue(ShadowingLoadState.ERROR);
                return kotlin.Unit.INSTANCE;
        }
    }
}
