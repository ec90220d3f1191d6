package dralania;

/**
 * Holds no members, and the private constructor blocks instances.
 */
public final class ResourceIds {
    private ResourceIds() {
        //no instance
    }
}
