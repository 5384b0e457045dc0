package com.daltavel.reader;

import com.rscja.utility.ByteUtil;
import com.rscja.deviceapi.UhfDevice;
import com.rscja.deviceapi.exception.ConfigurationException;

import java.util.Arrays;

class UhfCommandReader extends UhfDevice {
    private static UhfCommandReader instance2;

    public class TagInfo {
        private String Crc;
        private String Pc;
        private String Rssi;
        private String Reserved;
        private int status;
        private String UserData;
        private String epc;

        public TagInfo() {
        }

        public String getEpc() {
            return this.epc;
        }

        public void setEpc(String epc) {
            this.epc = epc;
        }

        public String getPc() {
            return this.Pc;
        }

        public void setPc(String Pc) {
            this.Pc = Pc;
        }

        public String getCrc() {
            return this.Crc;
        }

        public void setCrc(String Crc) {
            this.Crc = Crc;
        }

        public String getUserData() {
            return this.UserData;
        }

        public void setUserData(String UserData) {
            this.UserData = UserData;
        }

        public String getReserved() {
            return this.Reserved;
        }

        public void setReserved(String Reserved) {
            this.Reserved = Reserved;
        }

        public String getRssi() {
            return this.Rssi;
        }

        public void setRssi(String Rssi) {
            this.Rssi = Rssi;
        }

