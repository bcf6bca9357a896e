/*
 * Exposes an androidx SQLite connection through getSession.
 */
package app.session;

public interface SessionProvider {
    androidx.sqlite.SQLiteConnection getSession();
}
