package com.rscja.deviceapi;

import com.rscja.utils.ByteUtil;
import com.rscja.deviceapi.exception.ConfigurationException;

import java.util.Arrays;

public class FingerprintWithTLK1NC {
    private static FingerprintWithTLK1NC instance = null;
    DeviceConfig helper = DeviceConfig.createFingerprintConfig();

    public enum BufferEnum {
        B0(0),
        B1(1),
        B2(2);

        private final int value;

        public int getValue() {
            return this.value;
        }

        BufferEnum(int value) {
            this.value = value;
        }
    }

    protected FingerprintWithTLK1NC() throws ConfigurationException {
    }

    protected DeviceAPI getDeviceAPI() {
        return DeviceAPI.getInstance();
    }

    public static synchronized FingerprintWithTLK1NC getInstance() throws ConfigurationException {
        if (instance == null) {
            synchronized (FingerprintWithTLK1NC.class) {
                if (instance == null) {
                    instance = new FingerprintWithTLK1NC();
                }
            }
        }
        return instance;
    }

    public synchronized boolean init() {
        return getDeviceAPI().DAJFingerInit(helper.getDeviceName(), helper.getDevicePath(), helper.getDeviceBaudRate()) == 0;
    }

    public synchronized boolean free() {
        return getDeviceAPI().DAJFingerFree(helper.getDeviceName()) == 0;
    }

    public synchronized int getImage() {
        return getDeviceAPI().DAJfingerGETImage();
    }

    public synchronized boolean storeChar(BufferEnum bufferId) {
        return getDeviceAPI().DAJfingerStoreChar('\u0000', new char[]{(char) bufferId.getValue(), '\u0000'}) == 0;
    }

    public synchronized boolean storeCharPage(int pageID) {
        if (pageID < 0 || pageID > 127) {
            throw new IllegalArgumentException("PageID error");
        }
        // page ID is passed as two little-endian bytes
        return getDeviceAPI().DAJfingerStoreChar('\u0001', new char[]{(char) (pageID & 255), (char) ((pageID >> 8) & 255)}) == 0;
    }

    public byte[] uploadTemplate(BufferEnum bufferId) {
        char[] ret = getDeviceAPI().DAJfingerUPTemplate('\u0000', new char[]{(char) bufferId.getValue(), '\u0000'});
        if (ret[0] == 0) {
            char[] array = Arrays.copyOfRange(ret, 2, 1026);
            return ByteUtil.charsToBytes(array, array.length);
        }
        return null;
    }

    public byte[] uploadTemplatePage(int pageID) {
        if (pageID < 0 || pageID > 127) {
            throw new IllegalArgumentException("PageID error");
        }
        char[] ret = getDeviceAPI().DAJfingerUPTemplate('\u0001', new char[]{(char) (pageID & 255), (char) ((pageID >> 8) & 255)});
        if (ret[0] == 0) {
            char[] array = Arrays.copyOfRange(ret, 2, 1026);
            return ByteUtil.charsToBytes(array, array.length);
        }
        return null;
    }

    public boolean downloadTemplatePage(int pageID, byte[] templateData) {
        if (pageID < 0 || pageID > 127) {
            throw new IllegalArgumentException("PageID error");
        } else if (templateData == null || templateData.length != 1024) {
            throw new IllegalArgumentException("templateData error");
        } else {
            char[] array = new char[]{(char) (pageID & 255), (char) ((pageID >> 8) & 255)};
            char[] template = ByteUtil.bytesToChars(templateData, templateData.length);
            return getDeviceAPI().DAJfingerDOWNTemplate('\u0001', array, template) == 0;
        }
    }

    public boolean downloadTemplate(BufferEnum bufferId, byte[] templateData) {
        char[] bufferID = new char[]{(char) bufferId.getValue(), '\u0000'};
        if (templateData == null || templateData.length != 1024) {
            throw new IllegalArgumentException("templateData error");
        }
        char[] template = ByteUtil.bytesToChars(templateData, templateData.length);
        return getDeviceAPI().DAJfingerDOWNTemplate('\u0000', bufferID, template) == 0;
    }

