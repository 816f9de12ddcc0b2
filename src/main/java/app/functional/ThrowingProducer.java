package app.functional;

/**
 * A producer of values that is parameterized with an exception type.
 *
 * @param <T> the type of the value that is produced.
 * @param <E> the exception type this producer is associated with.
 */
public interface ThrowingProducer<T, E extends Throwable> {
    /**
     * The signature declares no throws clause, so checked exceptions cannot escape.
     */
    T produce();
}
