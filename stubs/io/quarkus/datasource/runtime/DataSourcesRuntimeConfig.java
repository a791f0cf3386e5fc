// Stand-in for the datasource configuration class io.quarkus.datasource.runtime.DataSourcesRuntimeConfig.
package io.quarkus.datasource.runtime;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;

/** The default datasource's runtime settings, under "quarkus.datasource". */
@ConfigRoot(name = "datasource")
public class DataSourcesRuntimeConfig {

    @ConfigItem
    public String username;

    @ConfigItem
    public String password;

    @ConfigItem(name = "jdbc.url")
    public String jdbcUrl;

    @ConfigItem(name = "jdbc.max-size", defaultValue = "20")
    public int jdbcMaxSize;
}
