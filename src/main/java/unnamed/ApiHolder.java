/*
 * Wraps a MissionApi, and construction fails at once on a null api.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder {

   public final MissionApi api;

   public ApiHolder(MissionApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }
}
