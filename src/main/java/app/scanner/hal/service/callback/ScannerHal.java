/*
 * Defines a HIDL binder interface for a scanner service, plus the two sides that carry it: a stub
 * that a server subclasses, and a proxy that a client gets from getService or asInterface. A proxy
 * call writes the interface token and its arguments into an HwParcel, sends it under a fixed
 * transaction code, checks the status and reads the result. On the other side, the stub's
 * dispatchTransaction reads that code, checks the token, calls the matching abstract method and
 * writes the status and result back. Codes 1 to 17 carry the scanner methods and the large codes
 * carry the base-interface methods, so any change to a code or to argument order must be made on
 * both sides. asInterface hands out a proxy only after the remote side lists DESCRIPTOR in its
 * descriptor chain.
 */
package app.scanner.hal.service.callback;

import android.a.a.a.a_2;
import android.a.a.a.b_2;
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

/**
 * Both ScannerHalStub and ScannerHalProxy implement this contract, so a caller works the same way
 * whether asInterface returned a local stub or a remote proxy.
 */
public interface ScannerHal extends b_2 {
    /**
     * Every scanner call writes this name as its parcel token, and the stub checks it with
     * enforceInterface. It is also the name looked up by getService and the entry asInterface
     * searches for in the remote descriptor chain.
     */
    public static final String DESCRIPTOR = "vendor.mediatek.hardware.zebra@1.0::IZebraScanner";

    /**
     * Returns a list of byte arrays. The stub returns two fixed arrays, and both the stub's
     * serializer and the proxy's reader assume each array is exactly 32 bytes.
     */
    @Override
    ArrayList<byte[]> e() throws RemoteException;

    /**
     * Returns the descriptor chain. The stub lists DESCRIPTOR first and the base descriptor
     * second, and asInterface accepts a remote object only if DESCRIPTOR appears in this list.
     */
    @Override
    ArrayList<String> c() throws RemoteException;

    /**
     * Returns the interface name. The stub answers with DESCRIPTOR, and the proxy's toString is
     * built from it.
     */
    @Override
    String d() throws RemoteException;

    /**
     * Sent as transaction code 17 carrying the callback's binder. A null callback travels as a
     * null binder, and the stub hands the implementation whatever ScannerCallback.asInterface
     * makes of the received binder.
     */
    void registerCallback(ScannerCallback callback) throws RemoteException;

    /**
     * Resolves a binder to a ScannerHal. A null binder gives null, and a local object found by
     * queryLocalInterface is returned as it is. Otherwise a proxy is built and kept only if the
     * remote descriptor chain contains DESCRIPTOR; for example, a remote that answers c() with
     * only the base descriptor yields null.
     */
    static ScannerHal asInterface(IHwBinder binder) {
        IHwInterface localInterface;
        ScannerHal proxy;
        if (binder == null) {
            return null;
        }
        localInterface = binder.queryLocalInterface(DESCRIPTOR);
        if (localInterface != null && (localInterface instanceof ScannerHal)) {
            return (ScannerHal) localInterface;
        }
        // The proxy's c() is itself a remote call with code 256067662, so this check costs one
        // round trip on every new proxy.
        proxy = new ScannerHalProxy(binder);
        try {
            // Only hand out the proxy if the remote side implements this interface
            for (String descriptor : proxy.c()) {
                if (descriptor.equals(DESCRIPTOR)) {
                    return proxy;
                }
            }
        } catch (RemoteException e) {
        }
        // Reached when no entry matched or when the descriptor query threw RemoteException, which
        // the empty catch swallows. Callers must therefore check for null rather than catch an
        // exception.
        return null;
    }

    static ScannerHal asInterface(IHwInterface hwInterface) {
        // Unwraps the interface to its binder and applies the same checks, so a null interface
        // gives null.
        return hwInterface == null ? null : asInterface(hwInterface.asBinder());
    }

    static ScannerHal getService(String serviceName, boolean retry) throws RemoteException {
        // Looks up the named instance under DESCRIPTOR and passes retry through unchanged. The
        // binder found still goes through asInterface, so a descriptor mismatch returns null
        // instead of throwing.
        return asInterface(HwBinder.getService(DESCRIPTOR, serviceName, retry));
    }

    static ScannerHal getDefaultService(boolean retry) throws RemoteException {
        // Shorthand for the instance registered as "default"; the stub's registerService2 must use
        // the same name for this lookup to find it.
        return getService("default", retry);
    }

