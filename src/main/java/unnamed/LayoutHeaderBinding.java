package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.header.HeaderUpgradeButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The views of the home screen's header (notification, profile, upgrade button, avatar, logo,
 * badge), which HomeScreenBinding binds by hand; it keeps no root view.
 */
public final class LayoutHeaderBinding {
    public final FrameLayout btnNotification;
    public final LinearLayout btnProfile;
    public final HeaderUpgradeButton btnUpgradePro;
    public final CircleImageView imgAvatar;
    public final ImageView imgLogo;
    public final TextView notificationBadge;

    public LayoutHeaderBinding(FrameLayout btnNotification, LinearLayout btnProfile, HeaderUpgradeButton btnUpgradePro,
            CircleImageView imgAvatar, ImageView imgLogo, TextView notificationBadge) {
        this.btnNotification = btnNotification;
        this.btnProfile = btnProfile;
        this.btnUpgradePro = btnUpgradePro;
        this.imgAvatar = imgAvatar;
        this.imgLogo = imgLogo;
        this.notificationBadge = notificationBadge;
    }
}
