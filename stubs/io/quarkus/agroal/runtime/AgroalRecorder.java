// Stand-in for the Agroal runtime recorder io.quarkus.agroal.runtime.AgroalRecorder.
package io.quarkus.agroal.runtime;

import io.agroal.api.AgroalDataSource;
import io.agroal.api.configuration.supplier.AgroalDataSourceConfigurationSupplier;
import io.agroal.api.security.NamePrincipal;
import io.agroal.api.security.SimplePassword;
import io.quarkus.arc.runtime.SyntheticBeanLookup;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.ShutdownContext;

import java.sql.SQLException;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/** Creates the JDBC datasources on Agroal. */
public class AgroalRecorder {

    /** The datasources by name, for what needs one before the bean registry is filled. */
    private static final Map<String, AgroalDataSource> DATA_SOURCES = new ConcurrentHashMap<>();

    public Supplier<DataSourceSupport> dataSourceSupportSupplier(DataSourceSupport support) {
        return () -> support;
    }

    /** The datasource that the DataSourceSupport bean names, connecting with the runtime settings. */
    public Supplier<AgroalDataSource> agroalDataSourceSupplier(String dataSourceName, DataSourcesRuntimeConfig config,
            ShutdownContext shutdown) {
        DataSourceSupport support = SyntheticBeanLookup.bean("io_quarkus_agroal_runtime_DataSourceSupport");
        DataSourceSupport.Entry entry = support.entries.get(dataSourceName);
        AgroalDataSource dataSource;
        try {
            // The acquisition timeout is fixed at 5 seconds in this stub, whereas Quarkus takes it
            // from the datasource's acquisition-timeout setting.
            dataSource = AgroalDataSource.from(new AgroalDataSourceConfigurationSupplier()
                    .connectionPoolConfiguration(pool -> pool.maxSize(config.jdbcMaxSize)
                            .acquisitionTimeout(Duration.ofSeconds(5))
                            .connectionFactoryConfiguration(factory -> factory.jdbcUrl(config.jdbcUrl)
                                    .connectionProviderClassName(entry.resolvedDriverClass)
                                    .principal(new NamePrincipal(config.username))
                                    .credential(new SimplePassword(config.password)))));
        } catch (SQLException e) {
            throw new IllegalStateException("Unable to create datasource " + dataSourceName, e);
        }
        DATA_SOURCES.put(dataSourceName, dataSource);
        shutdown.addShutdownTask(() -> {
            DATA_SOURCES.remove(dataSourceName);
            dataSource.close();
        });
        return () -> dataSource;
    }

    public static AgroalDataSource dataSource(String dataSourceName) {
        return DATA_SOURCES.get(dataSourceName);
    }
}
