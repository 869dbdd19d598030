package unnamed;

/** Kinds 9, 28 of {@link CallbackAdapter2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kinds 25 and 26: only a sign-up screen of another version
 * (in the manual block) builds them. Kept as they stood; left out of the build. */
final class CallbackAdapter2Cases {
    // from CallbackAdapter2, public void accept(...)
    public void accept(Object obj) {
    switch (this.kind) {
        case 25: {
            ((StateHandler)object).invoke(obj);
            return;
        }
        case 26: {
            ((StateHandler)object).invoke(obj);
            return;
        }
        case 28:
            ((StateHandler)object).invoke(obj);
            return;
        // Every kind not listed above lands here, so the target must be a ContinuationAdapter.
        default:
            ((ContinuationAdapter)object).invoke(obj);
            return;
    }
    }
    // from CallbackAdapter2, public void run(...)
    public void run() {
    switch (this.kind) {
        case 9: {
            String[] args = new String[1];
            HistoryWord word = (HistoryWord)object;
            VocabRepositoryImpl.initialize();
            MultiHolder localMultiHolder = MultiHolder.getInstance();
            SQLiteDatabase database = localMultiHolder.openDatabase();
            try {
                // The removal event is posted before the row is deleted.
                EventBus.getDefault().post(new WordRemovedEvent());
                args[0] = String.valueOf(word.getWord());
                // Removes every history row whose word column equals this word.
                database.delete("m_history_word", "word = ?", args);
            } catch (IllegalStateException localIllegalStateException) {
            } finally {
                // Reached after success or any exception, so the database is always closed.
                localMultiHolder.closeDatabase();
            }
            return;
        }
    }
    }

    // from CallbackAdapter2, public void accept(...)
    public void accept(Object obj) {
    switch (this.kind) {
        case 13: {
            ((ValueCallback)object).invoke(obj);
            return;
        }
        case 14: {
            ((ValueCallback)object).invoke(obj);
            return;
        }
        case 16: {
            ((ActionCallback)object).invoke(obj);
            return;
        }
        case 18: {
            ((EventHandler)object).invoke(obj);
            return;
        }
        case 19: {
            ((ActionCallback)object).invoke(obj);
            return;
        }
        case 21: {
            ((ActionCallback)object).invoke(obj);
            return;
        }
    }
    }
    // from CallbackAdapter2, public void onActivityResult(...)
    public void onActivityResult(Object input) {
    switch (this.kind) {
        case 22: {
            ShareVocabFragment shareVocabFragment = (ShareVocabFragment)this.target; Boolean granted = (Boolean)input;
            int n = ShareVocabFragment.DEFAULT_INT;
            // A null result would fail when the Boolean is unboxed.
            if (granted) {
                shareVocabFragment.saveCardImage();
            } else {
                Context context = shareVocabFragment.getContext();
                // The toast is shown only while the fragment still has a context.
                if (context != null) {
                    Toast.makeText(context, R.string.save_image_failed, 0).show();
                }

            }

            return;
        }
    }
    }
    // from CallbackAdapter2, public void run(...)
    public void run() {
    switch (this.kind) {
        case 12: {
            SettingViewModel sref = (SettingViewModel)object;
            sref.isLoading.publish(Boolean.FALSE);
            return;
        }
        // All kinds not listed above turn the shadowing microphone off.
    }
    }

    // from CallbackAdapter2, public void run(...)
    public void run() {
    switch (this.kind) {
        // All kinds not listed above turn the shadowing microphone off.
        default: {
            ShadowingViewModel shref = (ShadowingViewModel)object;
            shref.micEnabled.publish(Boolean.FALSE);
            return;
        }
    }
    }
}
