/*
 * Turns a short-dictionary lookup response into one ShortDictSearchResult and routes it to the
 * view. onDataChanged reads the presenter's finished request and copies the top-level fields. It
 * then keys definition ids to the word of the info entry that holds them, builds at most one
 * preview per info entry, and falls back to the info entries' meanings when there are no top-level
 * ones. The presenter's translationPending flag decides the rest: a found result is reshaped into
 * a translation preview when the flag is set. A missing or not-found result yields showNotFound
 * with the pending text when the flag is set, and onLookupFailed otherwise. translationPending is
 * reset on every path that finds it set, but pendingText is cleared only when a result is shown.
 */
package unnamed;

/** Kinds of {@link DictionaryUpdateTask} that no construction in the tree passes and that name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares (kind 0 went back: NewsFeedLoader builds it). Kept as they
 * stood; left out of the build. */
final class DictionaryUpdateTaskCases {
    // from DictionaryUpdateTask, public final void onDataChanged(...): kinds other than 0-2, the lookup of the other short-dictionary sheet's presenter (ShortDictSearchPresenter, declared nowhere); no construction passes them
    public final void onDataChanged() {
        // The switch has only a default branch, so every kind that reaches this method runs it.
        switch (kind) {
            default: {
                // target is the presenter and payload is the query text; the presenter's request
                // must already hold its result.
                ShortDictSearchPresenter presenter = (ShortDictSearchPresenter) this.target;
                ShortDictSearchView view = presenter.view;
                String v = (String) this.payload;

                SingleDataSource hp2 = presenter.request;

                ApiResponse7 httpResult = hp2.getResult2();
                // A null result, or one whose data is null, is handled as a failed lookup by the
                // else branch at the end.
                if (httpResult != null && ((ShortDictionaryResponse) httpResult).getData() != null) {
                    // Declared outside the loop over info entries, so the type is the first
                    // non-null type among the meanings chosen for previews across the whole
                    // response, not one per entry.
                    String firstType = null;
                    final ShortDictResponse2 responseHolder = ((ShortDictionaryResponse) hp2.getResult2()).getData();
                    ShortDictSearchResult response = null;
                    if (responseHolder != null) {
                        ShortDictSearchResult text = new ShortDictSearchResult();

                        text.word = responseHolder.getWord();
                        text.found = responseHolder.isFound();
                        text.ukPhonetic = responseHolder.getUkPhonetic();
                        text.usPhonetic = responseHolder.getUsPhonetic();
                        text.ukAudio = responseHolder.getUkAudio();
                        text.usAudio = responseHolder.getUsAudio();
                        text.ai = responseHolder.getAi();

                        responseHolder.getInfo();

                        ShortDictInfo shortText;
                        ArrayList<ShortDictDefinitionItem> definitions;
                        // First pass: each non-null definition of each meaning is keyed to its
                        // entry's word, and infoWord takes the first non-empty entry word.
                        ArrayList<ShortDictInfo> infoList = responseHolder.getInfo();
                        if (infoList != null && !infoList.isEmpty()) {
                            Iterator<ShortDictInfo> iterator = infoList.iterator();
                            while (iterator.hasNext()) {
                                shortText = iterator.next();
                                if (shortText == null) {
                                    continue;
                                }
                                if (text.infoWord == null && !TextUtils.isEmpty(shortText.getWord())) {
                                    text.infoWord =  shortText.getWord();
                                }

                                if (shortText.getMeanings() != null && !shortText.getMeanings().isEmpty()) {
                                    Iterator<ShortDictMean> it = shortText.getMeanings().iterator();

                                    while (it.hasNext()) {
                                        ShortDictMean meaning = it.next();
                                        if (meaning != null && meaning.getDefinitions() != null && !meaning.getDefinitions().isEmpty()) {
                                            definitions = meaning.getDefinitions();
                                            Iterator<ShortDictDefinitionItem> it1 = definitions.iterator();
                                            while (it1.hasNext()) {
                                                ShortDictDefinitionItem target = it1.next();
                                                if (target != null) {
                                                    text.putDefinitionWord(target.getDefinitionId(), shortText.getWord());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        ArrayList<ShortDictInfo> infoList2 = responseHolder.getInfo();
                        if (infoList2 != null && !infoList2.isEmpty()) {
                            ArrayList<ShortDictDefinitionItem> previewDefinitions = new ArrayList<ShortDictDefinitionItem>();

                            // Second pass, at most one preview per info entry. An entry with
                            // meanings gives the first definition of its first meaning that has
                            // any. An entry without meanings but with a word gives a synthetic
                            // item whose definition is that word and whose id is built from i and
                            // "info_preview_". For example, entries [A with meanings, B word only,
                            // null] give two previews.
                            int i = 0;
                            while (i < infoList2.size()) {
                                ShortDictInfo infoItem = infoList2.get(i);
                                String definitionId = HashUtils.concat(i, "info_preview_");

                                if (infoItem == null || infoItem.getMeanings() == null || infoItem.getMeanings().isEmpty()) {
                                    if (infoItem != null && !TextUtils.isEmpty(infoItem.getWord())) {
                                        ShortDictDefinitionItem definitionItem = new ShortDictDefinitionItem();
                                        definitionItem.setDefinitionId(definitionId);
                                        definitionItem.setDefinition(infoItem.getWord());
                                        definitionItem.setType("");
                                        definitionItem.setLevel("");
                                        previewDefinitions.add(definitionItem);
                                        text.putDefinitionWord(definitionId, infoItem.getWord());
                                    }
                                } else {
                                    Iterator<ShortDictMean> it = infoItem.getMeanings().iterator();

                                    ShortDictDefinitionItem definitionItem = null;

                                    // Only the first meaning that has definitions is used.
                                    while (it.hasNext()) {
                                        ShortDictMean meaning = it.next();
                                        if (meaning == null || meaning.getDefinitions() == null || meaning.getDefinitions().isEmpty())
                                            continue;

                                        if (firstType == null && meaning.getType() != null) {
                                            firstType = meaning.getType();
                                        }

                                        definitionItem = (ShortDictDefinitionItem) meaning.getDefinitions().get(0);
                                        break;
                                    }

                                    if (definitionItem != null) {
                                        // A preview taken from the response keeps its own id; only
                                        // an empty id is replaced by the index-based one, set on
                                        // the response's own item object.
                                        if (TextUtils.isEmpty(definitionItem.getDefinitionId())) {
                                            definitionItem.setDefinitionId(definitionId);
                                        }

                                        previewDefinitions.add(definitionItem);
                                    }
                                }
                                ++i;
                            }

                            // An empty list is stored as null, so the view sees null when no entry
                            // qualified; type is set only here, when info entries exist.
                            text.previewDefinitions = previewDefinitions.isEmpty() ? null : previewDefinitions;
                            text.type = firstType;
                        }

                        text.meaningsEn = responseHolder.getMeaningsEn();

                        ArrayList<ShortDictMean> meanings = responseHolder.getMeanings();
                        // Without top-level meanings, the meanings of all info entries are joined
                        // in order; for example, entries with 2, none and 1 meanings give 3. If
                        // that yields nothing, meanings ends up null.
                        if (meanings == null || meanings.isEmpty()) {
                            ArrayList<ShortDictInfo> infoList3 = responseHolder.getInfo();
                            meanings = null;
                            if (infoList3 != null && !infoList3.isEmpty()) {
                                meanings = new ArrayList<>();
                                Iterator<ShortDictInfo> it = infoList3.iterator();

                                while (it.hasNext()) {
                                    ShortDictInfo item = it.next();
                                    if (item != null && item.getMeanings() != null && !item.getMeanings().isEmpty()) {
                                        meanings.addAll(item.getMeanings());
                                    }
                                }
                                if (meanings.isEmpty()) {
                                    meanings = null;
                                }
                            }
                        }

                        text.meanings = meanings;
                        response = text;
                    }

                    // Only a built result with found set counts as success; a response with found
                    // false takes the same path as missing data.
                    boolean isSuccess = response != null && response.found;
                    if (isSuccess) {
                        // When a translation is pending, the result is marked translated, with the
                        // payload as query. If the word is non-empty, a single preview of that
                        // word under the fixed id "translated_preview_0" replaces the info-based
                        // previews. Its type is the first meaning's type, or "noun" when that is
                        // null or empty.
                        if (presenter.translationPending) {
                            response.translated = true;
                            response.query = v;
                            response.translatedWord = response.word;

                            String word = response.word;
                            if (!TextUtils.isEmpty(word)) {
                                ShortDictDefinitionItem item = new ShortDictDefinitionItem();
                                item.setDefinitionId("translated_preview_0");
                                item.setDefinition(word);
                                item.setType("");
                                item.setLevel("");

                                ArrayList<ShortDictDefinitionItem> definitions = new ArrayList<>();
                                definitions.add(item);

                                response.previewDefinitions = definitions;

                                response.putDefinitionWord("translated_preview_0", word);
                                String type = null;
                                ArrayList meaningList = (ArrayList) response.meanings;
                                if (meaningList != null && !meaningList.isEmpty() && ((ArrayList) response.meanings).get(0) != null) {
                                    type = ((ShortDictMean) ((ArrayList) response.meanings).get(0)).getType();
                                }

                                if (TextUtils.isEmpty(type)) {
                                    type = "noun";
                                }
                                response.type = type;
                            }
                        }

                        // Both are cleared before showing, so a later lookup is not handled as a
                        // translation.
                        presenter.translationPending = false;
                        presenter.pendingText = null;

                        ((ShortDictSearchView) this.context).showResult(response);
                    } else {
                        // A pending translation reports not-found with the pending text ("" when
                        // null) and resets only translationPending; otherwise the presenter's
                        // onLookupFailed handles it.
                        if (presenter.translationPending) {
                            presenter.translationPending = false;

                            String w = presenter.pendingText;

                            if (w == null) w = "";
                            view.showNotFound(w);
                        } else {
                            presenter.onLookupFailed();
                        }
                    }
                } else {
                    // Same handling as for a not-found result, here when the response had no data.
                    if (presenter.translationPending) {
                        presenter.translationPending = false;

                        String w = presenter.pendingText;
                        if (w == null) w = "";
                        view.showNotFound(w);
                    } else {
                        presenter.onLookupFailed();
                    }
                }
            }
        }
    }
}
