// Stand-in for the reactive datasource configuration class io.quarkus.reactive.datasource.runtime.DataSourcesReactiveRuntimeConfig.
package io.quarkus.reactive.datasource.runtime;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;

/** The reactive pool's settings, under "quarkus.datasource.reactive". */
@ConfigRoot(name = "datasource")
public class DataSourcesReactiveRuntimeConfig {

    @ConfigItem(name = "reactive.url")
    public String url;

    @ConfigItem(name = "reactive.max-size", defaultValue = "20")
    public int maxSize;
}
