// Stand-in for the vertx-http runtime interface io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy.
package io.quarkus.vertx.http.runtime.security;

import io.vertx.ext.web.RoutingContext;

/** Decides whether a request, with the identity authentication gave it, may go on. */
public interface HttpSecurityPolicy {

    /**
     * This stub decides synchronously with a boolean; in Quarkus the interface's checkPermission
     * returns a Uni<CheckResult> instead.
     */
    boolean permit(RoutingContext request);
}
