/*
 * Creates the application executor from the thread pool configuration and stores it in the
 * StartupContext as proxykey53, where VertxCoreProcessor.build reads it as an ExecutorService. The
 * thread factory comes from proxykey24, which the createVertxThreadFactory task stores, so this
 * step depends on that one running first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements
		StartupTask {

	@Override
	public void deploy(final StartupContext context) {
		context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(final StartupContext context, final Object[] args) {
		io.quarkus.runtime.ThreadPoolConfig config = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
		io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(config);
		Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
		// The launch mode is passed as the NORMAL constant, and the shutdown context lets the
		// recorder register cleanup for the executor it creates.
		Object executor = recorder.setupRunTime((io.quarkus.runtime.ShutdownContext)shutdownContext, io.quarkus.runtime.LaunchMode.NORMAL, (java.util.concurrent.ThreadFactory)context.getValue("proxykey24"), (org.jboss.threads.ContextHandler)context.getValue("proxykey42"));
		context.putValue("proxykey53", executor);
	}

	public Object[] $quarkus$createArray() {
		return new Object[]{};
	}

}
