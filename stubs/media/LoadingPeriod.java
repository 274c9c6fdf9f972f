// Stand-in for the media engine (not rebuilt): a progressive media period; its prepare step does nothing here.
package media;

public class LoadingPeriod implements Period {
    public boolean released;
    public Period.Callback callback;

    public void update() {
    }
}
