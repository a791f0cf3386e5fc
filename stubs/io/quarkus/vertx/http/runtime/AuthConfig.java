// Stand-in for the vertx-http configuration group io.quarkus.vertx.http.runtime.AuthConfig.
package io.quarkus.vertx.http.runtime;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;

import java.util.Map;

/** Authentication and permission settings, under "quarkus.http.auth". */
@ConfigGroup
public class AuthConfig {

    /** Whether basic authentication is on. */
    @ConfigItem(defaultValue = "false")
    public boolean basic;

    /** The permissions by name: "quarkus.http.auth.permission.<name>.*". */
    @ConfigItem
    public Map<String, PolicyMappingConfig> permission;
}
