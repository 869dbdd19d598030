/*
 * onCreate connects buttons, wheel events and seven view-model LiveData to small listener and
 * callback objects, which call the static handlers here. Then it asks the view model to load. A
 * spin runs in a set order: onStartClick asks the view model to draw. The drawn SpinResult reaches
 * handleSpinResult, which stores pendingPrize and turns the wheel to its slot.
 * handleRotationStatus keeps the spin button disabled while the wheel turns. When the wheel stops,
 * handleWheelData takes pendingPrize and shows the prize dialog, and closing that dialog refreshes
 * the history. State shared across handlers: pendingPrize, the single historyAdapter and
 * outOfTicketsDialog.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LuckyWheelBinding;
import app.databinding.TitleDialogBinding;
import app.luckywheel.LuckyWheelHistory;
import app.luckywheel.LuckyWheelMission;
import app.luckywheel.LuckyWheelPrize;
import app.luckywheel.SubTask;
import app.spin.wheel.WheelData;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rotation.RotationStatus;
import unnamed.SystemBarPaddingKt;

/**
 * The lucky wheel screen: today's spins (tickets), the wheel of grouped prizes, the three study
 * missions that each earn a spin, a spin that stops on the prize the view model drew and shows it,
 * and the prize history with copy and share. The view model loads and syncs everything with the
 * backend (LuckySpinApi); the click and observer objects of this package call the static handlers
 * below.
 */
@AndroidEntryPoint
public class LuckyWheelActivity extends LuckyWheelBaseActivity<LuckyWheelBinding, LuckyWheelViewModel> {

    /** Alternating colours of the wheel's slices. */
    private static final int[] SLICE_COLORS = {Color.parseColor("#E53935"), Color.parseColor("#FFB300")};

    /** The missions' study counters (LuckySpinRepositoryImpl); set by the injector. */
    @javax.inject.Inject
    domain.LuckySpinRepository luckySpinRepository;

