package unnamed;

/** Kinds 2, 10 of {@link ResponseMapper}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ResponseMapperCases {
    // from ResponseMapper, public final Object invoke(...)
    public final Object invoke(Object obj) {
            switch (this.kind) {
                case 2: {
                    AttemptResponse res3 = (AttemptResponse) obj;
                    int code = res3.getCode();
                    String subject = this.subject;
                    String path = StringUtils.concat("tests/", subject, "/attempts");
                    ApiResponseParser.throwIfError$default(this.client, code, path, null, null, 60);
                    IeltsAttemptDto data4 = res3.getData();
                    IeltsAttemptEntity documentModel = DocumentDtoMapper.toDocumentModel(data4);
                    if (documentModel != null) {
                        return documentModel;
                    }
                    throw new NetworkException(StringConcat.concat("attempt of ", subject));
                }
                case 10: {
                    AttemptResponse res5 = (AttemptResponse) obj;
                    int code = res5.getCode();
                    String subject = this.subject;
                    // Same mapping as case 2, but the subject goes directly under attempts/ rather
                    // than under a test.
                    String path = StringConcat.concat("attempts/", subject);
                    ApiResponseParser.throwIfError$default(this.client, code, path, null, null, 60);
                    IeltsAttemptDto data9 = res5.getData();
                    IeltsAttemptEntity documentModel2 = DocumentDtoMapper.toDocumentModel(data9);
                    if (documentModel2 != null) {
                        return documentModel2;
                    }
                    throw new NetworkException(StringConcat.concat("attempt ", subject));
                }
            }
    }
}
