/*
 * Handles the end of a phonetic lookup for ListenAndSpeakActivity. It dismisses the waiting
 * dialog, then, if the activity is still alive and the controller's result carries data, stores
 * that data's phonetic text. Empty text clears both phonetic views and shows a long not-found
 * toast; otherwise the views are refreshed.
 */
package unnamed;

import app.presenter.DataChangeListener;
import app.resources2.ToastUtils;

import android.text.TextUtils;
import android.widget.Toast;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.listenandspeak.ListenAndSpeakActivity;

public final class PhoneticDataListener implements DataChangeListener {
  public final ActionClickListener8 host;

  public PhoneticDataListener(ActionClickListener8 host) {
    this.host = host;
  }

  @Override
  public final void onDataChanged() {
    // Runs before the liveness check, so the dialog closes even when the activity is finishing or
    // destroyed.
    ActivityUtils.dismissWaitingDialog();
    ListenAndSpeakActivity host = (ListenAndSpeakActivity) this.host.target;
    if (host.isFinishing() || host.isDestroyed()) return;
    Object result = host.speechController.getResult2();
    if (result != null && ((WordLookupResponse) result).getData() != null) {
      host.phoneticText = ((WordLookupResponse) result).getData().getPhonetic();
      if (TextUtils.isEmpty(host.phoneticText)) {
        host.usPhoneticView.setText("");
        host.ukPhoneticView.setText("");
        ToastUtils.makeText(App.instance, R.string.msg_not_found_phonetic, Toast.LENGTH_LONG).show();
        return;
      }
      host.updatePhoneticViews();
    }
  }
}
