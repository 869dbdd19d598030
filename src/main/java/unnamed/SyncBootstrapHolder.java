package unnamed;

public final class SyncBootstrapHolder extends WidgetTextHelper {
   public final SyncCoordinator syncBootstrap;

   /**
    * syncBootstrap must not be null.
    */
   public SyncBootstrapHolder(SyncCoordinator syncBootstrap) {
      super();
      KotlinChecks.checkNotNullParameter(syncBootstrap, "syncBootstrap");
      this.syncBootstrap = syncBootstrap;
   }
}
