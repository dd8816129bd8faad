package unnamed;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ixvolia.vpnbase.activities.ScanResultCallback;

/**
 * An input dialog: the text entered is handed to the callback on OK.
 */
public class OptionsDialog {
    public final Context context;
    public String title;
    public ScanResultCallback callback;

    public OptionsDialog(Context context) {
        this.context = context;
    }

    public void configure(String title, ScanResultCallback callback) {
        this.title = title;
        this.callback = callback;
    }

    public void present() {
        EditText input = new EditText(context);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(StringResources.labelOk, (dialog, which) -> callback.onResult(input.getText().toString()))
                .setNegativeButton(StringResources.labelNo, null)
                .show();
    }
}
