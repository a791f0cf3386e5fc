// Stand-in for the datasource runtime recorder io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder.
package io.quarkus.datasource.runtime;

import io.quarkus.runtime.RuntimeValue;

import java.util.Set;

public class DataSourcesHealthSupportRecorder {

    /** The default datasource is left out when it is excluded, or when the checks are off. */
    public RuntimeValue<DataSourcesHealthSupport> configureDataSourcesHealthSupport(DataSourcesBuildTimeConfig config) {
        boolean excluded = config.healthExclude || !config.healthEnabled;
        return new RuntimeValue<>(new DataSourcesHealthSupport(excluded ? Set.of("<default>") : Set.of()));
    }
}
