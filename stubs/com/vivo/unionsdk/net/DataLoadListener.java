/* Stand-in for the outside login/pay SDK's request listener. */
package com.vivo.unionsdk.net;

public interface DataLoadListener {
    void onDataLoadFailed(LoadError error);

    void onDataLoadSucceeded(ParsedEntity entity);
}
