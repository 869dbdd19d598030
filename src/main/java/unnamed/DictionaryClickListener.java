/*
 * Handles clicks in the dictionary screen, with kind choosing the action. Kind 0 opens the
 * settings page as a fragment over the content area, 1 shows the quick-search dialog, and 2 shows
 * the more-functions menu for the activity's current word. Any other value hands the word and
 * example back as the activity result and closes the activity. Kinds 1 and 2 pass this listener
 * into the callbacks they create.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.dictionary.DictionaryContainerActivity;
import com.evvotec.englisheveryday.features.dictionary.DictionarySettingActivity;
import com.evvotec.englisheveryday.features.dictionary.DictionarySettingsFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

public final class DictionaryClickListener implements View.OnClickListener {
    public final int kind;
    public final DictionaryContainerActivity activity;

    public DictionaryClickListener(DictionaryContainerActivity dictionaryContainerActivity, int kind) {
        this.kind = kind;
        this.activity = dictionaryContainerActivity;
    }

    @Override
    public final void onClick(View view) {
        DictionaryContainerActivity dictionaryContainerActivity = this.activity;
        switch (this.kind) {
            case 0:
                try {
                    View appBar = dictionaryContainerActivity.findViewById(R.id.appBar);
                    if (appBar != null) {
                        appBar.setVisibility(View.GONE);
                    }
                    FragmentManager supportFragmentManager = dictionaryContainerActivity.getSupportFragmentManager();
                    // The container fragment is detached rather than removed, so popping this
                    // back-stack entry reattaches it. Only a fragment that is added and not yet
                    // detached is detached.
                    Fragment containerFragment = supportFragmentManager.findFragmentByTag("DictionaryContainerFragment");
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                    if (containerFragment != null && containerFragment.isAdded() && !containerFragment.isDetached()) {
                        transaction.detach(containerFragment);
                    }
                    transaction.add(R.id.content, new DictionarySettingsFragment(), "DictionaryFragment");
                    // Adding the transaction to the back stack lets Back undo it: the settings
                    // fragment is removed and the container comes back.
                    transaction.addToBackStack("DictionaryFragmentTag");
                    transaction.commit();
                    // Once the settings page is popped (empty back stack), the app bar shows again.
                    supportFragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                        @Override
                        public void onBackStackChanged() {
                            if (supportFragmentManager.getBackStackEntryCount() == 0) {
                                if (appBar != null) {
                                    appBar.setVisibility(View.VISIBLE);
                                }
                                FragmentManager.OnBackStackChangedListener self = this;
                                // Removal is posted to the main thread, so it happens after this
                                // callback has returned rather than during it. Once the listener
                                // is removed, later back-stack changes no longer touch the app
                                // bar.
                                new Handler(Looper.getMainLooper()).post(() -> supportFragmentManager.removeOnBackStackChangedListener(self));
                            }
                        }
                    });
                    return;
                } catch (Exception unused) {
                    DictionarySettingActivity.start(dictionaryContainerActivity);
                    return;
                }
            case 1:
                ActivityUtils.showQuickSearchDialog(dictionaryContainerActivity, new AppTaskHandler(this, 2));
                return;
            case 2:
                // The two NavigationClickListener2 callbacks are told apart only by their second
                // argument, 0 or 1.
                ActivityUtils.showDictMoreFunctions(dictionaryContainerActivity, dictionaryContainerActivity.word, new NavigationClickListener2(this, 0), new NavigationClickListener2(this, 1));
                return;
            default:
                Intent intent = new Intent();
                intent.putExtra("word", dictionaryContainerActivity.word);
                intent.putExtra("example", dictionaryContainerActivity.example);
                // The result carries code 1123 and the extras word and example. finish delivers it
                // to the activity that started this one for a result.
                dictionaryContainerActivity.setResult(1123, intent);
                dictionaryContainerActivity.finish();
                return;
        }
    }
}
