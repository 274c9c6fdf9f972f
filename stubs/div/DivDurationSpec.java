// Stand-in for DivKit's div specs (field descriptors the validators name).
package div;

public final class DivDurationSpec {
    public static kotlin.jvm.functions.Function3<String, org.json.JSONObject, divparse.ParsingEnvironment, divexpr.Expression<Long>> READER;
}