    static ScannerHal getService(String serviceName) throws RemoteException {
        // Same lookup, using the two-argument HwBinder.getService that takes no retry flag.
        return asInterface(HwBinder.getService(DESCRIPTOR, serviceName));
    }

    static ScannerHal getDefaultService() throws RemoteException {
        return getService("default");
    }

    /**
     * Returns the binder behind this object: the stub returns itself and the proxy returns the
     * remote binder it wraps. registerCallback on the proxy uses this to send a callback across.
     */
    @Override
    IHwBinder a();

    /**
     * Sent as code 256131655 carrying a native handle and a string list. The stub's default body
     * ignores both and still replies with status 0.
     */
    @Override
    void a(NativeHandle handle, ArrayList<String> args) throws RemoteException;

    /**
     * The single-argument form: the proxy forwards it to unlinkToDeath on the remote binder, while
     * the stub returns true and does nothing.
     */
    @Override
    boolean a(IHwBinder.DeathRecipient deathRecipient) throws RemoteException;

    /**
     * The form with a cookie: the proxy forwards it to linkToDeath, while the stub returns true
     * without storing the recipient or the cookie.
     */
    @Override
    boolean a(IHwBinder.DeathRecipient deathRecipient, long cookie) throws RemoteException;

    /**
     * The proxy sends this one-way (flag 1) and reads no status. The stub's dispatch accepts it
     * only when the one-way bit is set.
     */
    @Override
    void f() throws RemoteException;

    /**
     * A two-way call with no arguments and no result. The stub body is empty, so a status-0 reply
     * only shows that the service answered.
     */
    @Override
    void g() throws RemoteException;

    /**
     * Also sent one-way by the proxy; the stub's version calls HwBinder.enableInstrumentation.
     */
    @Override
    void i() throws RemoteException;

    /**
     * The wire codes of the scanner methods follow dispatch order, not declaration order: getMode
     * 1, startScan 2, getCalibration 3, stopScan 4, getCount 5, getVersion 6, getSetting 7,
     * getIndex 8, getLimit 9, getLabel 10, getFlag 11, getDescription 12, getRangeValue 13,
     * getNamedValue 14, getTimeout 15, getState 16, registerCallback 17.
     */
    String getDescription(int value) throws RemoteException;

    /**
     * The stub builds and fills the returned object itself. The proxy creates a new a_2 and fills
     * it by calling a(reply) on it.
     */
    @Override
    a_2 h() throws RemoteException;

    int getCalibration(int value) throws RemoteException;

    int getCount() throws RemoteException;

    int getFlag(int value) throws RemoteException;

    int getIndex() throws RemoteException;

    int getLimit(int value) throws RemoteException;

    int getMode() throws RemoteException;

    /**
     * The int is written before the string, and the stub reads them in that same order.
     */
    int getNamedValue(int value, String text) throws RemoteException;

    /**
     * first is written before second, and the stub's two readInt32 calls keep that order.
     */
    int getRangeValue(int first, int second) throws RemoteException;

    int getSetting(int value) throws RemoteException;

    int getState() throws RemoteException;

    int getTimeout() throws RemoteException;

    int getVersion() throws RemoteException;

    String getLabel(int value) throws RemoteException;

    /**
     * Takes no arguments and returns nothing, but the proxy still waits for the status reply, so a
     * remote failure surfaces as a RemoteException from verifySuccess.
     */
    void startScan() throws RemoteException;

    void stopScan() throws RemoteException;

    /**
     * The server side: a subclass implements the scanner methods and registers itself, and
     * dispatchTransaction turns each incoming parcel into a call on them. Most base methods are
     * final here; only a(NativeHandle, ArrayList), findLocalInterface, registerService2,
     * toStubString and a() can be overridden.
     */
    public static abstract class ScannerHalStub extends HwBinder implements ScannerHal {
        @Override
        public final ArrayList<String> c() {
            // DESCRIPTOR comes first and the base descriptor second. A client's asInterface
            // accepts this object only because DESCRIPTOR appears in this list.
            return new ArrayList(Arrays.asList(new String[]{ScannerHal.DESCRIPTOR, "android.hidl.base@1.0::IBase"}));
        }

