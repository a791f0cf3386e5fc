/*
 * Creates the startup banner supplier. The runtime banner configuration goes to the recorder along
 * with a fixed multi-line banner text. The returned supplier is stored under proxykey50.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner921118789 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        BannerRuntimeConfig config = Config.BannerRuntimeConfig;
        // The configuration is wrapped in a RuntimeValue because the recorder's constructor takes
        // it in that form.
        RuntimeValue configValue = new RuntimeValue(config);
        BannerRecorder recorder = new BannerRecorder(configValue);
        // Each banner line ends with a newline. Backslashes are escaped, so each doubled backslash
        // in the source prints as a single one.
        Object bannerSupplier = recorder.provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n" +
                " --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n" +
                " -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n" +
                "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n");
        startupContext.putValue("proxykey50", bannerSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
