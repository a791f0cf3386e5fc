// Stand-in for the Agroal runtime class io.quarkus.agroal.runtime.DataSourceSupport.
package io.quarkus.agroal.runtime;

import java.util.Map;

/** The JDBC datasources the application has, by name. */
public class DataSourceSupport {

    public boolean disableSslSupport;
    public boolean mpMetricsPresent;
    public Map<String, Entry> entries;

    public static class Entry {
        public String dataSourceName;
        public String resolvedDbKind;
        public String resolvedDriverClass;
        public boolean isDefault;
    }
}
