package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.new4english.learnenglish.R;

/**
 * The popup that shows a badge the user has just earned (tag "mission_badge_popup", shown by
 * SharedUtils.showMissionBadgePopup): the badge's icon, name and meaning, and the sets that earned it
 * (arguments "id" and "sets"; "source" is the screen it was shown over), and a button to the badge
 * collection. Closing it runs onDismissCallback, which shows the next pending badge.
 */
public final class MissionBadgeDialog extends DialogFragment {
    public kotlin.jvm.functions.Function0 onDismissCallback;
    /** Set when "view achievements" opened the badge collection (DispatchAction kind 15). */
    public boolean achievementsOpened;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_mission_badge, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        String id = args.getString("id", "");
        int sets = args.getInt("sets");
        MissionBadges.applyBadgeIcon((ImageView) view.findViewById(R.id.iv_badge), id, true);
        ((TextView) view.findViewById(R.id.tv_name)).setText(MissionBadges.getBadgeName(id));
        ((TextView) view.findViewById(R.id.tv_meaning)).setText(MissionBadges.getBadgeTitle(requireContext(), id));
        TextView milestone = view.findViewById(R.id.tv_milestone);
        milestone.setText(getString(R.string.mission_badge_milestone, sets));
        // No sets (an absent argument reads as 0) hides the line, as on the badge detail sheet.
        milestone.setVisibility(sets == 0 ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        ViewUiUtils.setOnClickAction(view.findViewById(R.id.btn_view_achievements), new DispatchAction(15, this, args.getString("source"), id));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs once: a recreated dialog has no callback.
        kotlin.jvm.functions.Function0 callback = onDismissCallback;
        onDismissCallback = null;
        if (callback != null) {
            callback.invoke();
        }
    }
}
