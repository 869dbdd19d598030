/*
 * Routes Android text-change callbacks to a screen-specific reaction chosen by the integer kind
 * held in type, with target cast to whatever object that kind expects. Kind 6 brackets each edit
 * by calling the controller's beforeChange and afterChange. The other kinds react in just one of
 * the three callbacks, mostly enabling or disabling a confirm button, filtering an adapter,
 * updating view-model state or sending a typing signal. A kind missing from a callback's switch
 * does nothing there, except in the last afterTextChanged, whose default notifies an
 * InputChangeNotifier.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;

/** Kinds 6, 9, 10, 12, 16, 17, 21, 25, 28 of {@link TypedTextWatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TypedTextWatcherCases {
    // from TypedTextWatcher, public final void afterTextChanged(...)
    public final void afterTextChanged(Editable s) {
            switch (this.type) {
                case 6:
                    ((ControllerHolder) target).getController().afterChange();
                    return;
                case 21: {
                    PracticeViewModel2 viewModel = ((ReadingPracticeExerciseFragment) target).getViewModel();
                    String input = null;
                    if (s != null) {
                        input = s.toString();
                    }
                    // A null Editable ends up as the empty string, so the comparison below never
                    // sees null.
                    if (input == null) {
                        input = "";
                    }
                    MutableLiveData mutableScore = viewModel.mutableScore;
                    ExerciseState exerciseState = (ExerciseState) mutableScore.getValue();
                    // The state is replaced only while the exercise is unchecked and the text
                    // really differs, so retyping the same input or editing after checking leaves
                    // the LiveData untouched and wakes no observer.
                    if (exerciseState != null && !exerciseState.checked && !exerciseState.input.equals(input)) {
                        mutableScore.setValue(ExerciseState.copy$default(exerciseState, 0, false, false, null, input,
                                null, false, null, null, null, null, false, 8159));
                    }
                    return;
                }
                case 28: {
                    TutorActivity activity = (TutorActivity) target;
                    int noFlags = TutorActivity.NO_FLAGS;
                    activity.updateSendState();
                    return;
                }
            }
    }
    // from TypedTextWatcher, public final void beforeTextChanged(...)
    public final void beforeTextChanged(CharSequence s, int n, int i, int n2) {
        switch (this.type) {
            case 6:
                ((ControllerHolder) this.target).getController().beforeChange();
                break;
        }
    }
    // from TypedTextWatcher, public final void onTextChanged(...)
    public final void onTextChanged(CharSequence s, int n, int i, int n2) {
        switch (this.type) {
            case 9: {
                SelveBexAdapter adapter = ((SelveBexListFragment2) target).adapter;
                if (adapter != null) {
                    // The filter runs on the full current text; with no adapter attached the
                    // keystroke is ignored.
                    adapter.getFilter().filter(s.toString());
                }
                return;
            }
            case 10: {
                int length = s.toString().length();
                DialogHolder dialogHolder = (DialogHolder) target;
                OptionDialogBuilder builder = dialogHolder.builder;
                // The confirm button follows whether the field is empty: an empty field disables
                // it.
                boolean inputEmpty = length == 0;
                dialogHolder.confirmButton.setEnabled(!inputEmpty);
                if (dialogHolder.inputHint != null) {
                    dialogHolder.inputHint.setVisibility(8);
                    boolean invalid = inputEmpty && length == 0 || length < -1;
                    int color = !invalid ? builder.iconColor : 0;
                    ErrorMapper2.setColor(dialogHolder.iconView, color);
                    dialogHolder.confirmButton.setEnabled(!invalid);
                }
                return;
            }
            case 12: {
                BackStackFragment fragment = (BackStackFragment) target;
                // Accepts only text that is not blank after trimming and at most 60 characters
                // long counting spaces: three spaces, or a 61-character name, disable the button.
                if (s.toString().trim().length() != 0 && s.toString().length() <= 60) {
                    fragment.confirmButton.setEnabled(true);
                    return;
                }
                fragment.confirmButton.setEnabled(false);
                return;
            }
            case 16:
                if (s.length() > 0) {
                    TypingController typingController = (TypingController) ((PlayGameSoloFragment) target).typingHolder.b;
                    TypingResetTask typingTask = typingController.typingTask;
                    Handler handler = typingController.handler;
                    try {
                        // typingSent lets the TYPING message go out once per burst; later
                        // keystrokes skip the send until something clears the flag.
                        if (!typingController.typingSent) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("roomId", typingController.roomId);
                            typingController.typingSent = true;
                            InviteManager.getInstance().send("TYPING", jsonObject);
                            // Removing earlier postings before posting again keeps a single
                            // pending typingTask, due 2000 ms after the message.
                            handler.removeCallbacks(typingTask);
                            handler.postDelayed(typingTask, 2000L);
                        }
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                }
                return;
            case 17:
                ((InputBinding) target).button.setEnabled(!(s == null || StringsKt.isBlank(s)));
                return;
            case 25: {
                SettingViewModel viewModel = ((CountryPickerHolder) target).viewModel;
                if (viewModel != null) {
                    String text;
                    if (s != null) {
                        text = s.toString();
                    } else {
                        text = null;
                    }
                    // A null sequence becomes an empty query, which publishes the whole list.
                    String query = text == null ? "" : text;
                    ArrayList items = viewModel.searchableList;
                    // Trimming and lowercasing with Locale.ROOT makes matching independent of the
                    // device locale, so " De " becomes "de".
                    String lowerCase = StringsKt.trim(query).toString().toLowerCase(Locale.ROOT);
                    // When the query is empty after StringsKt.trim, the full searchableList is published.
                    if (lowerCase.length() != 0) {
                        // Match the query against the country name or code
                        ArrayList matches = new ArrayList<>();
                        for (Object next : items) {
                            Country country = (Country) next;
                            String name = country.getName();
                            Locale locale = Locale.ROOT;
                            String lowerName = name.toLowerCase(locale);
                            // A country is kept when its lowercased name or code contains the
                            // query, and the code is checked only when the name fails: "de" keeps
                            // a country coded DE even if its name lacks "de".
                            if (!StringsKt.contains(lowerName, lowerCase, false)) {
                                String code = country.getCode();
                                String lowerCode = code.toLowerCase(locale);
                                if (!StringsKt.contains(lowerCode, lowerCase, false)) {
                                    continue;
                                }
                            }
                            matches.add(next);
                        }
                        items = matches;
                    }
                    // Each kept country is copied into a new Country with the same code, name and
                    // selection flag, so the published list holds new objects rather than the
                    // entries of searchableList.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (Country country : (ArrayList<Country>) items) {
                        list.add(new Country(country.getCode(), country.getName(), country.isSelect()));
                    }
                    viewModel.titleLiveData.setValue(list);
                }
                return;
            }
        }
    }

    // from TypedTextWatcher, public final void onTextChanged(...)
    public final void onTextChanged(CharSequence s, int n, int i, int n2) {
        switch (this.type) {
            case 24:
                ((SearchView) target).onTextChanged(s);
                return;
        }
    }

    // from TypedTextWatcher, afterTextChanged(...): the default branch (no construction in the tree passes another kind),
    // and kind 27's suggestions request (the browser's suggestions service is declared nowhere in this version)
    public final void afterTextChanged(Editable s) {
            switch (type) {
                case 27: {
                    // Only short inputs that are not URLs get suggestions
                    if (activity.suggestionLoader != null && s.toString().length() < 10
                            && !s.toString().startsWith("http")) {
                        // The loader itself is passed to enqueue as the callback for the
                        // suggestions request.
                        SuggestionLoader loader = activity.suggestionLoader;
                        String query = s.toString();
                        ((TranslateApi) loader.api).suggest(query).enqueue(loader);
                        // This break skips the default notify; when the check fails, control falls
                        // through and the notifier runs instead.
                        break;
                    }
                }
                default:
                    ((InputChangeNotifier) target).notifyChanged();
                    return;
            }
    }

    // from TypedTextWatcher, onTextChanged(...): kind 26, built only by SkipMultiWordFragment, which nothing builds
    public final void onTextChanged(CharSequence s, int n, int i, int n2) {
        switch (this.type) {
            case 26:
                ((SkipMultiWordFragment) target).adapter.getFilter().filter(s.toString());
                return;
        }
    }
}