        public int getStatus() {
            return this.status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    private UhfCommandReader() throws ConfigurationException {
    }

    public static synchronized UhfCommandReader initUhf() {
        UhfCommandReader uhfCommandReader;
        Class cls = UhfCommandReader.class;
        synchronized (cls) {
            if (instance2 == null) {
                synchronized (cls) {
                    if (instance2 == null) {
                        try {
                            instance2 = new UhfCommandReader();
                        } catch (ConfigurationException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            uhfCommandReader = instance2;
        }
        return uhfCommandReader;
    }

    public String getSensorCode(String accessPassword, int memBank, int wordAddr) {
        if (accessPassword == null || accessPassword.length() == 0) {
            return null;
        }
        char[] epc = ByteUtil.hexStringToChars(accessPassword);
        if (epc == null) {
            return null;
        }
        char[] apwd = toCharPair(wordAddr);
        char[] result = getApi().UHFGetSensorCode(epc, (char) memBank, apwd);
        if (result != null && result[0] == '\u0000') {
            char[] temp = new char[2];
            temp[0] = result[2];
            temp[1] = result[3];
            return ByteUtil.charsToHexString(temp, temp.length);
        }
        return null;
    }

    public String getCalibrationData(String accessPassword, int memBank, int wordAddr) {
        if (accessPassword == null || accessPassword.length() == 0) {
            return null;
        }
        char[] epc = ByteUtil.hexStringToChars(accessPassword);
        if (epc == null) {
            return null;
        }
        char[] apwd = toCharPair(wordAddr);
        char[] result = getApi().UHFGetCalibrationData(epc, (char) memBank, apwd);
        if (result == null || result[0] != '\u0000') {
            return null;
        }
        char[] temp = new char[8];
        for (int i = 0; i < 8; i++) {
            temp[i] = result[i + 2];
        }
        return ByteUtil.charsToHexString(temp, temp.length);
    }

    public String getOnChipRssi(String accessPassword, int memBank, int wordAddr) {
        if (accessPassword == null || accessPassword.length() == 0) {
            return null;
        }
        char[] epc = ByteUtil.hexStringToChars(accessPassword);
        if (epc == null) {
            return null;
        }
        char[] apwd = toCharPair(wordAddr);
        char[] result = getApi().UHFGetOnChipRSSI(epc, (char) memBank, apwd);
        if (result != null && result[0] == '\u0000') {
            char[] temp = new char[2];
            temp[0] = result[2];
            temp[1] = result[3];
            return ByteUtil.charsToHexString(temp, temp.length);
        }
        return null;
    }

    public String getTemperatureCode(String accessPassword, int memBank, int wordAddr) {
        if (accessPassword == null || accessPassword.length() == 0) {
            return null;
        }
        char[] epc = ByteUtil.hexStringToChars(accessPassword);
        if (epc == null) {
            return null;
        }
        char[] apwd = toCharPair(wordAddr);
        char[] result = getApi().UHFGetTempertureCode(epc, (char) memBank, apwd);
        if (result != null && result[0] == '\u0000') {
            char[] temp = new char[2];
            temp[0] = result[2];
            temp[1] = result[3];
            return ByteUtil.charsToHexString(temp, temp.length);
        }
        return null;
    }

    public String getOnChipRssiAndTemp(String accessPassword, int memBank, int wordAddr) {
        if (accessPassword == null || accessPassword.length() == 0) {
            return null;
        }
        char[] epc = ByteUtil.hexStringToChars(accessPassword);
        if (epc == null) {
            return null;
        }
        char[] apwd = toCharPair(wordAddr);
        char[] result = getApi().UHFGetOnChipRSSIAndTempCode(epc, (char) memBank, apwd);
        if (result != null && result[0] == '\u0000') {
            char[] temp = new char[4];
            temp[0] = result[2];
            temp[1] = result[3];
            temp[2] = result[4];
            temp[3] = result[5];
            return ByteUtil.charsToHexString(temp, temp.length);
        }
        return null;
    }

    public boolean inventoryTempTag(int profile, int settings) {
        char[] apwd = toCharPair(settings);
        if (getApi().UHFInventoryTempTag((char) profile, apwd) == 0) {
            return true;
        }
        return false;
    }

    public TagInfo getTempTagReceived() {
        char[] buffer = new char[150];
        if (getApi().UHFGetTempTagReceived(buffer) <= 0) {
            return null;
        }
        char EPCLengthWord = buffer[0];
        int index = EPCLengthWord + 1;
        char PCLength = buffer[index];
        if (PCLength > 0) {
            index = EPCLengthWord + 2;
        }
        int pcIndex = index + PCLength + 1;
        int crcIndex = pcIndex + 8;
        int userIndex = crcIndex + 2;
        int reserveIndex = userIndex + 2;
        int rssiIndex = reserveIndex + 2;
        int statusIndex = rssiIndex + 2;
        char[] pc = new char[8];
        char[] crc = new char[2];
        char[] user = new char[2];
        char[] reserve = new char[2];
        char[] RSSI = new char[2];
        char[] status = new char[1];
        char[] epcData = new char[EPCLengthWord];
        char[] epcReal = new char[(EPCLengthWord - 2)];
        // The EPC follows the length word and skips its two leading chars
        char[] epc = Arrays.copyOfRange(Arrays.copyOfRange(buffer, 1, epcData.length + 1), 2, epcReal.length + 2);
        char[] temp2 = new char[PCLength];
        if (temp2.length > 0) {
            Arrays.copyOfRange(buffer, index, temp2.length + index);
        }
        char[] pcData = Arrays.copyOfRange(buffer, pcIndex, pc.length + pcIndex);
        char[] crcData = Arrays.copyOfRange(buffer, crcIndex, crc.length + crcIndex);
        char[] userData = Arrays.copyOfRange(buffer, userIndex, user.length + userIndex);
        char[] reserveData = Arrays.copyOfRange(buffer, reserveIndex, reserve.length + reserveIndex);
        char[] RSSIData = Arrays.copyOfRange(buffer, rssiIndex, rssiIndex + RSSI.length);
        char[] statusData = Arrays.copyOfRange(buffer, statusIndex, statusIndex + status.length);
        TagInfo tagInfo = new TagInfo();
        tagInfo.setStatus(statusData[0]);
        tagInfo.setPc(ByteUtil.charsToHexString(pcData, pcData.length));
        tagInfo.setEpc(ByteUtil.charsToHexString(epc, epc.length));
        tagInfo.setRssi(String.valueOf((((((RSSIData[0] & 255) << 8) | (RSSIData[1] & 255)) - 65535) / 10)));
        tagInfo.setUserData(ByteUtil.charsToHexString(userData, userData.length));
        tagInfo.setCrc(ByteUtil.charsToHexString(crcData, crcData.length));
        tagInfo.setReserved(ByteUtil.charsToHexString(reserveData, reserveData.length));
        return tagInfo;
    }

    public boolean writeCalibrationData(String accessPassword, int memBank, int wordAddr, String data) {
        if (accessPassword == null || accessPassword.length() == 0) {
            return false;
        }
        if (data == null || data.length() == 0) {
            return false;
        }
        char[] epc = ByteUtil.hexStringToChars(accessPassword);
        if (epc == null) {
            return false;
        }
        char[] cData = ByteUtil.hexStringToChars(data);
        if (cData == null) {
            return false;
        }
        char[] apwd = toCharPair(wordAddr);
        if (getApi().UHFWriteCalibrationData(epc, (char) memBank, apwd, cData) == 0) {
            return true;
        }
        return false;
    }

    public boolean inventoryTempTag2(int profile, int settings) {
        char[] apwd = toCharPair(settings);
        if (getApi().UHFInventoryTempTag2((char) profile, apwd) == 0) {
            return true;
        }
        return false;
    }

    public TagInfo getTempTagReceived2() {
        char[] buffer = new char[150];
        if (getApi().UHFGetTempTagReceived2(buffer) <= 0) {
            return null;
        }
        char EPCLengthWord = buffer[0];
        int index = EPCLengthWord + 1;
        char PCLength = buffer[index];
        if (PCLength > 0) {
            index = EPCLengthWord + 2;
        }
        int userIndex = index + PCLength + 1;
        int reserveIndex = userIndex + 2;
        int rssiIndex = reserveIndex + 2;
        int statusIndex = rssiIndex + 2;
        char[] user = new char[2];
        char[] reserve = new char[2];
        char[] RSSI = new char[2];
        char[] status = new char[1];
        char[] epcData = new char[EPCLengthWord];
        char[] epcReal = new char[(EPCLengthWord - 2)];
        // The EPC follows the length word and skips its two leading chars
        char[] epc = Arrays.copyOfRange(Arrays.copyOfRange(buffer, 1, epcData.length + 1), 2, epcReal.length + 2);
        char[] temp2 = new char[PCLength];
        if (temp2.length > 0) {
            Arrays.copyOfRange(buffer, index, temp2.length + index);
        }
        char[] userData = Arrays.copyOfRange(buffer, userIndex, user.length + userIndex);
        char[] reserveData = Arrays.copyOfRange(buffer, reserveIndex, reserve.length + reserveIndex);
        char[] RSSIData = Arrays.copyOfRange(buffer, rssiIndex, RSSI.length + rssiIndex);
        char[] statusData = Arrays.copyOfRange(buffer, statusIndex, status.length + statusIndex);
        TagInfo tagInfo = new TagInfo();
        tagInfo.setEpc(ByteUtil.charsToHexString(epc, epc.length));
        tagInfo.setUserData(ByteUtil.charsToHexString(userData, userData.length));
        tagInfo.setReserved(ByteUtil.charsToHexString(reserveData, reserveData.length));
        tagInfo.setRssi(String.valueOf((((((RSSIData[0] & 255) << 8) | (RSSIData[1] & 255)) - 65535) / 10)));
        tagInfo.setStatus(statusData[0]);
        return tagInfo;
    }

    // Scales the value by 100 and splits it into a big-endian byte pair
    private char[] toCharPair(int wordAddr) {
        char[] apwd = new char[2];
        wordAddr *= 100;
        apwd[0] = (char) ((wordAddr >> 8) & 255);
        apwd[1] = (char) (wordAddr & 255);
        return apwd;
    }
}
