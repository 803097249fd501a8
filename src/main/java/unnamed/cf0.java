package unnamed;

import android.view.ViewGroup;


import java.util.ArrayList;

public abstract class cf0 {
    public xe0 a;
    public ArrayList b;
    public long c;
    public long d;
    public long e;
    public long f;

    public abstract boolean a(vf0 holder, vf0 otherHolder, r70 info, r70 otherInfo);

    public abstract void d(vf0 holder);

    public abstract void e();

    public abstract boolean f();

    public static void b(vf0 holder) {
        int flags = holder.i;
        if (holder.e() || (flags & 4) != 0) {
            return;
        }

        RecyclerView owner = holder.q;
        if (owner != null) {
            owner.C(holder);
        }
    }

    public final void c(vf0 holder) {
        xe0 listener = this.a;
        if (listener == null) {
            return;
        }

        RecyclerView recyclerView = listener.a;
        holder.m(true);
        ViewGroup itemView = holder.a;
        if (holder.g != null && holder.h == null) {
            holder.g = null;
        }

        holder.h = null;
        // With flag 16 set, the view is left in place and no removal is tried.
        if ((holder.i & 16) != 0) {
            return;
        }

        mf0 recycler = recyclerView.c;
        // This call is paired with X below. Keep the path between them free of returns so the pair
        // always closes.
        recyclerView.W();
        // Set when the view was removed from the hidden children.
        boolean removed = true;
        ChildHelper childHelper = recyclerView.f;
        ud bucket = (ud) childHelper.d;
        xe0 callback = (xe0) childHelper.c;
        int index = callback.a.indexOfChild(itemView);
        // Index -1 still counts as removed, because the view is not a child of the list.
        if (index == -1) {
            childHelper.J(itemView);
        } else if (bucket.d(index)) {
            bucket.f(index);
            childHelper.J(itemView);
            callback.h(index);
        } else {
            removed = false;
        }

        if (removed) {
            vf0 detachedHolder = RecyclerView.E(itemView);
            recycler.k(detachedHolder);
            recycler.h(detachedHolder);
        }

        // removeDetachedView is reached only when the view was not removed above and holder.i() is
        // true.
        recyclerView.X(!removed);
        if (removed || !holder.i()) {
            return;
        }

        recyclerView.removeDetachedView(itemView, false);
    }

}
