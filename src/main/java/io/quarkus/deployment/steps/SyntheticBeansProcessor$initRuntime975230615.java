/*
 * Wraps several runtime values already held in the shared StartupContext as suppliers, then hands
 * ArcRecorder one map that binds fixed string keys to bean instances for runtime-initialized
 * beans. deploy records the step name and delegates to deploy_0 with an empty argument array.
 * deploy_0 reads values stored under proxykey names by earlier startup tasks, such as the Vert.x
 * instance and event loop groups from VertxCoreProcessor.build. It writes four new suppliers back
 * into the context and then builds the map, partly from those suppliers.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements
		StartupTask {

	@Override
	public void deploy(final StartupContext context) {
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(final StartupContext context, final Object[] args) {
		io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
		// Each value is cast to RuntimeValue before wrapping, so a value of another type stored
		// under that key throws ClassCastException here. These four puts must come before the map
		// is built, because proxykey130 to proxykey133 are read back below.
		context.putValue("proxykey130", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey72")));
		context.putValue("proxykey131", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey73")));
		context.putValue("proxykey132", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey102")));
		context.putValue("proxykey133", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey104")));
		// Each of the 15 keys below is distinct, so no later put replaces an earlier entry.
		java.util.HashMap map = new java.util.HashMap();
		Object vertx = context.getValue("proxykey55");
		map.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
		// Read from proxykey132, stored above as the supplier over proxykey102, so this entry
		// holds a supplier rather than the raw value.
		Object pgPool = context.getValue("proxykey132");
		map.put("io_vertx_pgclient_PgPool_aee89c01c07eb96690b216ec925fce9e6b29f8e2", pgPool);
		Object managedExecutor = context.getValue("proxykey63");
		map.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutor);
		// Resolves to the supplier over proxykey72, stored as proxykey130 above.
		Object router = context.getValue("proxykey130");
		map.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", router);
		Object flyway = context.getValue("proxykey79");
		map.put("org_flywaydb_core_Flyway_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", flyway);
		// This is the only value read under a descriptive key instead of a proxykey name.
		Object commandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
		map.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
		Object mainEventLoopGroup = context.getValue("proxykey57");
		map.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainEventLoopGroup);
		Object bossEventLoopGroup = context.getValue("proxykey58");
		map.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossEventLoopGroup);
		Object mutinyRouter = context.getValue("proxykey131");
		map.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouter);
		Object oasFilter = context.getValue("proxykey81");
		map.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", oasFilter);
		Object basicAuthMechanism = context.getValue("proxykey35");
		map.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuthMechanism);
		// Resolves to the supplier over proxykey104, stored as proxykey133 above.
		Object mutinyPgPool = context.getValue("proxykey133");
		map.put("io_vertx_mutiny_pgclient_PgPool_aee89c01c07eb96690b216ec925fce9e6b29f8e2", mutinyPgPool);
		Object tenantConfigBean = context.getValue("proxykey66");
		map.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", tenantConfigBean);
		Object agroalDataSource = context.getValue("proxykey37");
		map.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", agroalDataSource);
		Object userInfoCache = context.getValue("proxykey68");
		map.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", userInfoCache);
		// Called last so the recorder receives the map with every entry in place.
		recorder.initRuntimeSupplierBeans(map);
	}

	public Object[] $quarkus$createArray() {
		return new Object[]{};
	}

}
