/*
 * Receives broadcasts that carry total and current byte counts and shows them on one of two
 * progress bars of a DictionarySettingsFragment. The selector chosen at construction decides the
 * bar: 0 drives avProgressBar and any other value drives oxProgressBar. Both branches follow the
 * same steps.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DownloadProgressReceiver extends BroadcastReceiver {
    /**
     * Fixed per receiver; 0 picks avProgressBar, anything else oxProgressBar.
     */
    public final int selector;
    public final DictionarySettingsFragment owner;

    public DownloadProgressReceiver(DictionarySettingsFragment dictionarySettingsFragment, int n) {
        this.selector = n;
        this.owner = dictionarySettingsFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (selector) {
            case 0: {
                // A null intent carries no counts, so the bar is left as it is.
                if (intent == null) {
                    return;
                }
                // A missing extra reads as -1, so a broadcast without a total turns the bar
                // indeterminate.
                long l = intent.getLongExtra("total_byte", -1L);
                long l2 = intent.getLongExtra("current_byte", -1L);
                DictionarySettingsFragment fragment = this.owner;
                // A negative total makes the bar indeterminate. A total of 0 makes it determinate
                // but leaves max and progress unchanged.
                fragment.avProgressBar.setIndeterminate(l < 0L);
                // Only a positive total sets max and progress. For example, total 2048 and current
                // 512 give max 2048 and progress 512, a quarter-full bar.
                if (l > 0L) {
                    fragment.avProgressBar.setMax((int)l);
                    fragment.avProgressBar.setProgress((int)l2);
                }
                return;
            }
            default: {
                if (intent == null) {
                    return;
                }
                long l = intent.getLongExtra("total_byte", -1L);
                long l3 = intent.getLongExtra("current_byte", -1L);
                DictionarySettingsFragment fragment = this.owner;
                fragment.oxProgressBar.setIndeterminate(l < 0L);
                if (l > 0L) {
                    fragment.oxProgressBar.setMax((int)l);
                    fragment.oxProgressBar.setProgress((int)l3);
                }
                return;
            }
        }
    }
}
