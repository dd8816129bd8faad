package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixvolia.vpnbase.R;

/**
 * The app's info: its name and installed version.
 */
public class InfoDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_name)
                .setMessage(AppUtils.getPackageInfo2(requireContext()).versionName)
                .setPositiveButton(StringResources.labelOk, null)
                .create();
    }
}
