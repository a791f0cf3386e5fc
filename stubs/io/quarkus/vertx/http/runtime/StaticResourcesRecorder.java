// Stand-in for the vertx-http runtime recorder io.quarkus.vertx.http.runtime.StaticResourcesRecorder.
package io.quarkus.vertx.http.runtime;

import io.vertx.ext.web.Route;
import io.vertx.ext.web.handler.StaticHandler;

import java.util.function.Consumer;

/** The default route: serves the files under a class path folder, and passes on what it lacks. */
public class StaticResourcesRecorder {

    public Consumer<Route> start(String root) {
        return route -> route.handler(StaticHandler.create(root));
    }
}
