/*
 * Base for a Google auth service client that builds a GoogleAuthService API descriptor and a
 * tagged logger when the class loads. completeTask passes a call's Status and result into a
 * TaskCompletionSource. When that task already holds an outcome, it logs a warning instead of
 * failing.
 */
package unnamed;

import android.app.Activity;
import android.os.Parcelable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class GoogleAuthApiBase extends GoogleApi implements com.google.android.gms.internal.auth.zzg {
   public static final Logger LOGGER;

   static {
      Api.ClientKey key = new Api.ClientKey<>();
      ClientBuilder builder = new ClientBuilder();
      new Api<>("GoogleAuthService.API", builder, key);
      String[] tags = new String[]{"GoogleAuthServiceClient"};
      LOGGER = new Logger("Auth", tags);
   }

   protected GoogleAuthApiBase() {
      super((Activity)null, (Api)null, (Api.ApiOptions)null, (GoogleApi.Settings)null);
   }

   public static void completeTask(Status status, Parcelable result, TaskCompletionSource source) {
      // Returns false when the source was already completed, so a second completion only logs and
      // leaves the first outcome in place.
      if (!TaskUtil.trySetResultOrApiException(status, result, source)) {
         LOGGER.w("The task is already complete.", new Object[0]);
      }

   }
}
