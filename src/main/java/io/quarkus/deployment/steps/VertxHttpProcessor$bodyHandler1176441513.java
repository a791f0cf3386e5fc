/*
 * Builds the HTTP request-body handler at startup and stores it in the shared startup context
 * under "proxykey70", so later steps can fetch it by that key. The recorder is built from both the
 * build-time and the runtime HTTP configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
   public VertxHttpProcessor$bodyHandler1176441513() {
   }

   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
      this.deploy_0(context, this.$quarkus$createArray());
   }

   public void deploy_0(StartupContext context, Object[] os) {
      HttpBuildTimeConfig config = Config.HttpBuildTimeConfig;
      HttpConfiguration configuration = Config.HttpConfiguration;
      // The runtime configuration is wrapped in a RuntimeValue because the recorder constructor
      // takes it in that form.
      RuntimeValue value = new RuntimeValue(configuration);
      VertxHttpRecorder recorder = new VertxHttpRecorder(config, value);
      context.putValue("proxykey70", recorder.createBodyHandler());
   }

   public Object[] $quarkus$createArray() {
      return new Object[0];
   }
}
