// Stand-in for the media engine's player API: the default extractors' optional extensions.
package exoextractor;

public final class ExtractorRegistry {
    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            java.lang.reflect.Constructor getMidiExtractorConstructor()
                    throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
