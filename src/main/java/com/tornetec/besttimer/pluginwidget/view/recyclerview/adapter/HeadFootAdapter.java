/*
 * Lays out rows as headers first, then the wrapped adapter's items, then footers; subclasses
 * supply the counts, holders and binding for the extra rows. getItemViewType and onBindViewHolder
 * split a position with the same arithmetic, using the header count and the core's item count as
 * they are at call time. onCreateViewHolder routes the two reserved view types to the subclass and
 * every other type to the core adapter. The observer registered in the constructor ties the core's
 * change reports to this wrapper.
 */
package com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Wraps a core adapter with header rows before and footer rows after its items. Core positions are shifted by the
 * header count; any change of the core redraws the whole list, since header and footer counts may follow it.
 */
public abstract class HeadFootAdapter<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * onCreateViewHolder tests these two values before delegating, so a core view type equal to
     * either would be built by the header or footer factory instead of the core.
     */
    public static final int TYPE_HEADER = Integer.MIN_VALUE;
    public static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final T coreAdapter;

    public HeadFootAdapter(T coreAdapter) {
        this.coreAdapter = coreAdapter;
        // Range events are not shifted by the header count and passed on; each one becomes
        // notifyDataSetChanged, so no item-level insert, remove or move is reported for core
        // changes.
        coreAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public T getCoreAdapter() {
        return coreAdapter;
    }

    /**
     * Called with TYPE_HEADER for every header row; all headers share one view type, so different
     * header layouts must be told apart when binding.
     */
    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    /**
     * position is the adapter position, which for a header equals its index because headers come
     * first.
     */
    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType);

    /** position counts from the first footer. */
    public abstract void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Read on every getItemCount, getItemViewType and onBindViewHolder call, so it must match what
     * the list was last told.
     */
    public abstract int getHeaderCount();

    public abstract int getFooterCount();

    @Override
    public int getItemCount() {
        // Example: 1 header, 5 core items and 2 footers give 8 rows.
        return getHeaderCount() + coreAdapter.getItemCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        int header = getHeaderCount();
        // With 1 header and 5 core items, position 0 is the header, 1 to 5 map to core 0 to 4, and
        // 6 and above are footers.
        if (position < header) {
            return TYPE_HEADER;
        }
        int core = coreAdapter.getItemCount();
        if (position >= header + core) {
            return TYPE_FOOTER;
        }
        // Core view types pass through unchanged and share one number space with the two reserved
        // values.
        return coreAdapter.getItemViewType(position - header);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        }
        if (viewType == TYPE_FOOTER) {
            return onCreateFooterViewHolder(parent, viewType);
        }
        return coreAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int header = getHeaderCount();
        int core = coreAdapter.getItemCount();
        if (position < header) {
            onBindHeaderViewHolder(holder, position);
        } else if (position >= header + core) {
            // Example: 1 header and 5 core items put position 7 at footer index 1.
            onBindFooterViewHolder(holder, position - header - core);
        } else {
            // The holder came from the core adapter for this same view type, so the raw, unchecked
            // call hands the core its own holder type.
            coreAdapter.onBindViewHolder(holder, position - header);
        }
    }
}
