/*
 * Creates a thread factory and stores it as proxykey24, where ThreadPoolSetup.createExecutor reads
 * it as the ThreadFactory argument for its executor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements
		StartupTask {

	@Override
	public void deploy(final StartupContext context) {
		context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(final StartupContext context, final Object[] args) {
		// The launch mode is fixed to NORMAL here rather than read at runtime.
		Object threadFactory = new io.quarkus.vertx.core.runtime.VertxCoreRecorder().createThreadFactory(io.quarkus.runtime.LaunchMode.NORMAL);
		// This put has to happen before the executor step reads proxykey24.
		context.putValue("proxykey24", threadFactory);
	}

	public Object[] $quarkus$createArray() {
		return new Object[]{};
	}

}
