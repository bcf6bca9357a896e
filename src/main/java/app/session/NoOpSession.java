package app.session;

/**
 * Declares no fields or methods; only the implemented interface shapes it.
 */
final class NoOpSession implements cj.i_2.c_2 {
    public NoOpSession() {}
}
