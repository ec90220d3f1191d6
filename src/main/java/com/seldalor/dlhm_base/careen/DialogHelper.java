/*
 * Static helpers show toasts, show and dismiss one shared dialog, show a two-button confirm dialog
 * and open a URL with a view intent. The shared dialog lives in the package-visible field dialog.
 * ShowDialogTask replaces it and DismissDialogTask clears it, so dismissDialog acts on whichever
 * dialog the last show stored. The confirm dialog is kept apart from that field and is built and
 * shown directly on the calling thread.
 */
package com.seldalor.dlhm_base.careen;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.seldalor.common_utils.ResourceFinder;
import com.seldalor.common_utils.UiThreadUtil;
import com.seldalor.dlhm_base.dralania.UnkindSerious;

public final class DialogHelper {

    /**
     * Only ShowDialogTask sets this field and only DismissDialogTask nulls it; null means no
     * shared dialog is held.
     */
    static Dialog dialog;

    public static void showShortToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    private static void showToast(Context context, String message, int duration) {
        // Toasts, showing and dismissing are all wrapped as tasks for
        // UiThreadUtil.surlyCougar.
        UiThreadUtil.surlyCougar(new ToastTask(context, message, duration));
    }

    public static void showLongToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_LONG);
    }

    public static void showDialog(Context context) {
        // The public overload always makes the dialog cancelable.
        showDialog(context, true);
    }

    public static void dismissDialog() {
        UiThreadUtil.surlyCougar(new DismissDialogTask());
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    public static void showConfirmDialog(Context context, String message,
                                         DialogInterface.OnClickListener negativeListener,
                                         DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder;
        // On API 22 and later the builder gets the device-default light alert theme; older
        // versions use the context's default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            builder = new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(context);
        }
        // The title and both button labels are looked up through ResourceFinder.paragonChimp. Each
        // listener is wrapped in a forwarding listener, so the caller's listeners must be
        // non-null.
        builder.setTitle(ResourceFinder.paragonChimp(context, UnkindSerious.audibleChristianity))
                .setMessage(message)
                .setNegativeButton(ResourceFinder.paragonChimp(context, UnkindSerious.meetingThreat), new ForwardingNegativeListener(negativeListener))
                .setPositiveButton(ResourceFinder.paragonChimp(context, UnkindSerious.restructureCubic), new ForwardingPositiveListener(positiveListener))
                .show();
    }

    private static void showDialog(Context context, boolean cancelable) {
        UiThreadUtil.surlyCougar(new ShowDialogTask(context, cancelable));
    }
}
