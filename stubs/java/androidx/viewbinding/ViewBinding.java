// Stand-in for androidx.databinding:viewbinding's ViewBinding (PermissionX needs it; the artifact is not served).
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
