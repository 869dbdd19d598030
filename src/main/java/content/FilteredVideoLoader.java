/*
 * Pages through the videos of one category, narrowed by a filter id, and adds no ad entries.
 * extractItems keeps the filter options from each response that has data so getFilteredVideos can
 * offer them. A response without data gives an empty list.
 */
package content;

import android.text.TextUtils;

import app.presenter.RetrofitPagedSource;
import app.ui.FilterVideoSource;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.FilterVideo;
import unnamed.VideoResponse;
import com.evvotec.englisheveryday.entities.Video;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilteredVideoLoader extends RetrofitPagedSource<Video, VideoResponse> implements FilterVideoSource {
    private String category;
    private int filterId;
    /**
     * Holds the filter options of the last response that had data; null before the first.
     */
    private List<FilterVideo> filterVideos;

    public FilteredVideoLoader(String category, int filterId) {
        super(ApiFactory.getApi());
        this.category = category;
        this.filterId = filterId;
    }

    @Override
    protected List<Video> extractItems(Object response) {
        VideoResponse.VideoResponseData data = ((VideoResponse) response).getData();
        if (data!=null){
            this.filterVideos = data.getFilterVideos();
            return data.getVideoList();
        }else{
            return Collections.emptyList();
        }
    }

    @Override
    protected void requestPage(int page, int pageSize) {
        Map<String, String> data = new HashMap<>();
        // Page, size and filter id are only sent together with a non-empty category; otherwise the
        // map goes out empty.
        if (!TextUtils.isEmpty(category)) {
            data.put("category", category);
            data.put("page", String.valueOf(page));
            data.put("size", String.valueOf(pageSize));
            data.put("filterId",String.valueOf(filterId));
        }
        api.getVideos(data).enqueue(this);
    }

    @Override
    public List<FilterVideo> getFilteredVideos() {
        return filterVideos;
    }
}
