/*
 * Gson-mapped API response whose data object carries a podcast list and a podcast pack; the
 * getters handle a missing data object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.evvotec.englisheveryday.entities.ListeningListPack;
import com.evvotec.englisheveryday.entities.NewsV2;

import java.util.Collections;
import java.util.List;

public class ListeningResponse extends ApiResponse7 {
    @SerializedName("data")
    private ListeningData data;


    public List<NewsV2> getListPodcasts() {
        // Never returns null: a missing data object or a null podcasts list both give an empty
        // list.
        if (data == null) return Collections.emptyList();
        if (data.getPodcasts() != null) return data.getPodcasts();
        return Collections.emptyList();
    }

    public ListeningListPack getListeningListPack() {
        // Unlike the list getter, this returns null when data is missing, and the pack itself may
        // also be null.
        if (data == null) return null;
        return data.podcastPacks;
    }

    public class ListeningData {

        @SerializedName("podcasts")
        private List<NewsV2> podcasts = Collections.emptyList();
        @SerializedName("podcastPacks")
        private ListeningListPack podcastPacks;

        public ListeningListPack getListeningPacks() {
            return podcastPacks;
        }

        public List<NewsV2> getPodcasts() {
            return podcasts;
        }
    }
}
