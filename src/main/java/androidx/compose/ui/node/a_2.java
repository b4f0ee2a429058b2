/*
 * Coordinator that works over its LayoutNode's child list. l1 draws every child whose L() is true,
 * in list order. c1 hit-tests those children from last to first. The four intrinsic methods pass
 * the work to the policy from the node's w(). y measures through layoutNode.w. When T is present,
 * q0 answers from it; otherwise q0 runs the node's pass delegate and reads the position from its
 * alignment lines.
 */
package androidx.compose.ui.node;

import d4.f0_2;
import d4.j_2;
import d4.w_2;
import d4.y_2;

import g3.e_2;

import app.function.c_2;

import v4.i1_2;
import v4.r0_2;

import app.media.s0_2;

import w3.r_2;

import x4.a0_2;
import x4.c0_2;
import x4.e0_2;
import x4.e1_2;
import x4.g0_2;
import x4.l0_2;
import x4.m0_2;
import x4.o;
import x4.p1_2;
import x4.s_2;
import x4.w0_2;
import x4.z1_2;

public final class a_2 extends NodeCoordinator {
    /**
     * Built once in the static block and shared by every instance; l1 uses it to outline the
     * measured size.
     */
    public static final j_2 U;
    /**
     * Set in the constructor only when node.h is non-null, otherwise created later by R0; U0
     * returns it and q0 prefers it when it exists.
     */
    public s_2 T;
    /**
     * Created in the constructor with d set to 0 and h pointing back to this coordinator; W0
     * returns it.
     */
    public final z1_2 S;

    static {
        j_2 paint = f0_2.j();
        paint.e(y_2.d);
        paint.k(1.0F);
        paint.l(1);
        U = paint;
    }

    public a_2(LayoutNode node) {
        super(node);
        z1_2 tail = new z1_2();
        tail.d = 0;
        this.S = tail;
        this.S.h = this;
        this.T = node.h != null ? new s_2(this) : null;
    }

    @Override
    public r_2 W0() {
        return this.S;
    }

    @Override
    public m0_2 U0() {
        return this.T;
    }

    @Override
    public void a0(long position, float zIndex, g4.b_2 layer) {
        this.m1(position, zIndex, null, layer);
        // Unless the inherited flag j is set, v0 on the node's pass delegate runs after every
        // placement, whichever of the two placement overloads was called.
        if (!this.j) {
            this.o_2.G.p.v0();
        }
    }

    @Override
    public void j0(long position, float zIndex, c_2 layerBlock) {
        this.m1(position, zIndex, layerBlock, null);
        if (!this.j) {
            this.o_2.G.p.v0();
        }
    }

    @Override
    public void l1(w_2 canvas, g4.b_2 layer) {
        LayoutNode layoutNode = this.o_2;
        p1_2 layoutNodeDraw = g0_2.a(layoutNode);
        e_2 nodes = layoutNode.B();
        Object[] items = nodes.a;
        int count = nodes.c;

        // Children are drawn in list order, so later entries are drawn after earlier ones.
        for (int i = 0; i < count; i++) {
            LayoutNode node = (LayoutNode) items[i];
            if (node.L()) {
                node.i(canvas, layer);
            }
        }

        if (layoutNodeDraw.getShowLayoutBounds()) {
            // Outline the measured size with the debug paint; width is in the high 32 bits, height in the low.
            long size = this.c;
            // For a size of 100 by 40 the rectangle runs from (0.5, 0.5) to (99.5, 39.5).
            canvas.r(0.5F, 0.5F, (int) (size >> 32) - 0.5F, (int) (size & 0xffffffffL) - 0.5F, a_2.U);
        }
    }

    @Override
    public void R0() {
        if (this.T == null) {
            this.T = new s_2(this);
        }
    }

