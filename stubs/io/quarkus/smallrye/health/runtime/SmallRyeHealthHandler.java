// Stand-in for the SmallRye Health runtime class io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler.
package io.quarkus.smallrye.health.runtime;

/** Runs the readiness checks. */
public class SmallRyeHealthHandler extends SmallRyeHealthHandlerBase {

    @Override
    protected boolean readiness() {
        return true;
    }
}
