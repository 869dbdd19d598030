package unnamed;

/**
 * The IELTS writing mapper ApiResponseParser is built with (IeltsWritingMapper_Factory passes 0).
 * The parser's response mappers read writing attempts themselves, so nothing is asked of it.
 */
public final class DtoMapper {
    public DtoMapper(int kind) {
    }
}
