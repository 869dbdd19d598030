/*
 * Every public method forwards to one of two private toast helpers, and overload resolution on the
 * message type picks which one. A CharSequence is shown as the text, while an int is looked up as
 * a string resource id. Overloads without a duration pass Toast.LENGTH_SHORT, and the rest pass
 * the caller's duration unchanged. No state is kept, so calls can come in any order.
 */
package app.resources2;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helpers of the app: a message (text or string resource) and a duration, built with
 * {@link Toast#makeText}; the caller shows it. The styled variants (success, error, info, warning) and
 * the icon flag give a plain toast here.
 */
public final class ToastUtils {

    /**
     * The private constructor prevents instances, since every member is static.
     */
    private ToastUtils() {
    }

    /**
     * Text path: the message is handed to Toast.makeText as it is.
     */
    private static Toast toast(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    /**
     * Resource path: the int must be an existing string resource id, because Toast.makeText looks
     * it up and throws Resources.NotFoundException otherwise.
     */
    private static Toast toast(Context context, int message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    /**
     * The two-argument forms fix the duration at LENGTH_SHORT.
     */
    public static Toast makeText(Context context, CharSequence message) {
        return toast(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Passing a number picks the resource overload. makeText(ctx, 42) looks up resource id 42,
     * while makeText(ctx, String.valueOf(42)) shows the text "42".
     */
    public static Toast makeText(Context context, int message) {
        return toast(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * duration is passed through unchecked, and Toast expects LENGTH_SHORT or LENGTH_LONG.
     */
    public static Toast makeText(Context context, CharSequence message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast makeText(Context context, int message, int duration) {
        return toast(context, message, duration);
    }

    /**
     * withIcon is never read, so true and false give the same toast.
     */
    public static Toast makeText(Context context, CharSequence message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast makeText(Context context, int message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    /**
     * The makeToast overloads behave the same as the matching makeText overloads.
     */
    public static Toast makeToast(Context context, CharSequence message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast makeToast(Context context, int message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast makeToast(Context context, CharSequence message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast makeToast(Context context, int message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    /**
     * Despite the method name, no icon is added, and withIcon is ignored as well.
     */
    public static Toast makeToastWithIcon(Context context, CharSequence message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast makeToastWithIcon(Context context, int message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    /**
     * This returns the toast without calling show(), so nothing appears until the caller shows it.
     */
    public static Toast showToast(Context context, CharSequence message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast showToast(Context context, int message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    /**
     * The success family passes its arguments through unchanged, so the result matches makeText
     * with the same message and duration.
     */
    public static Toast success(Context context, CharSequence message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast success(Context context, int message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast success(Context context, int message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    /**
     * Like every success variant, this one differs from makeText only in name.
     */
    public static Toast makeSuccessToast(Context context, CharSequence message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast makeSuccessToast(Context context, int message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast makeSuccessText(Context context, CharSequence message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast makeSuccessText(Context context, int message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast showSuccessToast(Context context, CharSequence message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast showSuccessToast(Context context, int message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    /**
     * The error family also builds a plain toast from the same two helpers.
     */
    public static Toast error(Context context, CharSequence message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast error(Context context, int message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast error(Context context, int message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    /**
     * The makeErrorToast overloads with and without withIcon give identical results.
     */
    public static Toast makeErrorToast(Context context, CharSequence message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast makeErrorToast(Context context, int message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast makeErrorToast(Context context, CharSequence message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast makeErrorToast(Context context, int message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast makeErrorText(Context context, CharSequence message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast makeErrorText(Context context, int message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    /**
     * With a resource id, both this method and its text twin go through the shared helpers.
     */
    public static Toast makeErrorTextToast(Context context, CharSequence message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast makeErrorTextToast(Context context, int message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast showErrorToast(Context context, CharSequence message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast showErrorToast(Context context, int message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    /**
     * The info variants follow the same pass-through rule as makeText.
     */
    public static Toast makeInfoToast(Context context, CharSequence message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast makeInfoToast(Context context, int message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast showInfoToast(Context context, CharSequence message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast showInfoToast(Context context, int message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    /**
     * The alert and warning variants add no styling; only the message and duration reach
     * Toast.makeText.
     */
    public static Toast makeAlertToast(Context context, CharSequence message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast makeAlertToast(Context context, int message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast showWarningToast(Context context, CharSequence message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    public static Toast showWarningToast(Context context, int message, int duration, boolean withIcon) {
        return toast(context, message, duration);
    }

    /**
     * This is a three-argument resource-id form. It has no text overload, so a CharSequence call
     * does not compile here.
     */
    public static Toast info(Context context, int message, int duration) {
        return toast(context, message, duration);
    }

    /**
     * make has a text twin further down, and the argument type alone decides which helper runs.
     */
    public static Toast make(Context context, int message, int duration) {
        return toast(context, message, duration);
    }

    /**
     * This overloads makeErrorText by dropping withIcon, and the result is the same as the
     * four-argument form.
     */
    public static Toast makeErrorText(Context context, int message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast makeInfo(Context context, int message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast makeSuccess(Context context, int message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast makeSuccessText(Context context, int message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast makeTextWithDuration(Context context, int message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast makeWarning(Context context, int message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast warning(Context context, int message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast fromResource(Context context, int message, int duration) {
        return toast(context, message, duration);
    }

    /**
     * errorToast, fromText, make, makeError, makeMessageText, makeWarning and warningToast all
     * take text. Each one matches makeText(context, message, duration).
     */
    public static Toast errorToast(Context context, CharSequence message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast fromText(Context context, CharSequence message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast make(Context context, CharSequence message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast makeError(Context context, CharSequence message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast makeMessageText(Context context, CharSequence message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast makeWarning(Context context, CharSequence message, int duration) {
        return toast(context, message, duration);
    }

    public static Toast warningToast(Context context, CharSequence message, int duration) {
        return toast(context, message, duration);
    }

    /**
     * makeTextRes takes a resource id, and its duration goes through unchanged.
     */
    public static Toast makeTextRes(Context context, int message, int duration) {
        return toast(context, message, duration);
    }

    /**
     * The argument order is reversed here, with the resource id before the context. The duration
     * is fixed at LENGTH_SHORT.
     */
    public static Toast makeTextRes(int message, Context context) {
        return toast(context, message, Toast.LENGTH_SHORT);
    }
}
