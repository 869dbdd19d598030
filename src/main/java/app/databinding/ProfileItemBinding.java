/*
 * Abstract holder for a profile layout that exposes seven views as public final fields and an
 * InvitationViewModel as a bindable input. The constructor stores the views it is given and
 * nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

import de.hdodenhof.circleimageview.CircleImageView;
import invitation.InvitationViewModel;

public abstract class ProfileItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatTextView nameText;
    /**
     * Null by default. The implementation's setModel only assigns it, so no view reads it during
     * binding.
     */
    @Bindable
    protected InvitationViewModel model;

    /**
     * Two TextViews and two FrameLayouts share types, so swapping them in a subclass call still
     * compiles; keep the argument order aligned with the fields.
     */
    protected ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText, FrameLayout leftFrame, FrameLayout rightFrame
        , CircleImageView avatar, CardView card, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.avatar = avatar;
        this.card = card;
        this.nameText = nameText;
    }

}
