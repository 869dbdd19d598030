/*
 * Most methods here cast the shared target field to the type their role expects and forward to it,
 * so an instance only works for the role its kind and target were built for; any other cast fails
 * with ClassCastException. The two remote-config listeners copy four keys into an ImageUrlBuilder,
 * replacing null values with FALSE, an empty list or an empty string. setState is a
 * compare-and-set loop over a StateHolder. The rest forward ad callbacks, page selection, ids,
 * result bundles and view creation to their targets, or cross-fade images and allocate instances.
 */
package unnamed;

/** Roles of {@link SdkDispatcher} that no construction in the tree builds (its constructions pass kinds 0, 7, 9, 12, 26 and 27, with
 * a CollectionItemInfo or a FolderWordsLoader target): the remote image-config listeners (ImageUrlBuilder, RemoteSnapshot), ad load
 * forwarding (AdLoadCallback), the home pager index (HomeFragment.selectPage), the creation-extras id, the events result receiver,
 * the load-state transitions (LoadStatus, StateHolder), the view factory, the EditText constructor and kind 19. They name classes
 * or members no file of the tree declares. Kept as they stood; left out of the build. */
final class SdkDispatcherRolesCases {
    // from SdkDispatcher
    @Override
    public void onConfigChanged(RemoteSnapshot we) {
        // Each key check below uses equalsIgnoreCase, so a key that differs only in letter case,
        // such as "ENABLEIMGANDROID", updates the same field.
        ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) this.target;
        RemoteReference from = we.reference;
        // A null key leaves every field as it was; without this return each
        // getKey().equalsIgnoreCase call below would throw NullPointerException.
        if (from.getKey() == null) {
            return;
        }
        if (from.getKey().equalsIgnoreCase("enableImgAndroid")) {
            // A null value switches the flag off rather than keeping the previous setting.
            Boolean bool = (Boolean) we.getValue(Boolean.class);
            if (bool == null) {
                imageUrlBuilder.imageEnabled = Boolean.FALSE;
            } else {
                imageUrlBuilder.imageEnabled = bool;
            }
        }
        if (from.getKey().equalsIgnoreCase("enablePodcastAndroid")) {
            Boolean bool2 = (Boolean) we.getValue(Boolean.class);
            if (bool2 == null) {
                imageUrlBuilder.podcastEnabled = Boolean.FALSE;
            } else {
                imageUrlBuilder.podcastEnabled = bool2;
            }
        }
        if (from.getKey().equalsIgnoreCase("listFolders")) {
            // A generic List cannot be read through a plain Class, so the typed read takes a
            // supplier; a null result becomes a fresh empty ArrayList, so readers of folders never
            // see null.
            List<String> value = (List) we.getTypedValue(new ObjectSupplierImpl());
            if (value == null) {
                imageUrlBuilder.folders = new ArrayList();
            } else {
                imageUrlBuilder.folders = value;
            }
        }
        if (from.getKey().equalsIgnoreCase("newHost")) {
            String value2 = (String) we.getValue(String.class);
            if (value2 == null) {
                // A null host becomes the empty string, again so later readers need no null check.
                imageUrlBuilder.host = "";
            } else {
                imageUrlBuilder.host = value2;
            }
        }
        Objects.toString((List) imageUrlBuilder.folders);
    }

    // from SdkDispatcher
    @Override
    public void onConfigUpdated(RemoteSnapshot we) {
        // Applies the same four keys with the same null defaults as onConfigChanged, so both
        // callbacks leave the builder in the same state; a new key has to be added to both
        // methods.
        ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) this.target;
        RemoteReference from = we.reference;
        if (from.getKey() == null) {
            return;
        }
        if (from.getKey().equalsIgnoreCase("enableImgAndroid")) {
            Boolean bool = (Boolean) we.getValue(Boolean.class);
            if (bool == null) {
                imageUrlBuilder.imageEnabled = Boolean.FALSE;
            } else {
                imageUrlBuilder.imageEnabled = bool;
            }
        }
        if (from.getKey().equalsIgnoreCase("enablePodcastAndroid")) {
            Boolean bool2 = (Boolean) we.getValue(Boolean.class);
            if (bool2 == null) {
                imageUrlBuilder.podcastEnabled = Boolean.FALSE;
            } else {
                imageUrlBuilder.podcastEnabled = bool2;
            }
        }
        if (from.getKey().equalsIgnoreCase("listFolders")) {
            // The only difference from onConfigChanged: the list is read through a
            // FolderListIndicator supplier instead of an ObjectSupplierImpl.
            List<String> value = (List) we.getTypedValue(new FolderListIndicator());
            if (value == null) {
                imageUrlBuilder.folders = new ArrayList();
            } else {
                imageUrlBuilder.folders = value;
            }
        }
        if (from.getKey().equalsIgnoreCase("newHost")) {
            String value2 = (String) we.getValue(String.class);
            if (value2 == null) {
                imageUrlBuilder.host = "";
            } else {
                imageUrlBuilder.host = value2;
            }
        }
        Objects.toString((List) imageUrlBuilder.folders);
    }

    // from SdkDispatcher
    @Override
    public void forwardItem(Signal signal) {
        ((AdLoadCallback) this.target).onSubscribe(signal);
    }

    // from SdkDispatcher
    @Override
    public void setCurrentIndex(int i) {
        ((HomeFragment) this.target).selectPage(i);
    }

    // from SdkDispatcher
    @Override
    public String getId() {
        // Kind 1 answers "" without touching target; every other kind casts target to
        // CreationExtras2 and asks it for the id.
        switch (this.kind) {
            case 1:
                return "";
            default:
                return ((CreationExtras2) this.target).getId();
        }
    }

    // from SdkDispatcher
    @Override
    public void onResult(int resultCode, Bundle resultData) {
        // Only result code 2 is forwarded, and for it resultData must be non-null; any other code
        // is ignored.
        if (resultCode == 2) {
            ((Listener7) this.target).onEventsReceived(resultData.getString("events"));
        }
    }

    // from SdkDispatcher
    public LoadStatus getState() {
        return (LoadStatus) ((StateHolder) this.target).getValue();
    }

    // from SdkDispatcher
    @Override
    public View onCreateView(View view, String name, Context context, AttributeSet attrs) {
        // Each check throws NullPointerException naming the parameter when it is null, before the
        // factory call runs.
        Intrinsics.checkNotNull(name, "name");
        Intrinsics.checkNotNull(context, "context");
        return ViewFactory3.createView((ViewFactory3) this.target, view, name, attrs);
    }

    // from SdkDispatcher
    @Override
    public void onSuccess(Object obj) {
        ((AdLoadCallback) this.target).onComplete();
    }

    // from SdkDispatcher
    public void setState(LoadStatus newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        StateHolder mutableState = (StateHolder) this.target;
        Object value;
        LoadStatus next;
        // Reads the current state, picks the state to store, and retries until compareAndSet
        // succeeds, so no concurrent change is lost. ReadFailure or NONE is always replaced by
        // newState; RetryFailure is never replaced; any other LoadStatus class throws
        // NoWhenBranchMatchedException.
        do {
            value = mutableState.getValue();
            next = (LoadStatus) value;
            if (!(next instanceof ReadFailure) && !Intrinsics.areEqual(next, NoneIntConstant.NONE)) {
                if (!(next instanceof InProgress)) {
                    if (!(next instanceof RetryFailure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // keep the current state; the loop condition only confirms it is unchanged
                    continue;
                }
                // An InProgress state gives way only to a higher level: current level 2 and new
                // level 3 stores the new state; new level 2 or 1 keeps the current one.
                if (newState.level <= next.level) {
                    continue;
                }
            }
            // Reached for ReadFailure, NONE, or an InProgress of lower level than newState.
            next = newState;
        } while (!mutableState.compareAndSet(value, next));
    }

    // from SdkDispatcher
    public SdkDispatcher(EditText text) {
        // Kind 22 ties this instance to the EditText role; the text field is wrapped, not stored
        // directly.
        this.kind = 22;
        this.target = new EditTextWrapper(text);
    }

    // from SdkDispatcher
    // from SdkDispatcher(int i)
    SdkDispatcher(int i) {
        // This constructor sets target only for 19; any other value returns without assigning
        // anything here.
        switch (i) {
            case 19:
                this.target = SingletonFactory.create(NoneIntConstant.NONE);
                return;
        }
    }
    // from SdkDispatcher: the ItemMatcher2 (Glide cross-fade) and ObjectSupplier (Gson allocator) roles, which no construction builds
    @Override
    public boolean matches(Object obj, ImageViewTarget2 imageViewTarget2) {
        // When the ImageView already shows a drawable, the old one (layer 0) cross-fades into the
        // new one (layer 1) over 300 ms, and true is returned. Cross-fade mode hides the old layer
        // while the new one appears.
        Drawable drawable = (Drawable) obj;
        ImageViewTarget2 target = imageViewTarget2;
        ImageView view = (ImageView) target.view;
        Drawable preDraw = view.getDrawable();
        if (preDraw != null) {
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{preDraw, drawable});
            transitionDrawable.setCrossFadeEnabled(true);
            transitionDrawable.startTransition(300);
            view.setImageDrawable(transitionDrawable);
            return true;
        }
        ((ItemMatcher2) this.target).matches(drawable, target);
        // When no previous drawable exists, the delegate handles the drawable and false is
        // returned whatever the delegate answered.
        return false;
    }

    /**
     * target holds the Class to create. Any exception from the allocator is rethrown as a
     * RuntimeException that names the class and keeps the cause.
     */
    @Override
    public Object get2() {
        Class delegate = (Class) this.target;
        try {
            return InstanceAllocator.ALLOCATOR.allocateInstance(delegate);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + delegate + "." + " Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

}
