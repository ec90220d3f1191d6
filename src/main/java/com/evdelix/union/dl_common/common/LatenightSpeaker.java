/*
 * Declares four parameterless hooks and one method through which an implementer supplies a
 * Context.
 */
package com.evdelix.union.dl_common.common;

import android.content.Context;

public interface LatenightSpeaker {


    void wildlyLatterday();

    void perspirationStrikeout();

    void surlyCougar();

    void microprocessorMild();


    Context mathematicsNaturally();

}
