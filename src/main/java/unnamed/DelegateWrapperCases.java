package unnamed;

/** Kinds 22 of {@link DelegateWrapper}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DelegateWrapperCases {
    // from DelegateWrapper, public void onFailure(...)
    public void onFailure(DownloadEvents downloadEvents) {
        switch (this.kind) {
            case 22:
                Intrinsics.checkNotNullParameter(downloadEvents, "error");
                LoadingTask task = (LoadingTask) ((MultiPurposeHolder) this.delegate).owner;
                task.inProgress.set(false);
                task.scheduler.onTaskFinished(task);
                return;
        }
    }
}
