package unnamed;

/** Kinds 4 of {@link ListeningViewModelHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ListeningViewModelHandlerCases {
    // from ListeningViewModelHandler, public final Object invoke(...)
    public final Object invoke(Object object) {
        switch (this.caseId) {
            case 4: {
                List list = (List)object;
                this.viewModel.channelsData.j(list != null ? list : CollectionsKt.emptyList());
                Timber.Forest.d(StringUtils.wrapNumber(list.size(), "ListeningViewModel: fetchYoutubeChannels - SUCCESS - received ", " channels"));
                Iterable iterable = list;
                n = 0;
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // The index only counts up from zero, so this is reached only if it overflows
                    // past Integer.MAX_VALUE.
                    if (n < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ChannelItem channel = (ChannelItem)item;
                    Timber.Forest.d(BuilderUtils.appendAll(channel.name, ", subscribers=", HashUtils.indexedBuilder(n, "ListeningViewModel: Channel[", "]: id=", channel.id, ", name="), channel.subscribers));
                    ++n;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
