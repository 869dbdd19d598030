/*
 * Holds one Repository2; the constructor rejects null through Kotlin's parameter check, naming
 * "repository".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder2 extends WidgetTextHelper {
   public final Repository2 repository;

   public RepositoryHolder2(Repository2 repository) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }
}
