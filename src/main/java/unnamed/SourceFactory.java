package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Builds a Flow from a run context, capacity and options, and is a Flow itself.
 */
public interface SourceFactory extends Flow {
   Flow wrap(RunContext context, int capacity, SourceOptions flow);
}
