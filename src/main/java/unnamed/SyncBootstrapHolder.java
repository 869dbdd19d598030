package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class SyncBootstrapHolder extends WidgetTextHelper {
   public final SyncCoordinator syncBootstrap;

   /**
    * syncBootstrap must not be null.
    */
   public SyncBootstrapHolder(SyncCoordinator syncBootstrap) {
      super();
      Intrinsics.checkNotNullParameter(syncBootstrap, "syncBootstrap");
      this.syncBootstrap = syncBootstrap;
   }
}
