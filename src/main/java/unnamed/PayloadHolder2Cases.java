package unnamed;

/** Kinds 12, 17 of {@link PayloadHolder2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class PayloadHolder2Cases {
    // from PayloadHolder2, public PayloadHolder2(...)
    public PayloadHolder2(int kind) {
        switch (kind) {
            case 17:
                this.target = new IndexSelection(2);
        }
    }
    // from PayloadHolder2, public void onError3(...)
    public void onError3(String str) {
        switch (kind) {
            case 12:
                Context activity = (OrderDictionaryActivity) this.target;
                // The match is case-insensitive, and an empty string skips it. These names only
                // show a notice; nothing is submitted.
                if (!TextUtils.isEmpty(str) && (str.toUpperCase().contains("TFLAT") || str.toUpperCase().contains("T-FLAT") || str.toUpperCase().contains("T FLAT"))) {
                    ActivityUtils.showNotice(activity, R.string.hi, "Từ điển bạn muốn cũng tương tự từ điển Anh - Việt trong app, bạn hãy thử dùng xem nhé!", R.string.ok, new ClickHandler5(3));
                    break;
                } else {
                    // The request is tagged with the device's android_id and the type "dict".
                    new ApiRequestHelper(ApiClients.getApi(), 12).submitComment(Settings.Secure.getString(activity.getContentResolver(), "android_id"), str, "", "dict");
                    ToastUtils.fromText(App.instance, "Thanks you!", 0).show();
                    break;
                }
        }
    }
}
