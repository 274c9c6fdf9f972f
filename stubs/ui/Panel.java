// Stand-in for an ad SDK's panel view (not rebuilt): its posted refresh does nothing here.
package ui;

public class Panel {
    public void refresh() {
    }
}
