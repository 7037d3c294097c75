/*
 * Caches the first value a wrapped Provider returns and hands it back on every later get(), taking
 * the lock only while nothing is cached. The UNINITIALIZED marker, not null, means empty, so a
 * null result is cached too.
 */
package di.internal;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object cachedValue = UNINITIALIZED;
    public volatile Provider<T> delegate;

    public DoubleCheck(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static Object checkReentrantResult(Object first, Object second) {
        if ((first != UNINITIALIZED) && (first != second)) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning" +
                    " different results: " + first + " & " + second + ". " +
                    "This is likely due to a circular dependency.");
        } else {
            return second;
        }
    }

    // Double-checked locking: the delegate is asked only once, then released.
    @Override
    public T get() {
        T result = (T) cachedValue;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = (T) cachedValue;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // The lock is reentrant, so a nested get() from inside delegate.get() may
                    // already have stored a value; a different one throws, and an equal one
                    // passes.
                    checkReentrantResult(cachedValue, result);
                    cachedValue = result;

                    delegate = null;
                }
            }
        }
        return result;
    }
}
