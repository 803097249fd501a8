package unnamed;

/**
 * The source value a DefaultStateHolder can start from.
 */
public class StateSource {
}