    @Override
    public void c1(e1_2 screen, long pointer, x4.r_2 hitTestResult, int pointerType, boolean isInLayer) {
        LayoutNode layoutNode = this.o_2;
        boolean canHit = screen.e(layoutNode);
        var hit = false;
        if (canHit) {
            if (!this.v1(pointer)) {
                // Outside the bounds, a pointer of type 1 still hits when the distance is finite.
                if (pointerType == 1 && (Float.floatToRawIntBits(this.O0(pointer, this.V0())) & 0x7fffffff) < 2139095040) {
                    isInLayer = false;
                    hit = true;
                }
            } else {
                hit = true;
            }
        }
        if (hit) {
            // Field c is put back to this value after the loop, whatever the children's calls
            // changed it to.
            int savedSize = hitTestResult.c;
            e_2 nodes = layoutNode.B();
            Object[] items = nodes.a;

            // Visits children from last to first, the reverse of drawing order. The loop stops
            // early when, after a child's d call, the bits from b() meet the test below and
            // screen.a returns false.
            for (int i = nodes.c - 1; i >= 0; --i) {
                LayoutNode node = (LayoutNode) items[i];
                if (node.L()) {

                    screen.d(node, pointer, hitTestResult, pointerType, isInLayer);
                    long bits = hitTestResult.b();

                    if (o.l(bits) < 0.0F && o.q(bits) && !o.p(bits) && !screen.a(hitTestResult, node)) {
                        break;
                    }
                }
            }

            hitTestResult.c = savedSize;
        }

    }

    /**
     * Each intrinsic method passes the coordinator in layoutNode.F.e, the node's m() list and the
     * given size to one method of the policy from t(): S uses g, b uses j, k uses i and r uses c.
     */
    @Override
    public int S(int i) {
        s0_2 intrinsicsPolicy = this.o_2.w();
        v4.r0_2 measurePolicy = intrinsicsPolicy.t();
        LayoutNode layoutNode = (LayoutNode) intrinsicsPolicy.b;
        return measurePolicy.g((NodeCoordinator) layoutNode.F.e, layoutNode.m(), i);
    }

    @Override
    public int b(int i) {
        s0_2 intrinsicsPolicy = this.o_2.w();
        v4.r0_2 measurePolicy = intrinsicsPolicy.t();
        LayoutNode layoutNode = (LayoutNode) intrinsicsPolicy.b;

        return measurePolicy.j((NodeCoordinator) layoutNode.F.e, layoutNode.m(), i);
    }

    @Override
    public int k(int i) {
        s0_2 intrinsicsPolicy = this.o_2.w();
        v4.r0_2 measurePolicy = intrinsicsPolicy.t();
        LayoutNode layoutNode = (LayoutNode) intrinsicsPolicy.b;

        return measurePolicy.i((NodeCoordinator) layoutNode.F.e, layoutNode.m(), i);
    }

    @Override
    public int r(int i) {
        s0_2 intrinsicsPolicy = this.o_2.w();
        v4.r0_2 measurePolicy = intrinsicsPolicy.t();
        LayoutNode layoutNode = (LayoutNode) intrinsicsPolicy.b;

        return measurePolicy.c((NodeCoordinator) layoutNode.F.e, layoutNode.m(), i);
    }

    @Override
    public int q0(v4.a_2 line) {
        // When T exists the pass delegate is not touched at all.
        s_2 lookahead = this.T;
        if (lookahead != null) {
            return lookahead.q0(line);
        } else {
            w0_2 passDelegate = this.o_2.G.p;
            e0_2 alignmentLines = passDelegate.y;
            // Flags are recorded before I() runs; when flag m is set, no flags are changed.
            if (!passDelegate.m) {
                if (passDelegate.f.d == a0_2.Measuring) {
                    alignmentLines.f = true;
                    if (alignmentLines.b) {
                        passDelegate.w = true;
                        passDelegate.x = true;
                    }
                } else {
                    alignmentLines.g = true;
                }
            }

            l0_2 inner = passDelegate.d();
            // k is forced true only while I() runs and then restored, so the caller's setting
            // survives the query.
            boolean previous = inner.k;
            inner.k = true;
            passDelegate.I();
            inner.k = previous;
            Integer position = (Integer) alignmentLines.i.get(line);
            if (position != null) {
                return position.intValue();
            } else {
                // Integer.MIN_VALUE is returned when the pass left no position for this line.
                return Integer.MIN_VALUE;
            }
        }
    }

    @Override
    public i1_2 y(long constraints) {
        this.l0(constraints);
        LayoutNode layoutNode = this.o_2;
        e_2 nodes = layoutNode.C();
        Object[] items = nodes.a;
        int count = nodes.c;

        // Every child's l is reset to NotUsed before the measure call, so no value from an earlier
        // pass reaches it.
        for (int i = 0; i < count; i++) {
            LayoutNode node = (LayoutNode) items[i];
            node.G.p.l = c0_2.NotUsed;
        }

        // The result of layoutNode.w.a is stored through p1 before g1 runs, and this coordinator
        // is itself returned as the i1_2 result.
        this.p1(layoutNode.w.a(this, layoutNode.m(), constraints));
        this.g1();
        return this;
    }
}
