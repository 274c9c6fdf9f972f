// Stand-in for the media engine's player API.
package resources;

public final class ResourcePool {
    public interface Resource {
        void release();
    }

    public static final class Entry {
        public Resource resource;
    }
}
