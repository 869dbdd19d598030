/*
 * Maps a single argument by kind. Kind 0 wraps a String in a JsonReader2, kind 1 builds a
 * LockedCounter from a File's canonical absolute path, and kind 2 sleeps for the given number of
 * milliseconds. Kind 3 wraps a Context in a ContextHolder, and any other kind only checks that a
 * SQLiteDatabase argument is non-null. Kind 2 and the default return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * Function whose behaviour is fixed by kind. The shared instances cover kinds 0 to 4 and all pass
 * 1 to Lambda.
 */
public final class ObjectMapper extends Lambda implements Function1 {
    public static final ObjectMapper stringMapper = new ObjectMapper(1, 0);
    public static final ObjectMapper fileMapper = new ObjectMapper(1, 1);
    public static final ObjectMapper delayer = new ObjectMapper(1, 2);
    public static final ObjectMapper contextMapper = new ObjectMapper(1, 3);
    public static final ObjectMapper databaseCheck = new ObjectMapper(1, 4);
    public final int kind;

    /**
     * i is handed to Lambda as the arity, and i2 is the kind.
     */
    public ObjectMapper(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {

                case 0:
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    return new JsonReader2(str);

                case 1:
                    File file = (File) obj;
                    Intrinsics.checkNotNullParameter(file, "it");
                    // Canonicalising first means two spellings of one file, such as a relative
                    // path or one with .. segments, give the same path string. It can throw
                    // IOException, which sneakyThrow passes on unchanged.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "file.canonicalFile.absolutePath");
                    return new LockedCounter(absolutePath);

                case 2:
                    // Any Number works; for example, an Integer 500 sleeps half a second. An
                    // interruption surfaces as InterruptedException through sneakyThrow.
                    Thread.sleep(((Number) obj).longValue());
                    return kotlin.Unit.INSTANCE;

                case 3:
                    Context context = (Context) obj;
                    Intrinsics.checkNotNullParameter(context, "it");
                    return new ContextHolder(context);

                default:
                    SQLiteDatabase database = (SQLiteDatabase) obj;
                    Intrinsics.checkNotNullParameter(database, "it");
                    return kotlin.Unit.INSTANCE;

            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Ném lại ngoại lệ đã kiểm tra mà không cần khai báo
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
