package app.session;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface SessionProvider {
    z7.b_2 getSession();
}