    /**
     * Created lazily by getViewModel, so handlers work whichever of them touches it first.
     * ViewModelProvider returns the same instance for this activity's store.
     */
    private LuckyWheelViewModel viewModel;
    /**
     * One adapter for the screen's whole life. handleWheelList fills it even when no history
     * dialog is open, and each history dialog attaches this same adapter.
     */
    private final HistoryAdapter historyAdapter = new HistoryAdapter(this);
    /** The prize of the spin in progress, shown once the wheel stops. */
    private LuckyWheelPrize pendingPrize;
    /**
     * Set when the out-of-tickets dialog is first shown and never cleared here. So that dialog
     * appears at most once per activity instance.
     */
    private AlertDialog outOfTicketsDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lucky_wheel;
    }

    @Override
    public int getVariableId() {
        return 6;
    }

    @Override
    public LuckyWheelViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(LuckyWheelViewModel.class);
        }
        return viewModel;
    }

    /**
     * super.onCreate comes first because getViewDataBinding needs the binding it sets up. The view
     * model is asked to load only after all seven observers are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LuckyWheelBinding binding = getViewDataBinding();
        SystemBarPaddingKt.applySystemBarPadding(binding.getRoot(), true, true);

        binding.leftFrame.setOnClickListener(new LuckyWheelCloseClickListener(this));
        binding.rightFrame.setOnClickListener(new LuckyWheelInfoClickListener(this));
        binding.historyButton.setOnClickListener(new LuckyWheelHistoryClickListener(this));
        binding.spinButton.setOnClickListener(new LuckyWheelStartClickListener(this));
        // The scroll is posted to run on a later turn of the main loop, reading the prize list's
        // position then, not during this click.
        binding.claimButton.setOnClickListener(v -> binding.scrollView.post(new ScrollToViewRunnable(binding.scrollView, binding.prizeList)));
        binding.wheelView.setRotationCompleteListener(new LuckyWheelResultListener(this));
        binding.wheelView.setRotationStatusListener(new LuckyWheelSpinListener(this));

        LuckyWheelViewModel vm = getViewModel();
        observe(vm.getPrizes(), new WheelPrizesCallback(this));
        observe(vm.getMissions(), new WheelItemsCallback(this));
        observe(vm.getHistory(), new WheelListCallback(this));
        observe(vm.getTickets(), new WheelIntegerCallback(this));
        observe(vm.getWonPrize(), new WheelStateCallback(this));
        observe(vm.getMissionCompleted(), new WheelBooleanCallback(this));
        observe(vm.getOutOfTickets(), new WheelFlagCallback(this));

        vm.loadWheelData();
    }

    /**
     * Wraps a Kotlin Function1 as a lifecycle-bound Observer, so callbacks run only while the
     * activity is at least started, and they stop when it is destroyed. The callback is a raw
     * Function1, hence the unchecked warning.
     */
    @SuppressWarnings("unchecked")
    private <T> void observe(androidx.lifecycle.LiveData<T> data, Function1 callback) {
        data.observe(this, value -> callback.invoke(value));
    }

    // ---- screen handlers ----

    public static void onCloseClick(LuckyWheelActivity activity, View view) {
        activity.finish();
    }

    /** Shows the rules of the wheel. */
    public static void onInfoClick(LuckyWheelActivity activity, View view) {
        // Inflated with no parent, so the root's layout params are dropped. The dialog sizes the
        // content.
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_lucky_wheel_info, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).create();
        content.findViewById(R.id.btn_lucky_info_close).setOnClickListener(new WheelBackClickListener(dialog));
        dialog.show();
    }

    /** Shows the prizes won, newest as the backend lists them. */
    public static void onHistoryClick(LuckyWheelActivity activity, View view) {
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_lucky_wheel_history, null);
        RecyclerView list = content.findViewById(R.id.rv_lucky_history);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(activity.historyAdapter);
        View empty = content.findViewById(R.id.tv_lucky_history_empty);
        // The empty label is set once now, from the rows the shared adapter already holds. The
        // observer below updates it on every notifyDataSetChanged.
        empty.setVisibility(activity.historyAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                empty.setVisibility(activity.historyAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        };
        // A new observer is added on each opening. The dismiss listener removes it, so observers
        // don't pile up on the shared adapter and keep closed dialogs' views alive.
        activity.historyAdapter.registerAdapterDataObserver(emptyObserver);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).create();
        dialog.setOnDismissListener(d -> activity.historyAdapter.unregisterAdapterDataObserver(emptyObserver));
        content.findViewById(R.id.btn_lucky_history_close).setOnClickListener(new WheelCloseClickListener(dialog, activity));
        dialog.show();
        // The refresh runs after show, so the dialog first lists the rows it already holds.
        // Whatever later reaches submit redraws it through the observer above.
        activity.getViewModel().refreshHistory();
    }

    /** The spin button: the view model checks the prizes and the tickets and draws the prize. */
    public static void onStartClick(LuckyWheelActivity activity, View view) {
        activity.getViewModel().spinWheel(null);
    }

    /**
     * A mission's button: the study counters count from now on, and the user goes back to the app to study for it
     * (GUESS: nothing in the tree calls enableTracking, and the screen names no study screen).
     */
    public static void onMissionClick(LuckyWheelMission mission, LuckyWheelActivity activity, View view) {
        // A completed mission does nothing here. handleWheelItems also disables its button.
        if (!mission.isCompleted()) {
            activity.luckySpinRepository.enableTracking();
            activity.finish();
        }
    }

    /** After a screen opened over the wheel closes, the wheel reloads its data. */
    public static void handleBackStackChanged(LuckyWheelActivity activity) {
        // Acts only when the back stack becomes empty, not when a fragment is pushed or popped
        // while others remain.
        if (activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            activity.getViewModel().onDataChanged();
        }
    }

    /**
     * getTop is measured in the target's parent. The scroll lands on the target only when that
     * parent is the scroll view's content.
     */
    public static void scrollToView(NestedScrollView scrollView, View target) {
        scrollView.smoothScrollTo(0, target.getTop());
    }

    // ---- wheel ----

    /** The grouped prizes become the wheel's slices, in the order of the view model's slot indexes. */
    public static Unit handlePrizes(LuckyWheelActivity activity, List prizes) {
        // A null list gives an empty slice list, which clears the wheel.
        List<WheelData> slices = new ArrayList<>();
        if (prizes != null) {
            for (int i = 0; i < prizes.size(); i++) {
                LuckyWheelPrize prize = (LuckyWheelPrize) prizes.get(i);
                // The slice index equals the list index, so i % 2 alternates the two colours.
                // Slices 0, 2, 4 take the first colour and 1, 3, 5 the second. Slice text is
                // white.
                slices.add(new WheelData(prize.getTitle(), new int[]{Color.WHITE},
                        new int[]{SLICE_COLORS[i % SLICE_COLORS.length]}, null, null, null));
            }
        }
        activity.getViewDataBinding().wheelView.setWheelData(slices);
        return Unit.INSTANCE;
    }

    /** A drawn prize: the wheel turns to its slot; the prize shows when it stops. */
    public static Unit handleSpinResult(LuckyWheelActivity activity, SpinResult result) {
        if (result == null) return Unit.INSTANCE;
        // Stored before the wheel moves, so it is in place when the stop event reaches
        // handleWheelData.
        activity.pendingPrize = result.getBackendPrize();
        // The target must be set before rotateWheel so the turn ends on the drawn prize's slot.
        activity.getViewDataBinding().wheelView.setTarget(result.getWheelTargetIndex());
        activity.getViewDataBinding().wheelView.rotateWheel();
        return Unit.INSTANCE;
    }

    public static void handleRotationStatus(LuckyWheelActivity activity, RotationStatus status) {
        // Any status but ROTATING enables the button again, so a second spin can't start while the
        // wheel turns.
        activity.getViewDataBinding().spinButton.setEnabled(status != RotationStatus.ROTATING);
    }

    /** The wheel stopped: the prize drawn is shown. */
    public static void handleWheelData(LuckyWheelActivity activity, WheelData wheelData) {
        LuckyWheelPrize prize = activity.pendingPrize;
        // Cleared before the checks, so a repeated stop event, or one after a finishing activity's
        // skip, shows no prize.
        activity.pendingPrize = null;
        if (prize == null || activity.isFinishing()) return;
        activity.showReward(activity.getViewModel().getPrizeDialogContent(prize, activity));
    }

    /**
     * Builds the prize dialog from the view model's RewardDialogConfig. The code and sub-message
     * views are hidden when their text is null. The message is parsed as HTML in legacy mode.
     */
    private void showReward(RewardDialogConfig config) {
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_lucky_wheel_reward, null);
        ((TextView) content.findViewById(R.id.tv_lucky_reward_header)).setText(config.getHeaderText());
        ((android.widget.ImageView) content.findViewById(R.id.iv_lucky_reward_icon)).setImageResource(config.getIconResId());
        ((TextView) content.findViewById(R.id.tv_lucky_reward_title)).setText(config.getTitleText());
        ((TextView) content.findViewById(R.id.tv_lucky_reward_message)).setText(Html.fromHtml(config.getMessageText(), Html.FROM_HTML_MODE_LEGACY));
        TextView code = content.findViewById(R.id.tv_lucky_reward_code);
        code.setVisibility(config.getVoucherCode() == null ? View.GONE : View.VISIBLE);
        code.setText(config.getVoucherCode());
        TextView sub = content.findViewById(R.id.tv_lucky_reward_sub);
        sub.setVisibility(config.getSubMessageText() == null ? View.GONE : View.VISIBLE);
        sub.setText(config.getSubMessageText());
        TextView button = content.findViewById(R.id.btn_lucky_reward);
        button.setText(config.getButtonText());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(content).create();
        code.setOnClickListener(new WheelCardClickListener(this, config));
        button.setOnClickListener(new WheelTripleClickListener(dialog, this, config));
        dialog.setOnDismissListener(new WheelDismissListener(this));
        dialog.show();
    }

    // ---- view model values ----

    public static Unit handleIntegerUpdate(LuckyWheelActivity activity, Integer tickets) {
        // A null ticket count shows as 0 in the formatted subtitle.
        activity.getViewDataBinding().subtitleText.setText(
                activity.getString(R.string.lucky_wheel_tickets, tickets == null ? 0 : tickets));
        return Unit.INSTANCE;
    }

    /** Today's three missions, one row each. */
    public static Unit handleWheelItems(LuckyWheelActivity activity, List missions) {
        LuckyWheelBinding binding = activity.getViewDataBinding();
        // Exactly three fixed rows. A null row is skipped, and so is a row past the end of the
        // missions list, which keeps whatever it showed before.
        TitleDialogBinding[] rows = {binding.prize1, binding.prize2, binding.prize3};
        for (int i = 0; i < rows.length; i++) {
            TitleDialogBinding row = rows[i];
            if (row == null || missions == null || i >= missions.size()) continue;
            LuckyWheelMission mission = (LuckyWheelMission) missions.get(i);
            row.titleText.setText(mission.getTitle());
            List<SubTask> subTasks = mission.getSubTasks();
            if (subTasks == null || subTasks.isEmpty()) {
                row.subtitleText.setVisibility(View.GONE);
            } else {
                // Sub-task lines are joined with newlines, with no newline before the first. Two
                // tasks give, for example, "• Read (1/3)\n• Listen (0/2)".
                StringBuilder text = new StringBuilder();
                Function1 line = new WheelResultFunction();
                for (SubTask task : subTasks) {
                    if (text.length() > 0) text.append('\n');
                    text.append((CharSequence) line.invoke(task));
                }
                row.subtitleText.setVisibility(View.VISIBLE);
                row.subtitleText.setText(text);
            }
            // Completed missions show the done label and a disabled button. Others show the go
            // label and stay clickable.
            row.button.setText(mission.isCompleted() ? R.string.lucky_wheel_mission_done : R.string.lucky_wheel_mission_go);
            row.button.setEnabled(!mission.isCompleted());
            // A new listener is made per update, bound to this mission.
            row.button.setOnClickListener(new LuckyWheelDialogClickListener(mission, activity));
        }
        return Unit.INSTANCE;
    }

    public static String handleSubTask(SubTask task) {
        // For example, description "Learn words", current 4 and target 10 give "• Learn words
        // (4/10)".
        return "• " + task.getDescription() + " (" + task.getCurrent() + "/" + task.getTarget() + ")";
    }

    public static Unit handleWheelList(LuckyWheelActivity activity, List history) {
        activity.historyAdapter.submit(history);
        return Unit.INSTANCE;
    }

    /** A mission just earned a spin. */
    public static Unit handleBooleanUpdate(LuckyWheelActivity activity, Boolean completed) {
        // Only an actual TRUE acts, so null and false are ignored. After the toast, the view model
        // is asked to reset the flag.
        if (Boolean.TRUE.equals(completed)) {
            Toast.makeText(activity, R.string.lucky_wheel_ticket_earned, Toast.LENGTH_SHORT).show();
            activity.getViewModel().resetMissionCompleted();
        }
        return Unit.INSTANCE;
    }

    /** No spin left and every mission of the day done. */
    public static Unit handleFlagUpdate(LuckyWheelActivity activity, Boolean outOfTickets) {
        // The null check means a repeated TRUE never opens a second dialog.
        if (Boolean.TRUE.equals(outOfTickets) && activity.outOfTicketsDialog == null) {
            View content = LayoutInflater.from(activity).inflate(R.layout.dialog_lucky_wheel_out, null);
            AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).create();
            content.findViewById(R.id.btn_lucky_out).setOnClickListener(new WheelDialogClickListener(dialog));
            activity.outOfTicketsDialog = dialog;
            dialog.show();
        }
        return Unit.INSTANCE;
    }

    // ---- dialog handlers ----

    public static void onBackClick(AlertDialog dialog, View view) {
        // This and each of the dialog handlers below, except onTripleClick, which has its own
        // note, only dismiss the dialog they are given.
        dialog.dismiss();
    }

    public static void onButtonClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onDialogClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onOptionClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onResetClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onShareClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onSpinClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onStartClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onCloseClick(AlertDialog dialog, LuckyWheelActivity activity, View view) {
        dialog.dismiss();
    }

    public static void onPairClick(AlertDialog dialog, LuckyWheelActivity activity, View view) {
        dialog.dismiss();
    }

    public static void onSaveClick(AlertDialog dialog, LuckyWheelActivity activity, View view) {
        dialog.dismiss();
    }

    /** The prize dialog's button: the prize is kept (the view model synced it); the dialog closes. */
    public static void onTripleClick(AlertDialog dialog, LuckyWheelActivity activity, RewardDialogConfig prize, View view) {
        dialog.dismiss();
    }

    /** The voucher code of a prize: copied. */
    public static void onCardClick(LuckyWheelActivity activity, RewardDialogConfig prize, View view) {
        // A prize without a voucher code copies nothing.
        if (prize.getVoucherCode() != null) copyText(activity, prize.getVoucherCode());
    }

    /** The prize dialog closed: the history shows the new prize. */
    public static void onDialogDismiss(LuckyWheelActivity activity, DialogInterface dialogInterface) {
        activity.getViewModel().refreshHistory();
    }

    /**
     * Replaces the primary clip with the text under the label "lucky_wheel" and confirms with a
     * toast.
     */
    static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("lucky_wheel", text));
        Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
    }

    /** The prize history rows: prize, time, code (when it has one), copy and share. */
    public static final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {
        private final LuckyWheelActivity activity;
        /**
         * The adapter's own list. submit copies the given elements into it, so later changes to
         * the list passed in don't show.
         */
        private final List<LuckyWheelHistory> items = new ArrayList<>();

        HistoryAdapter(LuckyWheelActivity activity) {
            this.activity = activity;
        }

        /**
         * The whole list is redrawn. This fires onChanged, which the history dialog's empty label
         * observes.
         */
        @SuppressWarnings("NotifyDataSetChanged")
        void submit(List history) {
            items.clear();
            if (history != null) {
                // Each element is cast. An element that isn't a LuckyWheelHistory throws partway
                // through, leaving items partly filled and unnotified.
                for (Object item : history) items.add((LuckyWheelHistory) item);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lucky_wheel_history, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            LuckyWheelHistory item = items.get(position);
            // The row's title comes from the history key through LuckyWheelPrizeText, not from
            // stored text.
            holder.prize.setText(LuckyWheelPrizeText.INSTANCE.getPrizeTitle(activity, item.getKey()));
            holder.time.setText(item.getTime());
            // Visibility and text are set on every bind because holders are reused. A row with no
            // code hides both the code and its copy button.
            holder.code.setVisibility(item.getCode() == null ? View.GONE : View.VISIBLE);
            holder.code.setText(item.getCode());
            holder.copy.setVisibility(item.getCode() == null ? View.GONE : View.VISIBLE);
            // New listeners per bind capture this row's item, so a recycled holder acts on its
            // current row.
            holder.copy.setOnClickListener(new LuckyWheelCopyClickListener(activity, item));
            holder.share.setOnClickListener(new LuckyWheelShareClickListener(activity, item));
        }

        public static void onCopyClick(LuckyWheelActivity activity, LuckyWheelHistory item, View view) {
            // A row with no code copies nothing, which matches its hidden copy button.
            if (item.getCode() != null) copyText(activity, item.getCode());
        }

        public static void onShareClick(LuckyWheelActivity activity, LuckyWheelHistory item, View view) {
            String prize = LuckyWheelPrizeText.INSTANCE.getPrizeTitle(activity, item.getKey());
            String text = activity.getString(R.string.lucky_wheel_share_text, prize);
            // The code is added after one space only when present. With code "ABC" the text
            // becomes the formatted share line followed by " ABC".
            if (item.getCode() != null) text = text + " " + item.getCode();
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            // The send intent is wrapped in a chooser titled with lucky_wheel_share.
            activity.startActivity(Intent.createChooser(send, activity.getString(R.string.lucky_wheel_share)));
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final TextView prize;
            final TextView time;
            final TextView code;
            final View copy;
            final View share;

            Holder(View view) {
                super(view);
                prize = view.findViewById(R.id.tv_lucky_history_prize);
                time = view.findViewById(R.id.tv_lucky_history_time);
                code = view.findViewById(R.id.tv_lucky_history_code);
                copy = view.findViewById(R.id.btn_lucky_history_copy);
                share = view.findViewById(R.id.btn_lucky_history_share);
            }
        }
    }
}
