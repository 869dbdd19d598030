package unnamed;

/** Kinds 1 and the default of {@link UserLevelHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class UserLevelHandlerCases {
    // from UserLevelHandler, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (variant) {
            case 1:
                {
                    Boolean loading = (Boolean) obj;
                    ze7[] properties = SelectLevelFragment.delegatedProperties;
                    // true and false call two different fragment methods.
                    if (loading) {
                        selectLevelFragment.z0();
                    } else {
                        selectLevelFragment.y0();
                    }
                    return unitValue;
                }
            // The default of UserLevelHandler (no construction passes it)
            default:
                {
                    List list = (List) obj;
                    ze7[] properties = SelectLevelFragment.delegatedProperties;
                    ((LevelAdapter) selectLevelFragment.adapterDelegate.getValue(selectLevelFragment, SelectLevelFragment.delegatedProperties[0])).submitList(list);
                    return unitValue;
                }
        }
    }
}
