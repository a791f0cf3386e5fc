/*
 * Configures logging at each start. deploy names the step on the shared StartupContext and hands
 * off to deploy_0, which wraps the console settings for the recorder, takes the banner supplier an
 * earlier task stored, and passes it with the log settings to initializeLogging. It depends on
 * BannerProcessor$recordBanner having run first, which ApplicationImpl.doStart ensures by listing
 * that task just before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.Optional;

/**
 * Startup task that sets up logging and prints the banner stored by BannerProcessor.recordBanner.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1630428718 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        LoggingSetupRecorder recorder = new LoggingSetupRecorder(new RuntimeValue(Config.ConsoleRuntimeConfig));
        // The banner supplier published by BannerProcessor.recordBanner.
        RuntimeValue bannerSupplier = (RuntimeValue) startupContext.getValue("proxykey50");
        // LaunchMode.NORMAL matches the mode that Config builds its settings with.
        recorder.initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig, false,
                new RuntimeValue(Optional.empty()), new ArrayList(), new ArrayList(), new ArrayList(),
                bannerSupplier, LaunchMode.NORMAL);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
