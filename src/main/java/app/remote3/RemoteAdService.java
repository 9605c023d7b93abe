/*
 * Binder interface for a remote ad service with five getters: ads-enabled flag, ad config,
 * country, device id and ad id. The stub serves calls in the owning process, dispatching on
 * transaction codes 1 to 5; the proxy packs each call into a Parcel and sends it over an IBinder
 * with the matching code. Both sides build the interface token with their own decodeString, and
 * asInterface chooses between the local object and a proxy. A static default implementation, if
 * set, answers proxy calls whose transact returns false.
 */
package app.remote3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteAdService extends IInterface {

    boolean isAdsEnabled() throws RemoteException;

    String getAdConfig() throws RemoteException;

    String getCountry() throws RemoteException;

    String getDeviceId() throws RemoteException;

    String getAdId() throws RemoteException;

    abstract class RemoteAdServiceStub extends Binder implements RemoteAdService {
        /**
         * Decoded once, when the class is initialised, with seed 6.
         */
        private static final String DESCRIPTOR = decodeString("", 6);


        /**
         * Each pair of characters becomes one byte: the first character's position in ref gives
         * the high four bits, the second's the low four. The first byte is then XORed with 56, and
         * each later byte becomes the previous result XOR the raw byte XOR key, so every output
         * byte depends on all before it.
         */
        private static String decodeString(String encoded, int seed) {
            try {
                // Integer division drops an unpaired last character; with fewer than two
                // characters len is 0, the out[0] step throws, and the catch returns an empty
                // string.
                int len = encoded.length() / 2;
                char[] data = encoded.toCharArray();
                byte[] out = new byte[len];
                String ref = "";
                for (int i = 0; i < len; i++) {
                    out[i] = (byte) ((ref.indexOf(data[i * 2]) << 4) | ref.indexOf(data[i * 2 + 1]));
                }
                // The key mixes the caller's seed with 92: seed 6 gives 90, seed 19 gives 79, seed
                // 100 gives 56.
                byte key = (byte) (seed ^ 92);
                out[0] ^= 56;
                byte last = out[0];
                for (int i = 1; i < len; i++) {
                    last = (byte) (last ^ out[i] ^ key);
                    out[i] = last;
                }
                return new String(out, "");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return "";
        }

        /**
         * Returns null for a null binder; a same-process object that is a RemoteAdService is used
         * directly with no marshalling, otherwise calls go through a new proxy.
         */
        public static RemoteAdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iIn = binder.queryLocalInterface(decodeString("", 19));
            if (iIn != null && (iIn instanceof RemoteAdService)) {
                return (RemoteAdService) iIn;
            }
            return new RemoteAdServiceProxy(binder);
        }

        public static RemoteAdService getDefaultImpl() {
            return RemoteAdServiceProxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String decode = decodeString("", 100);
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            if (code != 5) {
                                // 1598968902 is IBinder.INTERFACE_TRANSACTION, answered with the
                                // descriptor; other unknown codes fall to Binder's default
                                // handling.
                                if (code == 1598968902) {
                                    reply.writeString(decode);
                                    return true;
                                }
                                return super.onTransact(code, data, reply, flags);
                            }
                            // enforceInterface throws a SecurityException when the caller's token
                            // differs from this descriptor, so proxy and stub must decode the same
                            // name.
                            data.enforceInterface(decode);
                            String __result = getAdId();
                            reply.writeNoException();
                            reply.writeString(__result);
                            return true;
                        }
                        data.enforceInterface(decode);
                        String __result2 = getDeviceId();
                        reply.writeNoException();
                        reply.writeString(__result2);
                        return true;
                    }
                    data.enforceInterface(decode);
                    String __result3 = getCountry();
                    reply.writeNoException();
                    reply.writeString(__result3);
                    return true;
                }
                data.enforceInterface(decode);
                String __result4 = getAdConfig();
                reply.writeNoException();
                reply.writeString(__result4);
                return true;
            }
            data.enforceInterface(decode);
            boolean __result5 = isAdsEnabled();
            reply.writeNoException();
            // Booleans cross as an int; the proxy reads any non-zero value as true.
            reply.writeInt(__result5 ? 1 : 0);
            return true;
        }


        public static class RemoteAdServiceProxy implements RemoteAdService {
            /**
             * Fallback shared by all proxies; null until assigned, and consulted only when
             * transact returns false.
             */
            public static RemoteAdService sDefaultImpl;
            private IBinder mRemote;

            /**
             * Same pair-to-byte decoding as the stub's, but the key is seed ^ 100 and the first
             * byte is XORed with 81; seed 16 gives key 116.
             */
            private static String decodeString(String encoded, int seed) {
                try {
                    int len = encoded.length() / 2;
                    char[] data = encoded.toCharArray();
                    byte[] out = new byte[len];
                    String ref = "";
                    for (int i = 0; i < len; i++) {
                        out[i] = (byte) ((ref.indexOf(data[i * 2]) << 4) | ref.indexOf(data[i * 2 + 1]));
                    }
                    byte key = (byte) (seed ^ 100);
                    out[0] ^= 81;
                    byte last = out[0];
                    for (int i = 1; i < len; i++) {
                        last = (byte) (last ^ out[i] ^ key);
                        out[i] = last;
                    }
                    return new String(out, "");
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return "";
            }

            public RemoteAdServiceProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public boolean isAdsEnabled() throws RemoteException {
                // Parcels come from a pool and must go back through recycle; the finally block
                // does this even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result = false;
                try {
                    _data.writeInterfaceToken(decodeString("", 16));
                    boolean _status = this.mRemote.transact(1, _data, _reply, 0);
                    // transact returns false when the remote does not handle the code; only then,
                    // and only with a default implementation set, is the call answered locally.
                    if (!_status && RemoteAdService.RemoteAdServiceStub.getDefaultImpl() != null) {
                        return RemoteAdService.RemoteAdServiceStub.getDefaultImpl().isAdsEnabled();
                    }
                    // Rethrows any exception the stub recorded; on success it consumes the
                    // no-exception marker ahead of the result.
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getAdConfig() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decodeString("", 103));
                    boolean _status = this.mRemote.transact(2, _data, _reply, 0);
                    if (!_status && RemoteAdService.RemoteAdServiceStub.getDefaultImpl() != null) {
                        return RemoteAdService.RemoteAdServiceStub.getDefaultImpl().getAdConfig();
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getCountry() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decodeString("", 21));
                    boolean _status = this.mRemote.transact(3, _data, _reply, 0);
                    if (!_status && RemoteAdService.RemoteAdServiceStub.getDefaultImpl() != null) {
                        return RemoteAdService.RemoteAdServiceStub.getDefaultImpl().getCountry();
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decodeString("", 104));
                    boolean _status = this.mRemote.transact(4, _data, _reply, 0);
                    if (!_status && RemoteAdService.RemoteAdServiceStub.getDefaultImpl() != null) {
                        return RemoteAdService.RemoteAdServiceStub.getDefaultImpl().getDeviceId();
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getAdId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decodeString("", 13));
                    boolean _status = this.mRemote.transact(5, _data, _reply, 0);
                    if (!_status && RemoteAdService.RemoteAdServiceStub.getDefaultImpl() != null) {
                        return RemoteAdService.RemoteAdServiceStub.getDefaultImpl().getAdId();
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
