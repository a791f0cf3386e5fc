/*
 * Builds the map of beans that ArcRecorder initializes statically, following the same pattern as
 * the runtime step but with three entries. deploy_0 first wraps the RuntimeValue stored under
 * proxykey19 as a supplier and stores it as proxykey128. It then collects that supplier with two
 * values already in the context and passes the map to initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements
		StartupTask {

	@Override
	public void deploy(final StartupContext context) {
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(final StartupContext context, final Object[] args) {
		io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
		// This must run before proxykey128 is read back for the health support entry.
		context.putValue("proxykey128", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey19")));
		java.util.HashMap map = new java.util.HashMap();
		Object messagingContext = context.getValue("proxykey126");
		map.put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", messagingContext);
		Object dataSourceSupport = context.getValue("proxykey21");
		map.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", dataSourceSupport);
		Object healthSupport = context.getValue("proxykey128");
		map.put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c", healthSupport);
		recorder.initStaticSupplierBeans(map);
	}

	public Object[] $quarkus$createArray() {
		return new Object[]{};
	}

}
