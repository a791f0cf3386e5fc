/*
 * Builds a support object that describes one default PostgreSQL data source and hands it to the
 * Agroal recorder. The supplier the recorder returns goes into the startup context under
 * proxykey21. The task reads nothing from the context, so it needs no value from any earlier task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class AgroalProcessor$generateDataSourceSupportBean1786202856 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        AgroalRecorder recorder = new AgroalRecorder();
        DataSourceSupport support = new DataSourceSupport();
        support.disableSslSupport = false;
        support.mpMetricsPresent = false;
        Map entries = new HashMap();
        DataSourceSupport.Entry entry = new DataSourceSupport.Entry();
        entry.dataSourceName = "<default>";
        entry.resolvedDbKind = "postgresql";
        entry.resolvedDriverClass = "org.postgresql.Driver";
        entry.isDefault = true;
        // The map key repeats the entry's dataSourceName, so a lookup by name finds this entry,
        // and isDefault marks it as the default source.
        entries.put("<default>", entry);
        support.entries = entries;
        // The support object is fully filled in before it is handed to the recorder.
        Object supportSupplier = recorder.dataSourceSupportSupplier(support);
        startupContext.putValue("proxykey21", supportSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
