// Stand-in for the Flyway runtime recorder io.quarkus.flyway.runtime.FlywayRecorder.
package io.quarkus.flyway.runtime;

import io.quarkus.agroal.runtime.AgroalRecorder;
import org.eclipse.microprofile.config.ConfigProvider;
import org.flywaydb.core.Flyway;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Sets up Flyway on the JDBC datasources, with the settings "quarkus.flyway.locations" (default
 * "db/migration") and "quarkus.flyway.migrate-at-start".
 */
public class FlywayRecorder {

    private static final List<Flyway> FLYWAY_CONTAINERS = new ArrayList<>();

    public void resetFlywayContainers() {
        FLYWAY_CONTAINERS.clear();
    }

    public Supplier<Flyway> flywaySupplier(String dataSourceName, boolean hasMigrations, boolean createPossible) {
        String[] locations = ConfigProvider.getConfig()
                .getOptionalValue("quarkus.flyway.locations", String[].class).orElse(new String[] { "db/migration" });
        Flyway flyway = Flyway.configure().dataSource(AgroalRecorder.dataSource(dataSourceName))
                .locations(locations).load();
        FLYWAY_CONTAINERS.add(flyway);
        return () -> flyway;
    }

    /** Migrates when "quarkus.flyway.migrate-at-start" is true; a failed migration fails the start. */
    public void doStartActions() {
        if (ConfigProvider.getConfig().getOptionalValue("quarkus.flyway.migrate-at-start", Boolean.class).orElse(false)) {
            FLYWAY_CONTAINERS.forEach(Flyway::migrate);
        }
    }
}
