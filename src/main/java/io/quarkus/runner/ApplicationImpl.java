/*
 * Every startup task reads and writes the one static STARTUP_CONTEXT, passing values to later
 * tasks under string keys, so the order of the task lists is a rule of the code: a task that reads
 * a key must come after the task that stores it. The static block runs when the class initializes,
 * before any constructor; doStart then runs the runtime tasks on the calling thread, and doStop
 * closes the context.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * The application: runs the static-init startup tasks once per JVM, the runtime tasks at start,
 * and closes the startup context (running its shutdown tasks) at stop.
 */
public class ApplicationImpl extends Application {

    /**
     * Static so that values stored by the static-init tasks are still there when the tasks of
     * doStart read them.
     */
    static final StartupContext STARTUP_CONTEXT = new StartupContext();

    static {
        deploy(new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new AgroalProcessor$generateDataSourceSupportBean1786202856(),
                new DataSourcesExcludedFromHealthChecksProcessor$produceBean674002890(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556(),
                new SmallRyeReactiveMessagingProcessor$build1367318411(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ArcProcessor$generateResources1325531031());
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // Stored before any task runs, so every task can read the arguments.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // An example of the order rule: VertxCoreProcessor$ioThreads stores the value that
        // ThreadPoolSetup$createExecutor reads next, and ShutdownListenerBuildStep comes right
        // after finalizeRouter, whose filter it reads.
        deploy(new BannerProcessor$recordBanner921118789(),
                new LoggingResourceProcessor$setupLoggingRuntimeInit1630428718(),
                new VertxCoreProcessor$ioThreads1195633424(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new VertxCoreProcessor$build1776260624(),
                new MutinyProcessor$runtimeInit1313183820(),
                new VertxProcessor$build609260703(),
                new HttpSecurityProcessor$initBasicAuth1881575400(),
                new ReactivePgClientProcessor$build897843755(),
                new OidcBuildStep$setup635434700(),
                new OidcBuildStep$addDefaultCacheBean1770137752(),
                new SmallRyeContextPropagationProcessor$build1942371655(),
                new AgroalProcessor$generateDataSourceBeans1464271307(),
                new SmallRyeOpenApiProcessor$handler1783943225(),
                new SwaggerUiProcessor$registerSwaggerUiHandler1206153426(),
                new VertxHttpProcessor$cors1355075351(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new FlywayProcessor$createBeansAndStartActions2063183959(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new ResteasyStandaloneBuildStep$boot1532146375(),
                new StaticResourcesProcessor$runtimeInit1856435112(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new ShutdownListenerBuildStep$setupShutdown1719853224(),
                new VertxHttpProcessor$openSocket1866188241());
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "service";
    }

    /**
     * Runs the tasks one by one in argument order; an exception from one task ends the loop, so
     * the later tasks do not run and the exception reaches the caller.
     */
    private static void deploy(StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }
}
