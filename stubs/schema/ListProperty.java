// Stand-in for DivKit's parsing and validation.
package schema;

public final class ListProperty {
    public static kotlin.jvm.functions.Function3<
                    String, org.json.JSONObject, parsing.ParsingContext, java.util.List<ListEntry>>
            ITEMS_READER;
}
