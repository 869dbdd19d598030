/*
 * Splits a character sequence with the given splitter and returns the pieces as an iterator.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzt;

import java.util.Iterator;

public interface TextSplitter {
    Iterator split(zzt splitter, CharSequence text);
}
