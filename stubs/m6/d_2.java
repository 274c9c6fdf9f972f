// Stand-in for the second media engine copy's decoder counters (type only here).
package m6;

public class d_2 {
}
