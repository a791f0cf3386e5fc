// Stand-in for the REST layer's runtime recorder io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder.
package io.quarkus.resteasy.runtime.standalone;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

/**
 * The application's REST resources: the project declares none, so every request goes on to the
 * next route, and a path nothing serves answers 404.
 */
public class ResteasyStandaloneRecorder {

    public Handler<RoutingContext> vertxRequestHandler() {
        return RoutingContext::next;
    }
}
