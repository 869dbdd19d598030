/*
 * Gathers the click handlers of the QR payment screen in one Function0 class, so each view gets a
 * QrPaymentAction holding its own code. The handlers go home, save the QR image to Downloads, open
 * the QR dialog, copy account details, send the money content, recheck the payment and share the
 * image. All of them reach state through activity.getViewModel(): qrStatusLiveData holds the
 * screen state, getQrOrder() holds the order, and qrCountdown holds the polling state. Codes 8 and
 * 10 translate the current state through LoadingStateMap before they choose what to do.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentActivity;
import app.resources2.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.io.CloseableKt;

/**
 * Runs one UI action of QrPaymentActivity, chosen by the action code. Codes 0 to 10 have their own
 * branches, and any other code falls to the share branch at the bottom. Every branch returns
 * Unit.INSTANCE.
 */
public final class QrPaymentAction implements Function0 {
    /**
     * Fixed at construction; it picks the switch branch on every invoke.
     */
    public final int action;
    public final QrPaymentActivity activity;

    public QrPaymentAction(QrPaymentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                int defaultState = QrPaymentActivity.DEFAULT_STATE;
                // 335544320 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP, so HostActivity
                // comes up on a cleared stack. finish then closes this screen.
                this.activity.startActivity(new Intent(this.activity, HostActivity.class).addFlags(335544320));
                this.activity.finish();
                return Unit.INSTANCE;
            }
            case 1: {
                int defaultState = QrPaymentActivity.DEFAULT_STATE;
                PurchaseViewModel viewModel = this.activity.getViewModel();
                ImageView imgQr = this.activity.getSuccessLayout().imgQr;
                Intrinsics.checkNotNullExpressionValue(imgQr, "imgQr");
                Resources resources = viewModel.getResources();
                try {
                    Drawable drawable = imgQr.getDrawable();
                    // Only a BitmapDrawable yields a bitmap. Any other drawable, or none, leads to
                    // the no_photo_to_save error toast.
                    BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
                    Bitmap bitmap = bitmapDrawable != null ? bitmapDrawable.getBitmap() : null;
                    if (bitmap == null) {
                        ToastUtils.error(this.activity, resources.getString(R.string.no_photo_to_save), 1).show();
                        return Unit.INSTANCE;
                    }
                    // The millisecond timestamp gives each save its own file name.
                    String fileName = "qr_code_" + System.currentTimeMillis() + ".png";
                    // API 29 and above save through MediaStore Downloads. Older versions write the
                    // file directly to the public Downloads directory.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", fileName);
                        contentValues.put("mime_type", "image/png");
                        contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                        // is_pending 1 keeps the entry hidden from other apps while it is written;
                        // it is set back to 0 after the stream is closed.
                        contentValues.put("is_pending", 1);
                        ContentResolver contentResolver = this.activity.getContentResolver();
                        Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                        // When insert returns null, the action ends with no toast.
                        if (uri == null) {
                            return Unit.INSTANCE;
                        }
                        OutputStream outputStream = contentResolver.openOutputStream(uri);
                        if (outputStream != null) {
                            try {
                                // PNG is lossless, so the quality value of 100 has no effect on
                                // the output.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                            } catch (Throwable th) {
                                // The stream and the first error go to CloseableKt.closeFinally, and the error is
                                // then rethrown. The outer catch turns it into the save-failed
                                // message.
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    CloseableKt.closeFinally(outputStream, th);
                                    throw th2;
                                }
                            }
                            outputStream.close();
                        }
                        // Clearing first makes the update change only is_pending.
                        contentValues.clear();
                        contentValues.put("is_pending", 0);
                        contentResolver.update(uri, contentValues, (String) null, (String[]) null);
                        ToastUtils.success(this.activity, resources.getString(R.string.saved_to_download_folder), 1).show();
                        return Unit.INSTANCE;
                    }
                    File publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    File file = new File(publicDirectory, fileName);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    } catch (Throwable th3) {
                        // The same close-then-rethrow pattern, here for the direct file stream.
                        try {
                            throw th3;
                        } catch (Throwable th4) {
                            CloseableKt.closeFinally(fileOutputStream, th3);
                            throw th4;
                        }
                    }
                    fileOutputStream.close();
                    // The media scanner broadcast lets gallery apps index the new file. The
                    // MediaStore path does not need this step because insert already registers the
                    // entry.
                    this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                    ToastUtils.success(this.activity, resources.getString(R.string.saved_to_download_folder), 1).show();
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.error(this.activity, resources.getString(R.string.save_image_failed), 1).show();
                    return Unit.INSTANCE;
                }
            }
            case 2: {
                int defaultState = QrPaymentActivity.DEFAULT_STATE;
                // The dialog opens only while the state is SHOWING_QR; in any other state this
                // action does nothing.
                if (this.activity.getViewModel().qrStatusLiveData.getValue() == QrPaymentState.SHOWING_QR) {
                    new QrCodeDialog().show(this.activity.getSupportFragmentManager(), "PromoDialogFragment");
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int defaultState = QrPaymentActivity.DEFAULT_STATE;
                PurchaseViewModel viewModel = this.activity.getViewModel();
                TransactionQrItem item = (TransactionQrItem) this.activity.getViewModel().getQrOrder().getValue();
                // String.valueOf turns a null item or field into the text "null", which is then
                // what gets copied.
                viewModel.copyToClipboard(this.activity, String.valueOf(item != null ? item.transferContent : null), "account_content");
                return Unit.INSTANCE;
            }
            case 4: {
                int defaultState = QrPaymentActivity.DEFAULT_STATE;
                // Codes 4 and 6 do the same thing.
                this.activity.sendMoneyContent();
                return Unit.INSTANCE;
            }
            case 5: {
                int defaultState = QrPaymentActivity.DEFAULT_STATE;
                PurchaseViewModel viewModel = this.activity.getViewModel();
                TransactionQrItem item = (TransactionQrItem) this.activity.getViewModel().getQrOrder().getValue();
                viewModel.copyToClipboard(this.activity, String.valueOf(item != null ? item.accountNumber : null), "account_number");
                return Unit.INSTANCE;
            }
            case 6: {
                int defaultState = QrPaymentActivity.DEFAULT_STATE;
                this.activity.sendMoneyContent();
                return Unit.INSTANCE;
            }
            case 7: {
                int defaultState = QrPaymentActivity.DEFAULT_STATE;
                PurchaseViewModel viewModel = this.activity.getViewModel();
                TransactionQrItem item = (TransactionQrItem) this.activity.getViewModel().getQrOrder().getValue();
                // Same as code 3: it copies transferContent under the "account_content" label.
                viewModel.copyToClipboard(this.activity, String.valueOf(item != null ? item.transferContent : null), "account_content");
                return Unit.INSTANCE;
            }
            case 8: {
                int defaultState = QrPaymentActivity.DEFAULT_STATE;
                QrPaymentState state = (QrPaymentState) this.activity.getViewModel().qrStatusLiveData.getValue();
                // A null state maps to -1 and hits the default, which does nothing. The numbers 4
                // to 8 are LoadingStateMap labels, not ordinals.
                switch (state != null ? LoadingStateMap.$EnumSwitchMapping$0[state.ordinal()] : -1) {
                    case 4:
                    case 8: {
                        PurchaseViewModel viewModel = this.activity.getViewModel();
                        QrCountdown status = viewModel.qrCountdown;
                        // Unless the payment is already PAID, the countdown goes back to LOADING
                        // and qrExpireAt becomes Long.MAX_VALUE, a time it can never reach while
                        // loading.
                        if (status.state != QrPaymentState.PAID) {
                            status.state = QrPaymentState.LOADING;
                            status.qrExpireAt = Long.MAX_VALUE;
                        }
                        viewModel.updatePaymentStatus();
                        // The forced check: the poll throttle is cleared and the order status is
                        // asked for now.
                        status.nextPollAt = 0L;
                        // pollQrStatus runs after nextPollAt is reset, so the reset applies to
                        // this poll.
                        viewModel.pollQrStatus();
                        break;
                    }
                    case 5:
                    case 6:
                        this.activity.openFacebookPage();
                        break;
                    case 7: {
                        PurchaseViewModel viewModel = this.activity.getViewModel();
                        QrCountdown status = viewModel.qrCountdown;
                        // Label 7 retries only while the QR is showing, but updatePaymentStatus
                        // runs either way.
                        if (status.state == QrPaymentState.SHOWING_QR) {
                            status.retry();
                        }
                        viewModel.updatePaymentStatus();
                        break;
                    }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                int defaultState = QrPaymentActivity.DEFAULT_STATE;
                this.activity.finish();
                return Unit.INSTANCE;
            }
            case 10: {
                int defaultState = QrPaymentActivity.DEFAULT_STATE;
                int mapped = -1;
                QrPaymentState state = (QrPaymentState) this.activity.getViewModel().qrStatusLiveData.getValue();
                if (state != null) {
                    mapped = LoadingStateMap.$EnumSwitchMapping$0[state.ordinal()];
                }
                // This is code 8 turned around: labels other than 5 and 6, including -1 for a null
                // state, open the Facebook page. Labels 5 and 6 recheck the payment.
                if (mapped != 5 && mapped != 6) {
                    this.activity.openFacebookPage();
                } else {
                    PurchaseViewModel viewModel = this.activity.getViewModel();
                    QrCountdown status = viewModel.qrCountdown;
                    QrPaymentState current = status.state;
                    // Retries only after NOT_RECEIVED or MONEY_NOT_MATCH. The status refresh and
                    // the stored "qr_recheck" flag happen for any state in this branch.
                    if (current == QrPaymentState.NOT_RECEIVED || current == QrPaymentState.MONEY_NOT_MATCH) {
                        status.retry();
                    }
                    viewModel.updatePaymentStatus();
                    App.settings.putBoolean("qr_recheck", true);
                }
                return Unit.INSTANCE;
            }
            default: {
                int defaultState = QrPaymentActivity.DEFAULT_STATE;
                PurchaseViewModel viewModel = this.activity.getViewModel();
                View imgQr = this.activity.getSuccessLayout().imgQr;
                Intrinsics.checkNotNullExpressionValue(imgQr, "imgQr");
                Resources resources = viewModel.getResources();
                try {
                    // The view's drawing cache is on only while it is copied. If the cache is
                    // null, createBitmap throws and the catch shows unable_share_photo.
                    imgQr.setDrawingCacheEnabled(true);
                    Bitmap createBitmap = Bitmap.createBitmap(imgQr.getDrawingCache());
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                    imgQr.setDrawingCacheEnabled(false);
                    File imagesDir = new File(this.activity.getCacheDir(), "images");
                    imagesDir.mkdirs();
                    // The fixed name means each share overwrites the previous file in
                    // cache/images.
                    File file = new File(imagesDir, "shared_qr.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // The authority, packageName + ".provider", must match a FileProvider declared
                    // in the manifest, or getUriForFile throws.
                    Uri uriForFile = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".provider", file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the
                    // content URI.
                    intent.addFlags(1);
                    this.activity.startActivity(Intent.createChooser(intent, resources.getString(R.string.share_qr_via)));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.error(this.activity, resources.getString(R.string.unable_share_photo), 1).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
