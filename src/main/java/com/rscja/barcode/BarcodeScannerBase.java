/*
 * Defines the contract a concrete barcode scanner must fulfil: initialize with a Context, report
 * readiness, open, close, take a ResultListener that receives TransferPacket results, and accept a
 * mode. The base holds only a running flag and the defaults supports false and getVersion null.
 */
package com.rscja.barcode;

import android.content.Context;
import com.rscja.deviceapi.data.TransferPacket;

/**
 * 条码扫描抽象基类
 */
public abstract class BarcodeScannerBase {
    /**
     * The status codes are 0 for OK, 1 for active and negative numbers for error, timeout and
     * cancelled.
     */
    public static final int STATUS_OK = 0;
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_ERROR = -1;
    public static final int STATUS_TIMEOUT = -2;
    public static final int STATUS_CANCELLED = -3;

    /** 运行状态标志 */
    boolean running = false;

    /**
     * 获取运行状态
     * @return 是否正在运行
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * 设置运行状态
     * @param isRunning 是否正在运行
     */
    protected void setRunning(boolean isRunning) {
        this.running = isRunning;
    }
	
  /**
   * 初始化设备
   * @param context 上下文
   */
  public abstract boolean initialize(Context context);
  
  /**
   * 检查设备是否准备就绪
   */
  public abstract boolean isReady();
	/**
	* 打开设备
	*/
  public abstract void open();

	/**
	* 关闭设备
	*/
  public abstract void close();

  /**
   * The default reports every operation code and parameter as unsupported until a subclass
   * overrides it.
   */
  public boolean supports(int opCode, int param) {
    return false;
  }
  
  public interface ResultListener {
  	void onResult(TransferPacket result);
  }
  public abstract void setListener(ResultListener listener);

  public String getVersion() {
    return null;
  }

    public abstract void setMode(int mode);
}
