package app.vocab.sync;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import com.evvotec.englisheveryday.entities.BaseResponse;

public class LookupUseCase extends SingleDataSource<BaseResponse> {
    protected ApiService api;

    public LookupUseCase(ApiService api) {
        this.api = api;
    }

    /**
     * Registers this source as the callback on the call and returns the call so the caller can
     * cancel it.
     */
    public Pe.b_2<BaseResponse> fetchWord(String word) {
        Pe.b_2<BaseResponse> call = api.syncVocabularyPack(word);
        call.B1(this);
        return call;
    }
}
