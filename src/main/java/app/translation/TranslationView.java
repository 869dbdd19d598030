/*
 * Callbacks a presenter uses to deliver translated text or an error message.
 */
package app.translation;

import app.ui.list.RefreshView;

public interface TranslationView extends RefreshView<NetworkTranslationRepository> {
    void showTranslatedText(String text);
    void showError(String errorMessage);
}
