package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.features.home.ActivityViewImage;
import com.evvotec.englisheveryday.widgets.home.NotificationHomeItemView;

import java.util.ArrayList;

/**
 * Clicks of a home notification row (NotificationHomeItemView): kind 0, its thumbnail, opens the
 * row's one image in the image viewer, as the blog and writer rows' thumbnails do (openImageViewer);
 * a row without an image opens nothing.
 */
public final class NotificationItemClickListener implements View.OnClickListener {
    public final NotificationHomeItemView view;
    public final int kind;

    public NotificationItemClickListener(NotificationHomeItemView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        if (view.image == null) {
            return;
        }
        ArrayList<String> imageList = new ArrayList<>();
        imageList.add(view.image.getUrl());
        ActivityViewImage.startWithImages(view.getContext(), 0, imageList);
    }
}
