/*
 * Reacts to a dictionary lookup state change, choosing behaviour by the type fixed at
 * construction. Type 0 builds a search URL from the fragment's search text, stores it in
 * extraQuery and loads it in the web view; every other type shows a short error toast.
 */
package unnamed;

import android.widget.Toast;
import android.net.Uri;
import app.error.AppException;
import app.presenter.StateListener;
import app.resources2.ToastUtils;

import com.new4english.learnenglish.R;

public final class LookupCallback implements StateListener{
  public final int type;
  public final OxfordDictionaryFragment fragment;
  public LookupCallback(final OxfordDictionaryFragment fragment,final int type){
    this.type=type;
    this.fragment=fragment;
  }
  @Override public final void onStateChanged(final AppException dr){
    final int type=this.type;
    final OxfordDictionaryFragment fragment=this.fragment;
    switch(type){
      default:
        ToastUtils.makeText(fragment.getContext(),R.string.something_wrong, Toast.LENGTH_SHORT).show();
        return;
      case 0:
        dr.getMessage();
        // Uri.encode escapes the search text, so spaces and symbols survive in the query string.
        fragment.extraQuery=StringBuilders.concat("https://www.oxfordlearnersdictionaries.com/search/english/?q=",Uri.encode(fragment.mTextSearch));
        fragment.webView.loadUrl(fragment.extraQuery);
    }
  }
}
