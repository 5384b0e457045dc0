/*
 * Resolves which serial port and baud rate each hardware module of the handheld should use, and
 * hands them out as DeviceConfig objects. A static initializer runs once when the class loads. It
 * reads a model string first from PDAConfig.txt through loadDeviceInfo, then from the ro.cw.model
 * system property. From the platform.chip.model parts of that string it rewrites the shared static
 * fields: model, uartPath, uartPrimary, uartBarcode, uartFingerprint, uartRfid, primaryBaudRate
 * and Platform.currentPlatform. The create*Config factories read those fields afterwards, so every
 * config reflects the values chosen at class load. Instances are plain holders of a name, a path,
 * a baud rate, a code and a label.
 */
package com.rscja.deviceapi;

import android.os.Build;
import android.os.Environment;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.Log;

import com.rscja.barcode.HardwareDetector;
import com.rscja.utils.ByteUtil;
import com.rscja.deviceapi.exception.ConfigurationException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * <b>功能：</b>配置设备信息</p>
 */
public class DeviceConfig {

    public static String MODEL_C4050_8909 = "C4050_8909";
    public static String MODEL_C6000_8909 = "C6000_8909";
    public static final String MODEL_C60_SMD450_10="C60_SMD450_10";
    public static final String MODEL_C60_QCM2150_10="C60_QCM2150_10";



    /**
     * Holds the platform name constants and the platform chosen by the static initializer.
     * currentPlatform is initialized from unsetPlatform, which is declared after it and so is
     * still null at that moment. currentPlatform therefore starts as null, and only the mtk branch
     * of the static initializer changes it.
     */
    public static class Platform {
        public static final String MTK = "mtk";
        public static final String QUALCOMM = "qualcomm";
        public static final String SMD450 = "smd450";
        public static final String QCM2150 = "qcm2150";
        private static String currentPlatform = Platform.unsetPlatform;
        private static String unsetPlatform;
    }

    /**
     * Returns the platform fixed at class load when there is one. The != is a reference
     * comparison, which here amounts to a null check, because unsetPlatform is never assigned.
     * Otherwise it asks HardwareDetector.detectPlatform(), checking for mtk first and then qcom,
     * and it calls that method again for each check. If neither substring matches, it returns
     * currentPlatform, which is null at that point.
     */
    public static String getPlatform(){
        if(Platform.currentPlatform != Platform.unsetPlatform){
            Log.i(LOG_TAG,"CURRENT_PLATFORM="+Platform.currentPlatform);
            return Platform.currentPlatform;
        }
        if(HardwareDetector.detectPlatform().contains(Platform.MTK)){
            return Platform.MTK;
        }
        if(HardwareDetector.detectPlatform().contains("qcom")){
            return Platform.QUALCOMM;
        }
        return Platform.currentPlatform;

    }

    public static String MODEL_C75_6765 = "C75_6765";
    public static String MODEL_C72_6765 = "C72_6765";
    public static String MODEL_C71_6765 = "C71_6765";
    public static String MODEL_C70_6765 = "C70_6765";
    public static String MODEL_A8_8953_90="A8_8953_90";
    public static final String MODEL_C6000_6762 = "C6000_6762";
    public static final String MODEL_C90="C90";
    public static String MODEL_C76_6765="C76_6765";
    public static final String MODEL_P80_8953="P80_8953";
    public static final String MODEL_P80_8953_90="P80_8953_90";
    public static final String MODEL_H100_8953="H100_8953";
    public static final String MODEL_C66_8953="C66_8953";

    public static String MODEL_C71_6763="C71_6763";
    public static final String MODEL_C61_SMD450_90="C61_SMD450_90";
    public static final String MODEL_C66_SMD450_90="C66_SMD450_90";

    public static String MODEL_C4000_6582 = "C4000_6582";
    public static String MODEL_C4050_6582 = "C4050_6582";
    public static String MODEL_C4000_6577 = "C4000_6577";
    public static String MODEL_C6000_6735 = "C6000_6735";
    public static String MODEL_H100_6735="H100_6735";
    public static String MODEL_C70_6735="C70_6735";
    public static String MODEL_C72_6735="C72_6735";
    public static String MODEL_C76_6735="C76_6735";
    public static String MODEL_C70_6763="C70_6763";
    public static String MODEL_C72_6763="C72_6763";
    public static String MODEL_A8_8909 = "A8_8909";

