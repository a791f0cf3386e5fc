// Stand-in for the vertx-http configuration group io.quarkus.vertx.http.runtime.PolicyMappingConfig.
package io.quarkus.vertx.http.runtime;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;

import java.util.List;
import java.util.Optional;

/** One permission: the policy named here applies to these paths and methods. */
@ConfigGroup
public class PolicyMappingConfig {

    @ConfigItem(defaultValue = "true")
    public boolean enabled;

    /** The policy's name: "permit", "deny" or "authenticated". */
    @ConfigItem
    public String policy;

    /** The methods it covers; all when not set. */
    @ConfigItem
    public Optional<List<String>> methods;

    /** Exact paths, or prefixes ending in "/*". */
    @ConfigItem
    public Optional<List<String>> paths;
}