        /**
         * Empty by default and not final, so a subclass may override it. Dispatch replies with
         * status 0 either way.
         */
        @Override
        public void a(NativeHandle handle, ArrayList<String> args) {
        }

        @Override
        public final a_2 h() {
            a_2 debugInfo = new a_2();
            // Sets field a from HidlSupport.getPidIfSharable and sets fields b and c to 0;
            // dispatch then writes the object into the reply with c(reply).
            debugInfo.a = HidlSupport.getPidIfSharable();
            debugInfo.b = 0;
            debugInfo.c = 0;
            return debugInfo;
        }

        @Override
        public final ArrayList<byte[]> e() {
            // Returns two fixed 32-byte arrays. Their lengths must stay at 32, because the
            // serializer in dispatchTransaction throws IllegalArgumentException for any other
            // length.
            return new ArrayList(Arrays.asList(new byte[][]{new byte[]{(byte) 108, (byte) -49, (byte) 81, (byte) -80, (byte) -117, (byte) 77, (byte) 18, (byte) 82, (byte) -119, (byte) -4, (byte) 68, (byte) 99, (byte) 57, (byte) 5, (byte) -124, (byte) 29, (byte) 82, (byte) -13, (byte) -11, (byte) 3, (byte) 8, (byte) -8, (byte) -121, (byte) 35, (byte) 52, (byte) 10, (byte) 37, (byte) -99, (byte) 31, (byte) 31, (byte) 109, (byte) 119}, new byte[]{(byte) -20, Byte.MAX_VALUE, (byte) -41, (byte) -98, (byte) -48, (byte) 45, (byte) -6, (byte) -123, (byte) -68, (byte) 73, (byte) -108, (byte) 38, (byte) -83, (byte) -82, (byte) 62, (byte) -66, (byte) 35, (byte) -17, (byte) 5, (byte) 36, (byte) -13, (byte) -51, (byte) 105, (byte) 87, (byte) 19, (byte) -109, (byte) 36, (byte) -72, (byte) 59, (byte) 24, (byte) -54, (byte) 76}}));
        }

        @Override
        public final String d() {
            // Returns the constant directly, with no remote call; toStubString builds on it.
            return ScannerHal.DESCRIPTOR;
        }

        @Override
        public final void g() {
        }

        @Override
        public final void f() {
        }

        @Override
        public final void i() {
            // Runs when a client sends the one-way call with code 257120595.
            HwBinder.enableInstrumentation();
        }

        @Override
        public final boolean a(IHwBinder.DeathRecipient deathRecipient, long cookie) {
            // Returns true but keeps nothing, so the recipient passed here is never notified by
            // this stub.
            return true;
        }

        @Override
        public final boolean a(IHwBinder.DeathRecipient deathRecipient) {
            return true;
        }

        public IHwInterface findLocalInterface(String descriptor) {
            // Returns this stub only when asked for DESCRIPTOR and returns null for any other
            // name, including the base descriptor.
            if (ScannerHal.DESCRIPTOR.equals(descriptor)) {
                return this;
            }
            return null;
        }

        public void registerService2(String serviceName) throws RemoteException {
            // Registers this stub under serviceName through HwBinder.registerService. Clients then
            // reach it with getService using the same name, for example getDefaultService for
            // "default".
            registerService(serviceName);
        }

        public String toStubString() {
            // Appends "@Stub" to DESCRIPTOR, mirroring the proxy's "@Proxy" label.
            return d() + "@Stub";
        }

        @Override
        public IHwBinder a() {
            // The stub is its own binder, so it returns itself.
            return this;
        }

