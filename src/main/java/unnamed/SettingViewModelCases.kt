package unnamed

// A SettingViewModel property that nothing in the tree reads or writes, typed with a class no file declares
// (TopicUser); moved here unchanged and left out of the build.
class SettingViewModelCases {
    val selectedItems = ArrayList<TopicUser>()
}
