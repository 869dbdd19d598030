/*
 * Callback an Activity implements to receive menu-button clicks from ActionBarHelper.
 */
package app.actionbar;

public interface MenuClickListener {
    void onMenuClicked();
}
