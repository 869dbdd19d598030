/*
 * Pages through videos keyed either by category or by channel, as chosen at construction, and can
 * ask for popular ones only. It adds no ads and keeps no filter data. A response without data
 * gives an empty list.
 */
package content;

import android.text.TextUtils;

import app.presenter.RetrofitPagedSource;

import com.evvotec.englisheveryday.ApiFactory;
import unnamed.VideoResponse;
import com.evvotec.englisheveryday.entities.Video;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoListLoader extends RetrofitPagedSource<Video, VideoResponse> {
    private boolean popular;
    private String key;
    private boolean byCategory;

    public VideoListLoader(boolean byCategory, boolean popular, String key) {
        super(ApiFactory.getApi());
        this.byCategory = byCategory;
        this.key = key;
        this.popular = popular;
    }

    @Override
    protected List<Video> extractItems(Object response) {
        VideoResponse.VideoResponseData data = ((VideoResponse) response).getData();
        return data != null ? data.getVideoList() : Collections.emptyList();
    }

    @Override
    protected void requestPage(int page, int pageSize) {
        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(key)) {
            // The one key fills either the category or the channel field. For example, byCategory
            // true with key "x" sends category=x plus page and size.
            if (byCategory) {
                data.put("category", key);
            } else {
                data.put("channel", key);
            }
            data.put("page", String.valueOf(page));
            data.put("size", String.valueOf(pageSize));
            // Sent only when true, and like page and size only when the key is non-empty.
            if (popular) {
                data.put("popular", "true");
            }
        }
        api.getVideos(data).enqueue(this);
    }
}
