package com.seldalor.vivo;

import android.content.DialogInterface;

/**
 * Negative button: no further action; the dialog just closes.
 */
final class DependableAffiliated implements DialogInterface.OnClickListener {
    private AngloAmericanMarsh manager;
    DependableAffiliated(AngloAmericanMarsh manager) {
        
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
