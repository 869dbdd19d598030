/*
 * One click listener class serves many views of SavingWordActivity, and the action code given to
 * the constructor picks the branch that onClick runs. Branches restore or clear the chosen image,
 * switch the highlighted example, and fill the form from a tapped definition. Others open pickers
 * and dialogs for more examples, meanings, word type, level and folder, or dismiss the save tip.
 * Every branch reads and writes the activity's public fields directly, so the listener keeps no
 * state besides the action code and the activity.
 */
package unnamed;

import com.evvotec.englisheveryday.features.save.ItemPickerDialogFragment;
import com.evvotec.englisheveryday.features.save.ShortDictBottomSheet;
import app.resources2.ToastUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import com.evvotec.englisheveryday.features.vocabulary.FolderDialogFragment;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import java.util.ArrayList;
import java.util.Arrays;

public final class SavingWordClickListener implements View.OnClickListener {

    /**
     * Action codes matched in onClick; any other value, for example 12, falls through to the
     * default branch, which clears the chosen image.
     */
    private static final int SET_BACK_IMAGE = 0;
    private static final int SHOW_DEFAULT_EXAMPLE1 = 1;
    private static final int SHOW_EXAMPLE1 = 2;
    private static final int SHOW_EXAMPLE2 = 3;
    private static final int FILL_ANY_DEFINITION0 = 4;
    private static final int FILL_ANY_DEFINITION1 = 5;
    private static final int SEE_MORE_EXAMPLE = 6;
    private static final int DOWNLOAD_MORE_MEAN = 7;
    private static final int SHOW_TYPE_DIALOG = 8;
    private static final int SHOW_LEVEL_DIALOG = 9;
    private static final int CLOSE_TIP_SAVE_BUTTON = 10;
    private static final int SHOW_FOLDER_DIALOG = 11;

    public final int action;
    public final SavingWordActivity activity;

