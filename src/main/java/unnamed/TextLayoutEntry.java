package unnamed;

import android.text.StaticLayout;

public final class TextLayoutEntry {
  public final StaticLayout layout;
  
  public final String fullText;
  
  /**
   * Holds a prepared StaticLayout together with the complete text it was built from.
   */
  public TextLayoutEntry(StaticLayout paramStaticLayout, String paramString) {
    c17.m(paramString, "full");
    this.layout = paramStaticLayout;
    this.fullText = paramString;
  }
}