        // Bit 0 of flags marks a oneway call; oneway calls get no reply
        public void dispatchTransaction(int code, HwParcel request, HwParcel reply, int flags) throws RemoteException {
            boolean isOneway;
            int result;
            // Every two-way case follows the same steps: refuse a one-way request with status
            // Integer.MIN_VALUE, check the token, read the arguments in the order the proxy wrote
            // them, call the method, then write status 0 and the result and send. If the method
            // throws, the exception propagates out of dispatchTransaction and no reply is sent
            // from here.
            switch (code) {
                case 1:
                    // For example, flags 1 makes isOneway true, so the reply carries only
                    // Integer.MIN_VALUE and getMode is never called; flags 0 runs getMode.
                    isOneway = (flags & 1) != 0;
                    if (isOneway) {
                        reply.writeStatus(Integer.MIN_VALUE);
                        reply.send();
                        return;
                    }
                    // Checks the token the proxy wrote with writeInterfaceToken. It runs before
                    // any argument is read, so the reads that follow start at the first argument.
                    request.enforceInterface(ScannerHal.DESCRIPTOR);
                    result = getMode();
                    reply.writeStatus(0);
                    reply.writeInt32(result);
                    reply.send();
                    return;
                case 2:
                    isOneway = (flags & 1) != 0;
                    if (isOneway) {
                        reply.writeStatus(Integer.MIN_VALUE);
                        reply.send();
                        return;
                    }
                    request.enforceInterface(ScannerHal.DESCRIPTOR);
                    startScan();
                    reply.writeStatus(0);
                    reply.send();
                    return;
                case 3:
                    isOneway = (flags & 1) != 0;
                    if (isOneway) {
                        reply.writeStatus(Integer.MIN_VALUE);
                        reply.send();
                        return;
                    }
                    request.enforceInterface(ScannerHal.DESCRIPTOR);
                    // The single int argument sits right after the token, matching the proxy's
                    // writeInt32.
                    result = getCalibration(request.readInt32());
                    reply.writeStatus(0);
                    reply.writeInt32(result);
                    reply.send();
                    return;
                case 4:
                    isOneway = (flags & 1) != 0;
                    if (isOneway) {
                        reply.writeStatus(Integer.MIN_VALUE);
                        reply.send();
                        return;
                    }
                    request.enforceInterface(ScannerHal.DESCRIPTOR);
                    stopScan();
                    reply.writeStatus(0);
                    reply.send();
                    return;
                case 5:
                    isOneway = (flags & 1) != 0;
                    if (isOneway) {
                        reply.writeStatus(Integer.MIN_VALUE);
                        reply.send();
                        return;
                    }
                    request.enforceInterface(ScannerHal.DESCRIPTOR);
                    result = getCount();
                    reply.writeStatus(0);
                    reply.writeInt32(result);
                    reply.send();
                    return;
                case 6:
                    isOneway = (flags & 1) != 0;
                    if (isOneway) {
                        reply.writeStatus(Integer.MIN_VALUE);
                        reply.send();
                        return;
                    }
                    request.enforceInterface(ScannerHal.DESCRIPTOR);
                    result = getVersion();
                    reply.writeStatus(0);
                    reply.writeInt32(result);
                    reply.send();
                    return;
                case 7:
                    isOneway = (flags & 1) != 0;
                    if (isOneway) {
                        reply.writeStatus(Integer.MIN_VALUE);
                        reply.send();
                        return;
                    }
                    request.enforceInterface(ScannerHal.DESCRIPTOR);
                    result = getSetting(request.readInt32());
                    reply.writeStatus(0);
                    reply.writeInt32(result);
                    reply.send();
                    return;
                case 8:
                    isOneway = (flags & 1) != 0;
                    if (isOneway) {
                        reply.writeStatus(Integer.MIN_VALUE);
                        reply.send();
                        return;
                    }
                    request.enforceInterface(ScannerHal.DESCRIPTOR);
                    result = getIndex();
                    reply.writeStatus(0);
                    reply.writeInt32(result);
                    reply.send();
                    return;
                case 9:
                    isOneway = (flags & 1) != 0;
                    if (isOneway) {
                        reply.writeStatus(Integer.MIN_VALUE);
                        reply.send();
                        return;
                    }
                    request.enforceInterface(ScannerHal.DESCRIPTOR);
                    result = getLimit(request.readInt32());
                    reply.writeStatus(0);
                    reply.writeInt32(result);
                    reply.send();
                    return;
                case 10:
                    isOneway = (flags & 1) != 0;
                    if (isOneway) {
                        reply.writeStatus(Integer.MIN_VALUE);
                        reply.send();
                        return;
                    }
                    request.enforceInterface(ScannerHal.DESCRIPTOR);
                    // A String result is written with writeString rather than writeInt32, and the
                    // proxy reads it with readString.
                    String label = getLabel(request.readInt32());
                    reply.writeStatus(0);
                    reply.writeString(label);
                    reply.send();
                    return;
                case 11:
                    isOneway = (flags & 1) != 0;
                    if (isOneway) {
                        reply.writeStatus(Integer.MIN_VALUE);
                        reply.send();
                        return;
                    }
                    request.enforceInterface(ScannerHal.DESCRIPTOR);
                    result = getFlag(request.readInt32());
                    reply.writeStatus(0);
                    reply.writeInt32(result);
                    reply.send();
                    return;
                case 12:
                    isOneway = (flags & 1) != 0;
                    if (isOneway) {
                        reply.writeStatus(Integer.MIN_VALUE);
                        reply.send();
                        return;
                    }
                    request.enforceInterface(ScannerHal.DESCRIPTOR);
                    String description = getDescription(request.readInt32());
                    reply.writeStatus(0);
                    reply.writeString(description);
                    reply.send();
                    return;
                case 13:
                    isOneway = (flags & 1) != 0;
                    if (isOneway) {
                        reply.writeStatus(Integer.MIN_VALUE);
                        reply.send();
                        return;
                    }
                    request.enforceInterface(ScannerHal.DESCRIPTOR);
                    // Java evaluates these two reads left to right, so the first int read becomes
                    // first, matching the proxy's write order.
                    result = getRangeValue(request.readInt32(), request.readInt32());
                    reply.writeStatus(0);
                    reply.writeInt32(result);
                    reply.send();
                    return;
                case 14:
                    isOneway = (flags & 1) != 0;
                    if (isOneway) {
                        reply.writeStatus(Integer.MIN_VALUE);
                        reply.send();
                        return;
                    }
                    request.enforceInterface(ScannerHal.DESCRIPTOR);
                    // Reads the int first and then the string, the same order getNamedValue in the
                    // proxy writes them.
                    result = getNamedValue(request.readInt32(), request.readString());
                    reply.writeStatus(0);
                    reply.writeInt32(result);
                    reply.send();
                    return;
                case 15:
                    isOneway = (flags & 1) != 0;
                    if (isOneway) {
                        reply.writeStatus(Integer.MIN_VALUE);
                        reply.send();
                        return;
                    }
                    request.enforceInterface(ScannerHal.DESCRIPTOR);
                    result = getTimeout();
                    reply.writeStatus(0);
                    reply.writeInt32(result);
                    reply.send();
                    return;
                case 16:
                    isOneway = (flags & 1) != 0;
                    if (isOneway) {
                        reply.writeStatus(Integer.MIN_VALUE);
                        reply.send();
                        return;
                    }
                    request.enforceInterface(ScannerHal.DESCRIPTOR);
                    result = getState();
                    reply.writeStatus(0);
                    reply.writeInt32(result);
                    reply.send();
                    return;
                case 17:
                    isOneway = (flags & 1) != 0;
                    if (isOneway) {
                        reply.writeStatus(Integer.MIN_VALUE);
                        reply.send();
                        return;
                    }
                    request.enforceInterface(ScannerHal.DESCRIPTOR);
                    // The implementation receives the result of ScannerCallback.asInterface, not
                    // the raw binder.
                    registerCallback(ScannerCallback.asInterface(request.readStrongBinder()));
                    reply.writeStatus(0);
                    reply.send();
                    return;
                default:
                    // Codes outside 1 to 17 are the base-interface calls. These check the base
                    // descriptor rather than DESCRIPTOR, because the proxy writes that token for
                    // them.
                    switch (code) {
                        case 256067662:
                            isOneway = (flags & 1) != 0;
                            if (isOneway) {
                                reply.writeStatus(Integer.MIN_VALUE);
                                reply.send();
                                return;
                            }
                            request.enforceInterface("android.hidl.base@1.0::IBase");
                            // Answers the descriptor-chain query that asInterface runs on every
                            // new proxy.
                            ArrayList<String> chain = c();
                            reply.writeStatus(0);
                            reply.writeStringVector(chain);
                            reply.send();
                            return;
                        case 256131655:
                            isOneway = (flags & 1) != 0;
                            if (isOneway) {
                                reply.writeStatus(Integer.MIN_VALUE);
                                reply.send();
                                return;
                            }
                            request.enforceInterface("android.hidl.base@1.0::IBase");
                            a(request.readNativeHandle(), request.readStringVector());
                            reply.writeStatus(0);
                            reply.send();
                            return;
                        case 256136003:
                            isOneway = (flags & 1) != 0;
                            if (isOneway) {
                                reply.writeStatus(Integer.MIN_VALUE);
                                reply.send();
                                return;
                            }
                            request.enforceInterface("android.hidl.base@1.0::IBase");
                            String interfaceDescriptor = d();
                            reply.writeStatus(0);
                            reply.writeString(interfaceDescriptor);
                            reply.send();
                            return;
                        case 256398152:
                            isOneway = (flags & 1) != 0;
                            if (isOneway) {
                                reply.writeStatus(Integer.MIN_VALUE);
                                reply.send();
                                return;
                            }
                            request.enforceInterface("android.hidl.base@1.0::IBase");
                            ArrayList<byte[]> hashChain = e();
                            reply.writeStatus(0);
                            // The outer 16-byte blob holds the element count at offset 8 and false
                            // at offset 12. Offset 0 is filled below with the inner buffer.
                            HwBlob hwBlob = new HwBlob(16);
                            int size = hashChain.size();
                            hwBlob.putInt32(8, size);
                            hwBlob.putBool(12, false);
                            HwBlob hwBlob2 = new HwBlob(size * 32);
                            // Every hash must be exactly 32 bytes long
                            for (int index = 0; index < size; index++) {
                                // With the stub's two arrays, size is 2, the inner blob is 64
                                // bytes, and the arrays are placed at offsets 0 and 32.
                                long offset = index * 32;
                                byte[] hash = hashChain.get(index);
                                if (hash == null || hash.length != 32) {
                                    throw new IllegalArgumentException("Array element is not of the expected length");
                                }
                                hwBlob2.putInt8Array(offset, hash);
                            }
                            // Attaches the inner buffer at offset 0, where the proxy's
                            // readEmbeddedBuffer expects it.
                            hwBlob.putBlob(0, hwBlob2);
                            reply.writeBuffer(hwBlob);
                            reply.send();
                            return;
                        case 256462420:
                            isOneway = (flags & 1) != 0;
                            // The test is negated here: this call is accepted only as one-way,
                            // matching the proxy's flag 1, and a two-way request is refused with
                            // Integer.MIN_VALUE. On the accepted path no reply is written or sent.
                            if (!isOneway) {
                                reply.writeStatus(Integer.MIN_VALUE);
                                reply.send();
                                return;
                            }
                            request.enforceInterface("android.hidl.base@1.0::IBase");
                            f();
                            return;
                        case 256660548:
                            isOneway = (flags & 1) != 0;
                            if (isOneway) {
                                reply.writeStatus(Integer.MIN_VALUE);
                                reply.send();
                                return;
                            }
                            return;
                        case 256921159:
                            isOneway = (flags & 1) != 0;
                            if (isOneway) {
                                reply.writeStatus(Integer.MIN_VALUE);
                                reply.send();
                                return;
                            }
                            request.enforceInterface("android.hidl.base@1.0::IBase");
                            g();
                            reply.writeStatus(0);
                            reply.send();
                            return;
                        case 257049926:
                            isOneway = (flags & 1) != 0;
                            if (isOneway) {
                                reply.writeStatus(Integer.MIN_VALUE);
                                reply.send();
                                return;
                            }
                            request.enforceInterface("android.hidl.base@1.0::IBase");
                            // Written by calling c(reply) on the object returned by h(); the proxy
                            // reads the same reply with a(reply).
                            a_2 debugInfo = h();
                            reply.writeStatus(0);
                            debugInfo.c(reply);
                            reply.send();
                            return;
                        case 257120595:
                            isOneway = (flags & 1) != 0;
                            // As with code 256462420, only one-way requests reach i(), and no
                            // reply follows them.
                            if (!isOneway) {
                                reply.writeStatus(Integer.MIN_VALUE);
                                reply.send();
                                return;
                            }
                            request.enforceInterface("android.hidl.base@1.0::IBase");
                            i();
                            return;
                        case 257250372:
                            isOneway = (flags & 1) != 0;
                            if (isOneway) {
                                reply.writeStatus(Integer.MIN_VALUE);
                                reply.send();
                                return;
                            }
                            return;
                        default:
                            return;
                    }
            }
        }
    }