    public boolean matchTemplates(BufferEnum bufferId0, BufferEnum bufferId1) {
        return getDeviceAPI().DAJfingerPKTemplate('\u0000', new char[]{(char) bufferId0.getValue(), '\u0000'}, '\u0000', new char[]{(char) bufferId1.getValue(), '\u0000'}) == 0;
    }

    public boolean matchTemplatePages(int pageID0, int pageID1) {
        if (pageID0 < 0 || pageID0 > 127) {
            throw new IllegalArgumentException("PageID error");
        } else if (pageID1 < 0 || pageID1 > 127) {
            throw new IllegalArgumentException("PageID error");
        } else {
            char[] array0 = new char[]{(char) (pageID0 & 255), (char) ((pageID0 >> 8) & 255)};
            char[] array1 = new char[]{(char) (pageID1 & 255), (char) ((pageID1 >> 8) & 255)};
            return getDeviceAPI().DAJfingerPKTemplate('\u0001', array0, '\u0001', array1) == 0;
        }
    }

    public boolean matchPageWithBuffer(int pageID, BufferEnum bufferId) {
        if (pageID < 0 || pageID > 127) {
            throw new IllegalArgumentException("PageID error");
        }
        char[] array0 = new char[]{(char) (pageID & 255), (char) ((pageID >> 8) & 255)};
        char[] array1 = new char[]{(char) bufferId.getValue(), '\u0000'};
        return getDeviceAPI().DAJfingerPKTemplate('\u0001', array0, '\u0000', array1) == 0;
    }

    public boolean matchBufferWithPage(BufferEnum bufferId, int pageID) {
        if (pageID < 0 || pageID > 127) {
            throw new IllegalArgumentException("PageID error");
        }
        char[] array1 = new char[]{(char) (pageID & 255), (char) ((pageID >> 8) & 255)};
        char[] bufferID = new char[]{(char) bufferId.getValue(), '\u0000'};
        return getDeviceAPI().DAJfingerPKTemplate('\u0000', bufferID, '\u0001', array1) == 0;
    }

    public int searchTemplate(BufferEnum bufferId, int startPageID, int pageNum) {
        char[] bufferID = new char[]{(char) bufferId.getValue(), '\u0000'};
        char[] startPage = new char[]{(char) (startPageID & 255), (char) ((startPageID >> 8) & 255)};
        char[] num = new char[]{(char) (pageNum & 255), (char) ((pageNum >> 8) & 255)};
        char[] ret = getDeviceAPI().DAJfingerSearchTemplate(bufferID, startPage, num);
        if (ret[0] == 0) {
            char flag = ret[1];
            // matched page ID, little-endian
            char[] IDs = Arrays.copyOfRange(ret, 2, 4);
            return (IDs[1] << 8) | IDs[0];
        }
        return -1;
    }

    public boolean deleteTemplate(BufferEnum bufferId) {
        return getDeviceAPI().DAJfingerDELTemplate('\u0000', new char[]{(char) bufferId.getValue(), '\u0000'}) == 0;
    }

    public boolean deleteTemplatePage(int pageID) {
        if (pageID < 0 || pageID > 127) {
            throw new IllegalArgumentException("PageID error");
        }
        return getDeviceAPI().DAJfingerDELTemplate('\u0001', new char[]{(char) (pageID & 255), (char) ((pageID >> 8) & 255)}) == 0;
    }

    public boolean clearTemplates() {
        return getDeviceAPI().DAJfingerCLEARTemplate() == 0;
    }

    public boolean clearTemplateBuffer() {
        return getDeviceAPI().DAJfingerCLEARTemplateBuffer() == 0;
    }

    public int getTemplateCount() {
        return getDeviceAPI().DAJfingerGETTemplateCount();
    }
}
