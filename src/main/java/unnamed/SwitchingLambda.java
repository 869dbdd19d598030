/*
 * Implements a one-argument Kotlin function whose behaviour is fixed by caseIndex at construction,
 * with captured supplying the extra object each case needs. Case 5 turns a key/value Pair into the
 * text of one JSON member, case 7 counts regular files into a shared IntValue, and every other
 * index creates a CounterFileStore for the given file.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import kotlin.jvm.internal.Lambda;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

public final class SwitchingLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object captured;

    public SwitchingLambda(Object obj, int i) {
        super(1);
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            // Kinds 0, 1, 2, 3, 4, 6: no caller builds them and they name classes that no file of the tree declares; moved to SwitchingLambdaCases.
            case 5: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                // The key goes into the output as given, between quotes.
                String key = (String) pair.getFirst();
                Object value = pair.getSecond();
                StringBuilder builder = StringUtils.builderOf("\"", key, "\":");
                String encoded;
                // Only Long values stay unquoted: an Integer 5 becomes the quoted string "5", and
                // a null value becomes the quoted text null.
                if (value instanceof Long) {
                    encoded = String.valueOf(((Number) value).longValue());
                } else {
                    ManifestRepository manifestRepository = (ManifestRepository) this.captured;
                    String text = String.valueOf(value);
                    // Throws NullPointerException if captured is null, before any text is built.
                    manifestRepository.getClass();
                    // Quote the value as a JSON string, escaping quotes, backslashes and control characters
                    StringBuilder sb = new StringBuilder("\"");
                    int length = text.length();
                    for (int i = 0; i < length; i++) {
                        char cCharAt = text.charAt(i);
                        if (cCharAt != '"' && cCharAt != '\\') {
                            if (Intrinsics.compare(cCharAt, 32) < 0) {
                                sb.append(String.format(Locale.ROOT, "\\u%04x",
                                        Arrays.copyOf(new Object[]{Integer.valueOf(cCharAt)}, 1)));
                            } else {
                                sb.append(cCharAt);
                            }
                        } else {
                            // A quote or backslash gets a leading backslash, so the text a"b is
                            // emitted as "a\"b", including the surrounding quotes.
                            sb.append('\\');
                            sb.append(cCharAt);
                        }
                    }
                    encoded = sb.append('"').toString();
                    Intrinsics.checkNotNullExpressionValue(encoded, "toString(...)");
                }
                // For key id and value 42L the result is "id":42; for value x it is "id":"x".
                return builder.append(encoded).toString();
            }
            case 7: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                // Directories and missing paths give false and leave the count unchanged; the
                // boolean is also returned, so the lambda can act as a filter.
                boolean isFile = file.isFile();
                if (isFile) {
                    ((IntValue) this.captured).value++;
                }
                return isFile;
            }
            default: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                // Any caseIndex other than 5 and 7 ends here, so captured must then be a
                // CoroutineScopeImpl or the cast throws.
                return new CounterFileStore(((CoroutineScopeImpl) this.captured).context, file);
            }
        }
    }
}
