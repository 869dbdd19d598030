/*
 * Pairs a StaticLayout with the full text it was built for. Only the text is null-checked, so
 * layout may be null.
 */
package unnamed;

import android.text.StaticLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TextLayoutEntry {
  public final StaticLayout layout;
  
  public final String fullText;
  
  public TextLayoutEntry(StaticLayout paramStaticLayout, String paramString) {
    Intrinsics.checkNotNullParameter(paramString, "full");
    this.layout = paramStaticLayout;
    this.fullText = paramString;
  }
}
