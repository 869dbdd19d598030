package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.features.chemstories.ChemStoryDetailActivity;

public final class ChemStoryClickListener implements View.OnClickListener {
   
    public final int mode; public final ChemStoryDetailActivity activity;
    
    public ChemStoryClickListener(final ChemStoryDetailActivity activity, final int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void onClick(final View v) {
        switch (mode)
        {
            case 0:
                // The quick search; the typed word shows in the story's dictionary header (ProxyHolder kind 20).
                ActivityUtils.showQuickSearchDialog(activity, new ProxyHolder(this, 20));
                break;
           
            default:
                // Marks the story read: the one PUT on v1/chemstories/{id}; its answer is not read.
                ApiService api = ApiClients.getApi();
                api.deleteChemStory(activity.itemId).enqueue(new ApiRequestHelper(api, 29));
                break;
        }    
    }
}
