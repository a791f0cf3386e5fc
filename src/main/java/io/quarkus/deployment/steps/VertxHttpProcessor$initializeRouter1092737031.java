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

/**
 * Startup task that registers Swagger UI, health and catch-all routes on the main and framework
 * routers.
 */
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
      // Both "/swagger-ui" and "/swagger-ui*" are registered so the bare path and every subpath
      // reach the same handler.
      BasicRoute route = new BasicRoute();
      route.setPath("/swagger-ui");
      Object router = context.getValue("proxykey72");
      Object routeHandler = context.getValue("proxykey76");
      HandlerType type = HandlerType.NORMAL;
      recorder.addRoute((RuntimeValue)router, route, (Handler)routeHandler, type);
      BasicRoute route1 = new BasicRoute();
      route1.setPath("/swagger-ui*");
      Object router1 = context.getValue("proxykey72");
      Object routeHandler1 = context.getValue("proxykey76");
      HandlerType type1 = HandlerType.NORMAL;
      recorder.addRoute((RuntimeValue)router1, route1, (Handler)routeHandler1, type1);
      // The framework router is created here, so every health route below must stay after this
      // line or "proxykey166" is still unset.
      context.putValue("proxykey166", recorder.initializeRouter((Supplier)context.getValue("proxykey55")));
      BasicRoute route2 = new BasicRoute();
      route2.setPath("/health");
      SmallRyeHealthHandler handler = new SmallRyeHealthHandler();
      Object router2 = context.getValue("proxykey166");
      // Health routes use BLOCKING, so their handlers run off the event loop.
      HandlerType type2 = HandlerType.BLOCKING;
      recorder.addRoute((RuntimeValue)router2, route2, (Handler)handler, type2);
      BasicRoute route3 = new BasicRoute();
      route3.setPath("/health/live");
      SmallRyeLivenessHandler handler1 = new SmallRyeLivenessHandler();
      Object router3 = context.getValue("proxykey166");
      HandlerType type3 = HandlerType.BLOCKING;
      recorder.addRoute((RuntimeValue)router3, route3, (Handler)handler1, type3);
      BasicRoute route4 = new BasicRoute();
      route4.setPath("/health/ready");
      SmallRyeReadinessHandler handler2 = new SmallRyeReadinessHandler();
      Object router4 = context.getValue("proxykey166");
      HandlerType type4 = HandlerType.BLOCKING;
      recorder.addRoute((RuntimeValue)router4, route4, (Handler)handler2, type4);
      BasicRoute route5 = new BasicRoute();
      route5.setPath("/health/group");
      SmallRyeHealthGroupHandler handler3 = new SmallRyeHealthGroupHandler();
      Object router5 = context.getValue("proxykey166");
      HandlerType type5 = HandlerType.BLOCKING;
      recorder.addRoute((RuntimeValue)router5, route5, (Handler)handler3, type5);
      BasicRoute route6 = new BasicRoute();
      route6.setPath("/health/well");
      SmallRyeWellnessHandler handler4 = new SmallRyeWellnessHandler();
      Object router6 = context.getValue("proxykey166");
      HandlerType type6 = HandlerType.BLOCKING;
      recorder.addRoute((RuntimeValue)router6, route6, (Handler)handler4, type6);
      BasicRoute route7 = new BasicRoute();
      route7.setPath("/health/started");
      SmallRyeStartupHandler handler5 = new SmallRyeStartupHandler();
      Object router7 = context.getValue("proxykey166");
      HandlerType type7 = HandlerType.BLOCKING;
      // The six health paths all sit on the framework router, which finalizeRouter mounts under
      // "/q/"; for example "/health/live" is served at "/q/health/live".
      recorder.addRoute((RuntimeValue)router7, route7, (Handler)handler5, type7);
      BasicRoute route8 = new BasicRoute();
      // The Swagger document routes go on the main router, not the framework router, so they are
      // not prefixed with "/q/".
      route8.setPath("/swagger");
      Object router8 = context.getValue("proxykey72");
      Object routeHandler8 = context.getValue("proxykey83");
      // Only "/swagger" is BLOCKING; the ".json", ".yaml" and ".yml" variants use NORMAL with the
      // same handler.
      HandlerType type8 = HandlerType.BLOCKING;
      recorder.addRoute((RuntimeValue)router8, route8, (Handler)routeHandler8, type8);
      BasicRoute route9 = new BasicRoute();
      route9.setPath("/swagger.json");
      Object router9 = context.getValue("proxykey72");
      Object routeHandler9 = context.getValue("proxykey83");
      HandlerType type9 = HandlerType.NORMAL;
      recorder.addRoute((RuntimeValue)router9, route9, (Handler)routeHandler9, type9);
      BasicRoute route10 = new BasicRoute();
      route10.setPath("/swagger.yaml");
      Object router10 = context.getValue("proxykey72");
      Object routeHandler10 = context.getValue("proxykey83");
      HandlerType type10 = HandlerType.NORMAL;
      recorder.addRoute((RuntimeValue)router10, route10, (Handler)routeHandler10, type10);
      BasicRoute route11 = new BasicRoute();
      route11.setPath("/swagger.yml");
      Object router11 = context.getValue("proxykey72");
      Object routeHandler11 = context.getValue("proxykey83");
      HandlerType type11 = HandlerType.NORMAL;
      recorder.addRoute((RuntimeValue)router11, route11, (Handler)routeHandler11, type11);
      BasicRoute route12 = new BasicRoute();
      route12.setPath("/");
      // Order 10001 places this route after routes with lower order values, so the more specific
      // paths are tried first.
      route12.setOrder(10001);
      Object router12 = context.getValue("proxykey72");
      Object routeHandler12 = context.getValue("proxykey164");
      HandlerType type12 = HandlerType.NORMAL;
      recorder.addRoute((RuntimeValue)router12, route12, (Handler)routeHandler12, type12);
      BasicRoute route13 = new BasicRoute();
      // Covers every other path with the same handler; "/" is added separately above.
      route13.setPath("/*");
      route13.setOrder(10001);
      Object router13 = context.getValue("proxykey72");
      Object routeHandler13 = context.getValue("proxykey164");
      HandlerType type13 = HandlerType.NORMAL;
      recorder.addRoute((RuntimeValue)router13, route13, (Handler)routeHandler13, type13);
   }

   public Object[] $quarkus$createArray() {
      return new Object[0];
   }
}
