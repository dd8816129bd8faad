package unnamed;

import android.os.RemoteException;

import java.util.List;

/**
 * The remote service that answers conditional-property queries; the caller hands it in.
 */
public interface PropertiesService {
    List getConditionalProperties(String packageName, String name, AppInfo condition) throws RemoteException;

    List getConditionalPropertiesForApp(String appId, String packageName, String name) throws RemoteException;
}
