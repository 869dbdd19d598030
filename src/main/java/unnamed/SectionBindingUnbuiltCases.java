package unnamed;

/** App code of another version merged into {@link SectionBinding}: a video list autoplay binding (recycler view, player controller, selection callback); no construction in the tree builds it. */
final class SectionBindingUnbuiltCases {
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvCategories);
}
