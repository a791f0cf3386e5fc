// Stand-in for the vertx-http configuration class io.quarkus.vertx.http.runtime.HttpBuildTimeConfig.
package io.quarkus.vertx.http.runtime;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;

/** The HTTP settings fixed at build time, under "quarkus.http". */
@ConfigRoot(name = "http")
public class HttpBuildTimeConfig {

    /** "quarkus.http.auth.*". */
    @ConfigItem
    public AuthConfig auth;
}
