// Stand-in for the datasource configuration class io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig.
package io.quarkus.datasource.runtime;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;

/** The datasource settings fixed at build time, under "quarkus.datasource". */
@ConfigRoot(name = "datasource")
public class DataSourcesBuildTimeConfig {

    /** Whether the datasource health checks are on. */
    @ConfigItem(name = "health.enabled", defaultValue = "true")
    public boolean healthEnabled;

    /** Whether the default datasource is left out of the health checks. */
    @ConfigItem(defaultValue = "false")
    public boolean healthExclude;
}
