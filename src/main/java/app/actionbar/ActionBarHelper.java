/*
 * Wires a custom bar inside an Activity. It looks up the back, menu and title views by id and
 * registers itself as the click listener on whichever buttons exist. Each click is forwarded to
 * the Activity only if the Activity implements the matching listener interface. setTitle writes to
 * the title view when that view is present.
 */
package app.actionbar;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.evvotec.englisheveryday.R;

public class ActionBarHelper implements View.OnClickListener {
    private Activity activity;
    private View backButton;
    private View menuButton;
    private TextView titleView;

    /**
     * Any of the three views may be missing from the layout. A missing button gets no listener,
     * and a missing title makes setTitle only log a warning.
     */
    public ActionBarHelper(Activity activity) {
        this.activity = activity;
        backButton = activity.findViewById(R.id.back_button);
        menuButton = activity.findViewById(R.id.menu_button);
        titleView = activity.findViewById(R.id.title_view);
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
        if (menuButton != null) {
            menuButton.setOnClickListener(this);
        }
    }

    /**
     * After this call onClick does nothing, because a null activity fails both instanceof checks.
     */
    public void detach() {
        this.activity = null;
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        } else {
            Log.w("ActionBar", "Not found title view");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.back_button:
                if (activity instanceof BackClickListener) {
                    ((BackClickListener) activity).onBackClicked();
                }
                break;
            case R.id.menu_button:
                if (activity instanceof MenuClickListener) {
                    ((MenuClickListener) activity).onMenuClicked();
                }
                break;
        }
    }
}
