/*
 * Reacts to a finished data load by switching on kind, casting target to the screen, presenter or
 * dialog holder that kind belongs to, and refreshing it. The list screens rebuild their items from
 * the presenter's resource, with one summary pack for the completed packs ahead of the learning
 * packs, and then notify the adapter. The dictionary views render HTML into their web view. The
 * other kinds show a toast, apply a translation, or hand loaded words back to a loader. Each
 * branch casts without checking, so the kind must match the target's real type.
 */
package unnamed;

import timber.log.Timber;

/** Kinds 0, 2, 3, 7, 11, 14, 15, 17, 21 and the default (22) of {@link ShortDictBinder}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ShortDictBinderCases {
    // from ShortDictBinder, public final void onDataChanged(...)
    public final void onDataChanged() {
        // kind picks both the cast of target and the refresh; a kind not listed falls to the
        // default branch, which treats target as a BaseFragment.
        switch (kind) {
            case 2: {
                final StoryListHolder storyListHolder = (StoryListHolder) target;
                // When the response or its story data is absent nothing changes, and the list
                // keeps the items it had.
                if (storyListHolder.presenter.resource != null && ((StoryListResponse) storyListHolder.presenter.resource).getStoryListData() != null) {
                    // Both lists are cleared before refilling, so a repeated load replaces the
                    // items instead of appending duplicates.
                    storyListHolder.items.clear();
                    storyListHolder.completedPacks.clear();
                    storyListHolder.completedPacks.addAll(((StoryListResponse) storyListHolder.presenter.resource).getStoryListData().getCompletedPacks());
                    if (storyListHolder.completedPacks != null && storyListHolder.completedPacks.size() > 0) {
                        // One header item stands for all completed packs and carries their count;
                        // with 3 completed packs the list becomes that header followed by the
                        // learning packs.
                        StoryPack completedPack = new StoryPack(true, storyListHolder.completedPacks.size());
                        storyListHolder.items.add(completedPack);
                    }
                    storyListHolder.items.addAll(((StoryListResponse) storyListHolder.presenter.resource).getStoryListData().getLearningPacks());
                    storyListHolder.adapter.notifyDataSetChanged();
                }
                break;
            }
            case 3: {
                final TopicFragment topicFragment = (TopicFragment) target;
                // The refresh spinner stops before the data check, so an empty or failed load
                // still ends the refresh.
                if (topicFragment.swipeRefresh != null) {
                    topicFragment.swipeRefresh.setRefreshing(false);
                }
                if (topicFragment.presenter.resource != null && ((VideoListResource) topicFragment.presenter.resource).getVideoListData() != null) {
                    topicFragment.items.clear();
                    topicFragment.completedPacks.clear();
                    topicFragment.completedPacks.addAll(((VideoListResource) topicFragment.presenter.resource).getVideoListData().getCompletedPacks());
                    if (topicFragment.completedPacks != null && topicFragment.completedPacks.size() > 0) {
                        // Same shape as the story list: one completed-pack header with the count,
                        // then the learning packs.
                        VideoPack completedPack = new VideoPack(true, topicFragment.completedPacks.size());
                        topicFragment.items.add(completedPack);
                    }
                    topicFragment.items.addAll(((VideoListResource) topicFragment.presenter.resource).getVideoListData().getLearningPacks());
                    topicFragment.adapter.notifyDataSetChanged();
                }
                break;
            }
            case 7:
                // Shows a long toast, then closes the dialog held by the click handler;
                // dismissAllowingStateLoss lets the close run even after the host has saved its
                // state.
                ToastUtils.makeMessageText(App.instance, "Đồng bộ thành công!", Toast.LENGTH_LONG).show();
                ((BaseDialog) ((ClickHandler8) target).dialog).dismissAllowingStateLoss();
                break;
            case 11: {
                final SelveBexListFragment2 selveBexListFragment2 = (SelveBexListFragment2) target;
                // The loading view hides before the data check, so it goes away even when the
                // response has no data.
                selveBexListFragment2.loadingView.setVisibility(View.GONE);
                if (selveBexListFragment2.presenter.resource != null && ((SelveBexResponse3) selveBexListFragment2.presenter.resource).getData() != null) {
                    selveBexListFragment2.packs.clear();
                    selveBexListFragment2.packs.addAll(((SelveBexResponse3) selveBexListFragment2.presenter.resource).getData().getPacks());
                    // The tag name shown with the packs comes from the same response as the packs.
                    selveBexListFragment2.tagName.setText(((SelveBexResponse3) selveBexListFragment2.presenter.resource).getData().getTag().getName());
                    selveBexListFragment2.adapter.notifyDataSetChanged();
                }
                break;
            }
            case 17: {
                final ShortDictSearchPresenter searchPresenter = (ShortDictSearchPresenter) target;
                // Hands the translated text of the finished translate request to the presenter's
                // static handler.
                ShortDictSearchPresenter.applyTranslation(searchPresenter, ((TranslationSource) searchPresenter.translateRequest.resource).getTranslatedText());
                break;
            }
            case 21: {
                final Timber.Forest logger = Timber.Forest;
                final StringBuilder builder = StringUtils.tagged(logger, "LoadWORD", "DONE API: ");
                final ViewModelHolder3 holder = (ViewModelHolder3) ((DelegateWrapper) target).delegate;
                // Logs how many items the adapter holds, then queues all of them as pending chunks
                // before the loader's next load, which is started with an empty string.
                logger.d(builder.append(((VocabWordsLoader) holder.loader).adapter.items.size()).toString());
                final VocabWordsLoader loader = (VocabWordsLoader) holder.loader;
                loader.pendingChunks.addAll(loader.adapter.items);
                ((VocabWordsLoader) holder.loader).load("");
                break;
            }
            case 14: {
                final DictionaryWebView2 dictionaryWebView2 = (DictionaryWebView2) target;
                final OxfordContentProvider presenter = dictionaryWebView2.presenter;
                // HTML is loaded only when an offline dictionary is present and its rendered
                // content is not empty.
                if (presenter.offlineDict != null && !TextUtils.isEmpty(presenter.getHtmlContent(dictionaryWebView2.getContext()))) {
                    final String htmlContent = presenter.getHtmlContent(dictionaryWebView2.getContext());
                    // The asset base URL lets relative links in the HTML resolve to files under
                    // the app's oxford assets folder.
                    dictionaryWebView2.webView.loadDataWithBaseURL("file:///android_asset/oxford/", htmlContent, "text/html", "UTF-8", null);
                }
                break;
            }
            case 15:
                // Shows a long success toast with the added-to-favorites string on the activity
                // that is the target.
                ToastUtils.makeSuccessText((ReadStatusDetailActivity) target, R.string.added_favorite, Toast.LENGTH_LONG).show();
                if (BoundedCache.getInstance() != null) {
                    BoundedCache.getInstance();
                }
                break;
            case 0: {
                final DictionaryWebView dictionaryWebView = (DictionaryWebView) target;
                final View emptyView = dictionaryWebView.emptyView;
                final OfflineWordDict wordDict = dictionaryWebView.loader.offlineWordDict;
                // A missing dictionary entry, or an empty value from getM(), shows the empty view
                // instead of loading HTML.
                if (wordDict == null || TextUtils.isEmpty(wordDict.getM())) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    String html = dictionaryWebView.loader.render(App.instance);
                    dictionaryWebView.webView.loadDataWithBaseURL("file:///", html, "text/html", "UTF-8", null);
                }
                // The progress bar hides on both outcomes.
                dictionaryWebView.progressBar.setVisibility(View.GONE);
                break;
            }
            // The default branch (kind 22: only the moved-out VocabFolderSource builds it)
            default:
                ((BaseFragment) target).refreshView();
                break;
        }
    }
}