    /**
     * These are the serial device nodes; the static initializer picks which of them each module
     * uses, per model.
     */
    private static final String UART_S0="/dev/ttyS0";
    private static final String UART_S1="/dev/ttyS1";
    private static final String UART_MT0="/dev/ttyMT0";
    private static final String UART_MT1="/dev/ttyMT1";
    private static final String UART_MT2="/dev/ttyMT2";
    private static final String UART_MT3="/dev/ttyMT3";
    private static final String UART_HSL1="/dev/ttyHSL1";
    private static final String UART_HS0="/dev/ttyHS0";
    /**
     * Starts as the uppercased Build.DISPLAY, because static fields initialize in text order
     * before the static block below runs. The static block replaces it whenever a model string is
     * found.
     */
    private static String model=Build.DISPLAY.toUpperCase();
    private static final String UART_HSL0="/dev/ttyHSL0";
    private final static String LOG_TAG=ByteUtil.TAG_PREFIX+"DeviceCon";
    public static boolean enabled=true;
    /**
     * Only the C6000 on chip 6735 or 6737 raises this to 115200.
     */
    private static int primaryBaudRate=9600; //主串口波特率

    private static String uartPrimary=UART_MT3; //主串口路径
    /**
     * Set only for the 6763, 6765 and 6762 models; on those, createBarcodeConfig prefers it over
     * uartPath.
     */
    private static String uartBarcode=null; //条码串口路径,该配置项为null时忽略
    private static String uartPath=UART_MT3; //默认串口路径
    private static String uartFallback ="";//备份串口路径
    /**
     * Set only for the C72 on chip 6735 or 6737, to /dev/ttyMT0; otherwise createRfidConfig falls
     * back to uartPath.
     */
    private static String uartRfid ="";   //RFID串口路径
    private static String uartAux="";//Aux串口路径
    private static String uartFingerprint = UART_MT0;//指纹串口路径
    /**
     * The path-based constructor fills the name, path and baud rate. createWithCode fills only
     * code, leaving the name and path null and the baud rate 0.
     */
    private String deviceName;
    private String devicePath;
    private int deviceBaudRate;
    private int code;
    private String label;

    /**
     * <b>功能：</b>创建条码控制配置</p>
     *
     * @return DeviceConfig 返回创建好的配置
     * @throws ConfigurationException 抛出配置异常
     */
    public static DeviceConfig createBarcodeConfig() throws ConfigurationException {
        // A null or empty uartBarcode falls back to the shared default path; either way the baud
        // rate is 9600.
        if (uartBarcode!=null && uartBarcode.length()>0) {
            return new DeviceConfig(getModel(), uartBarcode, 9600);
        }
        return new DeviceConfig(getModel(), uartPath, 9600);
    }

    /**
     * <b>功能：</b> 创建主串口配置</p>
     *
     * @return DeviceConfig 返回创建好的配置
     * @throws ConfigurationException  抛出配置异常
     */
    public static DeviceConfig createPrimaryConfig() throws ConfigurationException {
        // Uses primaryBaudRate rather than a fixed rate, so the rate is 9600 except on the C6000
        // with chip 6735 or 6737, where it is 115200.
        return new DeviceConfig(getModel(), uartPrimary, primaryBaudRate);
    }

    /**
     * <b>功能：</b>创建RFID模块配置</p>
     *
     * @return DeviceConfig 返回创建好的配置
     * @throws ConfigurationException 抛出配置异常
     */
    public static DeviceConfig createRfidConfig() throws ConfigurationException {
        // uartRfid starts as an empty string, so isEmpty needs no null check here. An empty value
        // falls back to uartPath at the same 115200 baud.
        if (uartRfid.isEmpty()) {
            return new DeviceConfig(getModel(), uartPath, 115200);
        }
        return new DeviceConfig(getModel(), uartRfid, 115200);
    }

    /**
     * <b>功能：</b>AUX串口配置</p>
     *
     * @return DeviceConfig 返回创建好的配置
     */
    public static DeviceConfig createAuxConfig() throws ConfigurationException {
        // Unlike the RFID and fallback configs, this passes uartAux through as it is, with no
        // fallback to uartPath when it is empty.
        return new DeviceConfig(getModel(), uartAux, 115200);
    }

    /**
     * <b>功能：</b>备份串口配置</p>
     *
     * @return DeviceConfig 返回创建好的配置
     * @throws ConfigurationException 抛出配置异常
     */
    public static DeviceConfig createFallbackConfig() throws ConfigurationException {
        // An empty uartFallback means the default path uartPath is used at the same 115200 baud.
        if (uartFallback.equals("")) {
            return new DeviceConfig(getModel(), uartPath, 115200);
        }
        return new DeviceConfig(getModel(), uartFallback, 115200);
    }


