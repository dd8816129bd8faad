/*
 * Base Binder that is its own IInterface: it registers itself under a descriptor and checks the
 * interface token on app-defined transactions. System transactions go to Binder first, and
 * everything not handled there is sent to dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {
    public RemoteStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to LAST_CALL_TRANSACTION are app calls whose parcel must begin with this
        // descriptor's token; higher codes, such as ping or dump, go to Binder first and reach
        // dispatchTransaction only when Binder does not handle them.
        if (code <= IBinder.LAST_CALL_TRANSACTION) {
            enforceInterfaceToken(data);
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    private void enforceInterfaceToken(Parcel data) {
        // enforceInterface throws SecurityException when the parcel's token does not match this
        // binder's descriptor.
        data.enforceInterface(getInterfaceDescriptor());
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }
}
