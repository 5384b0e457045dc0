/*
 * Wraps a PortConfigurator so that its execute() call can run on any thread or executor.
 */
package com.rscja.deviceapi.usb;

/**
 * Runnable that calls {@link PortConfigurator#execute()}.
 */
class UsbRunnable implements Runnable {

    final PortConfigurator configurator;

    UsbRunnable(PortConfigurator configurator) {
        this.configurator = configurator;
    }

    @Override
    public void run() {
        configurator.execute();
    }

}
