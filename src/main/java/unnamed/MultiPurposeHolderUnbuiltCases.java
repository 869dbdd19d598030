package unnamed;

/** App code of another version merged into {@link MultiPurposeHolder}: a news-detail choice dialog callback; the one construction in NewsDetailWebviewActivity builds type 19 (the database task). */
final class MultiPurposeHolderUnbuiltCases {
   @Override
   public void onItemSelected(ChoiceDialog dialog, int index) {
      // The dialog is dismissed before the UI task for the chosen index is posted.
      dialog.dismiss();
      ((NewsDetailWebviewActivity)this.secondary).runOnUiThread(new UiTask(this, index, 4));
   }
}
