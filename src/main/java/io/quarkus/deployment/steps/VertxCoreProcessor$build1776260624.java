/*
 * Creates the Vert.x instance and stores it with two suppliers in the StartupContext.
 * configureVertx uses the executor that ThreadPoolSetup stored as proxykey53. The results under
 * proxykey55, proxykey57 and proxykey58 are read by the runtime synthetic bean step as the Vertx
 * and two EventLoopGroup map entries.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build1776260624 implements
		StartupTask {

	@Override
	public void deploy(final StartupContext context) {
		context.setCurrentBuildStepName("VertxCoreProcessor.build");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(final StartupContext context, final Object[] args) {
		io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
		io.quarkus.vertx.core.runtime.config.VertxConfiguration config = io.quarkus.runtime.generated.Config.VertxConfiguration;
		// A new, empty list is passed, so configureVertx receives no entries from this step.
		java.util.ArrayList list = new java.util.ArrayList();
		Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
		Object vertx = recorder.configureVertx(
	config,
	io.quarkus.runtime.LaunchMode.NORMAL,
	(io.quarkus.runtime.ShutdownContext)shutdownContext,
	list,
	(java.util.concurrent.ExecutorService)context.getValue("proxykey53")
);
		context.putValue("proxykey55", vertx);
		// Both suppliers are requested only after configureVertx has returned.
		Object mainSupplier = recorder.mainSupplier();
		context.putValue("proxykey57", mainSupplier);
		Object bossSupplier = recorder.bossSupplier();
		context.putValue("proxykey58", bossSupplier);
	}

	public Object[] $quarkus$createArray() {
		return new Object[]{};
	}

}
