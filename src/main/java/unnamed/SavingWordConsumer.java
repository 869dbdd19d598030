/*
 * Handles results for the word-saving screen, with taskId choosing the handler. Kind 0 fills the
 * image list from an image search response, and kind 1 handles a failure of that search. Any other
 * kind applies a folder name to the current folder and its label. Kinds 0 and 1 do nothing once
 * the activity is finishing or destroyed; otherwise both hide the loading view and show the image
 * list.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.ImageItem;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import api.response.GoogleImagesResponse;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

import java.util.List;

public final class SavingWordConsumer implements ValueConsumer {
    /**
     * Chooses the branch in accept(); obj must have that branch's type or the cast throws.
     */
    public final int taskId;

    public SavingWordConsumer(SavingWordActivity savingWordActivity, int taskId) {
        this.taskId = taskId;
        this.activity = savingWordActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.taskId;
        SavingWordActivity savingWordActivity = this.activity;
        switch (i) {
            case 0:
                GoogleImagesResponse googleImagesResponse = (GoogleImagesResponse) obj;
                // Returning here keeps a finishing or destroyed activity's views untouched.
                if (savingWordActivity.isFinishing() || savingWordActivity.isDestroyed()) {
                    return;
                }
                View view = savingWordActivity.loadingImageView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                savingWordActivity.imageList.setVisibility(View.VISIBLE);
                // A response with null data is treated as no response, so the list is shown but
                // its items stay as they were.
                if (googleImagesResponse.getData() == null) {
                    googleImagesResponse = null;
                }
                List<String> images = googleImagesResponse != null ? googleImagesResponse.getData().getImages() : null;
                if (images == null || images.isEmpty()) {
                    return;
                }
                // The items are rebuilt as a blank ImageItem at index 0 followed by one item per
                // URL, so 3 URLs give 4 items.
                savingWordActivity.imageItems.clear();
                savingWordActivity.imageItems.add(new ImageItem());
                for (String url : images) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.url = url;
                    savingWordActivity.imageItems.add(imageItem);
                }
                if (!images.isEmpty()) {
                    savingWordActivity.noteImageSection.setVisibility(View.VISIBLE);
                }
                savingWordActivity.imageAdapter.notifyDataSetChanged();
                break;
            case 1:
                Throwable th = (Throwable) obj;
                if (savingWordActivity.isFinishing() || savingWordActivity.isDestroyed()) {
                    return;
                }
                // On failure the loading view is hidden and the existing image list is shown, with
                // its items unchanged.
                th.getMessage();
                View loadingView = savingWordActivity.loadingImageView;
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                savingWordActivity.imageList.setVisibility(View.VISIBLE);
                break;
            default:
                String folderName = (String) obj;
                // An empty or null name changes nothing; with no current folder, the label is left
                // as it is too.
                if (!TextUtils.isEmpty(folderName)) {
                    VocabFolder vocabFolder = savingWordActivity.currentFolder;
                    if (vocabFolder != null) {
                        vocabFolder.setName(folderName);
                        TextView textView = savingWordActivity.folderTextView;
                        if (textView != null) {
                            textView.setText(folderName);
                        }
                    }
                    break;
                }
                break;
        }
    }

    public final SavingWordActivity activity;
}
