// Stand-in for the Facebook SDK's feature starter (type only here): the class the crash shield guards.
package startup;

public final class FeatureStarter {
    public static final FeatureStarter INSTANCE = new FeatureStarter();
}
