// Stand-in for DivKit's div models (field descriptors the validators name).
package models;

public final class ListModel {
    public static kotlin.jvm.functions.Function3<String, org.json.JSONObject, divparse.ParsingEnvironment, java.util.List<schema.ListEntry>> ITEMS_READER;
}
