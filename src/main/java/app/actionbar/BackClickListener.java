/*
 * Callback an Activity implements to receive back-button clicks from ActionBarHelper.
 */
package app.actionbar;

public interface BackClickListener {
    void onBackClicked();
}
