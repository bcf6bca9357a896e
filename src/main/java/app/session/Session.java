package app.session;

import cj.e_2;

public interface Session extends AutoCloseable {
    Object execute(boolean cross,
                   mj.p_2 block,
                   e_2 completion);

    /**
     * No throws clause, so closing needs no checked-exception handling.
     */
    @Override
    void close();
}
