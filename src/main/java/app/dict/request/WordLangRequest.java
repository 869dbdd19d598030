/*
 * Requests short dictionary info for a word through getWordInfo, with this object as the callback
 * for the result.
 */
package app.dict.request;

import android.text.TextUtils;

import app.analytics.AppPrefs;
import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.ShortDictResponse;

import java.util.HashMap;
import java.util.Map;

public class WordLangRequest extends SingleDataSource<ShortDictResponse>{

    protected ApiService service;

    public WordLangRequest(ApiService service) {
        this.service = service;
    }

    /**
     * "lang" always comes from AppPrefs' primary language, while the lang argument is sent as
     * "id", and only when it is non-empty. The word is put even when null.
     */
    public void fetchWithLang(String word, String lang){
        Map<String, String> map = new HashMap<>();
        map.put("word", word);
        map.put("lang", AppPrefs.getInstance().getPrimaryLanguage());
        if (!TextUtils.isEmpty(lang))
            map.put("id", lang);
        service.getWordInfo(map).enqueue(this);
    }
}
