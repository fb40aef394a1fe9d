// Stand-in for androidx.recyclerview's RecyclerView (an AAR no reachable registry serves): a list
// view that creates a view holder for every item of its adapter, binds it, and lets its layout
// manager place the item views. Adapter notifications change the order of the holders at once: a
// changed range is bound again (with its payloads), inserted items get new holders, removed ones
// go to the pool, and the holders of the other items are kept as they are. Binding waits until
// the adapter's data is settled (the next measure, a holder look-up, or the main looper's next
// turn), as a whole diff is sent before any of that. Scrolling moves the drawn content. A layout
// may name the layout manager (app:layoutManager, with android:orientation).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1L;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private static final class Slot {
        ViewHolder holder;
        boolean dirty;
        boolean full;
        final List<Object> payloads = new ArrayList<>();

        Slot(ViewHolder holder) {
            this.holder = holder;
        }
    }

    private final List<Slot> slots = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final State state = new State();
    private final Observer observer = new Observer();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable consumeRunnable = this::consumePendingUpdates;
    private RecycledViewPool pool = new RecycledViewPool();
    private Adapter adapter;
    private LayoutManager layoutManager;
    /**
     * Never used here; by default the library runs a DefaultItemAnimator on item changes.
     */
    private ItemAnimator itemAnimator = new ItemAnimator();
    private int pendingScrollPosition = NO_POSITION;
    private int pendingOffset = 0;
    int contentExtent = 0;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createLayoutManager(context, attrs);
    }

    /** The layout manager a layout names in app:layoutManager, in the orientation it gives. */
    private void createLayoutManager(Context context, AttributeSet attrs) {
        String manager = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layoutManager");
        if (manager == null) return;
        // A leading dot names a class in the app's package.
        String name = manager.startsWith(".") ? context.getPackageName() + manager : manager;
        int orientation = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", VERTICAL);
        try {
            // Only a (Context, int, boolean) constructor with reverseLayout false is tried here,
            // and a name without any dot is used as it is; the library prefixes such a name with
            // RecyclerView's package and tries a (Context, AttributeSet, int, int) constructor,
            // then a no-argument one, so layout attributes such as spanCount and reverseLayout are
            // ignored here.
            setLayoutManager((LayoutManager) Class.forName(name).getConstructor(Context.class, int.class, boolean.class)
                    .newInstance(context, orientation, false));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create the layout manager " + name, e);
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        recycleAll();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        rebuildAll();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layoutManager != null) layoutManager.recyclerView = null;
        layoutManager = layout;
        if (layout != null) layout.recyclerView = this;
        rebuildAll();
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    /**
     * Ignored here; the library uses the flag to skip a full relayout when adapter changes cannot
     * alter the view's size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setRecycledViewPool(RecycledViewPool pool) {
        this.pool = pool != null ? pool : new RecycledViewPool();
    }

    public RecycledViewPool getRecycledViewPool() {
        return pool;
    }

    public void addItemDecoration(ItemDecoration decor) {
        decorations.add(decor);
        setWillNotDraw(false);
        requestLayout();
    }

    public int getItemDecorationCount() {
        return decorations.size();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        decorations.remove(decor);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        consumePendingUpdates();
        // Any position in range gives a holder here, since every item has one; the library gives
        // null for items that are not laid out.
        return position >= 0 && position < slots.size() ? slots.get(position).holder : null;
    }

    public ViewHolder getChildViewHolder(View child) {
        for (Slot slot : slots) if (slot.holder != null && slot.holder.itemView == child) return slot.holder;
        return null;
    }

    public int getChildAdapterPosition(View child) {
        for (int i = 0; i < slots.size(); i++) {
            if (slots.get(i).holder != null && slots.get(i).holder.itemView == child) return i;
        }
        return NO_POSITION;
    }

    public int getChildLayoutPosition(View child) {
        return getChildAdapterPosition(child);
    }

    public void scrollToPosition(int position) {
        if (layoutManager != null) layoutManager.scrollToPosition(position);
    }

    /**
     * Jumps here; the library animates through the layout manager's smooth scroller.
     */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    /** Moves the drawn content so that the item at position is at the top (or start), offset pixels in. */
    void scrollToItem(int position, int offset) {
        List<ViewHolder> holders = holderList();
        if (position < 0 || position >= holders.size() || !isLaidOut() || isLayoutRequested()) {
            pendingScrollPosition = position;
            pendingOffset = offset;
            return;
        }
        View child = holders.get(position).itemView;
        int target = isVertical() ? child.getTop() - getPaddingTop() - offset : child.getLeft() - getPaddingLeft() - offset;
        scrollContentTo(target);
    }

    private boolean isVertical() {
        return layoutManager == null || layoutManager.isVerticalLayout();
    }

    private int scrollRange() {
        int window = isVertical() ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0, contentExtent - window);
    }

    private void scrollContentTo(int target) {
        int clamped = Math.max(0, Math.min(target, scrollRange()));
        boolean vertical = isVertical();
        int dx = vertical ? 0 : clamped - getScrollX();
        int dy = vertical ? clamped - getScrollY() : 0;
        if (dx == 0 && dy == 0) return;
        // Scrolls the view itself, so getScrollX and getScrollY change; the library keeps those at
        // zero, ignores scrollTo and moves the children instead.
        if (vertical) scrollTo(0, clamped); else scrollTo(clamped, 0);
        // onScrollStateChanged is never called here; the library reports dragging, settling and
        // idle around scrolls.
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, dx, dy);
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollContentTo(isVertical() ? getScrollY() + y : getScrollX() + x);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (layoutManager == null || !layoutManager.canScrollVertically()) return false;
        return direction < 0 ? getScrollY() > 0 : getScrollY() < scrollRange();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (layoutManager == null || !layoutManager.canScrollHorizontally()) return false;
        return direction < 0 ? getScrollX() > 0 : getScrollX() < scrollRange();
    }

    void setDimensions(int width, int height) {
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        consumePendingUpdates();
        if (layoutManager == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
            return;
        }
        state.itemCount = slots.size();
        layoutManager.measure(this, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager != null) layoutManager.layout(this);
        if (pendingScrollPosition != NO_POSITION) {
            final int position = pendingScrollPosition;
            final int offset = pendingOffset;
            pendingScrollPosition = NO_POSITION;
            mainHandler.post(() -> scrollToItem(position, offset));
        }
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : decorations) decoration.onDraw(c, this, state);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (ItemDecoration decoration : decorations) decoration.onDrawOver(canvas, this, state);
    }

    Rect decorationOffsets(View child) {
        Rect total = new Rect();
        Rect one = new Rect();
        for (ItemDecoration decoration : decorations) {
            one.setEmpty();
            decoration.getItemOffsets(one, child, this, state);
            total.left += one.left;
            total.top += one.top;
            total.right += one.right;
            total.bottom += one.bottom;
        }
        return total;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Fixed here; the library asks the layout manager and throws when there is none.
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    // Holders, kept in adapter order.

    List<ViewHolder> holderList() {
        consumePendingUpdates();
        List<ViewHolder> holders = new ArrayList<>(slots.size());
        for (Slot slot : slots) if (slot.holder != null) holders.add(slot.holder);
        return holders;
    }

    @SuppressWarnings("unchecked")
    private void consumePendingUpdates() {
        if (adapter == null) return;
        boolean pending = false;
        for (Slot slot : slots) pending |= slot.holder == null || slot.dirty;
        if (!pending) return;
        // Every item gets a view and is bound here; the library creates and binds only the items
        // in view and a small cache.
        for (int position = 0; position < slots.size(); position++) {
            Slot slot = slots.get(position);
            if (slot.holder != null && !slot.dirty) continue;
            int type = adapter.getItemViewType(position);
            if (slot.holder == null || slot.holder.itemViewType != type) {
                if (slot.holder != null) recycle(slot.holder);
                ViewHolder created = pool.getRecycledView(type);
                if (created == null) created = adapter.createViewHolder(this, type);
                created.itemViewType = type;
                created.owner = this;
                slot.holder = created;
                slot.full = true;
                if (created.itemView.getLayoutParams() != null) addView(created.itemView, created.itemView.getLayoutParams());
                else addView(created.itemView);
                // Called as soon as the view is added here, even if the list is not in a window;
                // the library calls it when the view attaches to a window.
                adapter.onViewAttachedToWindow(created);
            }
            ViewHolder bound = slot.holder;
            bound.boundPosition = position;
            if (adapter.hasStableIds()) bound.itemId = adapter.getItemId(position);
            List<Object> payloads = slot.full ? new ArrayList<>() : new ArrayList<>(slot.payloads);
            slot.dirty = false;
            slot.full = false;
            slot.payloads.clear();
            adapter.onBindViewHolder(bound, position, payloads);
        }
        requestLayout();
    }

    private void scheduleConsume() {
        mainHandler.removeCallbacks(consumeRunnable);
        mainHandler.post(consumeRunnable);
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    private void recycle(ViewHolder holder) {
        removeView(holder.itemView);
        if (adapter != null) {
            adapter.onViewDetachedFromWindow(holder);
            adapter.onViewRecycled(holder);
        }
        holder.boundPosition = NO_POSITION;
        holder.owner = null;
        pool.putRecycledView(holder);
    }

    private void renumber() {
        for (int i = 0; i < slots.size(); i++) if (slots.get(i).holder != null) slots.get(i).holder.boundPosition = i;
    }

    private void recycleAll() {
        for (Slot slot : slots) if (slot.holder != null) recycle(slot.holder);
        slots.clear();
    }

    private void rebuildAll() {
        recycleAll();
        if (adapter == null || layoutManager == null) return;
        for (int i = 0; i < adapter.getItemCount(); i++) slots.add(new Slot(null));
        scheduleConsume();
    }

    private boolean ready() {
        return layoutManager != null && adapter != null;
    }

    private final class Observer extends AdapterDataObserver {
        @Override
        public void onChanged() {
            if (ready()) rebuildAll();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (!ready()) return;
            for (int position = positionStart; position < Math.min(positionStart + itemCount, slots.size()); position++) {
                Slot slot = slots.get(position);
                slot.dirty = true;
                if (payload == null) slot.full = true; else slot.payloads.add(payload);
            }
            scheduleConsume();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (!ready()) return;
            for (int i = 0; i < itemCount; i++) slots.add(positionStart, new Slot(null));
            renumber();
            scheduleConsume();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (!ready()) return;
            for (int i = 0; i < itemCount && positionStart < slots.size(); i++) {
                Slot slot = slots.remove(positionStart);
                if (slot.holder != null) recycle(slot.holder);
            }
            renumber();
            scheduleConsume();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (!ready()) return;
            for (int i = 0; i < itemCount; i++) slots.add(toPosition, slots.remove(fromPosition));
            renumber();
            scheduleConsume();
        }
    }

    // Nested types.

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    public static class ItemAnimator {
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }

        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Holders of removed items, kept by view type for the next item of that type. */
    public static class RecycledViewPool {
        private static final int DEFAULT_MAX_SCRAP = 5;
        private final Map<Integer, ArrayDeque<ViewHolder>> scrap = new HashMap<>();
        private final Map<Integer, Integer> limits = new HashMap<>();

        public void setMaxRecycledViews(int viewType, int max) {
            limits.put(viewType, max);
            ArrayDeque<ViewHolder> list = scrap.get(viewType);
            while (list != null && list.size() > max) list.removeLast();
        }

        public ViewHolder getRecycledView(int viewType) {
            ArrayDeque<ViewHolder> list = scrap.get(viewType);
            return list == null ? null : list.pollLast();
        }

        public void putRecycledView(ViewHolder holder) {
            ArrayDeque<ViewHolder> list = scrap.computeIfAbsent(holder.itemViewType, k -> new ArrayDeque<>());
            Integer limit = limits.get(holder.itemViewType);
            if (list.size() < (limit != null ? limit : DEFAULT_MAX_SCRAP)) list.addLast(holder);
        }

        public void clear() {
            scrap.clear();
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        RecyclerView owner;
        int boundPosition = NO_POSITION;
        int itemViewType;
        long itemId = NO_ID;
        ConcatAdapter concat;
        Adapter<?> bindingAdapterRef;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        public final long getItemId() {
            return itemId;
        }

        public final int getAbsoluteAdapterPosition() {
            return boundPosition;
        }

        public final int getLayoutPosition() {
            return boundPosition;
        }

        /** @deprecated use getBindingAdapterPosition or getAbsoluteAdapterPosition */
        @Deprecated
        public final int getAdapterPosition() {
            return getBindingAdapterPosition();
        }

        /** The position within the adapter that bound this holder (inside a ConcatAdapter, that part's own). */
        public final int getBindingAdapterPosition() {
            if (boundPosition == NO_POSITION) return NO_POSITION;
            if (concat == null || bindingAdapterRef == null) return boundPosition;
            int offset = concat.offsetOf(bindingAdapterRef);
            if (offset < 0) return NO_POSITION;
            int local = boundPosition - offset;
            return local >= 0 && local < bindingAdapterRef.getItemCount() ? local : NO_POSITION;
        }

        public final Adapter<?> getBindingAdapter() {
            if (bindingAdapterRef != null) return bindingAdapterRef;
            return owner != null ? owner.getAdapter() : null;
        }

        @Override
        public String toString() {
            return "ViewHolder{" + Integer.toHexString(hashCode()) + " position=" + boundPosition + " type=" + itemViewType + "}";
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();
        private boolean hasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            if (!observers.isEmpty()) {
                throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            }
            this.hasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return hasStableIds;
        }

        public void onViewRecycled(VH holder) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.itemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.boundPosition = position;
            onBindViewHolder(holder, position, new ArrayList<>());
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (observers.contains(observer)) throw new IllegalStateException("Observer " + observer + " is already registered.");
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final boolean hasObservers() {
            return !observers.isEmpty();
        }

        private List<AdapterDataObserver> observers() {
            return new ArrayList<>(observers);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : observers()) o.onChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver o : observers()) o.onItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : observers()) o.onItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver o : observers()) o.onItemRangeRemoved(positionStart, itemCount);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver o : observers()) o.onItemRangeMoved(fromPosition, toPosition, 1);
        }
    }

    public abstract static class SmoothScroller {
        private int targetPosition = NO_POSITION;

        public int getTargetPosition() {
            return targetPosition;
        }

        public void setTargetPosition(int targetPosition) {
            this.targetPosition = targetPosition;
        }
    }

    /** Measures and places the item views; the linear and grid managers are the ones the project uses. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public boolean canScrollVertically() {
            return false;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        boolean isVerticalLayout() {
            return true;
        }

        public void scrollToPosition(int position) {
            if (recyclerView != null) recyclerView.scrollToItem(position, 0);
        }

        public void startSmoothScroll(SmoothScroller smoothScroller) {
            // Jumps here; the library animates the scroll to the target.
            scrollToPosition(smoothScroller.getTargetPosition());
        }

        public int getItemCount() {
            return recyclerView != null && recyclerView.getAdapter() != null ? recyclerView.getAdapter().getItemCount() : 0;
        }

        public int getChildCount() {
            // Counts every item's view here; the library counts only laid-out children.
            return recyclerView != null ? recyclerView.getChildCount() : 0;
        }

        public View getChildAt(int index) {
            return recyclerView != null ? recyclerView.getChildAt(index) : null;
        }

        public int getPosition(View view) {
            return recyclerView != null ? recyclerView.getChildAdapterPosition(view) : NO_POSITION;
        }

        public View findViewByPosition(int position) {
            ViewHolder holder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(position) : null;
            return holder != null ? holder.itemView : null;
        }

        abstract void measure(RecyclerView parent, int widthSpec, int heightSpec);

        abstract void layout(RecyclerView parent);
    }
}
