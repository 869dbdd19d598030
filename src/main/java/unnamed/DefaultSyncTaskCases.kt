package unnamed

import app.bind.SingleLiveEvent

// A DefaultSyncTask property that nothing in the tree reads or writes, typed with a class no file declares
// (XActivityHomeUiState); moved here unchanged and left out of the build.
class DefaultSyncTaskCases {
    val _uiState = SingleLiveEvent<XActivityHomeUiState>()
}
