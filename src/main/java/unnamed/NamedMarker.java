package unnamed;

/**
 * Sub-interface of SourceInterface that declares no members of its own.
 */
public interface NamedMarker extends SourceInterface {
}
