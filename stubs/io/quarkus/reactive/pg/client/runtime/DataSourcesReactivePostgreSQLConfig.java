// Stand-in for the reactive PostgreSQL configuration class io.quarkus.reactive.pg.client.runtime.DataSourcesReactivePostgreSQLConfig.
package io.quarkus.reactive.pg.client.runtime;

import io.quarkus.runtime.annotations.ConfigRoot;

/** The PostgreSQL-only pool settings, under "quarkus.datasource.reactive.postgresql": none is read here. */
@ConfigRoot(name = "datasource")
public class DataSourcesReactivePostgreSQLConfig {
}
