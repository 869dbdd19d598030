/*
 * Click handling for several kinds of a shared holder. Each onClick switches on the kind field
 * (type or kind) and casts the holder's generic target and arg to what that kind was built with,
 * so target and arg mean something different in every case. The cases submit an extension code,
 * forward a click to a source, create a vocabulary folder, save or drop a word pack, send a word
 * error report, toggle a word's skip flag, open a video level screen, and push the pack list
 * fragment for a list or a tag. Requests and saves are started and left to their callbacks. In
 * kinds 8 and 13 the back-stack pop and the dismiss come right after starting that work, not after
 * it finishes.
 */
package unnamed;

/** Kinds 2, 6, 8, 11, 13, 17, 19, 22, 24 of {@link DialogHolder}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DialogHolderCases {
    // from DialogHolder, public final void onClick(...)
    public final void onClick(View view) {
        // No switch here has a default branch, so a kind without a case ignores the click.
        switch (type) {
            case 2: {
                // Kind 2: arg is the input field holding an extension code; a null field or blank
                // text sends nothing.
                EditText etCode = (EditText) arg;
                if (etCode != null) {
                    String code = ViewFactory.readText(etCode);
                    if (!TextUtils.isEmpty(code)) {
                        ApiService api = ApiClients.getApi();
                        // The UserApi object is the callback passed to enqueue, and it also
                        // carries the success and error listeners, which are attached before
                        // enqueue so they are in place when the response arrives.
                        UserApi userApi = new UserApi(9);
                        userApi.api = api;
                        userApi.addDataListener(new IndexedSuccessCallback(this, 7));
                        userApi.addStateListener(new IndexedErrorCallback(3));

                        // Request body: the logged-in user's id and the typed code.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("userId", UserSession.getUserId());
                        map.put("extensionCode", code);
                        api.registerExtension(map).enqueue(userApi);
                    }
                }
                break;
            }
            case 6: {
                // Kind 6: the source's listener, if any, hears a CLICK event before the source
                // handles the click itself, with arg as the activity.
                ClickableSource source = (ClickableSource) target;
                ClickableSourceListener sourceListener = source.listener;
                if (sourceListener != null) {
                    ClickableSourceEvent event = ClickableSourceEvent.CLICK;
                    ((ClickableSourceHandler) sourceListener).onEvent(event);
                }

                ClickableSource.handleClick(source, (Activity) arg);
                break;
            }
            case 8: {
                // Kind 8: arg is the new folder's name. The folder is keyed from device info, a
                // create_word_folder action is recorded, and the folder is saved on the io
                // scheduler.
                VocabFolder folder = new VocabFolder();
                folder.setKey(AppUtils3.getDeviceInfo());
                new ApiRequestHelper().trackAction("create_word_folder");
                folder.setName((String) arg);

                ImportVocabFragment f = (ImportVocabFragment) target;
                AsyncOperation operation = f.folderRepository.save(folder).subscribeOn(Schedulers.io());
                IndexedConsumer consumer = new IndexedConsumer(22);
                IndexedAction action = new IndexedAction(1);
                // The save's outcome goes only to the IndexedConsumer and IndexedAction; the
                // FolderCreatedEvent post and the back-stack pop below follow the subscribe call
                // itself rather than those callbacks.
                operation.subscribe(new SubscribeCallback(action, consumer));

                EventBus.getDefault().post(new FolderCreatedEvent());
                f.requireActivity().getSupportFragmentManager().popBackStack();
                break;
            }
            case 11: {
                // Kind 11: target is a dispatcher whose own target is the pack list fragment, and
                // nothing happens until that fragment's adapter exists.
                SelveBex pack2 = (SelveBex) arg;
                SelveBexListFragment2 fragment2 = (SelveBexListFragment2) ((MultiDispatcher) target).target;
                if (fragment2.adapter != null) {
                    // With Firestore on, the pack is recorded as a folder marked as a pack, keyed
                    // by the pack id under its parent id; otherwise the downloaded pack is
                    // deleted. In both branches the adapter's entry for the pack is then updated
                    // with false.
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
                // Kind 13: arg is the report's message field. With a null field no report is sent,
                // but the listener still hears onReport and the dialog closes.
                ReportWordDialog rDialog = (ReportWordDialog) target;
                EditText tvInput = (EditText) arg;
                if (tvInput != null) {
                    StringBuilder builder = new StringBuilder();
                    String message = ViewFactory.readText(tvInput);
                    // Each set report flag adds its label in a fixed order, with " | " between
                    // labels; for example, with only the image and example flags set the text is
                    // the image label, " | ", then the example label.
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

                    // There are four shapes. A message with labels gives "Message: m, sai ở:
                    // (labels)"; a message alone gives "Message: m"; labels alone give "sai ở:
                    // (labels)". With neither, the dialog closes and the method returns before the
                    // listener is told.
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

                    // Device maker, model and SDK level follow, then the email when logged in,
                    // then a fixed version code.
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
                    // The word is inserted at the front only after the rest is built, so the
                    // comment reads, for example, "Từ sai: apple, Message: ...".
                    builder.insert(0, "Từ sai: " + rDialog.word.getWord() + ", ");
                    ApiService api = ApiClients.getApi();
                    ApiRequestHelper helper = new ApiRequestHelper(api, 12);
                    String deviceToken = AppUtils.getAndroidId(rDialog.getActivity());
                    String comment = builder.toString();
                    String wordId = rDialog.word.getId();
                    // The survey body carries the android id, the full comment, the word id and
                    // fixed device type and category values. Email is added only when non-empty,
                    // so a logged-out report has no email key.
                    HashMap map = SdkHelpers.pairMap("deviceToken", deviceToken, "comment", comment);
                    map.put("deviceType", "Android");
                    map.put("wordId", wordId);
                    map.put("category", "vocab");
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
            case 17: {
                // Kind 17: flips the skip-learn flag of the word at the holder's position, then
                // sets the checkbox from the flipped value so the two stay in step.
                WordListAdapter adapter = (WordListAdapter) target;
                ((Word) adapter.words.get(((WordItemHolder) arg).position)).setSkipLearn(!((Word) adapter.words.get(((WordItemHolder) arg).position)).isSkipLearn());
                ((WordItemHolder) arg).checkBox.setChecked(((Word) adapter.words.get(((WordItemHolder) arg).position)).isSkipLearn());
                break;
            }
            case 19: {
                // Kind 19: acts only when the adapter has a host, which is used as a
                // ChannelVideoListFragment.
                VideoListHost itemHolder2 = ((ShortDictAdapter) target).host;
                if (itemHolder2 != null) {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    int left = location[0];
                    int top = location[1];
                    Video video = (Video) arg;
                    // Screen geometry of the tapped view goes to the level screen with the video:
                    // horizontal centre, top and height. For example, a view at left 40 and width
                    // 200 gives centerX 140. The click is logged under "videos_list" first.
                    int centerX = view.getWidth() / 2 + left;
                    int height = view.getHeight();
                    ChannelVideoListFragment fragment = (ChannelVideoListFragment) itemHolder2;
                    CommonUtils.logContentClick(video, "videos_list");
                    Context fragmentContext = fragment.getContext();
                    ChooseLevelVideoActivity.startWithLevel(fragmentContext, video, centerX, top, height);
                }
                break;
            }
            case 22: {
                // Kind 22: target is the pack list, placed in the bundle under "extra_vocab_pack"
                // for a new SelveBexListFragment2.
                MultiListener packListener = (MultiListener) arg;
                if (packListener != null) {
                    ArrayList packs = (ArrayList) target;
                    SelveBexListFragment listFragment = (SelveBexListFragment) packListener.target;
                    FragmentManager fragmentManager = listFragment.getFragmentManager();
                    // The fragment slides in from the right over container_all and goes on the
                    // back stack, so Back removes it and shows the list beneath. Kinds 23 and 24
                    // push the same fragment the same way.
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
            case 24: {
                // Kind 24: the listener is read from the holder's adapter, and the pushed fragment
                // is built from the id of the tag in arg.
                MultiListener listener2 = ((NameViewHolder) target).adapter.listener;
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

    // from DialogHolder, public final void onClick(...)
    public final void onClick(View view) {
        switch (type) {
            // Kind 23: needs both a listener in arg and a tag on the section; the tag's id is
            // passed to newInstance.
            case 23: {
                SelveBexSection pSection = (SelveBexSection) target;
                MultiListener pListener2 = (MultiListener) arg;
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
        }
    }

    // from DialogHolder, onClick(...): kind 14, built only by TaskDispatcher3 24 (VocabSearchFragment's pack listener)
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 14: works like kind 11 but takes its fragment from a TaskDispatcher3. With
            // Firestore on, the pack folder goes to loadFolderWords instead of being saved;
            // otherwise the pack is passed to downloadPack instead of being deleted.
            case 14: {
                SelveBex pack = (SelveBex) arg;
                VocabSearchFragment searchFragment = (VocabSearchFragment) ((TaskDispatcher3) target).target;
                if (searchFragment.adapter != null) {
                    if (App.instance.isFireStoreEnabled()) {
                        VocabFolder packFolder = new VocabFolder();
                        packFolder.setIsPack(true);
                        packFolder.setKey(pack.getId());
                        packFolder.setParentId(pack.getParentId());
                        new FirestoreFolderRepository().loadFolderWords(packFolder, new CallbackDispatcher2(this, 25));
                    } else {
                        new SelveBexDownloader().downloadPack(pack);
                    }

                    searchFragment.adapter.updatePack(pack, false);
                }
                break;
            }
        }
    }
}
