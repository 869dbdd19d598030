/*
 * WidgetTextHelper subclass that only keeps the SyncBannerPhaseRepository it was constructed with.
 */
package unnamed;

public final class RepoViewModel2 extends WidgetTextHelper {
   public final SyncBannerPhaseRepository repository;

   public RepoViewModel2(SyncBannerPhaseRepository repository) {
      super();
      this.repository = repository;
   }
}
