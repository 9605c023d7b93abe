/*
 * Binder interface for reading a remote service's version, readiness, enabled state, URL and name,
 * and for triggering a refresh. InfoStub is the service side: it decodes a descriptor string and
 * sends incoming transaction codes 1 to 6 to the abstract methods, writing each result into the
 * reply parcel. InfoProxy is the client side: each method writes an interface token, sends the
 * matching code through the wrapped IBinder and reads the reply, or delegates to a shared static
 * default implementation when the remote side does not handle the code. asInterface chooses
 * between an object in the same process and a new proxy.
 */
package app.remote2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method can throw RemoteException because a call may cross a process boundary through
 * Binder.
 */
public interface RemoteInfoService extends IInterface {
    String getVersion() throws RemoteException;

    boolean isReady() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    void refresh() throws RemoteException;

    String getUrl() throws RemoteException;

    String getName() throws RemoteException;

    /**
     * Service implementations extend this class and supply the six methods, and the Binder base
     * delivers incoming calls to onTransact.
     */
    abstract class InfoStub extends Binder implements RemoteInfoService {
        /**
         * Computed once, when the class is initialized.
         */
        private static final String DESCRIPTOR = decryptString("", 52);

        /**
         * Turns a hex string into bytes, two digits per byte, then reverses a chained XOR. The
         * first byte is XORed with a fixed mask, and each later byte is XORed with the decoded
         * byte before it and a key derived from salt. Any exception is printed and an empty string
         * is returned.
         */
        private static String decryptString(String hex, int salt) {
            try {
                // Integer division means a string of odd length loses its last character.
                int len = hex.length() / 2;
                char[] hexChars = hex.toCharArray();
                byte[] buffer = new byte[len];

                for (int i = 0; i < len; ++i) {
                    int idx = i * 2;
                    // Each digit's value is its index in the string passed to indexOf, and the
                    // high digit is shifted left four bits and ORed with the low one; indexes 3
                    // and 10 give 3 << 4 | 10 = 58.
                    buffer[i] = (byte) ("".indexOf(hexChars[idx]) << 4
                            | "".indexOf(hexChars[idx + 1]));
                }

                // The cast keeps only the low eight bits of salt ^ 0x5D; for salt 52 this is 52 ^
                // 93 = 105.
                byte key = (byte) (salt ^ 0x5D);
                // The first byte is unmasked with a fixed constant and then starts the chain.
                buffer[0] = (byte) (buffer[0] ^ 0x6D);
                byte prev = buffer[0];
                for (int i = 1; i < len; ++i) {
                    // Each byte uses the decoded byte before it, so the loop must run in order
                    // from index 1 upward.
                    buffer[i] = (byte) (buffer[i] ^ prev ^ key);
                    prev = buffer[i];
                }

                // The String is built with a named charset, and a name the platform does not
                // support throws into the catch below.
                return new String(buffer, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Returns null for a null binder, returns the local object when the binder lives in this
         * process and implements the interface, and otherwise returns a new InfoProxy.
         */
        public static RemoteInfoService asInterface(IBinder obj) {
            if (obj == null) return null;

            // queryLocalInterface returns non-null only when a local owner was attached to this
            // binder under a matching descriptor.
            IInterface iface = obj.queryLocalInterface(decryptString("", 43));
            if (iface != null && iface instanceof RemoteInfoService) {
                return (RemoteInfoService) iface;
            }

            // Each call wraps the binder in a new proxy, and proxies are not cached.
            return new InfoProxy(obj);
        }

        /**
         * Fallback that every proxy uses when the remote side does not handle a transaction; it
         * stays null until something assigns InfoProxy.sDefaultImpl.
         */
        public static RemoteInfoService getDefaultImpl() {
            return InfoProxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor is recomputed for every incoming transaction.
            String descriptor = decryptString("", 39);

            // INTERFACE_TRANSACTION is the framework's descriptor query, answered with the
            // descriptor string alone.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            }

            // Codes map as follows: 1 isReady, 2 isEnabled, 3 getVersion, 4 getName, 5 getUrl, 6
            // refresh. The proxy must send the same numbers.
            switch (code) {
                case 1:
                    // enforceInterface throws SecurityException when the caller's token differs
                    // from the descriptor, so such a call never reaches isReady.
                    data.enforceInterface(descriptor);
                    boolean isReady = isReady();
                    // The no-exception header is written before the value so that the proxy's
                    // readException finds it first.
                    reply.writeNoException();
                    // Booleans travel as ints, 1 for true and 0 for false.
                    reply.writeInt(isReady ? 1 : 0);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    boolean isEnabled = isEnabled();
                    reply.writeNoException();
                    reply.writeInt(isEnabled ? 1 : 0);
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    String version = getVersion();
                    reply.writeNoException();
                    reply.writeString(version);
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    String name = getName();
                    reply.writeNoException();
                    reply.writeString(name);
                    return true;
                case 5:
                    data.enforceInterface(descriptor);
                    String url = getUrl();
                    reply.writeNoException();
                    reply.writeString(url);
                    return true;
                case 6:
                    data.enforceInterface(descriptor);
                    // refresh returns nothing, so the reply carries only the no-exception header.
                    refresh();
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes go to Binder's default handling, which serves framework codes
                    // and returns false for all others.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side wrapper around the remote binder. Each call blocks until the reply arrives,
         * because transact is called with flags 0.
         */
        public static class InfoProxy implements RemoteInfoService {
            private IBinder mRemote;
            /**
             * Public and static, so one fallback is shared by every proxy and any caller can set
             * it.
             */
            public static RemoteInfoService sDefaultImpl;

            public InfoProxy(IBinder remote) {
                mRemote = remote;
            }

            /**
             * Same hex and chained-XOR scheme as the stub's helper, but the key is salt ^ 0x69 and
             * the first-byte mask is 0, so the first byte stays as it is.
             */
            private static String decryptString(String hex, int salt) {
                try {
                    int len = hex.length() / 2;
                    char[] hexChars = hex.toCharArray();
                    byte[] buffer = new byte[len];

                    for (int i = 0; i < len; ++i) {
                        int idx = i * 2;
                        buffer[i] = (byte) ("".indexOf(hexChars[idx]) << 4
                                | "".indexOf(hexChars[idx + 1]));
                    }

                    // For example, salt 42 gives 42 ^ 105 = 67.
                    byte key = (byte) (salt ^ 0x69);
                    buffer[0] = (byte) (buffer[0] ^ 0x00);
                    byte prev = buffer[0];
                    for (int i = 1; i < len; ++i) {
                        buffer[i] = (byte) (buffer[i] ^ prev ^ key);
                        prev = buffer[i];
                    }

                    return new String(buffer, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped binder itself, so the proxy can be passed back through
                // Binder APIs.
                return mRemote;
            }

            @Override
            public String getVersion() throws RemoteException {
                // Parcels come from a pool and go back in the finally block, even when transact or
                // readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The service side checks this token with enforceInterface, and it is
                    // recomputed on each call.
                    data.writeInterfaceToken(decryptString("", 42));
                    // transact returns false when the remote side did not handle the code, and
                    // only then, with a default implementation set, is the call delegated. When
                    // transact returns false and no default is set, the reply is read anyway.
                    if (mRemote.transact(3, data, reply, 0) || getDefaultImpl() == null) {
                        // readException rethrows any exception the service wrote into the reply,
                        // before the result is read.
                        reply.readException();
                        return reply.readString();
                    }
                    // Delegation happens inside the try block, so both parcels are still recycled
                    // afterwards.
                    return getDefaultImpl().getVersion();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isReady() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decryptString("", 26));
                    // Code 1 matches the stub's isReady case.
                    if (mRemote.transact(1, data, reply, 0) || getDefaultImpl() == null) {
                        reply.readException();
                        // Any nonzero int counts as true, which agrees with the stub's 1 and 0
                        // encoding.
                        return reply.readInt() != 0;
                    }
                    return getDefaultImpl().isReady();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decryptString("", 12));
                    // Code 2 reaches isEnabled on the service side.
                    if (mRemote.transact(2, data, reply, 0) || getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt() != 0;
                    }
                    return getDefaultImpl().isEnabled();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void refresh() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decryptString("", 103));
                    // Code 6 is refresh, and with no result, only the exception status is read.
                    if (mRemote.transact(6, data, reply, 0) || getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        // The default is used only when the remote side did not handle code 6.
                        getDefaultImpl().refresh();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getUrl() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decryptString("", 80));
                    // Code 5 maps to getUrl in the stub's switch.
                    if (mRemote.transact(5, data, reply, 0) || getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return getDefaultImpl().getUrl();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decryptString("", 38));
                    // Code 4 maps to getName, and the code numbers do not follow the order in
                    // which the methods are declared.
                    if (mRemote.transact(4, data, reply, 0) || getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return getDefaultImpl().getName();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
