package app.functional;

/**
 * A producer of values.
 *
 * @param <T> the type of the value that is produced.
 */
public interface ValueProducer<T> {
    /**
     * Takes no argument and declares no checked exceptions, so it fits lambdas.
     */
    T produce();
}
