/*
 * A non-cancelable dialog showing a voucher's message and optional image, with a close button and
 * a buy button. newInstance stores the VoucherInfo under "extra_data" in the arguments. onCreate
 * restores it from saved state when there is any, otherwise from the arguments, and
 * onSaveInstanceState writes it back under the same key. The host sets the OnSaleActionListener
 * after creating the dialog. The listener is not saved, so a recreated dialog has none until it is
 * set again.
 */
package com.evvotec.englisheveryday.features.account;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.VoucherInfo;
import com.new4english.learnenglish.R;

/**
 * The sale a "big_sale" voucher opens (tag DialogSaleFragment): the voucher's message and picture, a close button and
 * a buy button that hands over to the listener. Written from the account settings screen's calls and its twin, the
 * newer voucher dialog (unnamed/VoucherDialogFragment: layout dialog_sale_fragment, the voucher as "extra_data").
 */
public class EditorChoicePackView extends DialogFragment {

    /**
     * Called when buy is tapped, before the dialog dismisses itself.
     */
    public interface OnSaleActionListener {
        void onBuyClicked();
    }

    private VoucherInfo voucher;
    private OnSaleActionListener onSaleActionListener;

    public static EditorChoicePackView newInstance(VoucherInfo voucherInfo) {
        EditorChoicePackView fragment = new EditorChoicePackView();
        Bundle args = new Bundle();
        args.putParcelable("extra_data", voucherInfo);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnSaleActionListener(OnSaleActionListener listener) {
        this.onSaleActionListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert);
        // On recreation the saved state wins over the arguments. Both hold the voucher under the
        // same "extra_data" key, so either source yields it.
        Bundle state = savedInstanceState != null ? savedInstanceState : getArguments();
        if (state != null) {
            voucher = state.getParcelable("extra_data");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Neither back nor an outside touch closes the dialog. Only the two buttons do, both
        // through dismissAllowingStateLoss.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sale_fragment, container, false);
        ((TextView) view.findViewById(R.id.content)).setText(voucher.getMessage());
        ImageView thumbnail = view.findViewById(R.id.thumb_only_one);
        // With no URL the image view is hidden instead of showing the placeholder.
        if (voucher.getUrl() != null) {
            Glide.with(App.getInstance()).load(voucher.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_no_image_large).into(thumbnail);
            thumbnail.setVisibility(View.VISIBLE);
        } else {
            thumbnail.setVisibility(View.GONE);
        }
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.action_btn_view).setOnClickListener(v -> {
            // The listener is optional: with none set, the buy button still closes the dialog.
            if (onSaleActionListener != null) {
                onSaleActionListener.onBuyClicked();
            }
            dismissAllowingStateLoss();
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the voucher across recreation, where onCreate reads it back before the view is
        // built.
        outState.putParcelable("extra_data", voucher);
    }
}
