package app.functional;

/**
 * A transformer transforms objects of one type into objects of another type.
 *
 * @param <I> the type of the value that is transformed.
 * @param <O> the type of the value that the transformation creates.
 */
public interface Transformer<I, O> {
    /**
     * Its single abstract method lets a lambda or method reference implement it.
     */
    O transform(I element);
}
