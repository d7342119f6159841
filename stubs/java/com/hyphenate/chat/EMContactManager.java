// Stands in for the Hyphenate IM SDK's EMContactManager: the IM roster of the logged-in user.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMContactManager {
    /** Friendships live on the app's own server and the app adds no IM contacts, so the roster is empty. */
    public List<String> getAllContactsFromServer() {
        return new ArrayList<>();
    }
}