    /**
     * The client side: each method writes the token and its arguments, calls transact with flag 0
     * (or one-way flag 1 for f and i), checks the status and reads the result from the reply.
     */
    public final class ScannerHalProxy implements ScannerHal {
        /**
         * Every call goes through this binder. It is set once in the constructor and is never
         * null, because requireNonNull rejects a null binder.
         */
        private IHwBinder mRemote;

        public ScannerHalProxy(IHwBinder binder) {
            this.mRemote = (IHwBinder) Objects.requireNonNull(binder);
        }

        @Override
        public IHwBinder a() {
            return this.mRemote;
        }

        @Override
        public String toString() {
            try {
                // Costs a remote round trip, because d() on the proxy is a transaction.
                return d() + "@Proxy";
            } catch (RemoteException unused) {
                // Fallback label used when d() throws RemoteException, so that exception does not
                // escape toString.
                return "[class or subclass of vendor.mediatek.hardware.zebra@1.0::IZebraScanner]@Proxy";
            }
        }

        @Override
        public final boolean equals(Object obj) {
            // Equality is delegated to HidlSupport.interfacesEqual, while hashCode uses the
            // wrapped binder, so two proxies over the same binder hash alike.
            return HidlSupport.interfacesEqual(this, obj);
        }

        @Override
        public final int hashCode() {
            return a().hashCode();
        }

