/*
 * Full-screen, non-cancellable result screen for a duel: it shows both players' names, scores and
 * avatars, marks the outcome as a win or a loss, records that outcome in AppPrefs and reports the
 * pressed button to a ResultListener. Values come from the factory arguments on first creation and
 * from saved state after recreation, under the same keys in both places. The listener is not
 * saved, so after recreation the owner has to call setListener again or the buttons do nothing;
 * Hilt injection happens in AbstractHiltFragmentD during attach.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;

import dagger.hilt.android.AndroidEntryPoint;

import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

@AndroidEntryPoint
public class DuelResultDialog extends AbstractHiltFragmentD {
    private int theirAvatarRes;
    private String theirAvatarUrl;

    private int theirScore;

    /**
     * Callbacks for the three buttons; each one fires only while a listener is set.
     */
    public interface ResultListener {
        void onReplay();

        void onHome();

        void onChallenge();
    }

    private int myScore;
    private String userName = "";
    private DuelResultDialog.ResultListener listener;
    /**
     * -99 means no outcome was supplied; onCreateView treats it, like any value other than 0, 1 or
     * -1, as a win.
     */
    private int result = -99;

    /**
     * Passes the opponent avatar as a drawable resource id and no result, so this dialog always
     * shows a win.
     */
    public static DuelResultDialog newInstance(String userName, int theirScore, int theirAva,
                                               int myScore) {
        DuelResultDialog duelResultDialog = new DuelResultDialog();
        Bundle bundle = new Bundle();
        bundle.putString("extra_user_name", userName);
        bundle.putInt("extra_their_score", theirScore);
        bundle.putInt("extra_their_avatar", theirAva);
        bundle.putInt("extra_my_score", myScore);
        duelResultDialog.setArguments(bundle);
        return duelResultDialog;
    }

    /**
     * Passes the opponent avatar as a string under its own key plus the outcome; a non-empty
     * string takes priority over any resource id when loading.
     */
    public static DuelResultDialog newInstanceWithResult(String userName, int theirScore, String theirAva,
                                               int result, int myScore) {
        DuelResultDialog duelResultDialog = new DuelResultDialog();
        Bundle bundle = new Bundle();
        bundle.putString("extra_user_name", userName);
        bundle.putInt("extra_their_score", theirScore);
        bundle.putString("extra_their_avatar_solo", theirAva);
        bundle.putInt("extra_my_score", myScore);
        bundle.putInt("extra_result", result);
        duelResultDialog.setArguments(bundle);
        return duelResultDialog;
    }

    public void setListener(DuelResultDialog.ResultListener listener) {
        this.listener = listener;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.App_Theme_FullScreenDialog);
        // On fresh creation only keys present in the arguments overwrite the defaults, so
        // newInstance leaves theirAvatarUrl null and result at -99.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                userName = getArguments().getString("extra_user_name");
                if (getArguments().containsKey("extra_their_avatar"))
                    theirAvatarRes = getArguments().getInt("extra_their_avatar");
                if (getArguments().containsKey("extra_their_avatar_solo"))
                    theirAvatarUrl = getArguments().getString("extra_their_avatar_solo");
                if (getArguments().containsKey("extra_result"))
                    result = getArguments().getInt("extra_result");
                theirScore = getArguments().getInt("extra_their_score");
                myScore = getArguments().getInt("extra_my_score");
            }
        } else {
            // Reads back what onSaveInstanceState wrote; the URL key exists only when the URL was
            // non-empty, so an empty URL returns as null and the resource id is used.
            userName = savedInstanceState.getString("extra_user_name");
            theirAvatarRes = savedInstanceState.getInt("extra_their_avatar");
            theirScore = savedInstanceState.getInt("extra_their_score");
            myScore = savedInstanceState.getInt("extra_my_score");
            if (savedInstanceState.containsKey("extra_their_avatar"))
                theirAvatarRes = savedInstanceState.getInt("extra_their_avatar");
            if (savedInstanceState.containsKey("extra_their_avatar_solo"))
                theirAvatarUrl = savedInstanceState.getString("extra_their_avatar_solo");
            if (savedInstanceState.containsKey("extra_result"))
                result = savedInstanceState.getInt("extra_result");
        }
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // MATCH_PARENT on both axes plus a transparent window background lets the layout fill the
        // screen.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back press and outside touches are both ignored, leaving the buttons as the only way to
        // close it.
        setCancelable(false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_result_duel, container, false);
        TextView tvUserName = view.findViewById(R.id.txt_user_name);
        TextView tvTheirScore = view.findViewById(R.id.txt_their_score);

        // Icons
        View ivLost = view.findViewById(R.id.ic_lost);

        TextView txtMyName = view.findViewById(R.id.txt_my_name);
        TextView txtMyScore = view.findViewById(R.id.txt_my_score);
        View rlWon = view.findViewById(R.id.rl_won);
        ImageView ivMyAvatar = view.findViewById(R.id.iv_my_avatar);
        ImageView ivAvatarOpp = view.findViewById(R.id.iv_avatar_opp);
        ImageView ivResultICon = view.findViewById(R.id.ic_result);

        // Set text
        txtMyScore.setText(String.valueOf(myScore));
        tvTheirScore.setText(String.valueOf(theirScore));
        // Own name comes from stored preferences, the opponent's from the arguments.
        txtMyName.setText(AppPrefs.getInstance().getCurrentDisplayName());
        tvUserName.setText(userName);

        //  Load Avatars
        Glide.with(App.getInstance()).
                load(AppUtils.getAvatarUrl(AccountUtils.getUserId2())).
                placeholder(R.drawable.default_avatar).
                centerCrop().
                signature(new ObjectKey("" + System.currentTimeMillis())).into(ivMyAvatar);
        // The timestamp signature gives each load a new cache key, so Glide fetches again instead
        // of reusing a cached avatar; the own-avatar load above works the same way.
        if (!TextUtils.isEmpty(theirAvatarUrl)) {
            Glide.with(App.getInstance()).
                    load(AppUtils.getAvatarUrl(theirAvatarUrl)).
                    placeholder(R.drawable.bot_circle_empty).
                    centerCrop().
                    signature(new ObjectKey("" + System.currentTimeMillis())).into(ivAvatarOpp);
        } else {
            // Falls back to the resource id, which is 0 when no resource id was ever supplied.
            Glide.with(App.getInstance()).
                    load(theirAvatarRes).
                    placeholder(R.drawable.bot_circle_empty).
                    centerCrop().
                    signature(new ObjectKey("" + System.currentTimeMillis())).into(ivAvatarOpp);
        }

        // Outcome mapping: 0 and 1 show the win flag and won panel, -1 shows the loss flag and
        // lost icon, anything else shows a win. Each branch writes the last-game flag, so it is
        // stored again every time the view is created.
        if (result == 0) {
            AppPrefs.getInstance().setLastGameWin(true);
            ivResultICon.setImageResource(R.drawable.ic_flag_win);
            ivLost.setVisibility(View.INVISIBLE);
            rlWon.setVisibility(View.VISIBLE);
            // The winner's score is black and the loser's gray_7.
            txtMyScore.setTextColor(getResources().getColor(R.color.black));
            tvTheirScore.setTextColor(getResources().getColor(R.color.gray_7));
        } else if (result == -1) {
            // mình thua
            AppPrefs.getInstance().setLastGameWin(false);
            ivResultICon.setImageResource(R.drawable.ic_flag_loose);
            rlWon.setVisibility(View.INVISIBLE);
            ivLost.setVisibility(View.VISIBLE);
            txtMyScore.setTextColor(getResources().getColor(R.color.gray_7));
            tvTheirScore.setTextColor(getResources().getColor(R.color.black));
        } else if (result == 1) {
            // mình thắng
            AppPrefs.getInstance().setLastGameWin(true);
            ivResultICon.setImageResource(R.drawable.ic_flag_win);
            rlWon.setVisibility(View.VISIBLE);
            ivLost.setVisibility(View.INVISIBLE);
            txtMyScore.setTextColor(getResources().getColor(R.color.black));
            tvTheirScore.setTextColor(getResources().getColor(R.color.gray_7));
        } else {
            // force mình thắng
            AppPrefs.getInstance().setLastGameWin(true);
            ivResultICon.setImageResource(R.drawable.ic_flag_win);
            rlWon.setVisibility(View.VISIBLE);
            ivLost.setVisibility(View.INVISIBLE);
            txtMyScore.setTextColor(getResources().getColor(R.color.black));
            tvTheirScore.setTextColor(getResources().getColor(R.color.gray_7));
        }
        // Replay dismisses before calling back, while challenge and home call back first and then
        // dismiss. With no listener a press does nothing, and since the dialog can't be cancelled
        // it stays on screen.
        view.findViewById(R.id.btn_replay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    dismiss();
                    listener.onReplay();
                }
            }
        });
        view.findViewById(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onChallenge();
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.btn_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onHome();
                    dismiss();
                }
            }
        });
        return view;
    }

    /**
     * extra_result and extra_their_avatar are always written, so restore finds them; the URL is
     * added only when non-empty.
     */
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_user_name", userName);
        outState.putInt("extra_their_avatar", theirAvatarRes);
        outState.putInt("extra_their_score", theirScore);
        outState.putInt("extra_my_score", myScore);
        outState.putInt("extra_result", result);
        if (!TextUtils.isEmpty(theirAvatarUrl))
            outState.putString("extra_their_avatar_solo", theirAvatarUrl);
    }

    /**
     * Stands in for the usual show: a null manager is ignored, a null tag becomes an empty string,
     * and commitAllowingStateLoss lets the add go through even after the host has saved its state,
     * though the dialog may then be missing after a restore.
     */
    public void show(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null) return;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (tag == null) tag = "";
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }
}
