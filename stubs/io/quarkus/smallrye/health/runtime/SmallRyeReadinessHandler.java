// Stand-in for the SmallRye Health runtime class io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler.
package io.quarkus.smallrye.health.runtime;

/** Runs the readiness checks. */
public class SmallRyeReadinessHandler extends SmallRyeHealthHandlerBase {

    @Override
    protected boolean readiness() {
        return true;
    }
}
