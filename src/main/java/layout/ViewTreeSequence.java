/*
 * Lazily walks a div tree depth-first, parent before children, yielding td.c_2 items that pair a
 * div with a resolver. Every iterator() call starts a fresh TreeIterator over a stack of NodeStep
 * objects; the top step hands out its own node, then its children, then null, after which it is
 * popped. Child containers get their own step pushed, while leaf children are returned straight
 * from the parent's step. TreeIterator reads the enclosing sequence's predicate, onExit and
 * maxDepth.
 */
package layout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.AbstractIterator;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import we.k3_2;
import we.q5_2;
import we.s7_2;
import we.u_2;

public final class ViewTreeSequence implements Sequence<td.c_2> {

    public final we.u_2 root;

    public final ke.d_2 resolver;

    /**
     * Checked only by ContainerIterator when a container is about to be yielded; false skips that
     * container and its whole subtree, while leaves are yielded regardless. Null means no
     * filtering.
     */
    public final Function1<u_2, Boolean> predicate;

    /**
     * Called with a container's div once all its children have been handed out. It is not called
     * for a container that the predicate rejected.
     */
    public final Function1<u_2, Unit> onExit;

    /**
     * Upper bound on the step stack size, checked before pushing a child container. With 1, only
     * the root and its direct children are yielded: a child container is returned but not entered.
     */
    public final int maxDepth;

    public ViewTreeSequence(we.u_2 root, ke.d_2 resolver) {
        this.root = root;
        this.resolver = resolver;
        this.predicate = null;
        this.onExit = null;
        this.maxDepth = Integer.MAX_VALUE;
    }

    public ViewTreeSequence(
            we.u_2 root,
            ke.d_2 resolver,
            Function1<? super u_2, Boolean> predicate,
            Function1<? super u_2, Unit> onExit,
            int maxDepth
    ) {
        this.root = root;
        this.resolver = resolver;
        this.predicate = (Function1<u_2, Boolean>) predicate;
        this.onExit = (Function1<u_2, Unit>) onExit;
        this.maxDepth = maxDepth;
    }

    public final ViewTreeSequence filter(Function1<? super u_2, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        return new ViewTreeSequence(root, resolver, predicate, onExit, maxDepth);
    }

    @Override
    public Iterator<td.c_2> iterator() {
        return new TreeIterator(root, resolver);
    }

    public final class TreeIterator extends AbstractIterator<td.c_2> {

        public final ke.d_2 resolver;

        public final ArrayDeque<NodeStep> stack;

        public TreeIterator(we.u_2 root, ke.d_2 resolver) {
            Intrinsics.checkNotNullParameter(root, "root");
            Intrinsics.checkNotNullParameter(resolver, "resolver");
            this.resolver = resolver;
            ArrayDeque<NodeStep> stack = new ArrayDeque<>();
            // The root gets a step of its own, so it is the first item yielded, or nothing is
            // yielded if it is a container the predicate rejects.
            stack.addLast(createIterator(new td.c_2(root, resolver)));
            this.stack = stack;
        }

        @Override
        protected void computeNext() {
            final var node = nextNode();
            if (node != null) {
                setNext(node);
            } else {
                done();
            }
        }

        /**
         * Only the top step is asked. A null pops it and retries with the parent, the step's own
         * node is returned as is, and a container child within the depth limit is pushed so the
         * recursive call yields that container from its new step. Example: root R holding leaf A
         * and container B with leaf C gives R, A, B, C, then onExit(B), onExit(R), and the end.
         */
        public final td.c_2 nextNode() {
            final NodeStep iterator = this.stack.lastOrNull();
            if (iterator == null) return null;

            td.c_2 node = iterator.next();
            if (node == null) {
                this.stack.removeLast();
                node = this.nextNode();
            } else if (node != iterator.getItem()) {
                // descend into containers until the depth limit is reached
                if (DivUtilsKt.isContainer(node.div) && this.stack.size() < maxDepth) {
                    this.stack.addLast(this.createIterator(node));
                    // If the pushed container fails the predicate, its step returns null and is
                    // popped, and the walk resumes with the next sibling.
                    node = this.nextNode();
                }
            }
            return node;
        }

        /**
         * A step is created only for the root and for containers about to be entered, so a
         * LeafIterator appears only when the root is not a container.
         */
        public final NodeStep createIterator(td.c_2 node) {
            if (DivUtilsKt.isContainer(node.div)) {
                return new ContainerIterator(node, predicate, onExit);
            } else {
                return new LeafIterator(node);
            }
        }
    }

    /**
     * The first call applies the predicate and yields the container itself. Later calls yield its
     * children in order from a list built once on demand and kept in children; after the last
     * child, a call runs onExit and returns null.
     */
    public static final class ContainerIterator implements NodeStep {

