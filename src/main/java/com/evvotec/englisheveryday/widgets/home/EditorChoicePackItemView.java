/*
 * Shows one editor's-choice exercise pack as a card. bind takes the pack from the item, sets the
 * title, shows or hides a deep-link button and loads the background image through Glide. Both
 * click handlers read the pack that bind stored, so a click before bind, or after binding a null
 * pack, does nothing. Tapping the card posts a ModuleDescriptor event on the default EventBus,
 * while the button passes the pack's deep link to the listener given to bind.
 */
package com.evvotec.englisheveryday.widgets.home;

import P8.ModuleDescriptor;

import app.analytics.AppUtils;

import listener.SafeClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.ExercisePack2;
import com.evvotec.englisheveryday.entities.home.HomeEditorChoicePackItem;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import org.greenrobot.eventbus.EventBus;

public class EditorChoicePackItemView extends RelativeLayout {
    private ExercisePack2 pack;
    private TextView titleText;
    private ImageView backgroundImage;
    private ImageButton deepLinkButton;
    /**
     * Assigned in bind only when the pack is non-null, so binding a null pack keeps the previous
     * listener, while the cleared pack still blocks the button handler.
     */
    private EditorChoiceDeepLinkListener deepLinkListener;
    /**
     * Spinner over the background image; the Glide listener in bind hides it once loading ends,
     * whether it succeeded or failed.
     */
    private View progressView;

    public EditorChoicePackItemView(Context context) {
        super(context);
        // Inflating with attachToRoot true makes this layout the parent of the inflated children,
        // so the findViewById calls in initViews can find them.
        LayoutInflater.from(context).inflate(R.layout.editor_choice_pack_item_layout, this, true);

        initViews();
    }

    private void initViews() {
        progressView = (View) findViewById(R.id.progressBar);
        backgroundImage = (ImageView) findViewById(R.id.background_image);
        titleText = (TextView) findViewById(R.id.title_text);
        deepLinkButton = (ImageButton) findViewById(R.id.deep_link_button);

        deepLinkButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Both checks matter because this handler can fire before bind or after an item
                // without a pack was bound.
                if (deepLinkListener != null && pack != null) {
                    deepLinkListener.onDeepLinkClick(pack.getDeepLink());
                }
            }
        });

        setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (pack != null) {
                    EventBus.getDefault().post(new ModuleDescriptor
                        (pack));
                }
            }
        });
    }

    public void bind(final HomeEditorChoicePackItem item, EditorChoiceDeepLinkListener listener) {
        // The pack is replaced even when it is null, and that disables both click handlers, yet
        // the title and image keep their old content.
        pack = item.getPack();
        if (pack != null) {
            if (TextUtils.isEmpty(pack.getDeepLink())) {
                // INVISIBLE rather than GONE keeps the button's space in the layout when the pack
                // has no deep link.
                deepLinkButton.setVisibility(INVISIBLE);
            } else {
                deepLinkButton.setVisibility(VISIBLE);
            }

            titleText.setText(pack.getName());
            deepLinkListener = listener;
            // If no request manager comes back, no image load starts and the spinner keeps its
            // current visibility.
            RequestManager dialogManager = AppUtils.getDialogManager
                (getContext(), backgroundImage);
            if (dialogManager != null) {
                dialogManager
                    .load(pack.getBackground())
                    .centerCrop()
                    .placeholder(R.drawable.what_study_holder)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                          boolean isFirstResource) {
                            if (progressView != null) {
                                progressView.setVisibility(GONE);
                            }
                            // Returning false lets the loader carry on with its default failure
                            // handling. The spinner is hidden on both failure and success.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                         DataSource dataSource, boolean isFirstResource) {
                            if (progressView != null) {
                                progressView.setVisibility(GONE);
                            }
                            // As in the failure path, returning false leaves Glide to put the
                            // loaded drawable into backgroundImage itself.
                            return false;
                        }
                    })
                    .into(backgroundImage);
            }
        }
    }

    /**
     * Called from the deep-link button with the pack's link; bind hides that button when the link
     * is empty.
     */
    public interface EditorChoiceDeepLinkListener {
        void onDeepLinkClick(String url);
    }
}
