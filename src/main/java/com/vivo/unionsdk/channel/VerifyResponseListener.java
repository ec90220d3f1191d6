/*
 * Maps outcomes of the verify request to the codes ServerVerifyCallback expects: 1 or 0 from a
 * valid reply, -2 for an error code or a reply that is not ok, and -1 for a failure with no error
 * code.
 */
package com.vivo.unionsdk.channel;

import com.vivo.unionsdk.net.DataLoadListener;
import com.vivo.unionsdk.net.LoadError;
import com.vivo.unionsdk.net.ParsedEntity;

class VerifyResponseListener implements DataLoadListener {
    final ChannelVerifyListener listener;

    VerifyResponseListener(ChannelVerifyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataLoadFailed(LoadError error) {
        ChannelVerifyListener target;
        byte result;
        // A non-zero error code gives -2, while a null error or code 0 gives -1; both go to the
        // same listener with no notice.
        if(error != null && error.getErrorCode() != 0) {
            result = -2;
            target = this.listener;
        } else {
            result = -1;
            target = this.listener;
        }

        target.onVerifyResult(result, (String)null);
    }

    @Override
    public void onDataLoadSucceeded(ParsedEntity result) {
        // The cast relies on VerifyResponseParser having built this entity.
        VerifyResponse response = (VerifyResponse)result;
        byte verifyResult;
        if(response.isCodeOk()) {
            verifyResult = (byte)(response.isAllowed() ? 1 : 0);
            this.listener.onVerifyResult(verifyResult, response.getMessage());
        } else {
            // A reply whose code is not ok counts like a failed request, but its message is still
            // passed on.
            this.listener.onVerifyResult(-2, response.getMessage());
        }

    }
}
