/*
 * Starts adding a dictionary from the dictionary order screen. When isWebOxEnabled is false it
 * shows a confirm dialog whose second button goes to an ActionClickListener8 with code 18, and
 * stops there. Otherwise it replaces the dialog held in DialogUtils2's shared static field with
 * one built from the dialog_new_dict layout, and wires its callbacks to a single
 * ActivityActionHandler with code 12.
 */
package com.evvotec.englisheveryday.features.order;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import java.util.ArrayList;

import unnamed.ActionClickListener8;
import unnamed.ActivityActionHandler;
import unnamed.AppPreferences;
import unnamed.BackPressHandler;
import unnamed.ButtonCallbackAdapter;
import unnamed.ButtonCallbackWrapper;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import unnamed.CallbackObserver;
import io.reactivex.rxjava3.core.Completable;
import unnamed.ActivityUtils;
import unnamed.DialogUtils2;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import unnamed.DragSortHelper;
import unnamed.GravityEnum;
import unnamed.InputTextWatcher;
import unnamed.MultiTaskHandler;
import unnamed.OrderDictionaryClickListener;
import unnamed.Preconditions3;
import unnamed.RecyclerAttacher;
import unnamed.GetDictionaryOrderUseCase;
import unnamed.SaveDictionaryOrderUseCase;
import unnamed.ScheduleHolder;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;
import unnamed.TaggedCallback;
import unnamed.u68;

/** Static members of {@link OrderDictionaryActivity} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class OrderDictionaryActivityCases
{
    public static void showAddDictionaryDialog(final OrderDictionaryActivity activity) {
        // The early return means that the confirm dialog is the only thing shown in this case, and
        // the builder below never runs.
        if (!AppPreferences.getInstance().isWebOxEnabled()) {
            ActivityUtils.showConfirmDialog(activity,
                    R.string.add_new_dictionary,
                    activity.getString(R.string.msg_chat_add_new_dict),
                    R.string.btn_cancel,
                    R.string.btn_msg_for_page, new ActionClickListener8(activity, 18));
            return;
        }
        // This handler is created once, before the try, so both callback wrappers below share the
        // same handler.
        ActivityActionHandler actionHandler = new ActivityActionHandler(activity, 12);
        try {
            // DialogUtils2.dialog is one shared slot. A dialog still showing there is dismissed
            // before the slot is overwritten with the new one.
            Dialog dialog = DialogUtils2.dialog;
            if (dialog != null && dialog.isShowing()) {
                DialogUtils2.dialog.dismiss();
            }
            u68 builder = new u68(activity);
            builder.c = GravityEnum.CENTER;
            builder.k(R.string.title_add_dict);
            builder.E = false;
            builder.b(R.layout.dialog_new_dict);
            builder.B = false;
            builder.C = false;
            builder.e(R.string.cancel);
            builder.i(R.string.dialog_feedback_send);
            // This callback and the next wrap the same actionHandler, so button events from either
            // one reach that handler.
            builder.w = new ButtonCallbackWrapper(actionHandler);
            builder.v = new ButtonCallbackAdapter(actionHandler);
            // the send button stays disabled until the name field has text
            (DialogUtils2.dialog = builder.j()).p.setEnabled(false);
            ((EditText) DialogUtils2.dialog.c.p.findViewById(R.id.text)).addTextChangedListener(new InputTextWatcher(1));
        } catch (Exception e) {
            // A failure is only printed. No dialog appears and the user gets no error message.
            e.printStackTrace();
        }
    }
}
