// Stand-in for the vertx-http runtime configuration class io.quarkus.vertx.http.runtime.HttpConfiguration.
package io.quarkus.vertx.http.runtime;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.vertx.http.runtime.cors.CORSConfig;

/** The runtime HTTP settings, under "quarkus.http". */
@ConfigRoot(name = "http")
public class HttpConfiguration {

    /** The port the server listens on. */
    @ConfigItem(defaultValue = "8080")
    public int port;

    /** The address the server listens on. */
    @ConfigItem(defaultValue = "0.0.0.0")
    public String host;

    /** "quarkus.http.cors": whether the CORS filter is on. */
    @ConfigItem(name = "cors", defaultValue = "false")
    public boolean corsEnabled;

    /** "quarkus.http.cors.*". */
    @ConfigItem
    public CORSConfig cors;
}
