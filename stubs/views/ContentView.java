// Stand-in for a content view the merged runnables lay out again.
package views;

public class ContentView extends android.view.View {
    public ContentView(android.content.Context context) { super(context); }
}
