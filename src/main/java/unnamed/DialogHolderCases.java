package unnamed;

/** Kinds 0, 1, 2, 5, 6, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, 19, 21, 22, 23, 24 of {@link DialogHolder}: no construction in the tree passes them. Kept as they stood; left out of the build. */
final class DialogHolderCases {
    // from DialogHolder, public final void onClick(...)
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Kind 0: target is the banner and arg is a preference key. The banner is hidden
                // first, then true is stored under that key.
                View container = ((BannerScreenView) target).container;
                if (container != null) {
                    container.setVisibility(View.GONE);
                }

                PreferenceHolder preferences = AppPreferences.getInstance();
                String key = (String) arg;
                ((SharedPreferences.Editor) preferences.editor).putBoolean(key, true).apply();
                break;
            }
            case 1: {
                ChannelInfo channel = (ChannelInfo) arg;
                // Kind 1: nothing happens when the adapter has no subscription fragment.
                ChannelSubscriptionFragment subscriptionFragment = (ChannelSubscriptionFragment) ((ListViewAdapter) target).listState;
                if (subscriptionFragment != null) {
                    String channelId = channel.getChannelId();
                    String thumb = channel.getThumb();
                    String title = channel.getTitle();

                    // Any exception while building or committing the transaction, including one
                    // from a missing parent fragment, is logged instead of thrown, so the click
                    // then does nothing.
                    try {
                        FragmentManager fragmentManager = subscriptionFragment.getParentFragment().getFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                        transaction.add(subscriptionFragment.getContainerIdOrDefault(), ChannelVideoListFragment.newInstance(channelId, thumb, title), "VideoSubscribedListFragment");
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } catch (Exception e) {
                        Timber.Forest logger = Timber.Forest;
                        logger.d("EEEEEE");
                        logger.d(e.getLocalizedMessage());
                    }
                }
                break;
            }
            case 2: {
                EditText etCode = (EditText) arg;
                // Kind 2: a null field or empty text sends no request.
                if (etCode != null) {
                    String code = ViewFactory.readText(etCode);
                    if (!TextUtils.isEmpty(code)) {
                        ApiService api = ApiClients.getApi();
                        UserApi userApi = new UserApi(9);
                        userApi.api = api;
                        userApi.addDataListener(new IndexedSuccessCallback(this, 7));
                        userApi.addStateListener(new IndexedErrorCallback(3));

                        HashMap<String, String> map = new HashMap<>();
                        map.put("userId", UserSession.getUserId());
                        map.put("extensionCode", code);
                        api.registerExtension(map).enqueue(userApi);
                    }
                }
                break;
            }
            case 5: {
                GameFeedbackDialog dialog = (GameFeedbackDialog) target;
                EditText inputFeedback = (EditText) arg;
                // If the input field is null, no feedback is sent, but the listener is still
                // notified and the dialog is still dismissed.
                if (inputFeedback != null) {
                    // Whitespace-only feedback returns early, so the dialog stays open and the
                    // listener is not told.
                    if (inputFeedback.getText().toString().trim().length() == 0) {
                        return;
                    }

                    // Example body: "Comment: too hard|| GAME || Device Info: <maker>-<model> ||
                    // OS version: 34 || Version Code: 425". When a user is logged in, " || Email:
                    // ..." comes before the version code.
                    StringBuilder messageBuilder = new StringBuilder();
                    messageBuilder.append("Comment: ")
                            .append(inputFeedback.getText().toString().trim())
                            .append("|| GAME || Device Info: ")
                            .append(Build.MANUFACTURER)
                            .append("-")
                            .append(Build.MODEL)
                            .append(" || OS version: ")
                            .append(Build.VERSION.SDK_INT);
                    if (UserSession.isLoggedIn()) {
                        email = UserSession.current.getUser().getEmail();
                        messageBuilder.append(" || Email: ").append(email);
                    }

                    messageBuilder.append("|| Version Code: 425");
                    ApiService api = ApiClients.getApi();
                    new ApiRequestHelper(api, 12).submitComment(AppUtils.getAndroidId(dialog.getActivity()), messageBuilder.toString(), email, "game");
                }

                CommentListener listener = dialog.feedbackListener;
                if (listener != null) {
                    listener.onSubmit();
                }

                dialog.dismiss();
                break;
            }
            case 6: {
                ClickableSource source = (ClickableSource) target;
                // Kind 6: the listener receives the click event before the source handles the
                // click.
                ClickableSourceListener sourceListener = source.listener;
                if (sourceListener != null) {
                    ClickableSourceEvent event = ClickableSourceEvent.CLICK;
                    ((ClickableSourceHandler) sourceListener).onEvent(event);
                }

                ClickableSource.handleClick(source, (Activity) arg);
                break;
            }
            case 8: {
                // Kind 8: the folder is keyed by device info and named by arg.
                VocabFolder folder = new VocabFolder();
                folder.setKey(AppUtils3.getDeviceInfo());
                new ApiRequestHelper().trackAction("create_word_folder");
                folder.setName((String) arg);

                ImportVocabFragment f = (ImportVocabFragment) target;
                // The save runs on the io scheduler. The created-folder event below is posted
                // right away, not after the save finishes.
                AsyncOperation operation = f.folderRepository.save(folder).subscribeOn(Schedulers.io());
                IndexedConsumer consumer = new IndexedConsumer(22);
                IndexedAction action = new IndexedAction(1);
                operation.subscribe(new SubscribeCallback(action, consumer));

                EventBus.getDefault().post(new FolderCreatedEvent());
                f.requireActivity().getSupportFragmentManager().popBackStack();
                break;
            }
            case 9: {
                NewsPaper paper = (NewsPaper) arg;
                // Kind 9: the event carries null as its first value and the paper from arg as its
                // second.
                EventBus.getDefault().post(new NewsPaperEvent(null, paper));
                break;
            }
            case 10: {
                SelveBex currentItem = (SelveBex) arg;
                VocabularyPackFragment fragment = (VocabularyPackFragment) ((MultiDispatcher) target).target;
                // Kinds 10, 11 and 14: without an adapter nothing happens, and in kind 10 the sync
                // count does not change either.
                if (fragment.adapter != null) {
                    // The count drops before the check below, so going from 2 to 1 hides the
                    // review-all button.
                    --fragment.syncCount;
                    // With Firestore on, a pack-folder record keyed by the pack id is saved;
                    // otherwise the downloaded pack is deleted. Either way the adapter then marks
                    // the pack with false.
                    if (App.instance.isFireStoreEnabled()) {
                        VocabFolder packFolder = new VocabFolder();
                        packFolder.setIsPack(true);
                        packFolder.setKey(currentItem.getId());
                        packFolder.setParentId(currentItem.getParentId());
                        new VocabRequestBuilder();
                        new VocabRequestBuilder();
                        new ArrayList();
                        VocabFolderSource.saveFolder(packFolder, new AppTaskHandler(this, 23));
                    } else {
                        AppUtils3.deleteDownloadedPack(currentItem);
                    }

                    fragment.adapter.updatePack(currentItem, false);
                    if (fragment.syncCount <= 1) {
                        fragment.reviewAllButton.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 11: {
                SelveBex pack2 = (SelveBex) arg;
                SelveBexListFragment2 fragment2 = (SelveBexListFragment2) ((MultiDispatcher) target).target;
                if (fragment2.adapter != null) {
                    // Same as kind 10, without the sync count and the review-all button.
                    if (App.instance.isFireStoreEnabled()) {
                        VocabFolder packFolder = new VocabFolder();
                        packFolder.setIsPack(true);
                        packFolder.setKey(pack2.getId());
                        packFolder.setParentId(pack2.getParentId());
                        new VocabRequestBuilder();
                        new VocabRequestBuilder();
                        new ArrayList();
                        VocabFolderSource.saveFolder(packFolder, new AppTaskHandler(this, 24));
                    } else {
                        AppUtils3.deleteDownloadedPack(pack2);
                    }

                    fragment2.adapter.updatePack(pack2, false);
                }
                break;
            }
            case 13: {
                ReportWordDialog rDialog = (ReportWordDialog) target;
                EditText tvInput = (EditText) arg;
                // Kind 13: a null input skips the report, but the listener is still notified and
                // the dialog is still dismissed.
                if (tvInput != null) {
                    StringBuilder builder = new StringBuilder();
                    String message = ViewFactory.readText(tvInput);
                    // Checked areas are joined with " | " in a fixed order: pronunciation, image,
                    // definition, example. For example, pronunciation plus definition gives "Phát
                    // âm, phiên âm | Nghĩa".
                    String reportText = "";
                    if (rDialog.reportIpa) {
                        reportText = "Phát âm, phiên âm";
                    }

                    if (rDialog.reportImage) {
                        if (reportText.isEmpty()) {
                            reportText = "Ảnh";
                        } else {
                            reportText = reportText + " | Ảnh";
                        }
                    }

                    if (rDialog.reportDefinition) {
                        if (reportText.isEmpty()) {
                            reportText = "Nghĩa";
                        } else {
                            reportText = reportText + " | Nghĩa";
                        }
                    }

                    if (rDialog.reportExample) {
                        if (reportText.isEmpty()) {
                            reportText = "Ví dụ";
                        } else {
                            reportText = reportText + " | Ví dụ";
                        }
                    }

                    // With no message and no area, the dialog closes without sending anything or
                    // notifying the listener.
                    if (!message.isEmpty()) {
                        if (reportText.isEmpty()) {
                            builder.append("Message: ").append(message);
                        } else {
                            StringBuilders.appendAll(builder, "Message: ", message, ", sai ở: (", reportText);
                            builder.append(")");
                        }
                    } else {
                        if (reportText.isEmpty()) {
                            rDialog.dismiss();
                            return;
                        }

                        StringUtils.appendParts("sai ở: (", reportText, builder, ")");
                    }

                    builder.append(" || VOCAB || Device Info: ")
                            .append(Build.MANUFACTURER)
                            .append("-")
                            .append(Build.MODEL)
                            .append(" || OS version: ")
                            .append(Build.VERSION.SDK_INT);
                    if (UserSession.isLoggedIn()) {
                        email = UserSession.current.getUser().getEmail();
                        builder.append(" || Email: ").append(email);
                    }

                    builder.append(" || Version Code: 425");
                    // Inserted last so the wrong word leads the text, e.g. "Từ sai: apple,
                    // Message: typo || VOCAB || ...".
                    builder.insert(0, "Từ sai: " + rDialog.word.getWord() + ", ");
                    ApiService api = ApiClients.getApi();
                    ApiRequestHelper helper = new ApiRequestHelper(api, 12);
                    String deviceToken = AppUtils.getAndroidId(rDialog.getActivity());
                    String comment = builder.toString();
                    String wordId = rDialog.word.getId();
                    HashMap map = SdkHelpers.pairMap("deviceToken", deviceToken, "comment", comment);
                    map.put("deviceType", "Android");
                    map.put("wordId", wordId);
                    map.put("category", "vocab");
                    // The email key is sent only when a logged-in user's email was read.
                    if (!TextUtils.isEmpty(email)) {
                        map.put("email", email);
                    }

                    helper.api.submitSurvey(map).enqueue(helper);
                }

                WordFeedbackListener listener = rDialog.listener;
                if (listener != null) {
                    listener.onReport();
                }

                rDialog.dismiss();
                break;
            }
            case 14: {
                SelveBex pack = (SelveBex) arg;
                VocabSearchFragment searchFragment = (VocabSearchFragment) ((TaskDispatcher3) target).target;
                if (searchFragment.adapter != null) {
                    // Same flow as kind 11 for search results, with a different callback type.
                    if (App.instance.isFireStoreEnabled()) {
                        VocabFolder packFolder = new VocabFolder();
                        packFolder.setIsPack(true);
                        packFolder.setKey(pack.getId());
                        packFolder.setParentId(pack.getParentId());
                        new VocabRequestBuilder();
                        new VocabRequestBuilder();
                        new ArrayList();
                        VocabFolderSource.saveFolder(packFolder, new CallbackDispatcher2(this, 25));
                    } else {
                        AppUtils3.deleteDownloadedPack(pack);
                    }

                    searchFragment.adapter.updatePack(pack, false);
                }
                break;
            }
            case 15: {
                PayloadHolder2 payloadHolder = (PayloadHolder2) arg;
                Topic topic1 = (Topic) target;
                AllTopicFragment allTopicFragment = (AllTopicFragment) payloadHolder.target;
                // Kind 15: editor-choice topics open their own activity. Other topics get a
                // news-by-topic fragment whose websites are set to "".
                if (topic1.isEditorChoice()) {
                    Context context = (ContextWrapper) allTopicFragment.getContext();
                    Intent intent = new Intent(context, EditorChoiceActivity.class);
                    context.startActivity(intent);
                } else {
                    SelectedTopic selected = new SelectedTopic();
                    selected.setTopic(topic1);
                    selected.setWebsites("");
                    FragmentManager fragmentManager = allTopicFragment.getFragmentManager();
                    FragmentTransaction transaction = TransactionHelper.beginTransaction(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                    int containerId = allTopicFragment.getContainerIdOrDefault();
                    BaseListFragment fragment1;
                    if (topic1.isEditorChoice()) {
                        int editorContainerId = allTopicFragment.getContainerIdOrDefault();
                        EditorChoiceContainerFragment editorFragment = new EditorChoiceContainerFragment();
                        BaseFragment6.newInstance(editorContainerId, editorFragment);
                        fragment1 = editorFragment;
                    } else {
                        fragment1 = NewsByTopicFragment.newInstance(selected);
                    }

                    transaction.add(containerId, fragment1, "NewsByTopicFragment");
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                break;
            }
            case 16: {
                TopicItemHolder itemHolder = (TopicItemHolder) target;
                Topic topic = (Topic) arg;
                // Kind 16 has no login check, and the request follows the topic's stored favorite
                // flag.
                if (topic.isFav()) {
                    ApiService api = ApiClients.getApi();
                    UserApi userApi = new UserApi(api, 13);
                    String uniqueName = topic.getUniqueName();
                    ((ApiService) userApi.api).removeFavoriteTopic(uniqueName).enqueue(userApi);
                } else {
                    String displayName = topic.getDisplayName();
                    Bundle b = new Bundle();
                    b.putString("name", displayName);
                    ApiService api = ApiClients.getApi();
                    ApiRequestHelper helper = new ApiRequestHelper(api, 7);
                    HashMap map = SdkHelpers.singletonMap("topicUniqueName", topic.getUniqueName());
                    helper.api.addFavoriteTopic(map).enqueue(helper);
                }

                // The topic's flag is then set from the flipped button state, and the posted event
                // carries the updated topic.
                itemHolder.favButton.setSelected(!itemHolder.favButton.isSelected());
                if (itemHolder.favButton.isSelected()) {
                    topic.setFav(true);
                    itemHolder.favButton.setText(R.string.unfollow);
                } else {
                    topic.setFav(false);
                    itemHolder.favButton.setText(R.string.follow);
                }

                EventBus.getDefault().post(new TopicFavEvent(topic));
                break;
            }
            case 17: {
                // Kind 17: the holder's position must index adapter.words. The word's skip flag is
                // flipped and the checkbox is set from the new value.
                WordListAdapter adapter = (WordListAdapter) target;
                ((Word) adapter.words.get(((WordItemHolder) arg).position)).setSkipLearn(!((Word) adapter.words.get(((WordItemHolder) arg).position)).isSkipLearn());
                ((WordItemHolder) arg).checkBox.setChecked(((Word) adapter.words.get(((WordItemHolder) arg).position)).isSkipLearn());
                break;
            }
            case 18: {
                TranslateBrowserHolder callback5 = ((SearchSuggestionAdapter) target).callback;
                if (callback5 != null) {
                    String word = (String) arg;
                    TranslateBrowserActivity browserActivity = callback5.activity;
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("word", word);
                    // Kind 18: input that passes the domain-or-URL check loads directly. Anything
                    // else is appended to the search engine URL as typed, so "cat" loads
                    // searchEngineUrl + "cat".
                    if (Analytics4.isValidDomainOrUrl(word)) {
                        browserActivity.loadSearchUrl(word);
                    } else {
                        browserActivity.hideReaderWebView();
                        browserActivity.webView.loadUrl(browserActivity.searchEngineUrl + word);
                    }

                    // Afterwards the suggestions are cleared, the dropdown is closed and the
                    // keyboard is hidden.
                    browserActivity.suggestionAdapter.clear(null);
                    browserActivity.searchInput.dismissDropDown();
                    AppUtils.hideKeyboard(browserActivity);
                }

                break;
            }
            case 19: {
                // Kind 19: the host must be a ChannelVideoListFragment, or the cast below fails.
                VideoListHost itemHolder2 = ((ShortDictAdapter) target).host;
                if (itemHolder2 != null) {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    int left = location[0];
                    int top = location[1];
                    Video video = (Video) arg;
                    // This is the view's horizontal center on screen: left 100 and width 300 give
                    // 250. Top and height are passed unchanged.
                    int centerX = view.getWidth() / 2 + left;
                    int height = view.getHeight();
                    ChannelVideoListFragment fragment = (ChannelVideoListFragment) itemHolder2;
                    CommonUtils.logContentClick(video, "videos_list");
                    Context fragmentContext = fragment.getContext();
                    ChooseLevelVideoActivity.startWithLevel(fragmentContext, video, centerX, top, height);
                }
                break;
            }
            case 21: {
                MultiListener pListener = (MultiListener) arg;
                SelveBex pack3 = (SelveBex) target;
                SelveBexListFragment fragment5 = (SelveBexListFragment) pListener.target;
                // Kind 21: a pack with children opens the pack screen. A leaf pack becomes a
                // folder, opened as a word list when downloaded and as a vocabulary list when not.
                if (pack3.hasChildrens()) {
                    FragmentManager fragmentManager = fragment5.getFragmentManager();
                    FragmentTransaction transaction = TransactionHelper.beginTransaction(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                    transaction.add(R.id.container_all, VocabularyPackFragment.newInstance(pack3), "ListVocabularyPreviewFragment");
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else {
                    VocabFolder folder1 = new VocabFolder();
                    folder1.setKey(pack3.getId());
                    folder1.setIsPack(true);
                    // The parent folder is set only for a non-null, non-empty parent id.
                    if (pack3.getParentId() != null && !pack3.getParentId().isEmpty()) {
                        folder1.setParentFolderID(pack3.getParentId());
                    }

                    folder1.setName(pack3.getDisplayName());
                    folder1.setBelongTeacher(pack3.isBelongTeacher());
                    folder1.setDownloaded(pack3.isDownloaded());
                    if (pack3.isDownloaded()) {
                        FragmentManager fragmentManager = fragment5.getFragmentManager();
                        FragmentTransaction transaction = TransactionHelper.beginTransaction(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                        transaction.add(R.id.container_all, DownloadedVocabFragment.newInstance(folder1), "ListVocabularyPreviewFragment");
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } else {
                        FragmentManager fragmentManager = fragment5.getFragmentManager();
                        FragmentTransaction transaction = TransactionHelper.beginTransaction(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                        transaction.add(R.id.container_all, VocabularyListFragment.newInstance(folder1), "ListVocabularyPreviewFragment");
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }
                break;
            }
            case 22: {
                MultiListener packListener = (MultiListener) arg;
                // Kind 22: a null listener does nothing. Target is the pack list, passed whole
                // under "extra_vocab_pack".
                if (packListener != null) {
                    ArrayList packs = (ArrayList) target;
                    SelveBexListFragment listFragment = (SelveBexListFragment) packListener.target;
                    FragmentManager fragmentManager = listFragment.getFragmentManager();
                    FragmentTransaction transaction = TransactionHelper.beginTransaction(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("extra_vocab_pack", packs);
                    SelveBexListFragment2 packListFragment = new SelveBexListFragment2();
                    packListFragment.setArguments(bundle);
                    transaction.add(R.id.container_all, packListFragment, "ListSelveBexFragment");
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                break;
            }
            case 23: {
                SelveBexSection pSection = (SelveBexSection) target;
                MultiListener pListener2 = (MultiListener) arg;
                // Kind 23 needs both a listener and a section tag, or it does nothing.
                if (pListener2 != null && pSection.getTag() != null) {
                    String tagId = pSection.getTag().getId();
                    SelveBexListFragment fragment6 = (SelveBexListFragment) pListener2.target;
                    FragmentManager fragmentManager = fragment6.getFragmentManager();
                    FragmentTransaction transaction = TransactionHelper.beginTransaction(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                    transaction.add(R.id.container_all, SelveBexListFragment2.newInstance(tagId), "ListSelveBexFragment");
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                break;
            }
            case 24: {
                MultiListener listener2 = ((NameViewHolder) target).adapter.listener;
                // Kind 24: like kind 23, but the tag comes from arg and the listener from the
                // holder's adapter.
                if (listener2 != null) {
                    SelveBexTag tag = (SelveBexTag) arg;
                    SelveBexListFragment fragment4 = (SelveBexListFragment) listener2.target;
                    FragmentManager fragmentManager = fragment4.getFragmentManager();
                    FragmentTransaction transaction = TransactionHelper.beginTransaction(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                    transaction.add(R.id.container_all, SelveBexListFragment2.newInstance(tag.getId()), "ListSelveBexFragment");
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                break;
            }
        }
    }
}
