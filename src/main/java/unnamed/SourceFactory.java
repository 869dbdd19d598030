package unnamed;

/**
 * Builds a DataStream from a run context, capacity and options, and is a DataStream itself.
 */
public interface SourceFactory extends DataStream {
   DataStream wrap(RunContext context, int capacity, SourceOptions flow);
}
