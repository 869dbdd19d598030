/*
 * Maps word-book keys to a display title and a highlight color, and lists the six highlight colors
 * in the order the books use them.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import com.new4english.learnenglish.R;

public abstract class WordBookConstants {
   public static final Map<String, StyleSpec> wordBooks;
   public static final int[] highlightColors = new int[]{R.color.reading_hl_set_1, R.color.reading_hl_set_2, R.color.reading_hl_set_3, R.color.reading_hl_set_4, R.color.reading_hl_set_5, R.color.reading_hl_set_6};

   static {
      // Each book takes the next color in array order, from reading_hl_set_1 for the first entry
      // to reading_hl_set_6 for the sixth. Keys must stay unique, because a later pair with the
      // same key would replace the earlier one in the map.
      Pair[] entries = new Pair[]{new Pair("3000_oxford_words", new StyleSpec("3000 Oxford Words", R.color.reading_hl_set_1)), new Pair("4000_ielts_words", new StyleSpec("4000 IELTS Words", R.color.reading_hl_set_2)), new Pair("5000_oxford_words", new StyleSpec("5000 Oxford Words", R.color.reading_hl_set_3)), new Pair("3000_common_words", new StyleSpec("3000 Common Words", R.color.reading_hl_set_4)), new Pair("1000_toiec_words", new StyleSpec("1000 TOEIC Words", R.color.reading_hl_set_5)), new Pair("5000_toefl_words", new StyleSpec("5000 TOEFL Words", R.color.reading_hl_set_6))};
      wordBooks = MapsKt.mapOf(entries);
   }
}
