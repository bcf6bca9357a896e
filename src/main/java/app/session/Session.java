/*
 * Declares a closeable session that runs a block through a continuation.
 */
package app.session;

import kotlin.coroutines.Continuation;

public interface Session extends AutoCloseable {
    Object execute(boolean cross,
                   kotlin.jvm.functions.Function2 block,
                   Continuation completion);

    /**
     * Redeclared without throws, so try-with-resources needs no catch for Exception.
     */
    @Override
    void close();
}
