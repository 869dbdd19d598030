/*
 * Fragment that shows the translation of a text passed in its arguments, along with copy and
 * primary-language controls. It creates a TranslationPresenter, which calls back through
 * showTranslatedText and showError. Loading starts only once the fragment is visible, either on
 * start or when the visibility hint turns true and the model is not ready. Choosing a new language
 * saves it to AppPrefs and reloads the presenter. onDestroy drops the view references and destroys
 * the presenter.
 */
package app.translation;


import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.analytics.AppPrefs;
import unnamed.LanguageManager;
import com.evgenii.jsevaluator.interfaces.JsCallback;
import app.resources2.ToastUtils;
import app.ui.list.RefreshPresenter;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import com.afollestad.materialdialogs.MaterialDialog;

@AndroidEntryPoint
public class TranslationResultFragment extends HiltFragmentBase<NetworkTranslationRepository> implements TranslationView {

    private String extraText;
    private TextView textView;
    private TextView languageView;
    private View copyButton;

    /**
     * Set from the user-visible hint. It decides whether loading starts on start.
     */
    private boolean visibleToUser;

    /**
     * The text travels in the arguments bundle under "extra_text", so it survives when the
     * fragment is recreated.
     */
    public static TranslationResultFragment newInstance(String extraText) {
        Bundle args = new Bundle();
        args.putString("extra_text", extraText);
        TranslationResultFragment fragment = new TranslationResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments(Bundle bundle) {
        // Reads from the fragment arguments, not from the bundle passed in. Without arguments,
        // extraText stays null.
        Bundle arg = getArguments();
        if (arg != null) {
            extraText = getArguments().getString("extra_text");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, so extraText is set before any base-class step
        // of onCreate runs.
        readArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_translation;
    }

    @Override
    public void showTranslatedText(String string) {
        // Loading is hidden even when the text view has already been released.
        hideLoading();
        if (textView != null) {
            textView.setText(string);
        }
    }

    @Override
    public void showError(String error) {
        onError(error);
    }

    @Override
    protected boolean shouldLoadOnStart() {
        return visibleToUser;
    }

    @Override
    public void onDataLoaded(NetworkTranslationRepository model) {
        // When the result is present, its text comes back through a JS callback into the text
        // view. When it is null, onStart2 runs instead.
        super.onDataLoaded(model);
        if (model.getResult2() != null) {
            if (model.getResult2() != null) {
                model.getResult2().getTranslatedText(new JsCallback() {
                    @Override
                    public void onResult(String string) {
                        if (textView != null) {
                            textView.setText(string);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (textView != null) {
                            textView.setText(error);
                        }
                    }
                });
            }
        } else {
            onStart2();
        }
    }

    @Override
    public RefreshPresenter<NetworkTranslationRepository> createPresenter() {
        // A null argument becomes an empty string. The context passed in is the Hilt-wrapped one
        // from getContext.
        return new TranslationPresenter(getContext(), this, extraText == null ? "" : extraText);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textView = view.findViewById(R.id.line_1);
        languageView = view.findViewById(R.id.language_setting);

        copyButton = view.findViewById(R.id.btn_copy);

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies only non-empty text. A missing clipboard service skips both the copy and
                // the toast.
                if (textView != null && !TextUtils.isEmpty(textView.getText().toString())) {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(getString(R.string.label_translation), textView.getText().toString());
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                        ToastUtils.makeText(App.getInstance(), R.string.text_copy_to_clipboard, Toast.LENGTH_SHORT, true).show();
                    }
                }
            }
        });

        languageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLanguageDialog();
            }
        });
    }

    private void showLanguageDialog() {
        // If the saved code is not in the language list, indexOf returns -1 and the first entry is
        // preselected.
        String selectedCode = AppPrefs.getInstance().getPrimaryLanguage();
        final List languageCodes = LanguageManager.getLanguages(getContext()).getKeys();
        final List languageNames = LanguageManager.getLanguages(getContext()).getValues();
        int selectedIndex = languageCodes.indexOf(selectedCode);
        selectedIndex = selectedIndex == -1 ? 0 : selectedIndex;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title(R.string.text_primary_language);
        builder.items(languageNames);
        // Makes the callback fire as soon as an item is tapped, without a confirm button.
        builder.alwaysCallSingleChoiceCallback();
        builder.itemsCallbackSingleChoice(selectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Saves the chosen code, updates the label, shows loading and reloads, so
                        // the translation is fetched again for the new language.
                        AppPrefs.getInstance().setManualPrimaryLanguage((String) languageCodes.get(position));
                        if (languageView != null) {
                            languageView.setText((CharSequence) languageNames.get(position));
                        }
                        showLoading();
                        if (presenter != null) {
                            ((RefreshPresenter) presenter).reload();
                        }
                        return false;
                    }
                });
        builder.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String languageCode = AppPrefs.getInstance().getPrimaryLanguage();
        // The first map of the language pair maps codes to names. A code that is not in the map
        // yields a null label.
        String languageName = (String) ((java.util.Map) LanguageManager.getLanguages(getContext()).first).get(languageCode);
        languageView.setText(languageName);
    }

    @Override
    public void setUserVisibleHint(final boolean visibleToUser) {
        super.setUserVisibleHint(visibleToUser);
        this.visibleToUser = visibleToUser;
        // When the fragment becomes visible, it loads only if a presenter exists and its model is
        // not ready yet. This avoids a second load.
        if (visibleToUser) {
            if (presenter != null) {
                if (!((RefreshPresenter) presenter).isModelReady()) {
                    presenter.loadModel();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The references are cleared, and the presenter's onDestroy cancels its pending calls and
        // removes its listeners.
        super.onDestroy();
        extraText = null;
        textView = null;
        languageView = null;
        if (presenter != null) {
            ((RefreshPresenter) presenter).onDestroy();
        }
    }
}
