/*
 * Registers routes at startup on two routers. One is the main router stored earlier under
 * "proxykey72"; the other is a second router that this step creates with initializeRouter and
 * stores as "proxykey166". Swagger UI, Swagger document and catch-all routes go on the main
 * router. Six health endpoints, each with a new SmallRye handler instance, go on the second
 * router, which the finalize-router step later mounts under "/q/". This step must therefore run
 * after router pre-initialization and before finalization.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
   public VertxHttpProcessor$initializeRouter1092737031() {
   }

   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
      this.deploy_0(context, this.$quarkus$createArray());
   }

   public void deploy_0(StartupContext context, Object[] os) {
      HttpBuildTimeConfig config = Config.HttpBuildTimeConfig;
      HttpConfiguration configuration = Config.HttpConfiguration;
      RuntimeValue value = new RuntimeValue(configuration);
      VertxHttpRecorder recorder = new VertxHttpRecorder(config, value);
      BasicRoute route = new BasicRoute();
      route.setPath("/swagger-ui");
      // The exact "/swagger-ui" path and the "/swagger-ui*" pattern are both registered with the
      // handler from "proxykey76". Both the bare path and anything beneath it therefore reach that
      // handler.
      recorder.addRoute((RuntimeValue)context.getValue("proxykey72"), route, (Handler)context.getValue("proxykey76"), HandlerType.NORMAL);
      BasicRoute route1 = new BasicRoute();
      route1.setPath("/swagger-ui*");
      recorder.addRoute((RuntimeValue)context.getValue("proxykey72"), route1, (Handler)context.getValue("proxykey76"), HandlerType.NORMAL);
      // A second, separate router is built here from the same supplier. The health routes below
      // are added to it rather than to the main router.
      context.putValue("proxykey166", recorder.initializeRouter((Supplier)context.getValue("proxykey55")));
      BasicRoute route2 = new BasicRoute();
      route2.setPath("/health");
      SmallRyeHealthHandler handler = new SmallRyeHealthHandler();
      // Health handlers are registered as BLOCKING, unlike the swagger-ui routes, which use
      // NORMAL. A new handler object is created for each health path.
      recorder.addRoute((RuntimeValue)context.getValue("proxykey166"), route2, handler, HandlerType.BLOCKING);
      BasicRoute route3 = new BasicRoute();
      route3.setPath("/health/live");
      SmallRyeLivenessHandler handler1 = new SmallRyeLivenessHandler();
      recorder.addRoute((RuntimeValue)context.getValue("proxykey166"), route3, handler1, HandlerType.BLOCKING);
      BasicRoute route4 = new BasicRoute();
      route4.setPath("/health/ready");
      SmallRyeReadinessHandler handler2 = new SmallRyeReadinessHandler();
      recorder.addRoute((RuntimeValue)context.getValue("proxykey166"), route4, handler2, HandlerType.BLOCKING);
      BasicRoute route5 = new BasicRoute();
      route5.setPath("/health/group");
      SmallRyeHealthGroupHandler handler3 = new SmallRyeHealthGroupHandler();
      recorder.addRoute((RuntimeValue)context.getValue("proxykey166"), route5, handler3, HandlerType.BLOCKING);
      BasicRoute route6 = new BasicRoute();
      route6.setPath("/health/well");
      SmallRyeWellnessHandler handler4 = new SmallRyeWellnessHandler();
      recorder.addRoute((RuntimeValue)context.getValue("proxykey166"), route6, handler4, HandlerType.BLOCKING);
      BasicRoute route7 = new BasicRoute();
      route7.setPath("/health/started");
      SmallRyeStartupHandler handler5 = new SmallRyeStartupHandler();
      recorder.addRoute((RuntimeValue)context.getValue("proxykey166"), route7, handler5, HandlerType.BLOCKING);
      BasicRoute route8 = new BasicRoute();
      route8.setPath("/swagger");
      // The same handler from "proxykey83" serves "/swagger" as BLOCKING and the .json, .yaml and
      // .yml variants below as NORMAL.
      recorder.addRoute((RuntimeValue)context.getValue("proxykey72"), route8, (Handler)context.getValue("proxykey83"), HandlerType.BLOCKING);
      BasicRoute route9 = new BasicRoute();
      route9.setPath("/swagger.json");
      recorder.addRoute((RuntimeValue)context.getValue("proxykey72"), route9, (Handler)context.getValue("proxykey83"), HandlerType.NORMAL);
      BasicRoute route10 = new BasicRoute();
      route10.setPath("/swagger.yaml");
      recorder.addRoute((RuntimeValue)context.getValue("proxykey72"), route10, (Handler)context.getValue("proxykey83"), HandlerType.NORMAL);
      BasicRoute route11 = new BasicRoute();
      route11.setPath("/swagger.yml");
      recorder.addRoute((RuntimeValue)context.getValue("proxykey72"), route11, (Handler)context.getValue("proxykey83"), HandlerType.NORMAL);
      BasicRoute route12 = new BasicRoute();
      route12.setPath("/");
      route12.setOrder(10001);
      recorder.addRoute((RuntimeValue)context.getValue("proxykey72"), route12, (Handler)context.getValue("proxykey164"), HandlerType.NORMAL);
      BasicRoute route13 = new BasicRoute();
      route13.setPath("/*");
      route13.setOrder(10001);
      recorder.addRoute((RuntimeValue)context.getValue("proxykey72"), route13, (Handler)context.getValue("proxykey164"), HandlerType.NORMAL);
   }

   public Object[] $quarkus$createArray() {
      return new Object[0];
   }
}