    /**
     * <b>功能：</b>默认配置 </p>
     *
     * @return DeviceConfig 返回创建好的配置
     * @throws ConfigurationException 抛出配置异常
     */
    public static DeviceConfig createDefaultConfig() throws ConfigurationException {
        return new DeviceConfig(getModel(), uartPath, 9600);
    }

    /**
     * <b>功能：</b>指纹配置</p>
     *
     * @return DeviceConfig 返回创建好的配置
     * @throws ConfigurationException 抛出配置异常
     */
    public static DeviceConfig createFingerprintConfig() throws ConfigurationException {
        // The fingerprint module runs at 57600 baud on uartFingerprint. The static initializer
        // often sets that port equal to uartPath, for example /dev/ttyS1 on the 6765 models.
        return new DeviceConfig(getModel(), uartFingerprint, 57600);
    }

    /**
     * <b>功能：</b>LF模块配置</p>
     *
     * @return DeviceConfig 返回创建好的配置
     * @throws ConfigurationException 抛出配置异常
     */
    public static DeviceConfig createLfConfig() throws ConfigurationException {
        // The local variable serves only the log line; the constructor call fetches getModel()
        // again.
        String DeviceName = getModel();
        Log.i(LOG_TAG, "builderLFConfiguration() DeviceName:" + DeviceName + " Uart=" + uartPath + " Baudrate=115200");
        return new DeviceConfig(getModel(), uartPath, 115200);
    }

    public static DeviceConfig createMt1Config() throws ConfigurationException {
        // The raw model value CJ6008909 keeps the default path; every other model is sent to
        // /dev/ttyMT1, always at 9600 baud.
        if(model.equals("CJ6008909")){
            return new DeviceConfig(getModel(), uartPath, 9600);
        }
        return new DeviceConfig(getModel(), UART_MT1, 9600);
    }
    /**
     * The low and high baud factories differ from createDefaultConfig only in rate: 1200 and
     * 115200 respectively, on the same uartPath.
     */
    public static DeviceConfig createLowBaudConfig() throws ConfigurationException {
        return new DeviceConfig(getModel(), uartPath, 1200);
    }
    public static DeviceConfig createHighBaudConfig() throws ConfigurationException {
        return new DeviceConfig(getModel(), uartPath, 115200);
    }

