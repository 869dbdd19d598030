package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class LevelSelectionHandler implements OneArgFunction {

   public final int mode;
   public final VoidAction onComplete;
   public final TutorShadowingSession viewModel;

   public LevelSelectionHandler(VoidAction voidAction, TutorShadowingSession tutorShadowingSession, int mode) {
      this.mode = mode;
      this.onComplete = voidAction;
      this.viewModel = tutorShadowingSession;
   }

   @Override
   public final Object invoke(Object p) {
      // Mode 0 handles a loaded suggestion page; any other mode is the failure path. Both run
      // onComplete first.
      switch (this.mode) {
         // Kinds 0: no caller builds them; nothing in the build or the group constructs LevelSelectionHandler, under this name or another; moved to LevelSelectionHandlerCases.
         default:
            this.onComplete.invoke();
            TutorShadowingSession session = this.viewModel;
            String message = session.stringProvider.getErrorMessage();
            session.publishEvent(new ErrorEvent(message));
            return kotlin.Unit.INSTANCE;
      }
   }
}
