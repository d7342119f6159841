// Stands in for the Hyphenate IM SDK's EMConnectionListener: the server dropping a login.
package com.hyphenate;

public interface EMConnectionListener {
    void onDisconnected(int error);
}
