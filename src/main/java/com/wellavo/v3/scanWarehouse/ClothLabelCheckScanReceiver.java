/*
 * Takes scanner broadcasts for the check screen and forwards the decoded barcode to the activity's
 * parseLabel. The screen has no warehouse to pick: the first label scanned fixes it.
 */
package com.wellavo.v3.scanWarehouse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 *通过系统发送广播的方式吧扫描到的信息返回来然后进行处理
 */
class ClothLabelCheckScanReceiver extends BroadcastReceiver{
    final ClothLabelCheckWarehouseActivity activity;
    ClothLabelCheckScanReceiver(ClothLabelCheckWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("com.android.receive_scan_action")){
            //取出对应的广播值
            byte[] barocode=intent.getByteArrayExtra("databytearray");
            String barocodestr="";
            try{
                //如果条码含有“切”字则按GBK解析
                if(new String(barocode,"GBK").contains("切")){
                    barocodestr=new String(barocode, "GBK");
                }else {
                    // Without 切 in the GBK reading, the bytes are decoded with the platform
                    // default charset instead.
                    barocodestr=new String(barocode);
                }
                // An exception while decoding skips this step entirely.
                activity.parseLabel(barocodestr);
            }catch (Exception e){
            }
        }
    }
}
