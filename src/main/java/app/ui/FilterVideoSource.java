/*
 * Contract for a data source that can report the video filters it offers. VideoLoader.getFilters
 * checks its model against this interface.
 */
package app.ui;

import com.evvotec.englisheveryday.entities.FilterVideo;

import java.util.List;

public interface FilterVideoSource {
    List<FilterVideo> getFilteredVideos();
}
