// Stand-in for the vertx-http runtime enum io.quarkus.vertx.http.runtime.HandlerType.
package io.quarkus.vertx.http.runtime;

/** Where a route's handler runs: on the event loop, or off it on a worker thread. */
public enum HandlerType {
    NORMAL,
    BLOCKING
}
