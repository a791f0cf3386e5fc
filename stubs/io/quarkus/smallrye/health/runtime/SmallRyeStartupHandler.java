// Stand-in for the SmallRye Health runtime class io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler.
package io.quarkus.smallrye.health.runtime;

/** No check of this kind exists here, so it answers UP with no checks. */
public class SmallRyeStartupHandler extends SmallRyeHealthHandlerBase {
}
