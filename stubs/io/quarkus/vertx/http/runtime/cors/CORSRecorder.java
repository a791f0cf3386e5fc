// Stand-in for the vertx-http runtime recorder io.quarkus.vertx.http.runtime.cors.CORSRecorder.
package io.quarkus.vertx.http.runtime.cors;

import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.CorsHandler;

import java.util.HashSet;

/** Builds the CORS filter on Vert.x Web's CORS handler. */
public class CORSRecorder {

    private final HttpConfiguration configuration;

    public CORSRecorder(HttpConfiguration configuration) {
        this.configuration = configuration;
    }

    public Handler<RoutingContext> corsHandler() {
        if (!configuration.corsEnabled) {
            return RoutingContext::next;
        }
        CORSConfig cors = configuration.cors;
        // Builds on Vert.x Web's CorsHandler, unlike Quarkus, which uses its own CORSFilter.
        CorsHandler handler = CorsHandler.create();
        cors.origins.ifPresent(handler::addOrigins);
        cors.methods.ifPresent(methods -> methods.forEach(method -> handler.allowedMethod(HttpMethod.valueOf(method))));
        cors.headers.ifPresent(headers -> handler.allowedHeaders(new HashSet<>(headers)));
        return handler;
    }
}
