/*
 * Holds a content URI, its clip description, a link URI, a kind and flags as final fields set once
 * by the constructor; nothing in this class reads, checks or changes them afterwards.
 */
package app.wrapper;

import android.content.ClipDescription;
import android.net.Uri;

/** Content info kept by the wrapper itself below API 25. */
public class ContentInfoHolder {

    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;
    public final int flags;

    public ContentInfoHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int flags) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
        this.flags = flags;
    }
}
