/*
 * Creates the data source health support object from the build-time data sources configuration and
 * stores it under proxykey19.
 */
package io.quarkus.deployment.steps;

import io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DataSourcesExcludedFromHealthChecksProcessor$produceBean674002890 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        DataSourcesHealthSupportRecorder recorder = new DataSourcesHealthSupportRecorder();
        // Only the static build-time configuration is passed in. Nothing is read from the startup
        // context, so this task needs no value from any other task.
        Object healthSupport = recorder.configureDataSourcesHealthSupport(Config.DataSourcesBuildTimeConfig);
        startupContext.putValue("proxykey19", healthSupport);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
