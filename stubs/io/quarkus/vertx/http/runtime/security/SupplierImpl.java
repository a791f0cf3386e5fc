// Stand-in for the vertx-http runtime class io.quarkus.vertx.http.runtime.security.SupplierImpl.
package io.quarkus.vertx.http.runtime.security;

import java.util.function.Supplier;

/** A supplier whose value is set once it is known. */
public class SupplierImpl<T> implements Supplier<T> {

    private T value;

    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
