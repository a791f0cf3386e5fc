/*
 * Creates the CORS handler from the runtime HTTP configuration and stores it in the startup
 * context under "proxykey43". The finalize-router step later reads that key and registers the
 * handler as a filter with priority 300.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {
   public VertxHttpProcessor$cors1355075351() {
   }

   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.cors");
      this.deploy_0(context, this.$quarkus$createArray());
   }

   public void deploy_0(StartupContext context, Object[] os) {
      HttpConfiguration configuration = Config.HttpConfiguration;
      // Only the runtime configuration is needed here, while the other HTTP steps also pass
      // build-time config.
      CORSRecorder recorder = new CORSRecorder(configuration);
      context.putValue("proxykey43", recorder.corsHandler());
   }

   public Object[] $quarkus$createArray() {
      return new Object[0];
   }
}
