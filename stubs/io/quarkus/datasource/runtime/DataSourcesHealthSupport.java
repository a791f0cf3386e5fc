// Stand-in for the datasource runtime class io.quarkus.datasource.runtime.DataSourcesHealthSupport.
package io.quarkus.datasource.runtime;

import java.util.Set;

/** The datasources that the health checks leave out. */
public class DataSourcesHealthSupport {

    private final Set<String> excludedNames;

    public DataSourcesHealthSupport(Set<String> excludedNames) {
        this.excludedNames = excludedNames;
    }

    public Set<String> getExcludedNames() {
        return excludedNames;
    }
}
