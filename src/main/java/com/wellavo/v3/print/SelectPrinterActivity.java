/*
 * Lets the user pick a Bluetooth printer, opens a port to it and returns the outcome to the
 * activity that started it. Bonded devices are listed at start, and a broadcast receiver adds
 * unbonded imaging-class devices found by discovery to a second list. Tapping an entry parses the
 * name and address out of its text and opens a port on a worker thread, choosing one of three
 * printer helpers by the name's prefix. The worker posts the port result to a handler on the main
 * thread, which sets result code 3, stores the name in preferences and finishes.
 */
package com.wellavo.v3.print;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import ZPL.ZPLPrinterHelper;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.utils.AppPreferences;

import cpcl.PrinterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SelectPrinterActivity extends BaseActivity {

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.rv_pair_print_list)
    ListView lvPairPrintList;
    @BindView(R.id.rv_unpair_print_list)
    ListView lvUnpairPrintList;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;

    /**
     * Held so that onStop and onDestroy can interrupt a connect attempt still running.
     */
    Thread connectThread;
    Message connectMessage;
    /**
     * Comma-joined addresses of devices already added by discovery, used to skip repeat
     * ACTION_FOUND broadcasts for one device.
     */
    String foundAddresses ="";
    /**
     * Guards against a second connect attempt starting while one is running.
     */
    boolean connecting =false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_printer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The receiver is registered here and unregistered in onDestroy, so both calls happen once
        // per activity instance.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        intentFilter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(discoveryReceiver, intentFilter);
        setupDeviceLists();
    }

    public BluetoothAdapter bluetoothAdapter;
    public ArrayAdapter<String> pairedAdapter;
    public ArrayAdapter<String> unpairedAdapter;

    /**
     * Both lists share one click listener, and the refresh text starts a discovery that fills the
     * unpaired list.
     */
    private void setupDeviceLists() {
        //初始化控件
        pairedAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        unpairedAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        lvPairPrintList.setAdapter(pairedAdapter);
        lvUnpairPrintList.setAdapter(unpairedAdapter);
        lvPairPrintList.setOnItemClickListener(itemClickListener);
        lvUnpairPrintList.setOnItemClickListener(itemClickListener);
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示加载动画
                progress.setVisibility(View.VISIBLE);
                discoverDevices();
            }
        });
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Discovery is cancelled when the screen goes away, because otherwise it would keep
        // running after the receiver is unregistered below.
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }

        // The thread is copied and the field cleared before interrupting, so onStop and onDestroy
        // do not both interrupt the same thread.
        if (connectThread != null) {
            Thread moribund = connectThread;
            connectThread = null;
            moribund.interrupt();
        }
        unregisterReceiver(discoveryReceiver);
    }

    public void initViews() {
        //获取已经配对的蓝牙列表
        List<String> list = new ArrayList<String>();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Each entry is shown as the name, a newline, then the address. The click handler relies
        // on this layout to split them again.
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        // If there are paired devices
        if (bondedDevices.size() > 0) {
            for (BluetoothDevice device : bondedDevices) {
                list.add(device.getName() + "\n" + device.getAddress());
                pairedAdapter.add(device.getName() + "\n" + device.getAddress());
            }
        }else{
            // This placeholder has fewer than 18 characters, so tapping it makes the substring in
            // the click handler throw, and the catch there clears the connecting state.
            pairedAdapter.add("未配对设备");
        }
    }

    /**
     *
     * 查询未配对的设备
     */
    private final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // A found device is listed only if it is not bonded, its major class is IMAGING and
            // its address is not yet in foundAddresses.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {

                BluetoothDevice device =
                        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if(device.getBondState() == BluetoothDevice.BOND_NONE)
                {
                    if(device.getBluetoothClass().getMajorDeviceClass() == android.bluetooth.BluetoothClass.Device.Major.IMAGING)
                    {
                        if(!foundAddresses.contains(device.getAddress()))
                        {
                            int rssi = Integer.valueOf(String.valueOf(intent.getExtras().get(BluetoothDevice.EXTRA_RSSI)));
                            // The trailing comma separates addresses. The check above is a
                            // substring test on the joined string.
                            foundAddresses += device.getAddress()+",";
                            unpairedAdapter.add(device.getName() + "\n" + device.getAddress());
                        }
                    }
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice btDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                switch (btDevice.getBondState()) {
                    case BluetoothDevice.BOND_NONE:
                        Log.d("BlueToothTestActivity", "取消配对");
                        break;
                    case BluetoothDevice.BOND_BONDING:
                        Log.d("BlueToothTestActivity", "正在配对......");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Log.d("BlueToothTestActivity", "完成配对");
                        break;
                }
            }else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                if (progress != null)
                {
                    progress.setVisibility(View.GONE);
                }
                int size = unpairedAdapter.getCount();
            }
        }
    };

    /**
     * Cancels any discovery that is running, then retries startDiscovery: up to six calls with
     * five 100 ms sleeps between them, which block the calling thread for up to about half a
     * second.
     */
    public void discoverDevices() {
        setProgressBarIndeterminateVisibility(true);
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        int checkTime = 0;
        while (!bluetoothAdapter.startDiscovery()) {
            if (checkTime++ >= 5) {
                break;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> av, View v, int arg2, long arg3) {
            // Only one connection attempt runs at a time. The flag is cleared only when no attempt
            // starts, because a delivered connect result always ends in finish().
            if (connecting ==false)
            {
                connecting =true;
                //显示加载动画
                progress.setVisibility(View.VISIBLE);
                try{
                    if(bluetoothAdapter.isDiscovering())
                        bluetoothAdapter.cancelDiscovery();

                    // A MAC address is 17 characters, so for "HM-A300\n00:11:22:33:44:55" (length
                    // 25) the name is characters 0 to 6, "HM-A300", and the address starts at
                    // index 8.
                    String info = ((TextView) v).getText().toString();
                    selectedName = info.substring(0, info.length() - 18);
                    selectedAddress = info.substring(info.length() - 17);
                    // An entry long enough to slice but without a colon in its last 17 characters
                    // is not an address, so the attempt is abandoned and the flag reset.
                    if (!selectedAddress.contains(":")) {
                        progress.setVisibility(View.GONE);
                        connecting = false;
                        return;
                    }
                    connectThread =new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                int result;
                                // The name prefix picks the helper: "HM" uses cpcl PrinterHelper,
                                // "HT" uses the ZPL helper, and any other name uses
                                // HPRTPrinterHelper. PrinterPreviewActivity later branches on the
                                // same "HM" prefix.
                                if (selectedName.startsWith("HM")) {
                                    result = PrinterHelper.PortOpenBT(selectedAddress);
                                } else if (selectedName.startsWith("HT")) {
                                    result = ZPLPrinterHelper.getZPL(getSelf()).PortOpen("Bluetooth," + selectedAddress);
                                } else {
                                    result = HPRTPrinterHelper.PortOpen("Bluetooth," +selectedAddress);
                                }
                                Log.e("PortOpenBT", result + "");
                                connectMessage = new Message();
                                // The raw port result travels in what, and the handler treats 0 as
                                // connected and any other value as failed.
                                connectMessage.what = result;
                                connectHandler.sendMessage(connectMessage);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                // An exception is reported as -1, which the handler also turns
                                // into a failed connection.
                                connectHandler.sendEmptyMessage(-1);
                            }
                        }
                    });
                    connectThread.start();
                }catch (Exception ex)
                {
                    //隐藏加载动画
                    progress.setVisibility(View.GONE);
                    connecting = false;
                    ex.printStackTrace();
                }
            } else {
                showToast("正在连接，请稍后...");
            }
        }
    };

    /**
     * Static, so the values outlive this activity. The worker thread and the handler read the ones
     * set by the latest tap.
     */
    public static String selectedAddress;
    public static String selectedName;      //打印机名称

    /**
     * Created on the main thread with this field, so handleMessage runs there and may touch the
     * progress bar and finish the activity.
     */
    Handler connectHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            progress.setVisibility(View.GONE);

            Intent intent = new Intent();
            // Result code 3 and the "is_connected", "BTAddress" and "BTNamw" extras are what
            // PrinterPreviewActivity.onActivityResult reads.
            intent.putExtra("is_connected", msg.what == 0 ? "OK" : "NO");
            intent.putExtra("BTAddress", selectedAddress);
            intent.putExtra("BTNamw", selectedName);
            setResult(3, intent);
            // The name is saved even when the connection failed. PrinterPreviewActivity shows it
            // on resume only while a printer port is open.
            AppPreferences.put("BTNamw",selectedName);
            finish();
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen interrupts a pending connect, but an open call that ignores
        // interruption can still finish and post its result.
        if (connectThread != null) {
            Thread moribund = connectThread;
            connectThread = null;
            moribund.interrupt();
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
