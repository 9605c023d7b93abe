package internal;

import app.annotation3.Supplier;

/**
 * A Supplier that builds its value from other suppliers, so one factory can feed another.
 */
public interface Factory<T> extends Supplier<T> {
}
