/*
 * Traversal visitor with two modes chosen by the constructor through e. Mode 0 visits d_2 nodes
 * and gathers into a shared BooleanRef whether any of them accepted the event g through E0. Mode 1
 * visits m_2 nodes and clears that flag at the first node whose r is set. Each call returns an
 * o0_2 value that tells the caller's walk whether to skip a subtree, continue or stop.
 */
package V;

import A.Z_2;

import j0.m_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import p0.o0_2;

public final class c_2 extends Lambda implements Function1 {
   public final int e;
   public final Ref.BooleanRef f;
   public final Z_2 g;

   public c_2(Z_2 event, d_2 node, Ref.BooleanRef handled) {
      super(1);
      this.e = 0;
      this.f = handled;
      this.g = event;
   }

   public c_2(Ref.BooleanRef handled) {
      super(1);
      this.e = 1;
      this.f = handled;
      this.g = null;
   }

   @Override
   public final Object invoke(Object node) {
      switch (this.e) {
      case 0: {
         o0_2 action;
         // When p_3 is false, E0 is not called and the node's whole subtree is passed over.
         if (!((d_2) node).p_3) {
            action = o0_2.SkipSubtreeAndContinueTraversal;
         } else {
            Ref.BooleanRef handled = this.f;
            // Every attached child is asked; the event counts as handled once one accepts it.
            handled.element = handled.element | ((d_2) node).E0(this.g);
            action = o0_2.ContinueTraversal;
         }

         return action;
      }
      default: {
         o0_2 action;
         if (((m_2) node).r) {
            // A single m_2 node with r set is enough to make the result false, and the walk ends
            // there.
            this.f.element = false;
            action = o0_2.CancelTraversal;
         } else {
            action = o0_2.ContinueTraversal;
         }

         return action;
      }
      }
   }
}
