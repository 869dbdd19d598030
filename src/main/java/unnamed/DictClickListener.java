/*
 * Handles clicks on the floating dictionary's controls, with the action code given at construction
 * choosing the effect. Code 0 collapses the panel, 1 opens the save screen for the current word, 2
 * focuses the search input and posts a delayed task, and any other code clears the search input.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.dictionary.floatdict.DictService;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

public final class DictClickListener implements View.OnClickListener {
   public final int action;
   public final DictService dictService;

   public DictClickListener(DictService dictService, int action) {
      super();
      this.action = action;
      this.dictService = dictService;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      DictService service = this.dictService;
      switch (action) {
         case 0:
            service.setExpanded(false);
            break;
         case 1:
            // Nothing happens when the current word is null or empty, so an empty word never
            // reaches the save screen.
            if (!TextUtils.isEmpty(service.currentWord)) {
               DictService.minimizeToButton(service);
               // Only the word text is filled in, the other three fields are empty, and the id is
               // the current time in milliseconds.
               Word word = new Word(service.currentWord, "", "", "");
               word.setId(String.valueOf(System.currentTimeMillis()));
               // The current folder from preferences travels with the word as an intent extra, so
               // the save screen opens with both.
               VocabFolder folder = AppPreferences.getInstance().getCurrentFolder();
               Intent intent = new Intent(service, SavingWordActivity.class);
               intent.putExtra("extra_word", word);
               intent.putExtra("extra_folder", folder);
               // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a service context.
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               service.startActivity(intent);
            }
            break;
         case 2:
            service.searchInput.requestFocus();
            // After focus is requested, a TaskDispatcher holding this listener and code 13 is
            // posted to run 200 ms later.
            service.searchInput.postDelayed(new TaskDispatcher(this, 13), 200L);
            break;
         default:
            // searchInput is null-checked only in this branch; case 2 uses it directly.
            TextView input = service.searchInput;
            if (input != null) {
               input.setText("");
            }
      }

   }
}
