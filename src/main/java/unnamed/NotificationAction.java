/*
 * Holds one notification action: an optional icon, title, PendingIntent, extras, remote inputs and
 * behaviour flags. An int resource id is turned into an IconCompat, or into no icon at all, and
 * then passed to the main constructor. The main constructor also records resId when the icon's
 * type resolves to 2, limits the title through TextLimiter, and never leaves extras null.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final Bundle extras;
    public final boolean allowGeneratedReplies;
    public final boolean authenticationRequired;
    public final PendingIntent actionIntent;
    public final QuizSession[] remoteInputs;
    public final int semanticAction;
    /**
     * The only non-final flag, set from the constructor argument.
     */
    public boolean showsUserInterface;

    /**
     * Stays 0 unless the icon's type resolves to 2.
     */
    public int resId;
    public final CharSequence title;

    public final boolean isContextual;
    /**
     * Null when the int constructor received 0.
     */
    public IconCompat icon;

    public NotificationAction(int icon, CharSequence title, PendingIntent intent, Bundle extras,
                       QuizSession[] remoteInputs, QuizSession[] dataOnlyRemoteInputs, boolean allowGeneratedReplies,
                       int semanticAction, boolean showsUserInterface, boolean isContextual, boolean authenticationRequired) {
        // An id of 0 means no icon and yields null. Any other id is passed to IconCompat.a with an
        // empty string.
        this(icon == 0 ? null : IconCompat.a(icon, ""), title, intent, extras,
                remoteInputs, dataOnlyRemoteInputs, allowGeneratedReplies, semanticAction,
                showsUserInterface, isContextual, authenticationRequired);
    }

    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras,
                       QuizSession[] remoteInputs, QuizSession[] dataOnlyRemoteInputs, boolean allowGeneratedReplies,
                       int semanticAction, boolean showsUserInterface, boolean isContextual, boolean authenticationRequired) {
        // This assignment is replaced by the argument value later in the constructor.
        this.showsUserInterface = true;
        this.icon = icon;
        if (icon != null) {
            int type = icon.a;
            // -1: the type is read from the wrapped platform Icon
            if ((type == -1 ? ((Icon) icon.b).getType() : type) == 2) {
                this.resId = icon.b();
            }
        }
        // The title is stored only after passing through TextLimiter.limit.
        this.title = TextLimiter.limit(title);
        this.actionIntent = intent;
        // A null argument becomes a fresh empty Bundle, so extras is never null.
        this.extras = extras == null ? new Bundle() : extras;
        this.remoteInputs = remoteInputs;
        this.allowGeneratedReplies = allowGeneratedReplies;
        this.semanticAction = semanticAction;
        this.showsUserInterface = showsUserInterface;
        this.isContextual = isContextual;
        this.authenticationRequired = authenticationRequired;
    }
}
