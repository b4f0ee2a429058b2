/*
 * Readable and writable resource whose close calls dispose, so it works in try-with-resources.
 */
package resource;

public interface Resource extends AutoCloseable {

    void dispose();

    Object read();

    @Override
    default void close() {
        dispose();
    }

    void write(final Object input);
}
