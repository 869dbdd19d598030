/*
 * View model that holds the Repository it was given; construction fails on null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModel7 extends BaseViewModel {
   public final Repository repo;

   public RepositoryViewModel7(Repository repo) {
      super();
      Intrinsics.checkNotNullParameter(repo, "repo");
      this.repo = repo;
   }
}