        @Override
        public int getMode() throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken(ScannerHal.DESCRIPTOR);
            HwParcel reply = new HwParcel();
            try {
                // Flag 0 makes the call two-way: transact waits for the reply, and verifySuccess
                // throws RemoteException on a non-OK status before any result is read.
                this.mRemote.transact(1, request, reply, 0);
                reply.verifySuccess();
                // The request's temporary storage is released only after a successful status.
                // reply.release in the finally block runs on every path, including a failed
                // verifySuccess.
                request.releaseTemporaryStorage();
                return reply.readInt32();
            } finally {
                reply.release();
            }
        }

        @Override
        public void startScan() throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken(ScannerHal.DESCRIPTOR);
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(2, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
            } finally {
                reply.release();
            }
        }

        @Override
        public int getCalibration(int value) throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken(ScannerHal.DESCRIPTOR);
            // The argument goes after the token, the same order in which the stub reads it.
            request.writeInt32(value);
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(3, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
                return reply.readInt32();
            } finally {
                reply.release();
            }
        }

        @Override
        public void stopScan() throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken(ScannerHal.DESCRIPTOR);
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(4, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
            } finally {
                reply.release();
            }
        }

        @Override
        public int getCount() throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken(ScannerHal.DESCRIPTOR);
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(5, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
                return reply.readInt32();
            } finally {
                reply.release();
            }
        }

        @Override
        public int getVersion() throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken(ScannerHal.DESCRIPTOR);
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(6, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
                return reply.readInt32();
            } finally {
                reply.release();
            }
        }

        @Override
        public int getSetting(int value) throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken(ScannerHal.DESCRIPTOR);
            request.writeInt32(value);
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(7, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
                return reply.readInt32();
            } finally {
                reply.release();
            }
        }

        @Override
        public int getIndex() throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken(ScannerHal.DESCRIPTOR);
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(8, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
                return reply.readInt32();
            } finally {
                reply.release();
            }
        }

        @Override
        public int getLimit(int value) throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken(ScannerHal.DESCRIPTOR);
            request.writeInt32(value);
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(9, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
                return reply.readInt32();
            } finally {
                reply.release();
            }
        }

        @Override
        public String getLabel(int value) throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken(ScannerHal.DESCRIPTOR);
            request.writeInt32(value);
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(10, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
                return reply.readString();
            } finally {
                reply.release();
            }
        }

        @Override
        public int getFlag(int value) throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken(ScannerHal.DESCRIPTOR);
            request.writeInt32(value);
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(11, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
                return reply.readInt32();
            } finally {
                reply.release();
            }
        }

        @Override
        public String getDescription(int value) throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken(ScannerHal.DESCRIPTOR);
            request.writeInt32(value);
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(12, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
                return reply.readString();
            } finally {
                reply.release();
            }
        }

        @Override
        public int getRangeValue(int first, int second) throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken(ScannerHal.DESCRIPTOR);
            request.writeInt32(first);
            // second is written after first; the stub reads two ints in the same order.
            request.writeInt32(second);
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(13, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
                return reply.readInt32();
            } finally {
                reply.release();
            }
        }

        @Override
        public int getNamedValue(int value, String text) throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken(ScannerHal.DESCRIPTOR);
            request.writeInt32(value);
            // The int is written before the string, matching the order of the stub's reads.
            request.writeString(text);
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(14, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
                return reply.readInt32();
            } finally {
                reply.release();
            }
        }

        @Override
        public int getTimeout() throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken(ScannerHal.DESCRIPTOR);
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(15, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
                return reply.readInt32();
            } finally {
                reply.release();
            }
        }

        @Override
        public int getState() throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken(ScannerHal.DESCRIPTOR);
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(16, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
                return reply.readInt32();
            } finally {
                reply.release();
            }
        }

        @Override
        public void registerCallback(ScannerCallback callback) throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken(ScannerHal.DESCRIPTOR);
            // A null callback is written as a null binder instead of calling a() on null.
            request.writeStrongBinder(callback == null ? null : callback.a());
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(17, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
            } finally {
                reply.release();
            }
        }

        @Override
        public ArrayList<String> c() throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel reply = new HwParcel();
            try {
                // This is the query asInterface runs before it hands out a proxy.
                this.mRemote.transact(256067662, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
                return reply.readStringVector();
            } finally {
                reply.release();
            }
        }

        @Override
        public void a(NativeHandle handle, ArrayList<String> args) throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken("android.hidl.base@1.0::IBase");
            request.writeNativeHandle(handle);
            request.writeStringVector(args);
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(256131655, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
            } finally {
                reply.release();
            }
        }

        @Override
        public String d() throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(256136003, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
                return reply.readString();
            } finally {
                reply.release();
            }
        }

        @Override
        public ArrayList<byte[]> e() throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(256398152, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
                ArrayList arrayList = new ArrayList();
                // Reads the 16-byte outer blob the stub built, whose offset 8 holds the element
                // count.
                HwBlob readBuffer = reply.readBuffer(16);
                int int32 = readBuffer.getInt32(8);
                // The inner buffer is count times 32 bytes, linked from offset 0 of the outer
                // blob. For example, a count of 2 reads a 64-byte buffer.
                HwBlob readEmbeddedBuffer = reply.readEmbeddedBuffer((long) (int32 * 32), readBuffer.handle(), 0, true);
                arrayList.clear();
                // Each hash is a fixed 32-byte element
                for (int index = 0; index < int32; index++) {
                    byte[] hash = new byte[32];
                    // Copies 32 bytes starting at index times 32 into a new array, so each
                    // returned element is a separate array.
                    readEmbeddedBuffer.copyToInt8Array((long) (index * 32), hash, 32);
                    arrayList.add(hash);
                }
                return arrayList;
            } finally {
                reply.release();
            }
        }

        @Override
        public void f() throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel reply = new HwParcel();
            try {
                // Flag 1 sends the call one-way, so no status is read and a failure on the remote
                // side is not reported here.
                this.mRemote.transact(256462420, request, reply, 1);
                request.releaseTemporaryStorage();
            } finally {
                reply.release();
            }
        }

        @Override
        public boolean a(IHwBinder.DeathRecipient deathRecipient, long cookie) throws RemoteException {
            // Registers the recipient and cookie on the remote binder and returns linkToDeath's
            // result.
            return this.mRemote.linkToDeath(deathRecipient, cookie);
        }

        @Override
        public void g() throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel reply = new HwParcel();
            try {
                // A two-way call: the stub's g() does nothing, so a normal return here only shows
                // that the remote side answered.
                this.mRemote.transact(256921159, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
            } finally {
                reply.release();
            }
        }

        @Override
        public a_2 h() throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(257049926, request, reply, 0);
                reply.verifySuccess();
                request.releaseTemporaryStorage();
                // The fields are filled by a(reply), reading what the stub wrote with c(reply).
                a_2 debugInfo = new a_2();
                debugInfo.a(reply);
                return debugInfo;
            } finally {
                reply.release();
            }
        }

        @Override
        public void i() throws RemoteException {
            HwParcel request = new HwParcel();
            request.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel reply = new HwParcel();
            try {
                // One-way like f(), so no status is read and the remote side's handling is not
                // reported back.
                this.mRemote.transact(257120595, request, reply, 1);
                request.releaseTemporaryStorage();
            } finally {
                reply.release();
            }
        }

        @Override
        public boolean a(IHwBinder.DeathRecipient deathRecipient) throws RemoteException {
            // Removes the recipient from the remote binder and returns unlinkToDeath's result.
            return this.mRemote.unlinkToDeath(deathRecipient);
        }
    }
}
