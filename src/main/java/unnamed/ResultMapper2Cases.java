/*
 * Maps one input value per case id inside ResultMapper2's invoke: a pronunciation word to a
 * display line, a writing attempt to a status, an emission to an index or its value, a descriptor
 * builder filled with five JSON elements, a map entry to key:value text, and a channel response to
 * two log lines. Each branch casts its input to the type it expects, so input of another type
 * throws ClassCastException, and branches that only act return Unit.
 */
package unnamed;

/** Kinds 6, 17, 18, 19, 21, 22, 26 of {@link ResultMapper2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ResultMapper2Cases {
    // from ResultMapper2, public final Object invoke(...)
    public final Object invoke(Object input) {
            switch (caseId) {
                case 6: {
                    IeltsSpeakingPronunciationWord w = (IeltsSpeakingPronunciationWord) input;
                    Intrinsics.checkNotNullParameter(w, "w");
                    String word = w.getWord();
                    String phoneme = w.getPhoneme();
                    // A null phoneme stays null; otherwise the phoneme is placed between two
                    // slashes.
                    String phonemeText = phoneme == null ? null : HashUtils.concat("/", phoneme, "/");
                    Number accuracy = w.getAccuracy();
                    // Only a non-null accuracy sets str and obj; otherwise str keeps whatever it
                    // held before this branch.
                    if (accuracy != null) {
                        str = StringBuilders.intWithSuffix(accuracy.intValue(), "%");
                        obj = str;
                    }
                    // Joins word, phoneme text and accuracy text with single spaces and no prefix
                    // or postfix; a limit of -1 means nothing is cut, so the ... truncation text
                    // never appears.
                    return CollectionsKt.joinToString(ArraysKt.asList(new String[]{word, phonemeText, str}), " ", "", "", -1, "...", null);
                }
                case 17: {
                    IeltsWritingAttemptEntity attempt = (IeltsWritingAttemptEntity) input;
                    Intrinsics.checkNotNullParameter(attempt, "attempt");
                    // DONE and FAILED carry over by name, and every other status is shown as
                    // WAITING.
                    switch (attempt.getStatus()) {
                        case DONE:
                            return AttemptStatus.DONE;
                        case FAILED:
                            return AttemptStatus.FAILED;
                        default:
                            return AttemptStatus.WAITING;
                    }
                }
                case 18: {
                    Emission emission = (Emission) input;
                    Intrinsics.checkNotNullParameter(emission, "it");
                    // The payload is cast to a paragraph, so an emission carrying any other
                    // payload throws ClassCastException here.
                    return ((IeltsWritingParagraph) emission.payload).getIndex();
                }
                case 19: {
                    Emission emission = (Emission) input;
                    Intrinsics.checkNotNullParameter(emission, "it");
                    return emission.value;
                }
                case 21: {
                    SerialDescriptorBuilder buildSerialDescriptor = (SerialDescriptorBuilder) input;
                    Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                    // Elements take indices 0 to 4 in the order they are added here, and each is
                    // wrapped lazily so its descriptor is built only when first asked for.
                    SerialDescriptorBuilder.element$default(buildSerialDescriptor, "JsonPrimitive", new LazySerialDescriptor(new DefaultValueSupplier(7)));
                    SerialDescriptorBuilder.element$default(buildSerialDescriptor, "JsonNull", new LazySerialDescriptor(new DefaultValueSupplier(8)));
                    SerialDescriptorBuilder.element$default(buildSerialDescriptor, "JsonLiteral", new LazySerialDescriptor(new DefaultValueSupplier(9)));
                    SerialDescriptorBuilder.element$default(buildSerialDescriptor, "JsonObject", new LazySerialDescriptor(new DefaultValueSupplier(10)));
                    SerialDescriptorBuilder.element$default(buildSerialDescriptor, "JsonArray", new LazySerialDescriptor(new DefaultValueSupplier(11)));
                    return kotlin.Unit.INSTANCE;
                }
                case 22: {
                    Map.Entry entry = (Map.Entry) input;
                    // The name <destruct> only labels the null check, so a null entry fails here
                    // before its key or value is read.
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    String key = (String) entry.getKey();
                    JsonValue v = (JsonValue) entry.getValue();
                    StringBuilder builder = new StringBuilder();
                    JsonEscaper.appendQuoted(builder, key);
                    // Gives the quoted key, a colon, then the value's own string with no spaces
                    // between them.
                    String text = builder.append(':').append(v).toString();
                    Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                    return text;
                }
                case 26: {
                    YoutubeChannelContainerResponse response = (YoutubeChannelContainerResponse) input;
                    Timber.Forest logger = Timber.Forest;
                    logger.d("ListeningRepository: YouTube API SUCCESS - response code = " + response.getCode());
                    YoutubeChannelData data = response.getData();
                    StringBuilder sb = new StringBuilder("ListeningRepository: channels size = ");
                    // When data or its channel list is null, obj is not set here, so the second
                    // log line appends obj's earlier value.
                    if (data != null) {
                        List channels = data.getChannels();
                        if (channels != null) {
                            obj = channels.size();
                        }
                    }
                    sb.append(obj);
                    logger.d(sb.toString());
                    return kotlin.Unit.INSTANCE;
                }
            }
    }
}
