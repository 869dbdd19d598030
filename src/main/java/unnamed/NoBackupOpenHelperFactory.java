/*
 * Turns a database configuration into a FrameworkOpenHelper that always gets both trailing flags
 * set to true, using the context held since construction; get() passes that same context to
 * BuildInfo.a.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.bidmachine.BuildInfo;
import kotlin.jvm.internal.Intrinsics;

public final class NoBackupOpenHelperFactory implements InsetsMapper, androidx.sqlite.db.a {
   public final Context context;

   public NoBackupOpenHelperFactory(Context context) {
      this.context = context;
   }

   @Override
   public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
      Context context = this.context;
      // The context is only null-checked here, so a null passed to the constructor fails on the
      // first create call.
      Intrinsics.checkNotNullParameter(context, "context");
      String name = configuration.b;
      hp callback = configuration.c;
      Intrinsics.checkNotNullParameter(callback, "callback");
      // A null or empty name throws before any helper is built.
      if(name == null || name.length() == 0) {
         throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
      } else {
         new SupportSQLiteOpenHelper.Configuration(context, name, callback, true, true);
         return (SupportSQLiteOpenHelper)(new FrameworkOpenHelper(context, name, callback, true, true));
      }
   }

   @Override
   public Object get() {
      return BuildInfo.a(this.context);
   }
}
