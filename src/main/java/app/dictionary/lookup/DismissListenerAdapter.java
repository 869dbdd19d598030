package app.dictionary.lookup;

import android.content.DialogInterface;

/**
 * Forwards a dialog dismissal to SearchClickListener.trackMeaningShown (the meaning sheet shows again), so it needs no
 * listener instance.
 */
public final class DismissListenerAdapter implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SearchClickListener.trackMeaningShown(dialogInterface);
    }
}
