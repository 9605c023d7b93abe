/*
 * Both lookups use Resources.getIdentifier with the context's own package name, one in the string
 * type and one in the mipmap type.
 */
package app.util;

import android.content.Context;

/**
 * Looks resources up by name in the app's own package. Each method returns 0 when there is no
 * resource of that name.
 */
public final class ResourceIds {

    /**
     * Id of the string resource with this name; callers read it with getString.
     */
    public static int getIntegerId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static int getMipmapId(Context context, String name) {
        // A name with no mipmap resource returns 0, which callers must check before using the
        // result as an id.
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
