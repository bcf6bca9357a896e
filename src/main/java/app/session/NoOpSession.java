/*
 * A stateless coroutine-context key whose equality is plain object identity.
 */
package app.session;

final class NoOpSession implements kotlin.coroutines.CoroutineContext.Key {
    public NoOpSession() {}
}
