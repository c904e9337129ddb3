// Stands for Google's configuration content loader: the resolver and URI of the provider that
// holds key/value configuration rows, and the columns read from it.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class S1_2 {

    public static final String[] i = {"key", "value"};

    public final ContentResolver a;
    public final Uri b;

    public S1_2(ContentResolver resolver, Uri uri) {
        this.a = resolver;
        this.b = uri;
    }
}