        public final td.c_2 node;

        public final Function1<u_2, Boolean> predicate;

        public final Function1<u_2, Unit> onExit;

        public boolean visited;

        public List<td.c_2> children;

        public int index;

        public ContainerIterator(
                td.c_2 node, Function1<? super u_2, Boolean> predicate, Function1<? super u_2, Unit> onExit) {
            this.node = node;
            this.predicate = (Function1<u_2, Boolean>) predicate;
            this.onExit = (Function1<u_2, Unit>) onExit;
        }

        @Override
        public td.c_2 next() {
            td.c_2 child = null;
            if (visited) {
                final var div = node.div;
                final var resolver = node.resolver;
                List<td.c_2> children = this.children;
                if (children == null) {
                    if (div instanceof u_2.p_2) {
                        // Kinds that isContainer treats as leaves get an empty list; only the last six
                        // branches match isContainer's container kinds.
                        children = CollectionsKt.emptyList();
                    } else if (div instanceof u_2.g_2) {
                        children = CollectionsKt.emptyList();
                    } else if (div instanceof u_2.e_2) {
                        children = CollectionsKt.emptyList();
                    } else if (div instanceof u_2.l_2) {
                        children = CollectionsKt.emptyList();
                    } else if (div instanceof u_2.h_2) {
                        children = CollectionsKt.emptyList();
                    } else if (div instanceof u_2.m_2) {
                        children = CollectionsKt.emptyList();
                    } else if (div instanceof u_2.i_2) {
                        children = CollectionsKt.emptyList();
                    } else if (div instanceof u_2.c_2) {
                        children = CollectionsKt.emptyList();
                    } else if (div instanceof u_2.k_2) {
                        children = CollectionsKt.emptyList();
                    } else if (div instanceof u_2.q) {
                        children = CollectionsKt.emptyList();
                    } else if (div instanceof u_2.b_2) {
                        // b_2 and o_2 children come from td.b_2 helpers as ready items, while d_2
                        // and j_2 divs below are passed through toItems with this node's resolver.
                        children = td.b_2.containerItems(((u_2.b_2) div).e, resolver);
                    } else if (div instanceof u_2.f_2) {
                        children = td.b_2.gridItems(((u_2.f_2) div).e, resolver);
                    } else if (div instanceof u_2.d_2) {
                        k3_2 gallery = ((u_2.d_2) div).e;
                        children = td.b_2.toItems(td.b_2.galleryDivs(gallery), resolver);
                    } else if (div instanceof u_2.j_2) {
                        q5_2 pager = ((u_2.j_2) div).e;
                        children = td.b_2.toItems(td.b_2.pagerDivs(pager), resolver);
                    } else if (div instanceof u_2.o_2) {
                        children = td.b_2.tabsItems(((u_2.o_2) div).e, resolver);
                    } else if (div instanceof u_2.n_2) {
                        // Every state item with a div is included, not only the one
                        // findSelectedItem would pick.
                        final s7_2 state = ((u_2.n_2) div).e;
                        final ArrayList<td.c_2> items = new ArrayList<>();
                        // State items whose div is null are skipped.
                        for (s7_2.f_2 stateItem : state.states) {
                            td.c_2 item = null;
                            we.u_2 stateDiv = stateItem.div;
                            if (stateDiv != null) {
                                item = new td.c_2(stateDiv, resolver);
                            }
                            if (item != null) {
                                items.add(item);
                            }
                        }
                        children = items;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    this.children = children;
                }
                // Once the list is exhausted, each further call reruns onExit, but nextNode pops
                // the step after the first null, so onExit fires once per container in a
                // traversal.
                if (index < children.size()) {
                    child = children.get(index++);
                } else {
                    if (onExit != null) {
                        onExit.invoke(node.div);
                    }
                }
                return child;
            }

            if (predicate != null) {
                if (!predicate.invoke(node.div).booleanValue()) {
                    // visited stays false, but the caller pops this step on the null, so the
                    // subtree is never expanded.
                    return null;
                }
            }
            visited = true;
            return node;
        }

        @Override
        public td.c_2 getItem() {
            return node;
        }
    }

    public static final class LeafIterator implements NodeStep {

        public final td.c_2 node;

        public boolean visited;

        public LeafIterator(td.c_2 node) {
            this.node = node;
        }

        @Override
        public td.c_2 next() {
            if (visited) {
                return null;
            }
            visited = true;
            return this.node;
        }

        @Override
        public td.c_2 getItem() {
            return this.node;
        }
    }

    /**
     * next returns the step's own node first, then any children, then null. getItem returns the
     * own node so nextNode can tell it apart from a child by reference.
     */
    public interface NodeStep {

        td.c_2 next();

        td.c_2 getItem();
    }
}
