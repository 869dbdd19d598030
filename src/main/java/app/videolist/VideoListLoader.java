/*
 * Paged source for the video list. Each page is requested through the API's getVideos call with
 * this loader as the callback, and the videos are taken out of the module response.
 */
package app.videolist;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.ModuleDescriptor;
import com.evvotec.englisheveryday.entities.Video;

import app.presenter.RetrofitPagedSource;

import java.util.Collections;
import java.util.List;

public class VideoListLoader extends RetrofitPagedSource<Video, ModuleDescriptor> {

    public VideoListLoader() {
        super(ApiFactory.getApi());
    }

    @Override
    protected List<Video> extractItems(Object response) {
        ModuleDescriptor.Data pack = ((ModuleDescriptor) response).getData();
        // A response without data gives an empty, immutable list rather than null.
        if (pack != null) {
            return pack.getVideoList();
        }
        return Collections.emptyList();
    }

    @Override
    protected void requestPage(int page, int pageSize) {
        apiService.getVideos(page, pageSize).enqueue(this);
    }
}
