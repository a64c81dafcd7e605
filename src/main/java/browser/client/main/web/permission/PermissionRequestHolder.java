/*
 * Keeps a page's PermissionRequest with its owner, its origin as text and its required resources,
 * read once at construction. These are the same arguments PermissionCache.isGranted takes.
 */
package browser.client.main.web.permission;

import android.webkit.PermissionRequest;

/**
 * A page's permission request waiting for the user's answer (PermissionCallback 0).
 */
public final class PermissionRequestHolder {
    public final Object owner;
    public final String origin;
    public final String[] requiredResources;
    public final PermissionRequest request;

    public PermissionRequestHolder(Object owner, PermissionRequest request) {
        this.owner = owner;
        this.request = request;
        // A request without an origin gets an empty string, so origin is never null.
        this.origin = request.getOrigin() == null ? "" : request.getOrigin().toString();
        this.requiredResources = request.getResources();
    }
}
