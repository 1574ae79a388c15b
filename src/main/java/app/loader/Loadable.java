/*
 * Contract for a cancellable value that reports its size and data class.
 */
package app.loader;

public interface Loadable {

    Object get();

    void cancel();

    int getSize();

    Class getDataClass();
}
