/*
 * Reacts to a finished dictionary lookup by copying its phonetics and audio into the activity's
 * word, then always calls uploadImageThenSave. The request and activity are held for the
 * listener's lifetime and read only when the data change fires.
 */
package unnamed;

import app.presenter.DataChangeListener;
import app.presenter.SingleDataSource;
import android.text.TextUtils;

import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

public final class WordDataChangeListener implements DataChangeListener {
    public final SavingWordActivity activity;
    public final ApiRequestHelper request;

    public WordDataChangeListener(SavingWordActivity savingWordActivity, ApiRequestHelper apiRequestHelper) {
        this.activity = savingWordActivity;
        this.request = apiRequestHelper;
    }

    @Override
    public final void onDataChanged() {
        SingleDataSource generateImageRequest = this.request;
        ApiResponse7 response = generateImageRequest.getResult2();
        SavingWordActivity savingWordActivity = this.activity;
        // With no response or no data, the word is left as is and saving still proceeds.
        if (response != null) {
            if (((DictionaryResponse) response).getData() != null) {
                // The US phonetic alone decides the branch, and TextUtils.isEmpty treats null and
                // "" alike; each getResult2 call reads the request again.
                if (!TextUtils.isEmpty(((DictionaryResponse) generateImageRequest.getResult2()).getData().getUsPhonetic())) {
                    DictionaryResponse.PhoneticData data = ((DictionaryResponse) generateImageRequest.getResult2()).getData();
                    savingWordActivity.word.setUkAudio(data.getUkAudio());
                    savingWordActivity.word.setUsAudio(data.getUsAudio());
                    savingWordActivity.word.setUkPhonetics(data.getUkPhonetic());
                    savingWordActivity.word.setUsPhonetics(data.getUsPhonetic());
                } else {
                    VocabFolder folder = savingWordActivity.initialFolder;
                    // Without a US phonetic, the fields are cleared to empty strings only for a
                    // non-null initial folder that is not downloaded; otherwise they keep their
                    // values.
                    if (folder != null && !folder.isDownloaded()) {
                        savingWordActivity.word.setUkAudio("");
                        savingWordActivity.word.setUsAudio("");
                        savingWordActivity.word.setUkPhonetics("");
                        savingWordActivity.word.setUsPhonetics("");
                    }
                }
            }
        }
        int i = SavingWordActivity.DEFAULT_FLAG;
        // Runs on every path, after any changes to the word.
        savingWordActivity.uploadImageThenSave();
    }

}
