/*
 * Offers a lazily created singleton whose four methods each switch the USB or fingerprint
 * interface. Each one calls the matching DeviceAPI singleton method with the model from
 * DeviceConfig.getModel2(). The class keeps no state besides its instance, so the calls need no
 * fixed order.
 */
package com.rscja.deviceapi;

public class UsbSwitch {
    private static UsbSwitch instance;

    private UsbSwitch() {

    }

    /**
     * Synchronized, so concurrent first calls share one instance.
     */
    public static synchronized UsbSwitch getInstance() {
        if (instance == null) {
            synchronized (UsbSwitch.class) {
                if (instance == null) {
                    instance = new UsbSwitch();
                }
            }
        }
        return instance;
    }

    /**
     * USB切换至指纹
     */
    public void switchUsbToFingerprint() {
        DeviceAPI.getInstance().UsbToFingerprint(DeviceConfig.getModel2());

    }

    /**
     * USB切换至host
     */
    public void switchUsbToHost() {
        DeviceAPI.getInstance().UsbToHost(DeviceConfig.getModel2());
    }

    /**
     * 指将描接口切为USB接口模式
     */
    public void switchFingerprintToUsb() {
        DeviceAPI.getInstance().FingerprintSwitchUsb(DeviceConfig.getModel2());
    }

    /**
     * 指将描接口切为UART接口模式
     */
    public void switchFingerprintToUart() {
        DeviceAPI.getInstance().FingerprintSwitchUart(DeviceConfig.getModel2());
    }


}
