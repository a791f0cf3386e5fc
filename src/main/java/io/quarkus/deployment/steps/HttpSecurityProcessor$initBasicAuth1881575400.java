/*
 * Prepares basic authentication. The runtime HTTP configuration is wrapped in a RuntimeValue and
 * given, together with the build-time HTTP config, to the security recorder. The result of
 * setupBasicAuth is stored under proxykey35.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        HttpConfiguration configuration = Config.HttpConfiguration;
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        // This task fills the RuntimeValue with the real configuration, unlike the
        // authentication-mechanism task, which creates it empty.
        RuntimeValue configurationValue = new RuntimeValue(configuration);
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(
                configurationValue, buildTimeConfig);
        // setupBasicAuth receives only the build-time config, even though the recorder also holds
        // the runtime one.
        Object basicAuth = recorder.setupBasicAuth(buildTimeConfig);
        startupContext.putValue("proxykey35", basicAuth);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
