package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

/** Stand-in for androidx.databinding:viewbinding (PermissionX needs it; the artifact is not served). */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
