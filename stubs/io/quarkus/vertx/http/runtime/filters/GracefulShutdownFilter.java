// Stand-in for the vertx-http runtime class io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter.
package io.quarkus.vertx.http.runtime.filters;

import io.quarkus.runtime.shutdown.ShutdownListener;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpServerRequest;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands in front of the router: counts the requests in flight and, once shutdown has begun,
 * answers new requests with 503 and reports done when the last one in flight has finished.
 */
public class GracefulShutdownFilter implements ShutdownListener, Handler<HttpServerRequest> {

    private final AtomicInteger inFlight = new AtomicInteger();
    private final AtomicReference<ShutdownNotification> pending = new AtomicReference<>();
    private volatile boolean shuttingDown;
    private volatile Handler<HttpServerRequest> next;

    public void next(Handler<HttpServerRequest> next) {
        this.next = next;
    }

    @Override
    public void handle(HttpServerRequest request) {
        if (shuttingDown) {
            request.response().setStatusCode(503).putHeader("Connection", "close").end();
            return;
        }
        inFlight.incrementAndGet();
        request.response().endHandler(ended -> finished());
        next.handle(request);
    }

    @Override
    public void shutdown(ShutdownNotification notification) {
        pending.set(notification);
        shuttingDown = true;
        if (inFlight.get() == 0) {
            done();
        }
    }

    private void finished() {
        if (inFlight.decrementAndGet() == 0 && shuttingDown) {
            done();
        }
    }

    private void done() {
        ShutdownNotification notification = pending.getAndSet(null);
        if (notification != null) {
            notification.done();
        }
    }
}
