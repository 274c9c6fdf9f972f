/*
 * Walks u_2 trees with ViewTreeSequence and records each visited node's type name to check the
 * walk order, filtering, exit callbacks, the depth limit and coverage of every container kind. The
 * constructor takes the root, the resolver, a filter, an exit callback and a maximum depth. In
 * these trees, asSequence walks the full depth with no filter. names() pulls a fresh iterator on
 * every call, so each call is a complete new walk.
 */
package layout;

import static org.junit.Assert.assertEquals;

import expressions.ExpressionResolverImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

import we.e1_2;
import we.k3_2;
import we.q5_2;
import we.s7_2;
import we.u_2;

public class ViewTreeSequenceTest {

    private static final e1_2 PLAIN = new e1_2(null, null, null);
    private final ke.d_2 resolver = new ExpressionResolverImpl();

    /**
     * inner is a container nested inside root, so skipping it, its exit callback and the depth cut
     * can each be observed.
     */
    private final u_2 inner = new u_2.b_2(PLAIN, List.of(new u_2.p_2(PLAIN), new u_2.g_2(PLAIN)));
    private final u_2 root = new u_2.b_2(PLAIN, List.of(new u_2.p_2(PLAIN), inner, new u_2.l_2(PLAIN)));

    private static List<String> names(ViewTreeSequence sequence) {
        List<String> names = new ArrayList<>();
        // The method reference adapts iterator() to Iterable so the for loop can use it. Each
        // item's div is the node being visited.
        for (td.c_2 item : (Iterable<td.c_2>) sequence::iterator) {
            names.add(DivUtilsKt.typeName(item.div));
        }
        return names;
    }

    @Test
    public void walksContainersBeforeTheirChildrenInOrder() {
        ViewTreeSequence sequence = ViewTreeSequenceKt.asSequence(root, resolver);
        List<String> walk = List.of("container", "text", "container", "text", "image", "separator");
        assertEquals(walk, names(sequence));
        // A second walk gives the same list, so the sequence can be iterated more than once.
        assertEquals(walk, names(sequence));
    }

    @Test
    public void aRejectedContainerIsSkippedWithItsChildrenAndExitsComeAfterChildren() {
        assertEquals(List.of("container", "text", "separator"),
                names(ViewTreeSequenceKt.asSequence(root, resolver).filter(div -> div != inner)));

        List<String> exits = new ArrayList<>();
        ViewTreeSequence withExit = new ViewTreeSequence(root, resolver, div -> true, div -> {
            // Only two exits are recorded, although leaves would also be mapped to "inner". So the
            // exit callback fires for containers only, and it fires after their children: inner
            // before root.
            exits.add(div == root ? "root" : "inner");
            return Unit.INSTANCE;
        }, Integer.MAX_VALUE);
        names(withExit);
        assertEquals(List.of("inner", "root"), exits);
    }

    @Test
    public void theDepthLimitStopsTheDescent() {
        // With depth 1, root's children are visited but inner's children are not. A null filter
        // and a null exit callback are accepted.
        ViewTreeSequence shallow = new ViewTreeSequence(root, resolver, null, null, 1);
        assertEquals(List.of("container", "text", "container", "separator"), names(shallow));
    }

    @Test
    public void walksEveryContainerKindAndSkipsStatesWithoutADiv() {
        // Arrays.asList is needed here because one item has a null div. That item is left out of
        // the walk.
        s7_2 state = new s7_2(new ke.b_2<>("a"), Arrays.asList(
                new s7_2.f_2(new u_2.h_2(PLAIN), "a"), new s7_2.f_2(null, "b")));
        u_2 tree = new u_2.f_2(PLAIN, List.of(
                new u_2.d_2(PLAIN, new k3_2(List.of(new u_2.m_2(PLAIN)))),
                new u_2.j_2(PLAIN, new q5_2(List.of(new u_2.i_2(PLAIN)))),
                new u_2.o_2(PLAIN, List.of(new u_2.q(PLAIN))),
                new u_2.n_2(PLAIN, state)));
        // Every container kind is descended in document order, including o_2's items and the state
        // item that has a div.
        assertEquals(List.of("grid", "gallery", "slider", "pager", "input", "tabs", "video", "state", "indicator"),
                names(ViewTreeSequenceKt.asSequence(tree, resolver)));
    }
}