    static {
        //型号优先取配置文件,其次取 ro.cw.model,格式为 平台.芯片.型号
        String cwModel="";
        // A model entry in PDAConfig.txt takes priority over the system property. A null
        // DeviceInfo or an empty model falls through to the property lookup.
        DeviceInfo deviceInfo= loadDeviceInfo();

        if (deviceInfo != null && deviceInfo.getModel()!=null && deviceInfo.getModel().length()>0) {
            cwModel = deviceInfo.getModel();

        }

        if(TextUtils.isEmpty(cwModel)){

            // Above API 28, SystemProperties is called directly. At API 28 and below it is reached
            // through reflection, and any failure there leaves cwModel empty, so model stays the
            // uppercased Build.DISPLAY.
            if(Build.VERSION.SDK_INT > 28){
                // A missing property yields the null default, which the null check further down
                // handles.
                cwModel = SystemProperties.get("ro.cw.model", null);
            }else{

                try {
                    Class<?> clazz = Class.forName("android.os.SystemProperties");
                    Class<?>[] parTypes = new Class<?>[]{String.class};
                    Method localMethod = clazz.getDeclaredMethod("get",
                            parTypes);
                    Object[] parVales = new Object[]{"ro.cw.model"};
                    cwModel = (String) localMethod.invoke(null, parVales);
                    try{
                        Log.d(LOG_TAG, "cw.model:"+cwModel);
                    }catch (Exception e){

                    }
                } catch (Exception ex) {

                }

            }

        }
        Log.d(LOG_TAG,"最终cw.model:"+cwModel);
        // Parsing expects platform.chip.model, so a value with fewer than three dot-separated
        // parts is skipped. For example, mtk.6765.C72 first sets
        // model to C72. It then becomes C72_6765, with uartPath and uartFingerprint on /dev/ttyS1
        // and uartPrimary and uartBarcode on /dev/ttyS0.
        if(cwModel!=null && !cwModel.equals("") && cwModel.split("\\.").length>=3) {
            String[] info = cwModel.split("\\.");
            model = info[2].toUpperCase();
            Log.d(LOG_TAG,"info:"+info[0]+",,"+ info[1]+",,"+ info[2]);
            // Only the mtk platform gets port mappings. For any other first part, model is just
            // the uppercased third part and the ports keep their initial values.
            if(info[0].equals("mtk")){
                Platform.currentPlatform=Platform.MTK;
                // Chips are matched with a mix of equals and contains, and models with contains,
                // so the first branch whose substring appears wins. C6000 is checked before the
                // other names here.
                if(info[1].equals("6735") || info[1].contains("6737")){
                    if(model.contains("C6000")){
                        uartPath=UART_MT2;
                        uartFingerprint=UART_MT0;
                        model=MODEL_C6000_6735;
                        uartPrimary=UART_MT2;
                        primaryBaudRate=115200;
                    }else{
                        if(model.contains("C70")){
                            uartPath=UART_MT3;
                            uartFingerprint = UART_MT3;
                            model=MODEL_C70_6735;
                        }else if(model.contains("H100")){
                            model=MODEL_H100_6735;
                        }else if(model.contains("C72")){
                            // The C72 on this chip is the only model that gets a separate RFID
                            // port.
                            uartRfid=UART_MT0;

                            uartPath=UART_MT3;
                            uartFingerprint = UART_MT3;
                            model=MODEL_C72_6735;
                        }else if(model.contains("C75")){
                            uartPath=UART_MT3;
                            // This name is a literal string, not one of the MODEL_ constants.
                            model="C75_6735";
                        }else if(model.contains("C76")){
                            uartPath=UART_MT3;
                            uartFingerprint = UART_MT3;
                            model=MODEL_C76_6735;
                        }
                    }
                }else if(info[1].equals("6582")){
                    // A 6582 model matching neither C4000 nor C4050 keeps its raw name and the
                    // initial ports.
                    if(model.contains("C4000")){
                        model=MODEL_C4000_6582;
                        uartPath=UART_MT3;
                        uartFingerprint=UART_MT0;
                    }else if(model.contains("C4050")){
                        model=MODEL_C4050_6582;
                        uartPath=UART_MT3;
                        uartFingerprint=UART_MT0;
                    }
                }else if(info[1].equals("6577")){
                    // Every model on chip 6577 is renamed C4000_6577, whatever its third part
                    // says.
                    model=MODEL_C4000_6577;
                    uartPath=UART_MT3;
                    uartFingerprint=UART_MT0;
                }else if(info[1].contains("6763")){
                    //C70,C71,C72
                    if(model.contains("C70")){
                            model=MODEL_C70_6763;
                            uartPath=UART_MT1;
                            uartFingerprint = UART_MT1;
                            uartPrimary = UART_MT0;
                            uartBarcode = UART_MT0;
                    } else if(model.contains("C71")){
                            model=MODEL_C71_6763;
                            uartPath=UART_MT1;
                            uartFingerprint = UART_MT1;
                            uartPrimary = UART_MT0;
                            uartBarcode = UART_MT0;
                    } else if(model.contains("C72")){
                            model=MODEL_C72_6763;
                            uartPath=UART_MT1;
                            uartFingerprint = UART_MT1;
                            uartPrimary = UART_MT0;
                            uartBarcode = UART_MT0;
                    }
                }else if(info[1].contains("6765")){
                    // The 6765 models likewise share one layout on the ttyS ports: the modules are
                    // on ttyS1, and the primary and barcode ports are on ttyS0.
                    if(model.contains("C75")){
                        model=MODEL_C75_6765;
                        uartPath=UART_S1;
                        uartFingerprint = UART_S1;
                        uartPrimary = UART_S0;
                        uartBarcode = UART_S0;
                    }else if(model.contains("C72")){
                        model=MODEL_C72_6765;
                        uartPath=UART_S1;
                        uartFingerprint = UART_S1;
                        uartPrimary = UART_S0;
                        uartBarcode = UART_S0;

                    }else if(model.contains("C71")){
                        model=MODEL_C71_6765;
                        uartPath=UART_S1;
                        uartFingerprint = UART_S1;
                        uartPrimary = UART_S0;
                        uartBarcode = UART_S0;
                    }else if(model.contains("C76")){
                        model=MODEL_C76_6765;
                        uartPath=UART_S1;
                        uartFingerprint = UART_S1;
                        uartPrimary = UART_S0;
                        uartBarcode = UART_S0;
                    }

                }else if(info[1].contains("6762")){
                        // On 6762, the default path, primary and barcode ports all coincide on
                        // /dev/ttyS0, and only the fingerprint reader sits on /dev/ttyS1.
                        if(model.contains("C6000")){
                            //C6000
                            model=MODEL_C6000_6762;
                            uartPath=UART_S0;
                            uartFingerprint=UART_S1;
                            uartPrimary=UART_S0;
                            uartBarcode = UART_S0;
                        }else if(model.contains("C90")){
                            //C90
                            model=MODEL_C90;
                            uartPath=UART_S0;
                            uartFingerprint=UART_S1;
                            uartPrimary=UART_S0;
                            uartBarcode=UART_S0;
                        }
                }
            }
        }

        Log.i(LOG_TAG,String.format("model=%s,uartPath=%s,uartPath_Fingerprint=%s,uartPath_RFID=%s",
                model,uartPath,uartFingerprint,uartRfid));
    }

