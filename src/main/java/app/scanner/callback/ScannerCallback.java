/*
 * Defines a HIDL callback interface that carries scan events across a hardware binder, with a stub
 * for the receiving side and a proxy for the sending side. A caller gets an instance through
 * asInterface or getService. These return the in-process object when the binder is local;
 * otherwise they wrap the binder in a proxy once its remote interface chain is shown to contain
 * DESCRIPTOR. The proxy turns each method into a transaction code and a parcel, and the stub's
 * handleTransaction maps the same codes back to method calls. Both sides must therefore agree on
 * codes, interface tokens and the oneway flag. onEvent, notifySyspropsChanged and
 * setHALInstrumentation are sent oneway; every other call waits for a reply that starts with a
 * status.
 */
package app.scanner.callback;

import android.hidl.base.V1_0.DebugInfo;
import android.hidl.base.V1_0.IBase;
import android.os.HidlSupport;
import android.os.HwBinder;
import android.os.HwBlob;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.NativeHandle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public interface ScannerCallback extends IBase {
    /**
     * Written as the interface token at the head of every onEvent parcel and checked by the stub
     * with enforceInterface before the event is read. It is also what interfaceDescriptor reports,
     * what findLocalInterface matches and what asInterface looks for in a remote chain.
     */
    public static final String DESCRIPTOR = "vendor.mediatek.hardware.zebra@1.0::IZebraScannerCallback";

    @Override
    public IHwBinder asBinder();

    @Override
    public boolean linkToDeath(IHwBinder.DeathRecipient deathRecipient, long cookie) throws RemoteException;

    @Override
    public ArrayList<String> interfaceChain() throws RemoteException;

    @Override
    public void debug(NativeHandle nativeHandle, ArrayList<String> arrayList) throws RemoteException;

    @Override
    public String interfaceDescriptor() throws RemoteException;

    @Override
    public ArrayList<byte[]> getHashChain() throws RemoteException;

    @Override
    public void notifySyspropsChanged() throws RemoteException;

    /**
     * The only method beyond the IBase set. The proxy sends it oneway with transaction code 1, so
     * it returns without waiting for the receiver to handle the event.
     */
    public void onEvent(ScanEvent event) throws RemoteException;

    @Override
    public void ping() throws RemoteException;

    @Override
    public DebugInfo getDebugInfo() throws RemoteException;

    @Override
    public void setHALInstrumentation() throws RemoteException;

    @Override
    public boolean unlinkToDeath(IHwBinder.DeathRecipient deathRecipient) throws RemoteException;

    /**
     * Resolves a binder in three steps: null gives null, a local object that implements this
     * interface is returned as is, and anything else is wrapped in a proxy. The proxy is returned
     * only if the remote chain names DESCRIPTOR. A remote without that entry, or a RemoteException
     * during the check, yields null rather than an exception.
     */
    public static ScannerCallback asInterface(IHwBinder iHwBinder) {
        if (iHwBinder == null) {
            return null;
        }
        IHwInterface queryLocalInterface = iHwBinder.queryLocalInterface(DESCRIPTOR);
        if (queryLocalInterface != null && (queryLocalInterface instanceof ScannerCallback)) {
            return (ScannerCallback) queryLocalInterface;
        }
        ScannerCallbackProxy scannerCallbackProxy = new ScannerCallbackProxy(iHwBinder);
        try {
            // This check costs one two-way round trip to the remote side each time asInterface
            // runs; the shown code does not cache the result.
            for (String descriptor : scannerCallbackProxy.interfaceChain()) {
                if (descriptor.equals(DESCRIPTOR)) {
                    return scannerCallbackProxy;
                }
            }
        } catch (RemoteException unused) {
        }
        return null;
    }

    /**
     * Unwraps the interface to its binder and applies the same checks, so an interface of another
     * type also gives null.
     */
    public static ScannerCallback asInterface(IHwInterface iHwInterface) {
        if (iHwInterface == null) {
            return null;
        }
        return asInterface(iHwInterface.asBinder());
    }

    /**
     * Looks up a registered instance by name and passes it through asInterface, so a service that
     * does not list DESCRIPTOR in its chain comes back as null; retry is handed to
     * HwBinder.getService unchanged.
     */
    public static ScannerCallback getService(String serviceName, boolean retry) throws RemoteException {
        return asInterface(HwBinder.getService(DESCRIPTOR, serviceName, retry));
    }

    /**
     * Fills in the instance name "default", the same name the no-argument overload below uses.
     */
    public static ScannerCallback getService(boolean retry) throws RemoteException {
        return getService("default", retry);
    }

    /**
     * Uses the two-argument HwBinder.getService, which takes no retry flag, and then resolves the
     * result with asInterface like the other overloads.
     */
    public static ScannerCallback getService(String serviceName) throws RemoteException {
        return asInterface(HwBinder.getService(DESCRIPTOR, serviceName));
    }

    public static ScannerCallback getService() throws RemoteException {
        return getService("default");
    }

    /**
     * Receiving side: a subclass supplies onEvent, while this class answers the IBase queries
     * locally and decodes incoming transactions. Most IBase methods are final, so the reported
     * descriptor, chain and hash chain cannot drift from DESCRIPTOR.
     */
    abstract class ScannerCallbackStub extends HwBinder implements ScannerCallback {
        @Override
        public IHwBinder asBinder() {
            return this;
        }

        @Override
        public void debug(NativeHandle nativeHandle, ArrayList<String> arrayList) {
        }

        /**
         * A local object needs no death link, so this reports success without keeping the
         * recipient; unlinkToDeath below does the same.
         */
        @Override
        public final boolean linkToDeath(IHwBinder.DeathRecipient deathRecipient, long cookie) {
            return true;
        }

        @Override
        public final String interfaceDescriptor() {
            return ScannerCallback.DESCRIPTOR;
        }

        @Override
        public final void notifySyspropsChanged() {
        }

        @Override
        public final void ping() {
        }

        @Override
        public final boolean unlinkToDeath(IHwBinder.DeathRecipient deathRecipient) {
            return true;
        }

        @Override
        public final ArrayList<String> interfaceChain() {
            // Listed most-derived first: this interface, then the base it extends. A remote
            // asInterface scans this list for DESCRIPTOR.
            return new ArrayList<>(Arrays.asList(new String[]{ScannerCallback.DESCRIPTOR, "android.hidl.base@1.0::IBase"}));
        }

        @Override
        public final ArrayList<byte[]> getHashChain() {
            // Two fixed 32-byte entries, one per interface, in the same order as interfaceChain.
            // The getHashChain case of handleTransaction throws if any entry is null or not
            // exactly 32 bytes long.
            return new ArrayList<>(Arrays.asList(new byte[][]{new byte[]{3, -58, 101, 103, 35, 11, -75, 0, -72, 115, -97, -70, 72, -117, 120, 96, -110, -76, -88, 93, 116, -7, 90, 74, -14, 72, -126, -36, -1, -64, 110, 90}, new byte[]{-20, 127, -41, -98, -48, 45, -6, -123, -68, 73, -108, 38, -83, -82, 62, -66, 35, -17, 5, 36, -13, -51, 105, 87, 19, -109, 36, -72, 59, 24, -54, 76}}));
        }

        @Override
        public final DebugInfo getDebugInfo() {
            DebugInfo debugInfo = new DebugInfo();
            // Only the pid is filled in, taken from HidlSupport.getPidIfSharable; ptr and arch are
            // zero.
            debugInfo.pid = HidlSupport.getPidIfSharable();
            debugInfo.ptr = 0;
            debugInfo.arch = 0;
            return debugInfo;
        }

        @Override
        public final void setHALInstrumentation() {
            HwBinder.enableInstrumentation();
        }

        /**
         * Matches DESCRIPTOR exactly; any other descriptor, including the base one, gives null.
         */
        public IHwInterface findLocalInterface(String descriptor) {
            if (ScannerCallback.DESCRIPTOR.equals(descriptor)) {
                return this;
            }
            return null;
        }

        /**
         * Publishes this stub under serviceName so the getService overloads on another process can
         * find it.
         */
        public void registerAsService(String serviceName) throws RemoteException {
            registerService(serviceName);
        }

        public String stubDescription() {
            return interfaceDescriptor() + "@Stub";
        }

        // Bit 0 of flags marks a oneway call; oneway methods reject two-way calls and vice versa.
        public void handleTransaction(int code, HwParcel hwParcel, HwParcel reply, int flags) throws RemoteException {
            boolean oneway = false;
            // Every case reads bit 0 of flags first and then checks it against the method's kind.
            // A call of the wrong kind gets a reply holding only status Integer.MIN_VALUE and no
            // payload. An unknown code falls to default and gets no reply at all.
            switch (code) {
                case 1:
                    if ((flags & 1) != 0) {
                        oneway = true;
                    }
                    if (oneway) {
                        // The token is checked before the ScanEvent is read because the event's
                        // fields follow the token in the parcel. Nothing is written to reply,
                        // since a oneway caller does not wait.
                        hwParcel.enforceInterface(ScannerCallback.DESCRIPTOR);
                        ScanEvent scanEvent = new ScanEvent();
                        scanEvent.readFromParcel(hwParcel);
                        onEvent(scanEvent);
                        return;
                    }
                    reply.writeStatus(Integer.MIN_VALUE);
                    reply.send();
                    return;
                case 256067662:
                    if ((flags & 1) != 0) {
                        oneway = true;
                    }
                    if (!oneway) {
                        // Base methods are checked against the IBase token, which is the token the
                        // proxy writes for them, not DESCRIPTOR.
                        hwParcel.enforceInterface("android.hidl.base@1.0::IBase");
                        ArrayList<String> interfaceChain = interfaceChain();
                        // Status 0 must come before the payload: the proxy checks it with
                        // verifySuccess before reading the string vector.
                        reply.writeStatus(0);
                        reply.writeStringVector(interfaceChain);
                        reply.send();
                        return;
                    }
                    reply.writeStatus(Integer.MIN_VALUE);
                    reply.send();
                    return;
                case 256131655:
                    if ((flags & 1) != 0) {
                        oneway = true;
                    }
                    if (!oneway) {
                        hwParcel.enforceInterface("android.hidl.base@1.0::IBase");
                        debug(hwParcel.readNativeHandle(), hwParcel.readStringVector());
                        reply.writeStatus(0);
                        reply.send();
                        return;
                    }
                    reply.writeStatus(Integer.MIN_VALUE);
                    reply.send();
                    return;
                case 256136003:
                    if ((flags & 1) != 0) {
                        oneway = true;
                    }
                    if (!oneway) {
                        hwParcel.enforceInterface("android.hidl.base@1.0::IBase");
                        String interfaceDescriptor = interfaceDescriptor();
                        reply.writeStatus(0);
                        reply.writeString(interfaceDescriptor);
                        reply.send();
                        return;
                    }
                    reply.writeStatus(Integer.MIN_VALUE);
                    reply.send();
                    return;
                case 256398152:
                    if ((flags & 1) != 0) {
                        oneway = true;
                    }
                    if (!oneway) {
                        hwParcel.enforceInterface("android.hidl.base@1.0::IBase");
                        ArrayList<byte[]> hashChain = getHashChain();
                        reply.writeStatus(0);
                        // Hand-built vector header of 16 bytes: child buffer at 0, element count
                        // at 8, flag at 12. With the two hashes from getHashChain the child blob
                        // is 64 bytes, with hash i at offset i*32.
                        HwBlob hwBlob = new HwBlob(16);
                        int size = hashChain.size();
                        hwBlob.putInt32(8, size);
                        hwBlob.putBool(12, false);
                        HwBlob childBlob = new HwBlob(size * 32);
                        for (int i = 0; i < size; i++) {
                            long offset = i * 32;
                            byte[] hash = hashChain.get(i);
                            // An entry that is null or not 32 bytes long throws here, after status
                            // 0 was written but before send.
                            if (hash == null || hash.length != 32) {
                                throw new IllegalArgumentException("Array element is not of the expected length");
                            }
                            childBlob.putInt8Array(offset, hash);
                        }
                        hwBlob.putBlob(0, childBlob);
                        reply.writeBuffer(hwBlob);
                        reply.send();
                        return;
                    }
                    reply.writeStatus(Integer.MIN_VALUE);
                    reply.send();
                    return;
                case 256462420:
                    if ((flags & 1) != 0) {
                        oneway = true;
                    }
                    if (oneway) {
                        hwParcel.enforceInterface("android.hidl.base@1.0::IBase");
                        // Oneway, so the call runs and no reply is built.
                        notifySyspropsChanged();
                        return;
                    }
                    reply.writeStatus(Integer.MIN_VALUE);
                    reply.send();
                    return;
                case 256660548:
                    if ((flags & 1) != 0) {
                        oneway = true;
                    }
                    if (!oneway) {
                        return;
                    }
                    reply.writeStatus(Integer.MIN_VALUE);
                    reply.send();
                    return;
                case 256921159:
                    if ((flags & 1) != 0) {
                        oneway = true;
                    }
                    if (!oneway) {
                        // Answers with an empty success status, so a proxy's ping returns normally
                        // once this reply arrives.
                        hwParcel.enforceInterface("android.hidl.base@1.0::IBase");
                        ping();
                        reply.writeStatus(0);
                        reply.send();
                        return;
                    }
                    reply.writeStatus(Integer.MIN_VALUE);
                    reply.send();
                    return;
                case 257049926:
                    if ((flags & 1) != 0) {
                        oneway = true;
                    }
                    if (!oneway) {
                        hwParcel.enforceInterface("android.hidl.base@1.0::IBase");
                        // DebugInfo writes its own fields after the status, in the order the
                        // proxy's readFromParcel reads them back.
                        DebugInfo debugInfo = getDebugInfo();
                        reply.writeStatus(0);
                        debugInfo.writeToParcel(reply);
                        reply.send();
                        return;
                    }
                    reply.writeStatus(Integer.MIN_VALUE);
                    reply.send();
                    return;
                case 257120595:
                    if ((flags & 1) != 0) {
                        oneway = true;
                    }
                    if (oneway) {
                        hwParcel.enforceInterface("android.hidl.base@1.0::IBase");
                        // Like notifySyspropsChanged, accepted only oneway and answered with
                        // nothing.
                        setHALInstrumentation();
                        return;
                    }
                    reply.writeStatus(Integer.MIN_VALUE);
                    reply.send();
                    return;
                case 257250372:
                    if ((flags & 1) != 0) {
                        oneway = true;
                    }
                    if (!oneway) {
                        return;
                    }
                    reply.writeStatus(Integer.MIN_VALUE);
                    reply.send();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Sending side. Each call builds a fresh request parcel, transacts it on mRemote and releases
     * the reply in finally. The proxy keeps no state besides the binder, so one proxy can serve
     * many calls.
     */
    public static final class ScannerCallbackProxy implements ScannerCallback {
        private IHwBinder mRemote;

        public ScannerCallbackProxy(IHwBinder iHwBinder) {
            // A null binder fails here with NullPointerException; asInterface never passes null
            // because it checks for null first.
            this.mRemote = Objects.requireNonNull(iHwBinder);
        }

        @Override
        public IHwBinder asBinder() {
            return this.mRemote;
        }

        @Override
        public String toString() {
            // If the remote descriptor query fails, a fixed name is used instead, so toString
            // never throws.
            try {
                return interfaceDescriptor() + "@Proxy";
            } catch (RemoteException unused) {
                return "[class or subclass of vendor.mediatek.hardware.zebra@1.0::IZebraScannerCallback]@Proxy";
            }
        }

        @Override
        public final boolean equals(Object obj) {
            // Equality is left to HidlSupport.interfacesEqual, and hashCode is taken from the
            // underlying binder.
            return HidlSupport.interfacesEqual(this, obj);
        }

        @Override
        public final int hashCode() {
            return asBinder().hashCode();
        }

        @Override
        public void onEvent(ScanEvent scanEvent) throws RemoteException {
            HwParcel hwParcel = new HwParcel();
            hwParcel.writeInterfaceToken(ScannerCallback.DESCRIPTOR);
            scanEvent.writeToParcel(hwParcel);
            HwParcel reply = new HwParcel();
            try {
                // Flag 1 sends the call oneway, so no status is read back and an error inside the
                // receiver's onEvent is not seen here.
                this.mRemote.transact(1, hwParcel, reply, 1);
                hwParcel.releaseTemporaryStorage();
            } finally {
                reply.release();
            }
        }

        @Override
        public ArrayList<String> interfaceChain() throws RemoteException {
            HwParcel hwParcel = new HwParcel();
            hwParcel.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(256067662, hwParcel, reply, 0);
                // verifySuccess checks the status the stub wrote before the payload is read. The
                // reply is released in finally whether this succeeds or throws.
                reply.verifySuccess();
                hwParcel.releaseTemporaryStorage();
                return reply.readStringVector();
            } finally {
                reply.release();
            }
        }

        @Override
        public void debug(NativeHandle nativeHandle, ArrayList<String> arrayList) throws RemoteException {
            HwParcel hwParcel = new HwParcel();
            hwParcel.writeInterfaceToken("android.hidl.base@1.0::IBase");
            hwParcel.writeNativeHandle(nativeHandle);
            hwParcel.writeStringVector(arrayList);
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(256131655, hwParcel, reply, 0);
                reply.verifySuccess();
                hwParcel.releaseTemporaryStorage();
            } finally {
                reply.release();
            }
        }

        @Override
        public String interfaceDescriptor() throws RemoteException {
            HwParcel hwParcel = new HwParcel();
            hwParcel.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(256136003, hwParcel, reply, 0);
                reply.verifySuccess();
                hwParcel.releaseTemporaryStorage();
                return reply.readString();
            } finally {
                reply.release();
            }
        }

        @Override
        public ArrayList<byte[]> getHashChain() throws RemoteException {
            HwParcel hwParcel = new HwParcel();
            hwParcel.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(256398152, hwParcel, reply, 0);
                reply.verifySuccess();
                hwParcel.releaseTemporaryStorage();
                ArrayList<byte[]> arrayList = new ArrayList<>();
                // Reads the 16-byte vector header, then the embedded child buffer of count*32
                // bytes. For example, count 2 gives 64 bytes, split into two fresh 32-byte arrays
                // copied from offsets 0 and 32.
                HwBlob readBuffer = reply.readBuffer(16);
                int count = readBuffer.getInt32(8);
                HwBlob readEmbeddedBuffer = reply.readEmbeddedBuffer(count * 32, readBuffer.handle(), 0, true);
                arrayList.clear();
                for (int i = 0; i < count; i++) {
                    byte[] hash = new byte[32];
                    readEmbeddedBuffer.copyToInt8Array(i * 32, hash, 32);
                    arrayList.add(hash);
                }
                return arrayList;
            } finally {
                reply.release();
            }
        }

        @Override
        public void notifySyspropsChanged() throws RemoteException {
            HwParcel hwParcel = new HwParcel();
            hwParcel.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel reply = new HwParcel();
            try {
                // Sent oneway, matching the stub, which accepts this code only as a oneway call.
                this.mRemote.transact(256462420, hwParcel, reply, 1);
                hwParcel.releaseTemporaryStorage();
            } finally {
                reply.release();
            }
        }

        @Override
        public boolean linkToDeath(IHwBinder.DeathRecipient deathRecipient, long cookie) throws RemoteException {
            // Death links go straight to the underlying binder, unlike the stub, which reports
            // success without linking anything.
            return this.mRemote.linkToDeath(deathRecipient, cookie);
        }

        @Override
        public void ping() throws RemoteException {
            HwParcel hwParcel = new HwParcel();
            hwParcel.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(256921159, hwParcel, reply, 0);
                reply.verifySuccess();
                hwParcel.releaseTemporaryStorage();
            } finally {
                reply.release();
            }
        }

        @Override
        public DebugInfo getDebugInfo() throws RemoteException {
            HwParcel hwParcel = new HwParcel();
            hwParcel.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(257049926, hwParcel, reply, 0);
                reply.verifySuccess();
                hwParcel.releaseTemporaryStorage();
                DebugInfo debugInfo = new DebugInfo();
                // Fields are read in the order the stub's debugInfo.writeToParcel wrote them.
                debugInfo.readFromParcel(reply);
                return debugInfo;
            } finally {
                reply.release();
            }
        }

        @Override
        public void setHALInstrumentation() throws RemoteException {
            HwParcel hwParcel = new HwParcel();
            hwParcel.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel reply = new HwParcel();
            try {
                // Oneway like notifySyspropsChanged, so only the request parcel carries data and
                // the reply stays empty.
                this.mRemote.transact(257120595, hwParcel, reply, 1);
                hwParcel.releaseTemporaryStorage();
            } finally {
                reply.release();
            }
        }

        @Override
        public boolean unlinkToDeath(IHwBinder.DeathRecipient deathRecipient) throws RemoteException {
            return this.mRemote.unlinkToDeath(deathRecipient);
        }
    }
}
