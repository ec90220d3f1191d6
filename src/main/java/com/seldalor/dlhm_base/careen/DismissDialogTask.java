/*
 * Dismisses the shared DialogHelper.dialog if one is held and then nulls the field; any exception
 * is printed and swallowed.
 */
package com.seldalor.dlhm_base.careen;

final class DismissDialogTask implements Runnable {

    @Override
    public final void run() {
        try {
            if (DialogHelper.dialog != null) {
                DialogHelper.dialog.dismiss();
                DialogHelper.dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
