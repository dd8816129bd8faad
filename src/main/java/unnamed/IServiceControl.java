package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * SSHService's binder interface (AIDL style): release() frees the worker and keeps the service.
 */
public interface IServiceControl extends IInterface {
    void release();

    abstract class Stub extends RemoteStub implements IServiceControl {
        public static final String DESCRIPTOR = IServiceControl.class.getName();
        public static final int TRANSACTION_release = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            super(DESCRIPTOR);
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            if (code != TRANSACTION_release) {
                return false;
            }
            release();
            reply.writeNoException();
            return true;
        }
    }
}
