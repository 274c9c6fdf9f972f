// Stand-in for DivKit's parsing and validation.
package divtemplates;

public final class ContainerItem {}
