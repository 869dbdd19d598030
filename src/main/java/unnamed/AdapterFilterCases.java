package unnamed;

import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.List;

import android.widget.Filter;

/** Kinds 0, 1 of {@link AdapterFilter}: no construction in the tree passes them (WordListAdapter2 builds kind 2), and they
 * name adapters (WordListAdapter, SelveBexAdapter) that no file of the tree declares. Kept as they stood; left out of the build. */
final class AdapterFilterCases {
   // from AdapterFilter, public final Filter.FilterResults performFiltering(CharSequence constraint)
   public final Filter.FilterResults performFiltering(CharSequence constraint) {
      switch (this.filterType) {
         case 0: {
            WordListAdapter wordAdapter = (WordListAdapter) this.adapter;
            ArrayList allWords = wordAdapter.allWords;
            Filter.FilterResults results = new Filter.FilterResults();
            if (constraint != null && constraint.length() != 0) {
               ArrayList match = new ArrayList();
               // Matching runs over the full list, so a shorter query widens the result again;
               // an empty previous result is reset to the full list.
               if (wordAdapter.filteredWords.size() == 0) {
                  wordAdapter.filteredWords = allWords;
               }

               for (Word word : (ArrayList<Word>) allWords) {
                  // Case-insensitive prefix match with both sides trimmed.
                  if (word.getWord().toUpperCase().trim().startsWith(constraint.toString().toUpperCase().trim())) {
                     match.add(word);
                  }
               }

               results.values = match;
               results.count = match.size();
            } else {
               // Returns the full list itself, not a copy, which publishResults then stores as
               // filteredWords.
               results.values = allWords;
               results.count = allWords.size();
            }

            return results;
         }
         case 1: {
            SelveBexAdapter packAdapter = (SelveBexAdapter) this.adapter;
            Filter.FilterResults result = new Filter.FilterResults();
            if (constraint != null && constraint.length() != 0) {
               ArrayList match = new ArrayList();
               // Same matching over the full list and reset as the word list above.
               if (packAdapter.filteredPacks.size() == 0) {
                  packAdapter.filteredPacks = packAdapter.allPacks;
               }

               for (SelveBex vp : (List<SelveBex>) packAdapter.allPacks) {
                  if (vp.getDisplayName().toUpperCase().trim()
                        .startsWith(constraint.toString().toUpperCase().trim())) {
                     match.add(vp);
                  }
               }

               result.values = match;
               result.count = match.size();
            } else {
               List allPacks = packAdapter.allPacks;
               result.values = allPacks;
               result.count = allPacks.size();
            }

            return result;
         }
      }
   }

   // from AdapterFilter, public final void publishResults(CharSequence constraint, Filter.FilterResults result)
   public final void publishResults(CharSequence constraint, Filter.FilterResults result) {
      switch (this.filterType) {
         case 0: {
            WordListAdapter wordAdapter = (WordListAdapter) this.adapter;
            // The stored result is the list the adapter shows.
            wordAdapter.filteredWords = (ArrayList) result.values;
            wordAdapter.notifyDataSetChanged();
            return;
         }
         case 1: {
            SelveBexAdapter packAdapter = (SelveBexAdapter) this.adapter;
            packAdapter.filteredPacks = (ArrayList) result.values;
            packAdapter.notifyDataSetChanged();
            return;
         }
      }
   }
}
