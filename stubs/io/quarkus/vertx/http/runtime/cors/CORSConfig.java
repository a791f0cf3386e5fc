// Stand-in for the vertx-http configuration group io.quarkus.vertx.http.runtime.cors.CORSConfig.
package io.quarkus.vertx.http.runtime.cors;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;

import java.util.List;
import java.util.Optional;

/** The CORS settings, under "quarkus.http.cors"; what is not set is allowed. */
@ConfigGroup
public class CORSConfig {

    @ConfigItem
    public Optional<List<String>> origins;

    @ConfigItem
    public Optional<List<String>> methods;

    @ConfigItem
    public Optional<List<String>> headers;
}
