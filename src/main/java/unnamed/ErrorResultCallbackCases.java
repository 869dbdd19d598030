package unnamed;

/** Kind 5 of {@link ErrorResultCallback}: results for a DataChangeListener4 holder (ListVocabFragment's translators). Nothing
 * builds that fragment (the downloaded-folder screen is DownloadedVocabFragment) nor this kind. Kept as it stood; left out of the
 * build. */
final class ErrorResultCallbackCases {
    // from ErrorResultCallback, public final void onError(...)
    public final void onError(String str) {
        switch (this.index) {
            case 5:
                ((DataChangeListener4) this.holder).owner.resultView.setText(str);
                break;
        }
    }

    // from ErrorResultCallback, public final void onResult(...)
    public final void onResult(String str) {
        switch (this.index) {
            case 5:
                ((DataChangeListener4) this.holder).owner.resultView.setText(str);
                return;
        }
    }
}
