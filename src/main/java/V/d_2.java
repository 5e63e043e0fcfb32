/*
 * Node that forwards events to one current descendant target q and keeps q in step with the event
 * position. H0 chooses the target and every other method relays to q when it is set. G0 and x0
 * also reset q. Call order matters: H0 must run for q to be set, and a target that appears or
 * changes receives F0 then H0.
 */
package V;

import A.Z_2;

import N0.e_2;

import S.n_2;

import android.view.DragEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import p0.f_2;
import p0.l_2;
import p0.p0_2;

public final class d_2 extends n_2 implements p0_2, l_2 {
   public d_2 q;

   public final boolean E0(Z_2 event) {
      d_2 target = this.q;
      return target == null ? false : target.E0(event);
   }

   public final void F0(Z_2 event) {
      d_2 target = this.q;
      if (target != null) {
         target.F0(event);
      }

   }

   public final void G0(Z_2 event) {
      d_2 target = this.q;
      if (target != null) {
         target.G0(event);
      }

      // q is cleared after forwarding, so the next H0 starts with no current target.
      this.q = null;
   }

   public final void H0(Z_2 event) {
      d_2 current = this.q;
      d_2 next;
      search: {
         if (current != null) {
            DragEvent dragEvent = (DragEvent) event.e;
            // keep the current target while the pointer is still inside it
            if (h0.c_2.R(current, F1.a_2.f(dragEvent.getX(), dragEvent.getY()))) {
               next = current;
               break search;
            }
         }

         p0_2 found;
         // Without p_3 no search is made and next becomes null, which makes the current target
         // receive G0 below.
         if (!this.p_3) {
            found = null;
         } else {
            Ref.ObjectRef match = new Ref.ObjectRef();
            // The e_2 visitor stores any match in match.element; if it stores nothing, found stays
            // null.
            f_2.x(this, new e_2(match, this, event, 2));
            found = (p0_2) match.element;
         }

         next = (d_2) found;
      }

      // There are four cases. A new target receives F0 then H0; a lost target receives G0; a
      // changed target has the new one served (F0, H0) before the old one gets G0; an unchanged
      // target gets only H0.
      if (next != null && current == null) {
         next.F0(event);
         next.H0(event);
      } else if (next == null && current != null) {
         current.G0(event);
      } else if (!Intrinsics.areEqual(next, current)) {
         if (next != null) {
            next.F0(event);
            next.H0(event);
         }

         if (current != null) {
            current.G0(event);
         }
      } else if (next != null) {
         next.H0(event);
      }

      this.q = next;
   }

   public final void I0(Z_2 event) {
      d_2 target = this.q;
      if (target != null) {
         target.I0(event);
      }

   }

   @Override
   public final Object u() {
      return b_2.a;
   }

   @Override
   public final void x0() {
      this.q = null;
   }
}