    /**
     *<b>功能：</b>返回设备型号</p>
     * */
    public static String getModel() {
        // The value i760, in any letter case, maps to C4000. Anything else is returned uppercased.
        if(model.equalsIgnoreCase("i760")){
            return "C4000";
        }
        Log.i(LOG_TAG,"getModel() model="+model);
        return model.toUpperCase();
    }



    /**
     * <b>设置名称</b></p>
     *
     * @param deviceName 模块名称
     */
    public void setDeviceName(String deviceName) {
        // The setters let a caller change a factory-built config after creation, and nothing here
        // re-checks the path or baud rate.
        this.deviceName = deviceName;
    }

    /**
     * <b>设置设备串口路径</b></p>
     *
     * @param devicePath 串口路径
     */
    public void setDevicePath(String devicePath) {
        this.devicePath = devicePath;
    }

    /**
     * <b>设置波特率</b></p>
     *
     * @param deviceBaudRate 波特率
     */
    public void setDeviceBaudRate(int deviceBaudRate) {
        this.deviceBaudRate = deviceBaudRate;
    }

    /**
     * 配置模块
     *
     * @param deviceName     配置模块名称
     * @param devicePath     配置模块串口路径
     * @param deviceBaudRate 配置波特率
     */
    private DeviceConfig(String deviceName, String devicePath, int deviceBaudRate) {
        // Stores the three values as given; none of the factories check that the path is
        // non-empty.
        this.deviceName = deviceName;
        this.devicePath = devicePath;
        this.deviceBaudRate = deviceBaudRate;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getDevicePath() {
        return this.devicePath;
    }

    public int getDeviceBaudRate() {
        return deviceBaudRate;
    }

    public static DeviceConfig createWithCode() {
        // Builds a code-only config with code 8888; the name and path stay null and the baud rate
        // stays 0.
        return new DeviceConfig(8888);
    }

    private DeviceConfig(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Holds the values read from PDAConfig.txt; either field stays null when its key is missing or
     * empty.
     */
    static  class DeviceInfo{
        private String model;
        private String uart;
        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getUart() {
            return uart;
        }

        public void setUart(String port) {
            this.uart = port;
        }


    }




    /**
     * Reads PDAConfig.txt from the root of external storage as a java.util.Properties file, taking
     * the model and uart keys. A missing file or an I/O error returns null. A file without those
     * keys still returns a DeviceInfo, with null fields. The static initializer uses only the
     * model.
     */
    public static DeviceInfo loadDeviceInfo(){

        String configPath=Environment.getExternalStorageDirectory() + File.separator + "PDAConfig.txt";

        Log.i(LOG_TAG,"getDeviceInfoFromFile configPath="+configPath);

        File file = new File(configPath);

        if (!file.exists())
            return null;

        FileInputStream fis = null;
        Properties properties = new Properties();
        try {
            DeviceInfo deviceInfo = new DeviceInfo();
            fis = new FileInputStream(configPath);
            properties.load(fis);
            String model = properties.getProperty("model");
            if(model!=null && !model.isEmpty()){
                deviceInfo.setModel(model);
            }

            Log.i(LOG_TAG,"getDeviceInfoFromFile====> model="+model);
            String uart = properties.getProperty("uart");
            if(uart!=null && !uart.isEmpty()){
                deviceInfo.setUart(uart);
            }
            Log.i(LOG_TAG,"getDeviceInfoFromFile====> uart="+uart);
            return deviceInfo;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // The stream is closed in finally, so it is released on both the success path and
                // the error paths.
                if (fis != null) fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static boolean isSdk28(){
        return Build.VERSION.SDK_INT== 28;
    }
}