    public SavingWordClickListener(SavingWordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Restores the word's own image when it has one, otherwise clears the path; either way
            // revertImageButton is hidden because the shown image is now the word's own.
            case SET_BACK_IMAGE: {
                if (activity.word != null && !TextUtils.isEmpty(activity.word.getImage())) {
                    activity.imagePath = activity.word.getImage();
                    activity.loadImage(activity.imagePath);
                } else {
                    activity.imagePath = "";
                    activity.loadImage(activity.imagePath);
                }
                activity.revertImageButton.setVisibility(View.INVISIBLE);
                // A selectedPosition of -1 marks no thumbnail as picked; the row at
                // selectionAnchor is redrawn so it shows the cleared selection, and no redraw
                // happens when the anchor is already -1.
                if (activity.imageAdapter != null) {
                    activity.imageAdapter.selectedPosition = -1;
                    if (activity.imageAdapter.selectionAnchor != -1) {
                        activity.imageAdapter.notifyItemChanged(activity.imageAdapter.selectionAnchor);
                    }
                }
                return;
            }
            case SHOW_DEFAULT_EXAMPLE1: {
                // Returns to the word's own example text and hides revertButton; with no word
                // loaded an empty string is highlighted.
                activity.revertButton.setVisibility(View.INVISIBLE);
                String value = activity.word != null ? activity.word.getExampleDisplay() : "";
                activity.highlightExample(value);
                return;
            }
            case SHOW_EXAMPLE1: {
                // Highlights the text of the first alternative example view and shows
                // revertButton, which the SHOW_DEFAULT_EXAMPLE1 branch hides again.
                activity.revertButton.setVisibility(View.VISIBLE);
                String value = activity.example1View.getText().toString();
                activity.highlightExample(value);
                return;
            }
            case SHOW_EXAMPLE2: {
                // Same as SHOW_EXAMPLE1, but the text comes from the second example view.
                activity.revertButton.setVisibility(View.VISIBLE);
                String value = activity.example2View.getText().toString();
                activity.highlightExample(value);
                return;
            }
            case FILL_ANY_DEFINITION0: {
                // Views whose tag is not a ShortDictDefinitionItem, including a null tag, are
                // ignored, so only tagged definition rows fill the form.
                if (!(v.getTag() instanceof ShortDictDefinitionItem)) {
                    return;
                }
                ShortDictDefinitionItem definition = (ShortDictDefinitionItem) v.getTag();
                int initFlag = SavingWordActivity.DEFAULT_FLAG;
                activity.fillFromDefinition(definition);
                return;
            }
            case FILL_ANY_DEFINITION1: {
                // Behaves exactly like FILL_ANY_DEFINITION0; both codes fill the form from the
                // definition stored in the view's tag.
                if (!(v.getTag() instanceof ShortDictDefinitionItem)) {
                    return;
                }
                ShortDictDefinitionItem definition = (ShortDictDefinitionItem) v.getTag();
                int initFlag = SavingWordActivity.DEFAULT_FLAG;
                activity.fillFromDefinition(definition);
                return;
            }
            case SEE_MORE_EXAMPLE: {
                // With no cached examples, null or empty, no dialog is opened.
                if (activity.cachedItems == null || activity.cachedItems.size() == 0)
                    return;
                ArrayList<String> examples = activity.cachedItems;
                String wordText = SavingWordActivity.getTextValue(activity.wordEditText);

                // The dialog gets the examples and the current word text through its argument
                // bundle, and a FolderLoadListener bound to the activity as its exampleHelper.
                ExampleListDialogFragment dialog = new ExampleListDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("extra_more_example", examples);
                bundle.putString("extra_cur_word", wordText);
                dialog.setArguments(bundle);
                dialog.exampleHelper = new FolderLoadListener(activity);
                dialog.show(activity.getSupportFragmentManager(), "seeMoreExampleDialogFragment");
                return;
            }
            case DOWNLOAD_MORE_MEAN: {
                // Returns silently when the lookup has no result, no data or no meanings. A result
                // of any type other than ShortDictResponse throws ClassCastException at these casts.
                ApiResponse7 result = activity.definitionRequest.getResult2();
                if (result == null || ((ShortDictResponse) result).getData() == null
                        || ((ShortDictResponse) activity.definitionRequest.getResult2()).getData().getMeanings() == null) {
                    return;
                }
                ArrayList<ShortDictMean> meanings = ((ShortDictResponse) activity.definitionRequest.getResult2()).getData().getMeanings();
                Bundle bundle = new Bundle();
                // The meanings are passed as parcelables; the definition picked in the bottom
                // sheet comes back through SavingWordListener.onDefinitionSelected on the same
                // activity.
                bundle.putParcelableArrayList("extra_data", meanings);
                ShortDictBottomSheet dialog = new ShortDictBottomSheet();
                dialog.setArguments(bundle);
                dialog.setListener(new SavingWordListener(activity)::onDefinitionSelected);
                dialog.show(activity.getSupportFragmentManager(), "");
                return;
            }
            case SHOW_TYPE_DIALOG: {
                int initFlag = SavingWordActivity.DEFAULT_FLAG;
                // The picker returns an index into this same list, so the order here is both the
                // order shown and the value stored; for example, index 2 sets the type to verb.
                String[] arr = new String[]{"noun", "pronoun", "verb", "adjective", "adverb", "preposition",
                        "conjunction", "interjection", "determiner", "idiom", "phrasal verb", "collocation",
                        "unclassified"};
                ArrayList<String> data = new ArrayList<>(Arrays.asList(arr));
                String title = activity.getString(R.string.title_select_word_type);

                Bundle bundle = new Bundle();
                bundle.putStringArrayList("extra_data", data);
                bundle.putString("extra_tile", title);
                ItemPickerDialogFragment dialog = new ItemPickerDialogFragment();
                dialog.setArguments(bundle);
                // The picked type goes to the word and its label; closing without a choice (-1) keeps them.
                dialog.setListener(index -> {
                    if (index < 0) return;
                    if (activity.word != null) activity.word.setType(data.get(index));
                    SavingWordActivity.setCapitalizedText(activity.typeTextView, data.get(index));
                });
                dialog.show(activity.getSupportFragmentManager(), "");
                return;
            }
            case SHOW_LEVEL_DIALOG: {
                int initFlag = SavingWordActivity.DEFAULT_FLAG;
                // data_d holds the stored level codes and data_w the displayed descriptions, kept
                // in the same order. The picker shows data_w, and its index selects from data_d,
                // so picking the third row stores b1.
                ArrayList<String> data_d = new ArrayList<>();
                data_d.add("a1");
                data_d.add("a2");
                data_d.add("b1");
                data_d.add("b2");
                data_d.add("c1");
                data_d.add("c2");

                ArrayList<String> data_w = new ArrayList<>();
                data_w.add(activity.getString(R.string.a1_info));
                data_w.add(activity.getString(R.string.a2_info));
                data_w.add(activity.getString(R.string.b1_info));
                data_w.add(activity.getString(R.string.b2_info));
                data_w.add(activity.getString(R.string.c1_info));
                data_w.add(activity.getString(R.string.c2_info));

                String title = activity.getString(R.string.title_select_word_level);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("extra_data", data_w);
                bundle.putString("extra_tile", title);
                ItemPickerDialogFragment dialog = new ItemPickerDialogFragment();
                dialog.setArguments(bundle);
                // The picked level code (a1 ... c2) goes to the word and its label; -1 keeps them.
                dialog.setListener(index -> {
                    if (index < 0) return;
                    if (activity.word != null) activity.word.setLevel(data_d.get(index));
                    SavingWordActivity.setCapitalizedText(activity.levelTextView, data_d.get(index));
                });
                dialog.show(activity.getSupportFragmentManager(), "");
                return;
            }
            case CLOSE_TIP_SAVE_BUTTON: {
                // Hides the tip at once and records isCloseTipSaveWord as true through the shared
                // preferences editor; apply writes it in the background.
                activity.tipView.setVisibility(View.GONE);
                ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("isCloseTipSaveWord", true).apply();
                return;
            }
            case SHOW_FOLDER_DIALOG: {
                // Folder choice is not offered in learn mode, so the click does nothing there.
                if (activity.isLearnMode) {
                    return;
                }
                // Signed-out users get a long toast and are sent to the login screen instead of
                // seeing the folder dialog.
                if (!UserSession.isLoggedIn()) {
                    ToastUtils.makeText(activity.getApplicationContext(), R.string.sign_in_to_save_words, Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(activity, LoginActivityNew.class);
                    activity.startActivity(intent);
                    return;
                }
                // The dialog is kept in activity.folderDialog and opened on
                // activity.currentFolder.
                activity.folderDialog = FolderDialogFragment.newInstance(activity.currentFolder, false);
                activity.folderDialog.show(activity.getSupportFragmentManager(), "ss");
                return;
            }
            default: {
                // Clear the chosen image; the revert button is only offered when the word has its own image
                if (activity.word != null && !TextUtils.isEmpty(activity.word.getImage())) {
                    activity.revertImageButton.setVisibility(View.VISIBLE);
                } else {
                    activity.revertImageButton.setVisibility(View.INVISIBLE);
                }
                // Unlike SET_BACK_IMAGE, the path is always cleared here, even when the word has
                // its own image; the revert button above is what lets the user restore it.
                activity.imagePath = "";
                activity.loadImage("");
                if (activity.imageAdapter != null) {
                    activity.imageAdapter.selectedPosition = -1;
                    if (activity.imageAdapter.selectionAnchor != -1) {
                        activity.imageAdapter.notifyItemChanged(activity.imageAdapter.selectionAnchor);
                    }
                }
                return;
            }
        }
    }
}
