/*
 * Renders a banner-type in-app message. inflate builds the banner layout, copies the message's
 * colours, texts and image visibility onto its views, sizes the root, and wires dismiss and click
 * handling. The getters used by the base class return the views and listener stored by inflate, so
 * they return null until inflate has run. For messages of any other type the views are bound but
 * left unfilled.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.inappmessaging.display.internal.ResizableImageView;
import com.google.firebase.inappmessaging.display.internal.layout.FiamFrameLayout;
import com.google.firebase.inappmessaging.model.MessageType;
import com.new4english.learnenglish.R;

import java.util.HashMap;

public final class BannerMessageView extends MessageViewBase {

    /**
     * Set by inflate only for banner messages; it serves both as the click listener reported to
     * the base class and as the root's dismiss listener.
     */
    @Nullable
    public DialogHolder listener;

    public FiamFrameLayout root;

    public ViewGroup contentRoot;

    public ResizableImageView imageView;

    public TextView title;

    public TextView body;

    @NonNull
    @Override
    public final BannerConfig getConfig() {
        return (BannerConfig) this.config;
    }

    public BannerMessageView(
            @NonNull BannerConfig bannerConfig,
            @NonNull LayoutInflater inflater,
            @NonNull MessageData messageData) {
        super(bannerConfig, inflater, messageData);
    }

    @NonNull
    @Override
    public final View getContentView() {
        return contentRoot;
    }

    @Nullable
    @Override
    public final View.OnClickListener getClickListener() {
        return listener;
    }

    @NonNull
    @Override
    public final ImageView getImageView() {
        return imageView;
    }

    @NonNull
    @Override
    public final ViewGroup getRoot() {
        return this.root;
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener inflate(@NonNull HashMap hashMap, @NonNull DialogHolder listener) {

        // Inflated without a parent, so the root's layout params may be null; they are created
        // below when missing.
        View inflatedView = ((LayoutInflater) this.inflater).inflate(R.layout.banner, null);

        this.root = inflatedView.findViewById(R.id.banner_root);
        this.contentRoot = inflatedView.findViewById(R.id.banner_content_root);
        this.body = inflatedView.findViewById(R.id.banner_body);
        this.imageView = inflatedView.findViewById(R.id.banner_image);
        this.title = inflatedView.findViewById(R.id.banner_title);

        TextElement title;
        TextElement body;

        MessageData messageData = this.message;
        // For any other message type the views keep their layout defaults and no listeners are
        // attached.
        if (messageData.messageType.equals(MessageType.BANNER)) {

            BannerMessage bannerMessage = (BannerMessage) messageData;

            String backgroundColor = bannerMessage.backgroundHex;
            body = bannerMessage.bodyText;
            title = bannerMessage.titleText;

            if (!TextUtils.isEmpty(backgroundColor)) {
                // Only a non-empty hex string is applied; an empty one keeps the layout's
                // background.
                applyBackground(this.contentRoot, backgroundColor);
            }

            TextKey imageKey = bannerMessage.imageKey;
            // The image is hidden when the key or its value is empty; the image itself is not
            // loaded here.
            this.imageView.setVisibility((imageKey == null || TextUtils.isEmpty(imageKey.value)) ? View.GONE : View.VISIBLE);

            if (title != null) {

                String titleColor = title.textColor;
                String titleText = title.text;

                if (!TextUtils.isEmpty(titleText)) {
                    this.title.setText(titleText);
                }

                if (!TextUtils.isEmpty(titleColor)) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, which would abort inflate.
                    this.title.setTextColor(Color.parseColor(titleColor));
                }
            }

            if (body != null) {

                String bodyColor = body.textColor;
                String bodyText = body.text;

                if (!TextUtils.isEmpty(bodyText)) {
                    this.body.setText(bodyText);
                }

                if (!TextUtils.isEmpty(bodyColor)) {
                    this.body.setTextColor(Color.parseColor(bodyColor));
                }
            }

            BannerConfig config = getConfig();

            // The banner never exceeds its configured maximum: a display width of 1080 with a
            // maximum of 720 gives 720.
            int width = Math.min(config.displayWidth, config.maxWidth);
            ViewGroup.LayoutParams layoutParams = this.root.getLayoutParams();

            if (layoutParams == null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and the width is overwritten just
                // after.
                layoutParams = new ViewGroup.LayoutParams(-1, -2);
            }

            layoutParams.width = width;
            this.root.setLayoutParams(layoutParams);

            this.imageView.setMaxHeight(config.getMaxHeight());
            this.imageView.setMaxWidth(config.getMaxWidth());

            this.listener = listener;
            this.root.setDismissListener(listener);

            // The action id selects the handler from the map; with no entry the lookup yields null
            // and the content gets no click listener.
            this.contentRoot.setOnClickListener((View.OnClickListener) hashMap.get(bannerMessage.actionId));
        }

        // Banners need no global-layout listener, so callers always get null.
        return null;
    }

}
