// Stand-in for DivKit's parsing and validation.
package divtemplates;

public final class ContainerTemplate {
    public static kotlin.jvm.functions.Function3<
                    String,
                    org.json.JSONObject,
                    divparse.ParsingEnvironment,
                    java.util.List<ContainerItem>>
            ITEMS_READER;
}
