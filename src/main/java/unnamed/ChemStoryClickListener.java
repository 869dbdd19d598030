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
                ActivityUtils.runAction(activity, new ProxyHolder(this, 20));
                break;
           
            default:
                final RequestBuilder builder = new RequestBuilder(7);
                builder.api = ApiClients.getApi();
                builder.itemId = activity.itemId;
                builder.setResultHandler(new ResultHandler());
                builder.setErrorHandler(new ErrorHandler(1));
                builder.start();
                break;
        }    
    }
}
