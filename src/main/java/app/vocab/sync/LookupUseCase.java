package app.vocab.sync;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import com.evvotec.englisheveryday.entities.BaseResponse;
import retrofit2.Call;

public class LookupUseCase extends SingleDataSource<BaseResponse> {
    protected ApiService api;

    public LookupUseCase(ApiService api) {
        this.api = api;
    }

    /**
     * Registers this source as the callback on the call and returns the call so the caller can
     * cancel it.
     */
    public Call<BaseResponse> fetchWord(String word) {
        Call<BaseResponse> call = api.syncVocabularyPack(word);
        call.enqueue(this);
        return call;
    }
}
