/*
 * Handles clicks for two kinds of the account screen's navigation listener, chosen by the kind
 * field. Kind 5 asks the user for a notification time. When the notification orchestrator store is
 * active, it offers a from/to window of hours; otherwise it offers one reminder time. Kind 23
 * opens the consent library's privacy options form for the fragment's activity.
 */
package unnamed;

/** Kinds 5 and 23 of {@link NavigationClickListener} as they stood; left out of the build. AccountFragment builds both: they are
 * written again in NavigationClickListener on the library classes. */
final class NavigationClickListenerCases {
    // from NavigationClickListener, public final void onClick(...)
    public final void onClick(View view) {
        switch (this.kind) {
            case 5:
                // An active NotiOrchStore gets the window dialog, and the return keeps the
                // reminder picker from opening as well.
                if (NotiOrchStore.isActive()) {
                    Context context = fragment.requireContext();
                    SwitchRunnable switchRunnable = new SwitchRunnable(this, 1);
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Both pickers start at the window bounds stored in NotiOrchStore.
                    NumberPicker fromPicker = BitmapLoader.createNumberPicker(context, 0, 22, NotiOrchStore.getWindowStart());
                    NumberPicker toPicker = BitmapLoader.createNumberPicker(context, 1, 23, NotiOrchStore.getWindowEnd());
                    // 16 dp converted to pixels with the screen density, e.g. 16 × 2.0 = 32 px at
                    // density 2.0; the cast truncates any fraction.
                    int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
                    LinearLayout layout = HashUtils2.createLinearLayout(context, 0, 17);
                    layout.setPadding(padding, padding, padding, padding);
                    layout.addView(BitmapLoader.createLabeledRow(context, R.string.noti_window_from, fromPicker));
                    layout.addView(BitmapLoader.createLabeledRow(context, R.string.noti_window_to, toPicker));
                    AlertBuilder alertBuilder = new AlertBuilder(context);
                    alertBuilder.withTitle(R.string.noti_window_title);
                    // The chosen hours are read only by the OK listener, which gets both pickers,
                    // the SwitchRunnable and the context; cancel has no listener.
                    alertBuilder.setView(layout).setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, new NotificationWindowClickListener(fromPicker, toPicker, switchRunnable, context)).showDialog();
                    return;
                }
                int reminderHour = AppPreferences.getInstance().getReminderHour();
                int reminderMinute = AppPreferences.getInstance().getReminderMinute();
                // The true argument selects 24-hour view; the dialog opens at the saved reminder
                // hour and minute, and ReminderTimeSetListener receives the choice.
                TimePickerDialog timePickerDialog = new TimePickerDialog(fragment.getActivity(), new ReminderTimeSetListener(this), reminderHour, reminderMinute, true);
                timePickerDialog.setTitle("");
                timePickerDialog.show();
                return;
            case 23:
                // getActivity is null while the fragment is detached, and the form needs an
                // activity, so the click is ignored then.
                if (fragment.getActivity() == null) {
                    return;
                }
                FragmentActivity activity = fragment.getActivity();
                AtomicBoolean atomicBoolean = AdsConsentGate.initStarted;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // PrivacyOptionsDismissListener is called when the form closes.
                UserMessagingPlatform.showPrivacyOptionsForm(activity, new PrivacyOptionsDismissListener());
                return;
        }
    }
}
